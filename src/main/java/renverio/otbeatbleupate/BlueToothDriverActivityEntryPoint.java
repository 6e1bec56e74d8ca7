/*
 * Hilt entry point installed in the activity component, declaring the one method Hilt uses to
 * inject the members of a BlueToothDriverActivity.
 */
package renverio.otbeatbleupate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlueToothDriverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlueToothDriverActivityEntryPoint {
  void injectBlueToothDriverActivity(BlueToothDriverActivity blueToothDriverActivity);
}
