/*
 * Declares one method that injects dependencies into a given AddDeviceActivity instance.
 */
package com.tortavio.activity;

public interface AddDeviceActivity_GeneratedInjector {
  void injectAddDeviceActivity(
      AddDeviceActivity addDeviceActivity);
}
