/*
 * Builds a display-settings write that changes only the measurement units at index 4. The other
 * bytes stay as given.
 */
package com.tortavio.util.functions.utils

import com.tortavio.util.functions.utils.BluetoothCharacteristic.DeviceSettingsCharacteristic
import com.tortavio.util.functions.utils.BluetoothCommand.SET_DISPLAY_SETTINGS

class ChangeUnitsCommand(
    private val measurementUnits: Int,
    private val currentDeviceDisplaySettings: ByteArray
) : WearableCommand(SET_DISPLAY_SETTINGS, DeviceSettingsCharacteristic) {

    override fun getCommandData(): ByteArray {
        currentDeviceDisplaySettings.apply {
            // Index 0 is overwritten with the command byte, whatever the device reported there.
            this[0] = command.value
            this[4] = measurementUnits.toByte()
        }
        return currentDeviceDisplaySettings
    }
}
