package app.ble.device;

/**
 * Writes on the device settings characteristic; the access type defaults to TYPE_WRITE.
 */
public final class OpenPairWindowCommand extends DeviceCommand {
    public OpenPairWindowCommand() {
        super(
                WearableCommand.OPEN_PAIR_WINDOW,
                Characteristic.DeviceSettingsCharacteristic
        );
    }
}
