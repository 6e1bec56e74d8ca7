/*
 * Extension helpers that convert between java.util Date/Calendar, the ThreeTen backport types and
 * java.time types, and that compare, shift and format dates. Most conversions use the device's
 * default time zone unless a zone is passed in. daysUntil and daysInSameMonth overwrite the
 * receiving Calendar's time, so callers should not expect it to keep its old value. All formatting
 * uses the device's default locale.
 */
package com.tortavio.util.functions.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Changes the receiver in place and keeps its date and zone, so 14:35:10.250 becomes 00:00:00.000.
 */
fun Calendar.setToBeginningOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.setToEndOfDay() {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

/**
 * Also returns true for past dates, because a negative duration is never above 480 minutes; a
 * class five hours ago gives -300. An invalid zone id makes ZoneId.of throw.
 */
fun Date.isEightOrLessHoursFromNow(timeZone: String): Boolean {
    val clientTimeZone = ZoneId.of(timeZone)
    val nowDateTimeObject = ZonedDateTime.now(clientTimeZone)
    val classDateTimeObject = ZonedDateTime.of(LocalDateTime.ofInstant(Instant.ofEpochMilli(time), clientTimeZone), clientTimeZone)

    val difference = Duration.between(nowDateTimeObject, classDateTimeObject)

    // toMinutes truncates, so a gap of 8 h 0 min 59 s counts as 480 and passes.
    return (difference.toMinutes() <= 480)
}

/**
 * Result is negative for past dates. Today is taken in the default zone, while the target day is
 * read in this Calendar's zone.
 */
fun Calendar.daysUntil(date: Date): Int {
    this.time = date
    // Calendar.MONTH is zero-based, which is why the month gets +1 before it goes into
    // LocalDate.of.
    return ChronoUnit.DAYS.between(
        LocalDate.now(),
        LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
    ).toInt()
}

/**
 * Compares only month and year, and leaves the receiver set to second.
 */
fun Calendar.daysInSameMonth(first: Date, second: Date): Boolean {
    this.time = first
    val firstDate = this.get(Calendar.MONTH)
    val firstYear = this.get(Calendar.YEAR)
    this.time = second
    return firstDate == this.get(Calendar.MONTH) && firstYear == this.get(Calendar.YEAR)
}

fun Date.formattedMonth(): String {
    val dateFormat = SimpleDateFormat("MMM", Locale.getDefault())
    // Pads the abbreviation with a space on each side, for example " Mar ".
    return " ${dateFormat.format(this)} "
}

fun Date.formattedTwoMonths(otherDate: Date): String {
    val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
    val month1 = monthFormat.format(this)
    val month2 = monthFormat.format(otherDate)
    // There is no check that the months differ, so the same month gives " Mar-Mar ".
    return " ${month1}-${month2} "
}

fun LocalDate.asDate(): Date {
    return DateTimeUtils.toDate(this.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())
}

fun Date.convertToLocalDateViaMillisecond(): LocalDate {
    return Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDate()
}

fun Date.getComponents(): Triple<Int, Int, Int> {
    val c = Calendar.getInstance()
    c.time = this
    val day = c.get(Calendar.DAY_OF_MONTH)
    val month = c.get(Calendar.MONTH)
    val year = c.get(Calendar.YEAR)
    return Triple(day, month, year)
}


// For virtual classes, shifts the date by the raw offset difference to the device time zone
// and reports the device time zone instead of the class one.
fun Date.convertIfVirtual(timeZone: String, classType: String): Pair<Date, String> {
    // If either string is empty, the receiver and timeZone are returned unchanged.
    if (classType.isNotEmpty() && timeZone.isNotEmpty()) {
        val classTypeTemp = classType.lowercase(Locale.getDefault())
        // The match ignores case and accepts any class type that contains the word.
        if(classTypeTemp.contains("virtual")) {
            // In both branches the net shift is the device raw offset minus the class raw offset.
            // With the device at UTC+2 and the class at UTC-5, the time moves forward 7 hours. Raw
            // offsets ignore daylight saving, and an unknown id resolves to GMT.
            val offsetDiff: Pair<Date, String> = if (TimeZone.getDefault().rawOffset >  TimeZone.getTimeZone(timeZone).rawOffset) {
                val offset = TimeZone.getDefault().rawOffset - TimeZone.getTimeZone(timeZone).rawOffset
                Pair(Date(this.time + offset), TimeZone.getDefault().id)
            } else {
                val offset = TimeZone.getTimeZone(timeZone).rawOffset - TimeZone.getDefault().rawOffset
                Pair(Date(this.time - offset), TimeZone.getDefault().id)
            }

            return offsetDiff
        }
    }

    return Pair(this, timeZone)
}

fun Date.plusDays(days: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Calendar.add carries over into the month and year, and negative values go backwards.
    calendar.add(Calendar.DAY_OF_MONTH, days)
    return calendar.time
}

fun Date.isSameDay(date: Date): Boolean {
    val calendar1 = Calendar.getInstance()
    calendar1.time = this
    val calendar2 = Calendar.getInstance()
    calendar2.time = date
    // Era, year and day-of-year are all read in the default zone.
    return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA) &&
            calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
            calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
}

fun java.time.LocalDate.toEpochMilli(zoneId: java.time.ZoneId = java.time.ZoneId.systemDefault()): Long {
    return atStartOfDay(zoneId).toInstant().toEpochMilli()
}

fun Date.toLocalDate(zoneId: java.time.ZoneId = java.time.ZoneId.systemDefault()): java.time.LocalDate {
    return this.toInstant().atZone(zoneId).toLocalDate()
}

fun Date.toLocalDateTime(zoneId: java.time.ZoneId = java.time.ZoneId.systemDefault()): java.time.LocalDateTime {
    return this.toInstant().atZone(zoneId).toLocalDateTime()
}

fun java.time.LocalDate.isSameDay(date: java.time.LocalDate) : Boolean {
    // Comparing day, month and year amounts to plain equality of the two dates.
    return (this.dayOfMonth == date.dayOfMonth && this.year == date.year && this.month == date.month)
}

fun Date.formatDateToWeekDayMonthThenTimeWithTimeZone(tZone: String): String {
    val weekDayFormatter = SimpleDateFormat("EEEE", Locale.getDefault())
    val monthFormatter = SimpleDateFormat("MMM", Locale.getDefault())
    val dayNumberFormatter = SimpleDateFormat("d", Locale.getDefault())
    val timeFormatter = SimpleDateFormat("h:mm aa", Locale.getDefault())

    val timeZone: TimeZone = TimeZone.getTimeZone(tZone)
    // Daylight saving is decided for this instant, so the short name matches the season.
    val isDaylightSaving = timeZone.inDaylightTime(this)

    // The formatters keep the default zone, so the weekday, day and time show in device time while
    // the label names tZone.
    val weekDay = weekDayFormatter.format(this)
    val month = monthFormatter.format(this)
    val dayNumber = dayNumberFormatter.format(this)
    val dayNumberToInt = Integer.parseInt(dayNumber)
    val time = "${timeFormatter.format(this)} ${timeZone.getDisplayName(isDaylightSaving, TimeZone.SHORT)}"

    fun getDaySuffix(n: Int): String =
        when {
            // 11 to 13 are checked first, so 11 becomes "11th" and not "11st".
            n in 11..13 -> "${n}th"
            n % 10 == 1 -> "${n}st"
            n % 10 == 2 -> "${n}nd"
            n % 10 == 3 -> "${n}rd"
            else -> "${n}th"
        }

    // In an English locale this gives a result such as "Monday, Mar 21st at 3:05 PM EST".
    return "$weekDay, $month ${getDaySuffix(dayNumberToInt)} at $time"
}
