/*
 * Read-type wearable command for GET_FIRMWARE on the firmware version characteristic.
 */
package com.tortavio.util.functions.utils

internal class GetFirmwareVersion: WearableCommand(BluetoothCommand.GET_FIRMWARE, BluetoothCharacteristic.FirmwareVersionCharacteristic, CommandType.TYPE_READ)
