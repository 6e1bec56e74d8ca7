/*
 * Formats a price as money for a language tag and a currency code. A null price counts as 0.
 */
package com.tortavio.util.functions.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun getCurrencyString(currency: String? , price: Double?, langTag: String?): String {
    return currency.getCurrencyFormattedString(price, langTag)
}

// Falls back to a plain two-decimal number if the currency cannot be applied
private fun String?.getCurrencyFormattedString(price: Double? = 0.0, langTag: String?): String =
    try {
        // A null tag becomes the root locale. For "USD", 12.5 and "en-US" the result is "$12.50".
        val format = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(langTag?:""))
        format.currency = Currency.getInstance(this ?: throw NullPointerException("CountryCode cannot be null"))
        format.format(price ?: 0.0)
    } catch (exc: Exception) {
        (price ?: 0.0).format(2)
    }

/**
 * Uses the default locale, so 3.14159.format(2) gives "3.14" or "3,14".
 */
fun Double.format(digits: Int) = "%.${digits}f".format(this)
