/*
 * Builds the set-alarms payload by overwriting a caller-supplied settings array in place instead
 * of allocating a new one. getCommandData stamps the command byte at index 0, then addAllAlarms
 * passes that same array through addAlarmToData three times, at offsets 1, 4 and 7.
 */
package com.tortavio.util.functions.utils

/**
 * Writes the three alarms into the current alarm settings, three bytes each starting at index 1.
 */
class SetAlarmsCommand(
    private val alarmOne: AspireAlarm = AspireAlarm(),
    private val alarmTwo: AspireAlarm = AspireAlarm(),
    private val alarmThree: AspireAlarm = AspireAlarm(),
    private val currentAlarmSettings: ByteArray
) : WearableCommand(BluetoothCommand.SET_ALARMS, BluetoothCharacteristic.DeviceSettingsCharacteristic) {

    /**
     * The caller's array is changed and returned, so it needs at least 10 bytes (indices 0 to 9);
     * any bytes past index 9 keep their earlier values.
     */
    override fun getCommandData(): ByteArray {
        currentAlarmSettings[0] = command.value
        return addAllAlarms(currentAlarmSettings)
    }

    private fun addAllAlarms(currentAlarmSettings: ByteArray): ByteArray {
        var newSettings = addAlarmToData(alarmOne, currentAlarmSettings, 1)
        newSettings = addAlarmToData(alarmTwo, newSettings, 4)
        newSettings = addAlarmToData(alarmThree, newSettings, 7)
        return newSettings
    }

    /**
     * Copies only the first three bytes of the alarm's encoding, so toByteArray must return at
     * least three; e.g. startingIndex 4 fills indices 4, 5 and 6.
     */
    private fun addAlarmToData(alarm: AspireAlarm, currentSettings: ByteArray, startingIndex: Int): ByteArray {
        val alarmValue = alarm.toByteArray()
        currentSettings[startingIndex] = alarmValue[0]
        currentSettings[startingIndex + 1] = alarmValue[1]
        currentSettings[startingIndex + 2] = alarmValue[2]
        return currentAlarmSettings
    }
}
