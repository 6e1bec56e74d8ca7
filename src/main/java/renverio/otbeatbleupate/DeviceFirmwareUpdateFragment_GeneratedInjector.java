/*
 * Declares one void method that takes a DeviceFirmwareUpdateFragment instance.
 */
package renverio.otbeatbleupate;

public interface DeviceFirmwareUpdateFragment_GeneratedInjector {
  void injectDeviceFirmwareUpdateFragment(
      DeviceFirmwareUpdateFragment deviceFirmwareUpdateFragment);
}
