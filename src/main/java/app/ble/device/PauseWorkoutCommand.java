package app.ble.device;

/**
 * Writes on the workout characteristic; the access type defaults to TYPE_WRITE.
 */
public final class PauseWorkoutCommand extends DeviceCommand {
    public PauseWorkoutCommand() {
        super(
                WearableCommand.PAUSE_WORKOUT,
                Characteristic.WorkoutDataCharacteristic
        );
    }
}
