package app.ble.device;

/**
 * Leaves the access type at its default, TYPE_WRITE.
 */
public final class GetPersonalInfoCommand extends DeviceCommand {
    public GetPersonalInfoCommand() {
        super(
                WearableCommand.GET_MEMBER_DATA,
                Characteristic.PersonalInfoCharacteristic
        );
    }
}
