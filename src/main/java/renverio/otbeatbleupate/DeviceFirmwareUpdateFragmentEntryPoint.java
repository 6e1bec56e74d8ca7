/*
 * Hilt entry point in the fragment component whose one method lets Hilt inject the members of a
 * DeviceFirmwareUpdateFragment.
 */
package renverio.otbeatbleupate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceFirmwareUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceFirmwareUpdateFragmentEntryPoint {
  void injectDeviceFirmwareUpdateFragment(DeviceFirmwareUpdateFragment deviceFirmwareUpdateFragment);
}
