package app.ble.device;

/**
 * Uses the five-argument constructor on the device settings characteristic, passing null and 4.
 */
public final class ServiceDeviceSettingCommand extends DeviceCommand {
    public ServiceDeviceSettingCommand() {
        super(
                WearableCommand.SERVICE_DEVICE_SETTING,
                Characteristic.DeviceSettingsCharacteristic,
                null,
                4,
                null
        );
    }
}
