/*
 * Declares the Hilt entry point through which the service component injects the fields of a
 * WorkoutService instance.
 */
package com.tortavio.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = WorkoutService.class
)
public interface WorkoutServiceEntryPoint {
  void injectWorkoutService(WorkoutService workoutService);
}
