/*
 * Packs one alarm into three bytes: hour, minute, then a code that ORs the AspireAlarmDay flags
 * together with an enable bit.
 */
package com.tortavio.util.functions.utils

import kotlin.experimental.or

data class AspireAlarm(
    private val hour: Int = 0,
    private val min: Int = 0,
    private val days: Array<AspireAlarmDay> = emptyArray(),
    private val alarmEnabled: Boolean = false
) {
    fun toByteArray(): ByteArray {
        val alarmBytes: ByteArray = ByteArray(3)

        alarmBytes[0] = hour.toByte()

        alarmBytes[1] = min.toByte()

        //write current alarm definition bytes

        var alarmDayCode: Byte = combineAllDays()

        // the high bit marks the alarm as enabled
        if (alarmEnabled) {
            // Day bits stop at 0x40, so this bit never clashes with them. Monday plus Friday gives
            // 0x11, or 0x91 when enabled. No days gives 0x00, or 0x80 when enabled.
            alarmDayCode = (alarmDayCode or 0x80.toByte())
        }
        alarmBytes[2] = alarmDayCode

        return alarmBytes
    }

    private fun combineAllDays(): Byte {
        var combinedDays: Byte = 0x00
        days.forEach { day ->
            combinedDays = (combinedDays or day.value)
        }
        return combinedDays
    }
}
