/*
 * Builds the set-alarms payload by writing the command byte and three 3-byte alarm encodings into
 * the caller's currentAlarmSettings array in place, so that array needs at least ten bytes.
 */
package app.ble.device

class AlarmsCommand(
    private val alarmOne: AspireAlarm = AspireAlarm(),
    private val alarmTwo: AspireAlarm = AspireAlarm(),
    private val alarmThree: AspireAlarm = AspireAlarm(),
    private val currentAlarmSettings: ByteArray
) :
    DeviceCommand(
        WearableCommand.SET_ALARMS,
        Characteristic.DeviceSettingsCharacteristic
    ) {

    private fun writeAlarm(alarm: AspireAlarm, array: ByteArray, offset: Int): ByteArray {
        val alarmAsBytes = alarm.toBytes()
        array[offset] = alarmAsBytes[0]
        array[offset + 1] = alarmAsBytes[1]
        array[offset + 2] = alarmAsBytes[2]
        // Returns the constructor's array; buildPayload passes that same array in, so the nested
        // calls all write one buffer.
        return currentAlarmSettings
    }

    private fun writeAllAlarms(currentAlarmSettings: ByteArray): ByteArray {
        // The innermost call runs first: alarm three fills bytes 7–9, alarm two fills 4–6, and
        // alarm one fills 1–3.
        return writeAlarm(
            alarm = alarmOne,
            array = writeAlarm(
                alarm = alarmTwo,
                array = writeAlarm(
                    alarm = alarmThree,
                    array = currentAlarmSettings,
                    offset = 7
                ),
                offset = 4
            ),
            offset = 1
        )
    }

    override fun buildPayload(): ByteArray {
        currentAlarmSettings[0] = command.value
        return writeAllAlarms(currentAlarmSettings)
    }

}
