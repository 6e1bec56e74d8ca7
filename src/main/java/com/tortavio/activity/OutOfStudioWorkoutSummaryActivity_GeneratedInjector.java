/*
 * Declares one method that injects dependencies into a given OutOfStudioWorkoutSummaryActivity
 * instance.
 */
package com.tortavio.activity;

public interface OutOfStudioWorkoutSummaryActivity_GeneratedInjector {
  void injectOutOfStudioWorkoutSummaryActivity(
      OutOfStudioWorkoutSummaryActivity outOfStudioWorkoutSummaryActivity);
}
