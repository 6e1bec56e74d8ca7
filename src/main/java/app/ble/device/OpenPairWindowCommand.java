package app.ble.device;

/**
 * Uses the five-argument constructor on the device settings characteristic, passing null and 4.
 */
public final class OpenPairWindowCommand extends DeviceCommand {
    public OpenPairWindowCommand() {
        super(
                WearableCommand.OPEN_PAIR_WINDOW,
                Characteristic.DeviceSettingsCharacteristic,
                null,
                4,
                null
        );
    }
}
