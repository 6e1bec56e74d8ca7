/*
 * Builds a display-settings write that changes only the date format at index 2. The other bytes
 * keep the device's current values.
 */
package com.tortavio.util.functions.utils

import com.tortavio.util.functions.utils.BluetoothCharacteristic.DeviceSettingsCharacteristic
import com.tortavio.util.functions.utils.BluetoothCommand.SET_DISPLAY_SETTINGS

class ChangeDateFormatCommand(
    private val dateFormat: Int,
    private val currentDeviceDisplaySettings: ByteArray
) : WearableCommand(SET_DISPLAY_SETTINGS, DeviceSettingsCharacteristic) {
    override fun getCommandData(): ByteArray =
        currentDeviceDisplaySettings.apply {
            // Edits and returns the caller's own array, not a copy.
            this[0] = command.value
            this[2] = dateFormat.toByte()
        }
}
