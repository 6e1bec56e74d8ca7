/*
 * Formats a phone number for a country code. It returns the input unchanged when either value is
 * empty, or when formatting throws or yields null.
 */
package com.tortavio.util.functions.utils

import android.telephony.PhoneNumberUtils

fun formatPhoneNumberFromCountryCode(phone: String, countryCode: String): String {
    if (phone.isNotEmpty() && countryCode.isNotEmpty()) {
        try {
            return PhoneNumberUtils.formatNumber(phone, countryCode)!!
        } catch (exception: Exception) { }
    }

    return phone
}
