/*
 * Requests the hardware version by reading its characteristic, passing TYPE_READ explicitly
 * instead of the TYPE_WRITE default.
 */
package app.ble.device;

public final class GetHardwareVersionCommand extends DeviceCommand {
    public GetHardwareVersionCommand() {
        super(
                WearableCommand.GET_HARDWARE,
                Characteristic.HardwareVersionCharacteristic,
                AccessType.TYPE_READ
        );
    }
}
