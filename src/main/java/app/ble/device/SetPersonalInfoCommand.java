/*
 * Writes a two-byte payload, the command code and then a fixed byte, to the personal info
 * characteristic.
 */
package app.ble.device;


public final class SetPersonalInfoCommand extends DeviceCommand {
    public SetPersonalInfoCommand() {
        super(
                WearableCommand.GET_MEMBER_DATA_PM,
                Characteristic.PersonalInfoCharacteristic,
                AccessType.TYPE_WRITE
        );
    }

    @Override
    public byte[] buildPayload() {
        WearableCommand command = this.getCommand();
        // The cast wraps 129 to -127, a signed byte with the same bits.
        byte length = (byte) 129;

        return new byte[] {
                command.getValue(),
                length
        };
    }
}
