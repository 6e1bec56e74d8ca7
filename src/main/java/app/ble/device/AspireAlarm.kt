/*
 * Encodes one alarm as three bytes (hour, minute, and a day mask whose top bit flags it enabled)
 * and gives it value equality over its fields.
 */
package app.ble.device

import kotlin.experimental.or

class AspireAlarm(
    private val hour: Int = 0,
    private val min: Int = 0,
    private val days: Array<WeekdayBit> = emptyArray(),
    private val alarmEnabled: Boolean = false
) {

    private fun encodeDays(): Byte {
        var theDays: Byte = 0b00000000
        for (day in days) {
            // Each day's value is masked to its low eight bits and ORed in, so neither order nor
            // duplicates change the mask.
            theDays = theDays or (day.value.toInt() and 0xFF).toByte()
        }
        return theDays
    }

    fun toBytes(): ByteArray {
        // The bytes keep only the low eight bits, so 7:30 gives 7 and 30.
        val hour = hour.toByte()
        val min = min.toByte()
        val days = encodeDays()
        return byteArrayOf(
            hour,
            min,
            // The high bit marks the alarm as enabled
            if (alarmEnabled) days or 0x80.toByte() else days
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AspireAlarm) {
            return false
        }

        if (hour != other.hour) return false
        if (min != other.min) return false
        // The arrays are compared element by element in order, unlike their identity-based equals;
        // hashCode uses contentHashCode to match.
        if (!days.contentEquals(other.days)) return false
        if (alarmEnabled != other.alarmEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + min
        result = 31 * result + days.contentHashCode()
        result = 31 * result + alarmEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "AspireAlarm(hour=$hour, min=$min, days=${days.contentToString()}, alarmEnabled=$alarmEnabled)"
    }

}
