/*
 * Declares one method that injects dependencies into a given AspireDateFormatActivity instance.
 */
package com.tortavio.activity;

public interface AspireDateFormatActivity_GeneratedInjector {
  void injectAspireDateFormatActivity(
      AspireDateFormatActivity aspireDateFormatActivity);
}
