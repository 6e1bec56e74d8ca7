/*
 * Declares one method that injects dependencies into a given NoDevicesActivity instance.
 */
package com.tortavio.activity;

public interface NoDevicesActivity_GeneratedInjector {
  void injectNoDevicesActivity(NoDevicesActivity noDevicesActivity);
}
