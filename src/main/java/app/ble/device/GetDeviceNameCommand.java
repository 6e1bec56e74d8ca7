/*
 * Requests the device name by reading its characteristic, passing TYPE_READ explicitly instead of
 * the TYPE_WRITE default.
 */
package app.ble.device;

public final class GetDeviceNameCommand extends DeviceCommand {
    public GetDeviceNameCommand() {
        super(
                WearableCommand.GET_DEVICE_NAME,
                Characteristic.DeviceNameCharacteristic,
                AccessType.TYPE_READ
        );
    }
}
