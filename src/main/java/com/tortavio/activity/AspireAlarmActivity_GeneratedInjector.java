/*
 * Declares one method that injects dependencies into a given AspireAlarmActivity instance.
 */
package com.tortavio.activity;

public interface AspireAlarmActivity_GeneratedInjector {
  void injectAspireAlarmActivity(AspireAlarmActivity aspireAlarmActivity);
}
