/*
 * Builds a seven-byte pairing command for the device settings characteristic. It holds the command
 * value, then pin entries 1 through 6, each cut to a byte, so pin needs at least seven entries.
 */
package com.tortavio.util.functions.utils

class PairCommand(val pin: IntArray) :
    WearableCommand(
        BluetoothCommand.PAIR_BOUND_KEY,
        BluetoothCharacteristic.DeviceSettingsCharacteristic
    ) {
    override fun getCommandData(): ByteArray {
        val commandData = ByteArray(7)
        commandData[0] = command.value
        for (i in 1..6) {
            commandData[i] = pin[i].toByte()
        }

        return commandData
    }
}
