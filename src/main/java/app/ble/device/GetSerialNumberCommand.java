/*
 * Requests the serial number by reading its characteristic, passing TYPE_READ explicitly instead
 * of the TYPE_WRITE default.
 */
package app.ble.device;

public final class GetSerialNumberCommand extends DeviceCommand {
    public GetSerialNumberCommand() {
        super(
                WearableCommand.GET_SERIAL_NUMBER,
                Characteristic.SerialNumberCharacteristic,
                AccessType.TYPE_READ
        );
    }
}
