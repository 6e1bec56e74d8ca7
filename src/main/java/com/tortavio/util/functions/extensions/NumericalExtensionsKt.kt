package com.tortavio.util.functions.extensions

import android.content.res.Resources

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Truncates toward zero, e.g. 3 at density 2.625 gives 7, not 7.875.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

fun stringToNumber(str: String): Double {
    return try {
        // Unparseable input returns 0.0, which looks the same as "0".
        str.toDouble()
    } catch (nfe: NumberFormatException) {
        0.0
    }
}

fun Double.doubleFormatStr(places: Int, roundingMode: RoundingMode = RoundingMode.DOWN): String {
    require(places >= 1)

    // Uses default-locale separators. '#' drops trailing zeros and DOWN truncates, e.g. 1.509 with
    // 2 places gives "1.5".
    val df: DecimalFormat = when (places) {
        1 -> DecimalFormat("0.#")
        2 -> DecimalFormat("0.##")
        3 -> DecimalFormat("0.###")
        else -> DecimalFormat("0." + "#".repeat(places))
    }

    df.roundingMode = roundingMode
    return df.format(this)
}

/**
 * Returns a double rounded to specified number of [places]
 */
fun Double.doubleFormat(places: Int, roundingMode: RoundingMode = RoundingMode.DOWN): Double {
    require(places >= 1)

    // Use US locale to ensure the formatted double contains '.'
    val symbols = DecimalFormatSymbols(Locale.US)
    val df: DecimalFormat = when (places) {
        1 -> DecimalFormat("#.#", symbols)
        2 -> DecimalFormat("#.##", symbols)
        3 -> DecimalFormat("#.###", symbols)
        else -> DecimalFormat("#." + "#".repeat(places), symbols)
    }

    df.roundingMode = roundingMode
    // Truncates by default, e.g. 2.999 with 2 places gives 2.99.
    return df.format(this).toDouble()
}

inline fun <reified T : Enum<T>> enumValueOrNull(name: String?): T? {
    if (name == null) return null
    // Exact, case-sensitive name match. An unknown name gives null.
    return T::class.java.enumConstants?.firstOrNull { it.name == name }
}

/**
 * Returns the int parsed from the string, or [other] if no int can be derived
 */
fun String?.toIntOrElse(other: Int): Int {
    return this?.toIntOrNull() ?: other
}

/**
 * Formats a number float value into integer that can be displayed FROM A PATTERN,
 * for example, the number 91.70405117702379 gets converted into a display value of 9170
 */
fun Float.convertDefaultZone(): Int {
    return (this * 100).toInt()
}

/**
 * Returns a NumberFormat limited to [maxDecimalPlaces] and at least [minDecimalPlaces]
 * fraction digits
 */
fun getNumberFormatter(
    maxDecimalPlaces: Int = 2,
    minDecimalPlaces: Int = 0
): NumberFormat {

    // Separators and grouping follow the default locale.
    return NumberFormat.getInstance().apply {
        maximumFractionDigits = maxDecimalPlaces
        minimumFractionDigits = minDecimalPlaces
    }

}
