package app.graphics

import android.content.res.Resources

import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Truncates toward zero: 0.129f gives 12.
 */
internal fun Float.toPercentInt(): Int = (this * 100).toInt()

fun Double.roundToDecimals(decimalPlaces: Int, roundingMode: RoundingMode = RoundingMode.DOWN): Double {
    require(decimalPlaces >= 1)
    val formatter = when (decimalPlaces) {
        1 -> DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        2 -> DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        3 -> DecimalFormat("#.###", DecimalFormatSymbols(Locale.US))
        else -> DecimalFormat("#." + "#".repeat(decimalPlaces), DecimalFormatSymbols(Locale.US))
    }
    formatter.roundingMode = roundingMode
    return formatter.format(this).toDouble()
}

/**
 * Uses default-locale symbols, so 1.5 may print as "1,5". Trailing zeros are dropped.
 */
fun Double.formatToDecimals(decimalPlaces: Int, roundingMode: RoundingMode = RoundingMode.DOWN): String {
    require(decimalPlaces >= 1)
    val formatter = when (decimalPlaces) {
        1 -> DecimalFormat("0.#")
        2 -> DecimalFormat("0.##")
        3 -> DecimalFormat("0.###")
        else -> DecimalFormat()
    }
    formatter.roundingMode = roundingMode
    return formatter.format(this)
}

fun localizeLeadingNumber(input: String, locale: Locale): String {
    // The whole trimmed input must be digits/dots, an optional "+", then letters. For example,
    // "1000+ km" becomes "1,000+ km" in a US locale. A non-match returns the input untouched.
    val regex = "([\\d.]+)(\\+?)(\\s*[A-Za-z]+)".toRegex()
    val match = regex.matchEntire(input.trim()) ?: return input

    val (numberPart, plusPart, suffix) = match.destructured
    val formattedNumber = try {
        val number = numberPart.toDouble()
        val formatter = NumberFormat.getNumberInstance(locale) as DecimalFormat
        formatter.isDecimalSeparatorAlwaysShown = false
        formatter.format(number)
    } catch (e: Exception) {
        numberPart
    }

    return formattedNumber + plusPart + suffix
}

/**
 * Uses the default locale, with grouping separators on.
 */
fun getNumberFormat(maxDigits: Int = 2, minDigits: Int = 0): NumberFormat {
    val formatter = NumberFormat.getInstance()
    formatter.maximumFractionDigits = maxDigits
    formatter.minimumFractionDigits = minDigits
    return formatter
}

/**
 * Parses a number string containing locale-dependent grouping and decimal separators
 * into a standard [Double].
 *
 * This function cleans the string by removing whitespace and grouping
 * separators (like commas in `1,000.50` or periods in `1.000,50`) and correctly
 * normalizes the decimal separator
 *
 *
 * @param numberString The number string to parse
 * @return The parsed decimal value, or `0.0` if parsing fails or the string is empty
 *
 * Examples:
 *
 * parseLocalizedDouble("1,000.50")
 *
 * parseLocalizedDouble("1.000,50")
 *
 * parseLocalizedDouble("1 000,50")
 *
 * parseLocalizedDouble("45.5")
 */
fun parseLocalizedDouble(numberString: String): Double {
    // Remove all whitespace including regular spaces and non-breaking spaces
    var cleanedString = numberString.replace("[\\s\u00A0\u202F]".toRegex(), "")

    try {
        // Case 1: Both separators present (1,000.50 or 1.000,50)
        if (cleanedString.contains(",") && cleanedString.contains(".")) {
            val lastCommaIndex = cleanedString.lastIndexOf(",")
            val lastDotIndex = cleanedString.lastIndexOf(".")

            // Whichever separator comes last is the decimal one: "1.000,50" gives 1000.5, and
            // "1,000.50" gives 1000.5.
            cleanedString = if (lastCommaIndex > lastDotIndex) {
                // European/Continental: dot for thousands, comma for decimals (1.000,50)
                cleanedString
                    .replace(".", "")      // Remove thousands separator
                    .replace(",", ".")     // Replace decimal comma with dot
            } else {
                // English: comma for thousands, dot for decimals (1,000.50)
                cleanedString.replace(",", "")  // Just remove thousands separator
            }
        }
        // Case 2: Only comma present (could be thousands separator OR decimal point)
        else if (cleanedString.contains(",")) {
                // Commas between groups of three digits are grouping: "1,000" gives 1000.0 and
                // "1,000,000" gives 1000000.0. Any other comma is decimal: "1,5" gives 1.5.
                val grouped = cleanedString.matches("-?[1-9]\\d{0,2}(,\\d{3})+".toRegex())
                cleanedString = cleanedString.replace(",", if (grouped) "" else ".")
        }
        // If only dots, don't remove them - they're already decimal separators

        return cleanedString.toDouble()
    } catch (e: Exception) {
        // Text like "1.000.000" or "abc" ends here as 0.0.
        return 0.0 // Default value if parsing fails
    }
}

/**
 * With the default little-endian order, 0x1234 becomes [0x34, 0x12].
 */
fun Short.toBytes(byteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray {
    // Allocate a 2-byte array for the Short (16 bits)
    val buffer = java.nio.ByteBuffer.allocate(2)

    buffer.order(byteOrder)

    buffer.putShort(this)

    return buffer.array()
}

/**
 * Truncates: 100 px at density 2.75 gives 36 dp.
 */
fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Reads only the first four bytes. Fewer than four throws BufferUnderflowException.
 */
fun ByteArray.bytesToInt(byteOrder: ByteOrder): Int {
    val buffer = java.nio.ByteBuffer.wrap(this)
    buffer.order(byteOrder)
    return buffer.getInt()
}

/**
 * Null or non-numeric text such as "12a" gives default.
 */
fun String?.parseIntOrDefault(default: Int) = this?.toIntOrNull() ?: default

/**
 * Truncates: 10 dp at density 2.75 gives 27 px.
 */
fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
