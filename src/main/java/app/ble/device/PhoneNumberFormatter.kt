/*
 * Formats a number for a country via PhoneNumberUtils; empty arguments or a null result return the
 * input unchanged.
 */
package app.ble.device

import android.telephony.PhoneNumberUtils

object PhoneNumberFormatter {

    fun formatPhone(phone: String, countryCode: String): String =
        if (phone.isNotEmpty() && countryCode.isNotEmpty()) {
            PhoneNumberUtils.formatNumber(phone, countryCode) ?: phone
        } else {
            phone
        }

}
