/*
 * Declares the Hilt member-injection entry point for a WorkoutServiceMap instance.
 */
package ralterex.service;

public interface WorkoutServiceMap_GeneratedInjector {

  void injectWorkoutServiceMap(WorkoutServiceMap workoutServiceMap);
}
