/*
 * Declares one method that injects dependencies into a given AspireTimeFormatActivity instance.
 */
package com.tortavio.activity;

public interface AspireTimeFormatActivity_GeneratedInjector {
  void injectAspireTimeFormatActivity(
      AspireTimeFormatActivity aspireTimeFormatActivity);
}
