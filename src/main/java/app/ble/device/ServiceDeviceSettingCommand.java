package app.ble.device;

/**
 * Writes on the device settings characteristic; the access type defaults to TYPE_WRITE.
 */
public final class ServiceDeviceSettingCommand extends DeviceCommand {
    public ServiceDeviceSettingCommand() {
        super(
                WearableCommand.SERVICE_DEVICE_SETTING,
                Characteristic.DeviceSettingsCharacteristic
        );
    }
}
