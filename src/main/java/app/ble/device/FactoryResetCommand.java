package app.ble.device;

/**
 * Uses the five-argument constructor on the device settings characteristic, passing null and 4.
 */
public final class FactoryResetCommand extends DeviceCommand {
    public FactoryResetCommand() {
        super(
                WearableCommand.FACTORY_RESET,
                Characteristic.DeviceSettingsCharacteristic,
                null,
                4,
                null
        );
    }
}
