/*
 * Declares one method that injects dependencies into a given LocationPrimerActivity instance.
 */
package com.tortavio.activity;

public interface LocationPrimerActivity_GeneratedInjector {
  void injectLocationPrimerActivity(
      LocationPrimerActivity locationPrimerActivity);
}
