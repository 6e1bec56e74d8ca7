package app.ble.device;

/**
 * Uses the five-argument constructor on the device settings characteristic, passing null and 4.
 */
public final class BindRequestCommand extends DeviceCommand {
    public BindRequestCommand() {
        super(
                WearableCommand.BIND_REQUEST,
                Characteristic.DeviceSettingsCharacteristic,
                null,
                4,
                null
        );
    }
}
