package app.ble.device;

/**
 * Writes on the device settings characteristic; the access type defaults to TYPE_WRITE.
 */
public final class BindRequestCommand extends DeviceCommand {
    public BindRequestCommand() {
        super(
                WearableCommand.BIND_REQUEST,
                Characteristic.DeviceSettingsCharacteristic
        );
    }
}
