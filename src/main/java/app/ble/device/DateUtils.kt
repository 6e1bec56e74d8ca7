package app.ble.device

import android.content.Context
import app.graphics.getLocale
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Parse a date string
fun parseDate(dateString: String): Date {
    val formats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd",
        "yyyy-mm-dd"
    )

    // Patterns are tried in order and the first that parses wins, in the default time zone. parse
    // accepts a matching prefix, so the millisecond pattern comes first and keeps the fraction.
    // Input matching no pattern returns Date(0).
    for (format in formats) {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        try {
            return formatter.parse(dateString) ?: Date(0)
        } catch (e: Exception) {
            continue
        }
    }
    return Date(0)
}

fun Context.getFullDateFormat() =
    when (getLocale()) {
        // The locale must equal Locale.JAPAN exactly, so a locale with only the language "ja"
        // falls to the else branch.
        Locale.JAPAN -> SimpleDateFormat("yyyy年M月d日 EEEE", getLocale())
        else -> SimpleDateFormat("EEEE, MMMM d, yyyy", getLocale())
    }

fun Context.getDateOnlyFormat() =
    when (getLocale()) {
        Locale.JAPAN -> SimpleDateFormat("M月d日 EEEE", getLocale())
        else -> SimpleDateFormat("EEEE, MMMM d", getLocale())
    }

fun Context.getDateTimeFormat() =
    when (getLocale()) {
        Locale.JAPAN -> SimpleDateFormat("yyyy年M月d日 h:mm aa", getLocale())
        else -> SimpleDateFormat("EEEE, MMMM d, h:mm aa", getLocale())
    }

fun Context.getTimeFormat() =
    when (getLocale()) {
        Locale.JAPAN -> SimpleDateFormat("aa h:mm", getLocale())
        // France uses a 24-hour clock; other non-Japanese locales get a 12-hour clock with AM/PM.
        Locale.FRANCE -> SimpleDateFormat("HH:mm", getLocale())
        else -> SimpleDateFormat("h:mm aa", getLocale())
    }

fun Context.getTimeFormatter() =
    when (getLocale()) {
        Locale.JAPAN -> DateTimeFormatter.ofPattern("a h:mm", getLocale())
        Locale.FRANCE -> DateTimeFormatter.ofPattern("HH:mm", getLocale())
        else -> DateTimeFormatter.ofPattern("h:mm a", getLocale())
    }

fun LocalDate.formatMonthYear(
    showYear: Boolean,
    textStyle: TextStyle = TextStyle.FULL,
    locale: Locale = Locale.getDefault()
): String {
    return buildString {
        append(month.getDisplayName(textStyle, locale))
        if (showYear) {
            append(" ")
            append(year)
        }
    }
}

/**
 * Replaces every '.', e.g. "1.5" becomes "1,5" where the locale uses a comma.
 */
fun String.replaceDecimalSeparator(locale: Locale = Locale.getDefault()): String {
    val decimalSeparator = DecimalFormatSymbols.getInstance(locale).decimalSeparator
    return this.replace('.', decimalSeparator)
}

/**
 * The part before the first ':' is treated as total seconds and split into minutes and seconds.
 * The remaining parts follow a ':' and are joined with no separator. For example, "125:30" gives
 * "02:05:30". A non-numeric first part returns the input unchanged.
 */
fun String.formatDuration(): String {
    val durationParts = this.split(":")
    val seconds = durationParts.first().substringBefore(":").toIntOrNull() ?: return this

    // Split the leading value into its quotient and remainder by 60
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60

    return buildString {
        append(minutes.toString().padStart(2, '0'))
        append(":")
        append(remainingSeconds.toString().padStart(2, '0'))
        if (durationParts.size > 1) {
            append(":")
            append(durationParts.drop(1).joinToString(""))
        }
    }
}

// Parse UTC date and convert to local time
fun parseUtcDate(utcDate: String): Date {
    // Define a list of possible date formats
    val dateFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", // Format with time in UTC "2024-06-19T10:00:00.123Z"
        "yyyy-MM-dd'T'HH:mm:ss", // Format with time in UTC "2024-06-19T10:00:00"
        "yyyy-MM-dd", // Format with date only
        "yyyy-mm-dd" // Date only, with minutes in place of the month
    )

    // Obtain current locale
    val currentLocale = Locale.getDefault()

    // Try parsing the date using each format
    for (format in dateFormats) {
        // Initialize SimpleDateFormat with current locale and format
        val utcFormat = SimpleDateFormat(format, currentLocale).apply {
            // Set UTC time zone for a time; a date alone is read in the default zone, so it stays
            // the same calendar day
            timeZone = if (format.contains('H')) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
        }

        // Fields are read in that zone, then formatted and parsed again in the default zone with
        // the same pattern. Any exception moves on to the next pattern.
        var utcDateObject: Date?
        try {
            // Parse the UTC date string
            utcDateObject = utcFormat.parse(utcDate)
            // Change time zone to local time zone
            utcFormat.timeZone = TimeZone.getDefault()
            // Format the date
            val localDateStr = utcFormat.format(utcDateObject ?: Date(0))
            // Parse the formatted date string back to a Date object
            val localDate = utcFormat.parse(localDateStr)
            // Return the local date object
            return localDate ?: Date(0)
        } catch (e: Exception) {
            // If parsing fails, continue to the next format
            continue
        }
    }

    // Return a default date if parsing fails
    return Date(0)
}

// Parse ISO date-time string
fun parseIsoDateTime(isoString: String?): Date {
    // A null string gives the current time. A string that does not start with this pattern throws
    // ParseException.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    return isoString?.let {
        dateFormat.parse(it) ?: Date()
    } ?: Date()
}
