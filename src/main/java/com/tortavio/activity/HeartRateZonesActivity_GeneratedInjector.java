/*
 * Declares one method that injects dependencies into a given HeartRateZonesActivity instance.
 */
package com.tortavio.activity;

public interface HeartRateZonesActivity_GeneratedInjector {
  void injectHeartRateZonesActivity(
      HeartRateZonesActivity heartRateZonesActivity);
}
