package com.tortavio.util.functions.utils

/**
 * Passes TYPE_READ against the serial number characteristic, like the hardware read.
 */
internal class GetSerialNumber : WearableCommand(BluetoothCommand.GET_SERIAL_NUMBER, BluetoothCharacteristic.SerialNumberCharacteristic, CommandType.TYPE_READ)
