/*
 * Read-type wearable command for GET_HARDWARE on the hardware version characteristic.
 */
package com.tortavio.util.functions.utils

internal class GetHardwareVersion : WearableCommand(BluetoothCommand.GET_HARDWARE, BluetoothCharacteristic.HardwareVersionCharacteristic, CommandType.TYPE_READ)
