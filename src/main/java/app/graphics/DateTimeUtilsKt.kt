package app.graphics

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun LocalDate.toDate(): Date =
    toLegacyDate(this.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())


/**
 * Only when classType contains "virtual" (any case) and both arguments are non-empty is the
 * instant shifted. Otherwise it is returned unchanged with the given zone. Either branch yields
 * time + (device raw offset − target raw offset). For example, a device at UTC+2 and a UTC target
 * move the time 7,200,000 ms forward.
 */
fun Date.adjustForTimeZone(timeZone: String, classType: String): Pair<Date, String> {
    var newDate: Date
    if (classType.isNotEmpty() && timeZone.isNotEmpty()) {
        if (classType.lowercase(Locale.getDefault()).contains(("virtual"))) {
            //swap
            if (TimeZone.getDefault().rawOffset > TimeZone.getTimeZone(timeZone).rawOffset) {
                val offSet =
                    TimeZone.getDefault().rawOffset - TimeZone.getTimeZone(timeZone).rawOffset
                newDate = Date(this.time + offSet)
                return Pair(newDate, TimeZone.getDefault().id)

            } else {
                val offSet =
                    TimeZone.getTimeZone(timeZone).rawOffset - TimeZone.getDefault().rawOffset
                newDate = Date(this.time - offSet)
                return Pair(newDate, TimeZone.getDefault().id)
            }
        }
    }

    return Pair(this, timeZone)
}

fun Date.toLocalDate2(): LocalDate =
    Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate()

val LocalDateTime.daysUntil: Int
    get() {
        val today = LocalDate.now()
        // Only calendar dates in the system zone are compared, not the time of day. Past dates
        // give negative values.
        return ChronoUnit.DAYS.between(today, this.toLocalDate()).toInt()
    }

fun Date.formatFullDate(tZone: String): String {

    val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
    val dayFormat = SimpleDateFormat("d", Locale.getDefault())
    val timeFormat = SimpleDateFormat("h:mm aa", Locale.getDefault())
    // An unknown zone ID gives GMT here, not an error.
    var tz = TimeZone.getTimeZone(tZone)
    val isDst = tz.inDaylightTime(this)

    dayOfWeekFormat.timeZone = tz
    monthFormat.timeZone = tz
    dayFormat.timeZone = tz
    timeFormat.timeZone = tz

    val dayOfWeek = dayOfWeekFormat.format(this)
    val month = monthFormat.format(this)
    val day = dayFormat.format(this)

    val dayInt = Integer.parseInt(day)
    // 11–13 must be checked before the last-digit rules, so 11 becomes "11th" rather than "11st".
    // 21 becomes "21st".
    val ordinalDay = when {
        dayInt in 11..13 -> "${dayInt}th"
        dayInt % 10 == 1 -> "${dayInt}st"
        dayInt % 10 == 2 -> "${dayInt}nd"
        dayInt % 10 == 3 -> "${dayInt}rd"
        else -> "${dayInt}th"
    }

    val time = timeFormat.format(this)
    val timeWithZone = "$time ${tz.getDisplayName(isDst, TimeZone.SHORT)}"

    return "$dayOfWeek, $month $ordinalDay at $timeWithZone"
}

fun LocalDateTime.formatWithOrdinalDay(
    timeZone: TimeZone = TimeZone.getDefault(),
    locale: Locale = Locale.getDefault()
): String {

    // withZone is needed because LocalDateTime carries no zone and "zz" would otherwise fail. The
    // wall-clock fields are printed as they are.
    val formatter = DateTimeFormatterBuilder()
        .appendPattern("EEEE MMM ")        // weekday + month
        .appendText(ChronoField.DAY_OF_MONTH, buildDayOrdinals())
        .appendPattern(" h:mm a zz")       // time + zone
        .toFormatter(locale)
        .withZone(timeZone.toZoneId())

    return format(formatter)
}

// Ordinal labels ("1st", "2nd", ...) for every day of the month
private fun buildDayOrdinals(): Map<Long, String> = buildMap {
    // Covers days 1 to 31. Keys are Long because ChronoField values are long.
    for (day in 1L until 32L) {
        put(
            day,
            when {
                day in 11..13 -> "${day}th"
                day % 10 == 1L -> "${day}st"
                day % 10 == 2L -> "${day}nd"
                day % 10 == 3L -> "${day}rd"
                else -> "${day}th"
            }
        )
    }
}

fun Date.toDateParts(): Triple<Int, Int, Int> {
    // Uses the system default zone. Calendar.MONTH is zero-based, so January is 0.
    val instance = Calendar.getInstance()
    instance.time = this

    return Triple(
        instance.get(Calendar.DAY_OF_MONTH),
        instance.get(Calendar.MONTH),
        instance.get(Calendar.YEAR)
    )
}

/**
 * Mutates the receiver in place, keeping its date and zone.
 */
fun Calendar.clearTimeOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun toLegacyDate(instant: Instant): Date {
    // toEpochMilli overflows for instants outside the Long millisecond range. That overflow is
    // reported as IllegalArgumentException.
    return try {
        Date(instant.toEpochMilli())
    } catch (overflow: ArithmeticException) {
        throw IllegalArgumentException(overflow)
    }
}

/**
 * In a zone whose midnight falls in a DST gap, the start of day is the first valid time after it.
 */
fun LocalDate.startOfDayMillis(zoneId: ZoneId = ZoneId.systemDefault()): Long {
    return atStartOfDay(zoneId).toInstant().toEpochMilli()
}

/**
 * Past values give a negative duration, so they also return true. toMinutes truncates, so 8 h 0
 * min 59 s counts as 480 and passes.
 */
fun LocalDateTime.isWithinEightHours(timeZone: TimeZone): Boolean {
    // Get the current time in the specified time zone
    val nowZoned = ZonedDateTime.now(timeZone.toZoneId())
    val now = nowZoned.toLocalDateTime()

    // Calculate the duration between the current time and the given LocalDateTime
    val durationHours = Duration.between(now, this).toMinutes()

    // Return true if the duration is less than or equal to 8 hours
    return durationHours <= 8 * 60
}

/**
 * Past instants also return true, since only the upper bound is checked.
 */
fun ZonedDateTime.isWithinEightHoursUtc(): Boolean {
    // Get the current time in UTC
    val nowZoned = ZonedDateTime.now(ZoneOffset.UTC)

    // Calculate the duration between the current time and the given ZonedDateTime
    val durationHours = Duration.between(nowZoned, this).toMinutes()

    // Return true if the duration is less than or equal to 8 hours
    return durationHours <= 8 * 60
}

/**
 * ZoneId.of throws DateTimeException for an invalid ID. As above, past dates return true.
 */
fun Date.isWithinEightHoursInZone(timeZone: String): Boolean {
    // Convert timezone string to ZoneId
    val zoneId = ZoneId.of(timeZone)

    // Get the current time in the specified time zone
    val now = ZonedDateTime.now(zoneId)

    // Convert the Date to ZonedDateTime in the specified zone
    val zonedDateTime = ZonedDateTime.of(
        LocalDateTime.ofInstant(Instant.ofEpochMilli(this.time), zoneId),
        zoneId
    )

    // Calculate the duration between now and the zonedDateTime
    val durationHours = Duration.between(now, zonedDateTime).toMinutes()

    // Return true if the duration is less than or equal to 8 hours
    return durationHours <= 8 * 60
}

fun Date.toLocalDateSystem(): LocalDate =
    this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

fun Date.toLocalDateIn(zoneId: ZoneId): LocalDate =
    this.toInstant().atZone(zoneId).toLocalDate()

fun LocalDate.isSameDay(date: LocalDate): Boolean =
    this.dayOfMonth == date.dayOfMonth && this.year == date.year && this.month == date.month

/**
 * Converts this [Date] to a [LocalDateTime].
 *
 * @param zoneId The target time zone to interpret this [Date]. Defaults to system default time zone.
 * @return A LocalDateTime representing the same moment in time in the given zone.
 */
fun Date.toLocalDateTimeIn(zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime {
    return this.toInstant().atZone(zoneId).toLocalDateTime()
}

/**
 * Converts this [LocalDateTime] to an Instant and returns the epoch millisecond
 * time **as if** it represented an instant in the given time zone [timeZone].
 *
 * In other words, the result equality is:
 *
 * milliseconds = this.atZone(timeZone.toZoneId()).toInstant().toEpochMilli()
 *
 * @param timeZone The target time zone.
 * @return Epoch milliseconds (Long)
 */
fun LocalDateTime.toEpochMillisIn(timeZone: TimeZone): Long {
    // A local time inside a DST gap is moved forward by the gap length. In an overlap, the earlier
    // offset is used.
    return this.atZone(timeZone.toZoneId())
        .toInstant().toEpochMilli()
}
