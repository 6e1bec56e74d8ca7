package app.ble.device;

/**
 * Uses the five-argument constructor on the device settings characteristic, passing null and 4.
 */
public final class GetDisplaySettingsCommand extends DeviceCommand {
    public GetDisplaySettingsCommand() {
        super(
                WearableCommand.GET_DISPLAY_SETTINGS,
                Characteristic.DeviceSettingsCharacteristic,
                null,
                4,
                null
        );
    }
}
