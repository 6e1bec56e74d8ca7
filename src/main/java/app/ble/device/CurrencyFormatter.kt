package app.ble.device

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats a number with a specific number of decimal places.
 *
 * @param value The numeric value to format.
 * @param decimals The number of decimal places to display.
 * @return String representation of the number, rounded to the given number of decimal places.
 */
fun formatDecimal(value: Double, decimals: Int): String {
    // Uses the default locale, so the separator may be a comma. For example, 3.14159 with 2
    // decimals gives "3.14".
    return String.format("%.${decimals}f", value)
}

/**
 * Formats a number as currency based on the locale and currency code.
 *
 * @param currencyCode The ISO 4217 currency code (e.g., "USD", "EUR").
 * @param value The numeric value to format as currency.
 * @param languageCode The language tag for locale-specific formatting (e.g., "en", "fr").
 * @return Formatted currency string, or the value with two decimal places in case of errors.
 */
private fun formatCurrency(currencyCode: String?, value: Double?, languageCode: String?): String {
    // A null or unknown currency code throws inside the try and falls back to formatDecimal with
    // two decimals. A null value formats as 0.0.
    return try {
        // A null language tag becomes "", which gives the root locale.
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(languageCode ?: ""))
        requireNotNull(currencyCode) { "CountryCode cannot be null" }.let {
            numberFormat.currency = Currency.getInstance(it)
        }
        numberFormat.format(value ?: 0.0)
    } catch (e: Exception) {
        formatDecimal(value ?: 0.0, 2)
    }
}

/**
 * Formats a Double value as a currency string with a presumed currency to show.
 */
fun formatCurrencyForLocale(currencyCode: String?, value: Double?, languageCode: String?) = formatCurrency(
    currencyCode,
    value,
    languageCode
)
