package app.ble.device;

/**
 * Uses the five-argument constructor on the device settings characteristic, passing null and 4.
 */
public final class RestartDeviceCommand extends DeviceCommand {
    public RestartDeviceCommand() {
        super(
                WearableCommand.RESTART_DEVICE,
                Characteristic.DeviceSettingsCharacteristic,
                null,
                4,
                null
        );
    }
}
