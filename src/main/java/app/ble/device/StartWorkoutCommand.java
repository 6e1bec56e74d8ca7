package app.ble.device;

/**
 * Writes on the workout characteristic; the access type defaults to TYPE_WRITE.
 */
public final class StartWorkoutCommand extends DeviceCommand {
    public StartWorkoutCommand() {
        super(
                WearableCommand.START_WORKOUT,
                Characteristic.WorkoutDataCharacteristic
        );
    }
}
