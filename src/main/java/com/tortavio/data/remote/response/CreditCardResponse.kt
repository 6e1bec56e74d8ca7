/*
 * Saved card summary with its brand, the last four digits read from the tail key, and the billing
 * address.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class CreditCardResponse(
    @SerializedName("brand") val brand: String,
    @SerializedName("tail") val last4: String,
    @SerializedName("address") val address: CreditCardAddress,
)
