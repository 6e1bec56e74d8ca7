/*
 * Requests the battery level by reading the battery characteristic, passing TYPE_READ explicitly
 * instead of the TYPE_WRITE default.
 */
package app.ble.device;

public final class GetBatteryLevelCommand extends DeviceCommand {
    public GetBatteryLevelCommand() {
        super(
                WearableCommand.GET_BATTERY_LEVEL,
                Characteristic.BatteryCharacteristic,
                AccessType.TYPE_READ
        );
    }
}
