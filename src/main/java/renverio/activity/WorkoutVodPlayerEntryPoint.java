/*
 * Hilt entry point installed in ActivityComponent and linked through OriginatingElement to
 * WorkoutVodPlayerActivity.
 */
package renverio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = WorkoutVodPlayerActivity.class
)
public interface WorkoutVodPlayerEntryPoint {
  /**
   * Hilt calls this with the activity to inject the members it declares.
   */
  void injectWorkoutVodPlayerActivity(WorkoutVodPlayerActivity workoutvodplayeractivity);
}
