/*
 * Read-type wearable command for GET_BATTERY_LEVEL on the battery characteristic.
 */
package com.tortavio.util.functions.utils

internal class GetBatteryLevel: WearableCommand(BluetoothCommand.GET_BATTERY_LEVEL, BluetoothCharacteristic.BatteryCharacteristic, CommandType.TYPE_READ)
