package app.ble.device;

/**
 * Uses the five-argument constructor on the workout characteristic, passing null and 4.
 */
public final class PauseWorkoutCommand extends DeviceCommand {
    public PauseWorkoutCommand() {
        super(
                WearableCommand.PAUSE_WORKOUT,
                Characteristic.WorkoutDataCharacteristic,
                null,
                4,
                null
        );
    }
}
