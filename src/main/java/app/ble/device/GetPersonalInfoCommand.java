package app.ble.device;

/**
 * Uses the five-argument constructor, passing null and 4 instead of an access type.
 */
public final class GetPersonalInfoCommand extends DeviceCommand {
    public GetPersonalInfoCommand() {
        super(
                WearableCommand.GET_MEMBER_DATA,
                Characteristic.PersonalInfoCharacteristic,
                null,
                4,
                null
        );
    }
}
