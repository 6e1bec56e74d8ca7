/*
 * Requests the firmware version by reading its characteristic, passing TYPE_READ explicitly
 * instead of the TYPE_WRITE default.
 */
package app.ble.device;

public final class GetFirmwareVersionCommand extends DeviceCommand {
    public GetFirmwareVersionCommand() {
        super(
                WearableCommand.GET_FIRMWARE,
                Characteristic.FirmwareVersionCharacteristic,
                AccessType.TYPE_READ
        );
    }
}
