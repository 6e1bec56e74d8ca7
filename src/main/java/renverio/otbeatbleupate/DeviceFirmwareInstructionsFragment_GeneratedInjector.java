/*
 * Declares one void method that receives a DeviceFirmwareInstructionsFragment instance.
 */
package renverio.otbeatbleupate;

public interface DeviceFirmwareInstructionsFragment_GeneratedInjector {
  void injectDeviceFirmwareInstructionsFragment(
      DeviceFirmwareInstructionsFragment deviceFirmwareInstructionsFragment);
}
