package app.ble.device;

/**
 * Writes on the device settings characteristic; the access type defaults to TYPE_WRITE.
 */
public final class FactoryResetCommand extends DeviceCommand {
    public FactoryResetCommand() {
        super(
                WearableCommand.FACTORY_RESET,
                Characteristic.DeviceSettingsCharacteristic
        );
    }
}
