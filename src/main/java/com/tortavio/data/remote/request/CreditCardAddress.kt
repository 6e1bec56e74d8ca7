/*
 * Holds a card billing address with snake_case JSON keys; only the postal code is required.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class CreditCardAddress(
    @SerializedName("line1") val addressLine1: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("postal_code") val postalCode: String
)
