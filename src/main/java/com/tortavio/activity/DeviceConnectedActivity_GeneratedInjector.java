/*
 * Declares one method that injects dependencies into a given DeviceConnectedActivity instance.
 */
package com.tortavio.activity;

public interface DeviceConnectedActivity_GeneratedInjector {
  void injectDeviceConnectedActivity(
      DeviceConnectedActivity deviceConnectedActivity);
}
