package app.ble.device;

/**
 * Writes on the workout characteristic; the access type defaults to TYPE_WRITE.
 */
public final class FinishWorkoutCommand extends DeviceCommand {
    public FinishWorkoutCommand() {
        super(
                WearableCommand.FINISH_WORKOUT,
                Characteristic.WorkoutDataCharacteristic
        );
    }
}
