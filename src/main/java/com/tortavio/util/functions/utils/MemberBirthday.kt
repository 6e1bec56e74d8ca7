/*
 * Holds a birthday as month, day and year and packs it into a byte array for a wearable command:
 * the month byte, the day byte, then the bytes that toBytes gives for the year.
 */
package com.tortavio.util.functions.utils

import app.graphics.toBytes
import java.util.Calendar
import java.util.Date

/**
 * Birthday model that can be sent to wearable as command
 */
data class MemberBirthday(
    private val month: Byte = 0,
    private val day: Byte = 0,
    private val year: Short = 0
) {
    fun toByteArray(): ByteArray {
        return byteArrayOf(
            month,
            day,
            *year.toBytes()
        )
    }

    companion object {
        /**
         * A null date gives all-zero fields. Otherwise Calendar's zero-based month gets 1 added,
         * so 15 March 1990 becomes month 3, day 15, year 1990.
         */
        fun fromDateObject(birthdate: Date?): MemberBirthday {
            if (birthdate == null) return MemberBirthday()

            val cal = Calendar.getInstance()
            cal.time = birthdate
            return MemberBirthday(
                (cal.get(Calendar.MONTH) + 1).toByte(),
                cal.get(Calendar.DAY_OF_MONTH).toByte(),
                cal.get(Calendar.YEAR).toShort()
            )
        }
    }
}
