/*
 * A mutable postal address that formats itself for display and converts to the remote
 * UpdateAddress payload.
 */
package com.tortavio.data.local

import com.tortavio.data.remote.partials.UpdateAddress

data class LocalAddress(
        val uuid: String = "",
        var addressType: String = "",
        var addressLine1: String = "",
        var addressLine2: String = "",
        var city: String = "",
        var state: String = "",
        var postalCode: String = "",
        var country: String = ""
) {
    fun isBillingAddress() = addressType == BILLING_ADDRESS_TYPE

    fun toFormattedAddress(): String {
        // Blank lines are dropped, but the city line is always kept because it contains a comma,
        // so all-empty fields yield ", ".
        return listOf(addressLine1, addressLine2, "$city, $state $postalCode")
                .filter { it.isNotBlank() }
                .joinToString("\n")
    }

    /**
     * Only an exactly empty second line is sent as a single space; whitespace-only values pass
     * through unchanged.
     */
    fun toUpdateAddress() = UpdateAddress(addressType, addressLine1, if (addressLine2.isEmpty()) " " else addressLine2, city, state, postalCode, country)

    companion object {

        val EMPTY = LocalAddress()

        const val BILLING_ADDRESS_TYPE = "Bill"
    }
}
