package app.ble.device;

/**
 * Uses the five-argument constructor on the workout characteristic, passing null and 4.
 */
public final class FinishWorkoutCommand extends DeviceCommand {
    public FinishWorkoutCommand() {
        super(
                WearableCommand.FINISH_WORKOUT,
                Characteristic.WorkoutDataCharacteristic,
                null,
                4,
                null
        );
    }
}
