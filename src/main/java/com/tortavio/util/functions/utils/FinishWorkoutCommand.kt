package com.tortavio.util.functions.utils

/**
 * Internal wearable command pairing FINISH_WORKOUT with the workout data characteristic.
 */
internal class FinishWorkoutCommand : WearableCommand(
    BluetoothCommand.FINISH_WORKOUT,
    BluetoothCharacteristic.WorkoutDataCharacteristic
)
