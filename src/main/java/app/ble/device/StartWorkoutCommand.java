package app.ble.device;

/**
 * Uses the five-argument constructor on the workout characteristic, passing null and 4.
 */
public final class StartWorkoutCommand extends DeviceCommand {
    public StartWorkoutCommand() {
        super(
                WearableCommand.START_WORKOUT,
                Characteristic.WorkoutDataCharacteristic,
                null,
                4,
                null
        );
    }
}
