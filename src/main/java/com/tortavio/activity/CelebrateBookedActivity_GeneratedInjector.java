/*
 * Declares one method that injects dependencies into a given CelebrateBookedActivity instance.
 */
package com.tortavio.activity;

public interface CelebrateBookedActivity_GeneratedInjector {
  void injectCelebrateBookedActivity(
      CelebrateBookedActivity celebrateBookedActivity);
}
