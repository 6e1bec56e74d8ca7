/*
 * Declares one method that injects dependencies into a given CelebrateEmailChangedActivity
 * instance.
 */
package com.tortavio.activity;

public interface CelebrateEmailChangedActivity_GeneratedInjector {
  void injectCelebrateEmailChangedActivity(
      CelebrateEmailChangedActivity celebrateEmailChangedActivity);
}
