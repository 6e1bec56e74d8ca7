/*
 * Declares the start-workout command, sent over the workout-data characteristic.
 */
package com.tortavio.util.functions.utils

class StartWorkoutCommand : WearableCommand(BluetoothCommand.START_WORKOUT, BluetoothCharacteristic.WorkoutDataCharacteristic)
