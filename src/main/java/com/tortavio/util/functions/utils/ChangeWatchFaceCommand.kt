/*
 * Builds a display-settings write that changes only the watch face index at byte 3. The other
 * bytes stay as given.
 */
package com.tortavio.util.functions.utils

import com.tortavio.util.functions.utils.BluetoothCharacteristic.DeviceSettingsCharacteristic
import com.tortavio.util.functions.utils.BluetoothCommand.SET_DISPLAY_SETTINGS

class ChangeWatchFaceCommand(
    private val watchFaceIndex: Int,
    private val currentDeviceDisplaySettings: ByteArray
) : WearableCommand(SET_DISPLAY_SETTINGS, DeviceSettingsCharacteristic) {

    override fun getCommandData(): ByteArray {
        // The caller's array is changed in place and also returned.
        currentDeviceDisplaySettings.apply {
            this[0] = command.value
            this[3] = watchFaceIndex.toByte()
        }
        return currentDeviceDisplaySettings
    }
}
