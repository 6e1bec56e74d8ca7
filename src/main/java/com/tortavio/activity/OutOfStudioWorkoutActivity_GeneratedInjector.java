/*
 * Declares one method that injects dependencies into a given OutOfStudioWorkoutActivity instance.
 */
package com.tortavio.activity;

public interface OutOfStudioWorkoutActivity_GeneratedInjector {
  void injectOutOfStudioWorkoutActivity(
      OutOfStudioWorkoutActivity outOfStudioWorkoutActivity);
}
