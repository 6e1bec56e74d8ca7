/*
 * Builds a display-settings write that changes only the time format at index 1. The other bytes
 * stay as given.
 */
package com.tortavio.util.functions.utils

import com.tortavio.util.functions.utils.BluetoothCharacteristic.DeviceSettingsCharacteristic
import com.tortavio.util.functions.utils.BluetoothCommand.SET_DISPLAY_SETTINGS

class ChangeTimeFormatCommand(
    private val timeFormat: Int,
    private val currentDeviceDisplaySettings: ByteArray
) : WearableCommand(SET_DISPLAY_SETTINGS, DeviceSettingsCharacteristic) {

    override fun getCommandData(): ByteArray =
        currentDeviceDisplaySettings.apply {
            this[0] = command.value
            // toByte keeps the low eight bits, so 257 would be sent as 1.
            this[1] = timeFormat.toByte()
        }
}
