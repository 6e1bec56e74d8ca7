/*
 * Parses server date strings into Date objects by trying a fixed list of patterns in order, and
 * returns the epoch when none of them match. The Context extensions choose a display pattern from
 * getCurrentLocale: a few exact locales get hard-coded patterns, and all others use the private
 * constants at the bottom. The String extensions reshape duration text. Each call builds a new
 * SimpleDateFormat, so every caller owns its instance.
 */
package com.tortavio.util.functions.utils

import android.content.Context
import com.tortavio.util.functions.extensions.getCurrentLocale
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Returns a Calendar set to now in the default time zone. The locale decides week rules such as
 * the first day of the week, and init runs on the Calendar before it is returned.
 */
fun calendar(
    locale: Locale = Locale.getDefault(),
    init: Calendar.() -> Unit = {}
): Calendar {
    return Calendar.getInstance(locale).apply {
        init()
    }
}

fun formatToDateObject(dateString: String): Date {
    // Patterns are tried in order and the first one that parses wins. parse() accepts a string
    // whose start matches, so the millisecond pattern comes first and keeps the fraction.
    val formats = listOf(
        DATE_FORMAT_REQUEST_SCHEDULES_UTC,
        DATE_FORMAT_REQUEST_SCHEDULES,
        DATE_FORMAT_SHORT_DATE_STRING,
        DATE_FORMAT_SHORT_DATE_STRING_MIXED
    )
    for (format in formats) {
        // No time zone is set, so the digits are read as device-local time; the quoted 'Z' is only
        // a literal and does not mean UTC.
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        try {
            // A null result maps to the epoch; a parse failure throws and falls through to the
            // next pattern.
            return dateFormat.parse(dateString) ?: Date(0)
        } catch (e: Exception) {
            // try the next format
        }
    }

    return Date(0)
}

fun formatToLocalDateFromUTC(utcDate: String): Date {
    // Try reading as UTC time
    val formats = listOf(
        DATE_FORMAT_REQUEST_SCHEDULES_UTC,
        DATE_FORMAT_REQUEST_SCHEDULES,
        DATE_FORMAT_SHORT_DATE_STRING,
        DATE_FORMAT_SHORT_DATE_STRING_MIXED
    )
    for (format in formats) {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        try {
            // With the zone set to UTC, the digits are read as UTC wall-clock time.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val utc = dateFormat.parse(utcDate) ?: Date(0)

            // Then manually convert the UTC Date to local timezone
            dateFormat.timeZone = TimeZone.getDefault()
            val localDateString = dateFormat.format(utc)

            // Finally, parse the local date string normally
            return dateFormat.parse(localDateString) ?: Date(0)
        } catch (e: Exception) {
            // try the next format
        }
    }

    return Date(0)
}

fun getDayOfWeekInt(date: Date): String {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.time = date
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the result is a one-digit string
    // such as "1".
    return calendar.get(Calendar.DAY_OF_WEEK).toString()
}

fun getDateFromString(dateString: String?): Date {
    val formatter = SimpleDateFormat(DATE_FORMAT_REQUEST_SCHEDULES, Locale.getDefault())
    // A null input gives the current time. The string must fit the seconds pattern, otherwise
    // parse throws ParseException to the caller.
    return dateString?.let { formatter.parse(it) } ?: Date()
}

/** Extension to get correct SimpleDateFormat */
fun Context.getDateTimeFormatHMA(): SimpleDateFormat {
    // Locales are compared with equals, so only exact matches such as Locale.JAPAN get the special
    // pattern; other Japanese or French locales use the default.
    return when (val locale = getCurrentLocale()) {
        Locale.JAPAN -> SimpleDateFormat("aa h:mm", locale)
        Locale.FRANCE -> SimpleDateFormat("HH:mm", locale)
        else -> SimpleDateFormat(DATE_FORMAT_TIME_HMA, locale)
    }
}

fun Context.getDateTimeFormatEMD(): SimpleDateFormat {
    return when (val locale = getCurrentLocale()) {
        Locale.JAPAN -> SimpleDateFormat("M月d日 EEEE", locale)
        else -> SimpleDateFormat(DATE_FORMAT_EMD, locale)
    }
}

fun Context.getDateTimeFormatEMDY(): SimpleDateFormat {
    return when (val locale = getCurrentLocale()) {
        Locale.JAPAN -> SimpleDateFormat("yyyy年M月d日 EEEE", locale)
        else -> SimpleDateFormat(DATE_FORMAT_EMDY, locale)
    }
}

fun Context.getDateTimeFormatEMDTime(): SimpleDateFormat {
    return when (val locale = getCurrentLocale()) {
        Locale.JAPAN -> SimpleDateFormat("yyyy年M月d日 h:mm aa", locale)
        else -> SimpleDateFormat(DATE_FORMAT_EMD_TIME, locale)
    }
}

fun Context.getOTFTimeFormat(): SimpleDateFormat {
    return when (val locale = getCurrentLocale()) {
        Locale.JAPAN -> SimpleDateFormat("aa h:mm", locale)
        Locale.FRANCE -> SimpleDateFormat("HH:mm", locale)
        else -> SimpleDateFormat(DATE_FORMAT_TIME_HMA, locale)
    }
}

fun Context.getOTFTimeFormat24(): SimpleDateFormat {
    return SimpleDateFormat(DATE_FORMAT_TIME_HH_MM, getCurrentLocale())
}

fun Context.getOTFTimeFormatShort(): SimpleDateFormat {
    return when (val locale = getCurrentLocale()) {
        Locale.JAPAN -> SimpleDateFormat("aah時", locale)
        // Canadian French also gets the hour-only 24-hour pattern here.
        Locale.FRANCE, Locale.CANADA_FRENCH -> SimpleDateFormat("HH", locale)
        else -> SimpleDateFormat(DATE_FORMAT_TIME_H_AA, locale)
    }
}

fun String.toDurationWithHours(): String {
    val parts = split(":")
    // A non-numeric first part returns the string unchanged. For example, "125:30" reads 125
    // minutes, which is 2 hours and 5 minutes, and becomes "02:05:30"; "5" becomes "00:05".
    val minutes = parts.first().removeSuffix(":").toIntOrNull() ?: return this
    // split the leading minutes into hh:mm and keep the rest
    return ("${(minutes / 60).toString().padStart(2, '0')}:" +
            ((minutes % 60).toString().padStart(2, '0')) + (if (parts.size > 1) ":" + parts.drop(1).joinToString("") else ""))
}

fun String.toDurationLocale(locale: Locale = Locale.getDefault()): String {
    // Every dot is replaced, so "1.5" becomes "1,5" under a locale whose decimal separator is a
    // comma.
    return replace('.', DecimalFormatSymbols.getInstance(locale).decimalSeparator)
}

private const val DATE_FORMAT_TIME_HMA = "h:mm aa"
private const val DATE_FORMAT_TIME_H_AA = "h aa"
private const val DATE_FORMAT_TIME_HH_MM = "HH:mm"
private const val DATE_FORMAT_EMD = "EEEE, MMMM d"
private const val DATE_FORMAT_EMDY = "EEEE, MMMM d, yyyy"
private const val DATE_FORMAT_EMD_TIME = "EEEE, MMMM d, h:mm aa"
private const val DATE_FORMAT_REQUEST_SCHEDULES = "yyyy-MM-dd'T'HH:mm:ss"
private const val DATE_FORMAT_REQUEST_SCHEDULES_UTC = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private const val DATE_FORMAT_SHORT_DATE_STRING_MIXED: String = "yyyy-mm-dd"
private const val DATE_FORMAT_SHORT_DATE_STRING: String = "yyyy-MM-dd"
