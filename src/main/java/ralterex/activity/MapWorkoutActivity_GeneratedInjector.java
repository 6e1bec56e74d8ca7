/*
 * Declares the Hilt member-injection entry point for a MapWorkoutActivity instance.
 */
package ralterex.activity;

public interface MapWorkoutActivity_GeneratedInjector {

  void injectMapWorkoutActivity(MapWorkoutActivity mapWorkoutActivity);
}
