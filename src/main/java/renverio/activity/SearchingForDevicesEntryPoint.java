/*
 * Hilt entry point installed in ActivityComponent, with SearchingForDevicesGuidedWorkoutsActivity2
 * recorded as its originating class.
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
    topLevelClass = SearchingForDevicesGuidedWorkoutsActivity2.class
)
public interface SearchingForDevicesEntryPoint {
  /**
   * Hilt calls this with the activity instance to fill in its injected members.
   */
  void injectSearchingForDevicesGuidedWorkoutsActivity2(
      SearchingForDevicesGuidedWorkoutsActivity2 searchingfordevicesguidedworkoutsactivity2);
}
