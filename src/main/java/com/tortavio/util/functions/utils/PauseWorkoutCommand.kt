/*
 * Wearable command pairing PAUSE_WORKOUT with the workout data characteristic.
 */
package com.tortavio.util.functions.utils

class PauseWorkoutCommand :
    WearableCommand(
        BluetoothCommand.PAUSE_WORKOUT,
        BluetoothCharacteristic.WorkoutDataCharacteristic
    )
