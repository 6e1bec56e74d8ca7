/*
 * One-method contract through which a component fills a WorkoutService's injected members.
 */
package com.tortavio.service;

public interface WorkoutService_GeneratedInjector {
  void injectWorkoutService(WorkoutService workoutService);
}
