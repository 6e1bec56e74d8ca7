package app.ble.device;

/**
 * Writes on the sync data characteristic; the access type defaults to TYPE_WRITE.
 */
public final class GetDailyActivityDetailsCommand extends DeviceCommand {
    public GetDailyActivityDetailsCommand() {
        super(
                WearableCommand.GET_DAILY_ACTIVITY_DETAILS,
                Characteristic.SyncDataCharacteristic
        );
    }
}
