/*
 * Declares one method that injects dependencies into a given DeviceDetailActivity instance.
 */
package com.tortavio.activity;

public interface DeviceDetailActivity_GeneratedInjector {
  void injectDeviceDetailActivity(DeviceDetailActivity deviceDetailActivity);
}
