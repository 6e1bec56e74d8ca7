package app.ble.device;

/**
 * Writes on the device settings characteristic; the access type defaults to TYPE_WRITE.
 */
public final class RestartDeviceCommand extends DeviceCommand {
    public RestartDeviceCommand() {
        super(
                WearableCommand.RESTART_DEVICE,
                Characteristic.DeviceSettingsCharacteristic
        );
    }
}
