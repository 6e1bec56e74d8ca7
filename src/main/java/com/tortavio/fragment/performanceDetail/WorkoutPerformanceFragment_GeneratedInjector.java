/*
 * Declares how the Hilt component injects dependencies into WorkoutPerformanceFragment.
 */
package com.tortavio.fragment.performanceDetail;

public interface WorkoutPerformanceFragment_GeneratedInjector {
  void injectWorkoutPerformanceFragment(WorkoutPerformanceFragment workoutPerformanceFragment);
}
