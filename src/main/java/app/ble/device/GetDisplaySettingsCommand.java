package app.ble.device;

/**
 * Writes on the device settings characteristic; the access type defaults to TYPE_WRITE.
 */
public final class GetDisplaySettingsCommand extends DeviceCommand {
    public GetDisplaySettingsCommand() {
        super(
                WearableCommand.GET_DISPLAY_SETTINGS,
                Characteristic.DeviceSettingsCharacteristic
        );
    }
}
