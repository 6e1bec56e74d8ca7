/*
 * Holds a birthday as month, day and year, and serialises it to four bytes: month, day, then the
 * two bytes from the year's toBytes.
 */
package app.ble.device

import app.graphics.toBytes
import java.util.Calendar
import java.util.Date

data class MemberBirthday(
    private val month: Byte = 0,
    private val day: Byte = 0,
    private val year: Short = 0
) {

    fun toBytes(): ByteArray {
        return byteArrayOf(month, day, *year.toBytes())
    }

    companion object {
        fun fromDate(date: Date?): MemberBirthday {
            // A null date gives an all-zero birthday.
            if (date == null) return MemberBirthday()
            val cal = Calendar.getInstance()
            cal.time = date
            val day = cal.get(Calendar.DAY_OF_MONTH)
            // Calendar months start at 0, so March gives 2 + 1 = 3.
            val month = cal.get(Calendar.MONTH) + 1
            val year = cal.get(Calendar.YEAR)
            return MemberBirthday(
                month.toByte(),
                day.toByte(),
                year.toShort()
            )
        }
    }

}
