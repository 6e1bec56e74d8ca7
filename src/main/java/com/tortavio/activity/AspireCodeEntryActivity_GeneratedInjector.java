/*
 * Declares one method that injects dependencies into a given AspireCodeEntryActivity instance.
 */
package com.tortavio.activity;

public interface AspireCodeEntryActivity_GeneratedInjector {
  void injectAspireCodeEntryActivity(
      AspireCodeEntryActivity aspireCodeEntryActivity);
}
