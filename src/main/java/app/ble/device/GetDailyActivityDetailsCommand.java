package app.ble.device;

/**
 * Uses the five-argument constructor on the sync data characteristic, passing null and 4.
 */
public final class GetDailyActivityDetailsCommand extends DeviceCommand {
    public GetDailyActivityDetailsCommand() {
        super(
                WearableCommand.GET_DAILY_ACTIVITY_DETAILS,
                Characteristic.SyncDataCharacteristic,
                null,
                4,
                null
        );
    }
}
