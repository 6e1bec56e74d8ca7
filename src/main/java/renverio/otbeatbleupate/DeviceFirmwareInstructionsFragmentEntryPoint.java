/*
 * Hilt entry point installed in the fragment component; its single method is how Hilt injects the
 * members of a DeviceFirmwareInstructionsFragment.
 */
package renverio.otbeatbleupate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceFirmwareInstructionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceFirmwareInstructionsFragmentEntryPoint {
  void injectDeviceFirmwareInstructionsFragment(
      DeviceFirmwareInstructionsFragment deviceFirmwareInstructionsFragment);
}
