/*
 * Gson model of a stored payment card that holds its brand, tail, holder name and a PersonAddress,
 * each of which may be null.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class PrimaryPaymentMethod(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("tail")
    val tail: String?,
    @SerializedName("card_holder_name")
    val cardHolderName: String?,
    @SerializedName("address")
    val address: PersonAddress?
)
