/*
 * Hilt entry point installed in the activity component; its only method lets Hilt inject the
 * members of an OtBeatUpdateActivity.
 */
package renverio.otbeatbleupate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtBeatUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtBeatUpdateActivityEntryPoint {
  void injectOtBeatUpdateActivity(OtBeatUpdateActivity otBeatUpdateActivity);
}
