/*
 * Card billing address read from JSON keys such as line1 and postal_code; only firstName and
 * postalCode are declared non-null, and the rest are nullable.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class CreditCardAddress(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("line1") val addressLine1: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("postal_code") val postalCode: String,
)
