/*
 * Declares a Hilt entry point installed in the activity component, whose single method lets that
 * component inject dependencies into an OutOfStudioWorkoutActivity instance.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutOfStudioWorkoutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OutOfStudioWorkoutActivityEntryPoint {
  void injectOutOfStudioWorkoutActivity(OutOfStudioWorkoutActivity outOfStudioWorkoutActivity);
}
