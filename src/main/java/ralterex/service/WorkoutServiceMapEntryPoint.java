/*
 * Declares the hook through which the Hilt service component fills the fields of a
 * WorkoutServiceMap that it did not construct itself.
 */
package ralterex.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutServiceMap.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WorkoutServiceMapEntryPoint {
  void injectWorkoutServiceMap(WorkoutServiceMap workoutServiceMap);
}
