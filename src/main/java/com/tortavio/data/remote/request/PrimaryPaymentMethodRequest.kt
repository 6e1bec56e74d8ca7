/*
 * Gson request body for a primary payment card, with card number, expiry month and year, holder
 * name and a PersonAddress under snake_case JSON keys.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName
import com.tortavio.data.remote.response.PersonAddress

data class PrimaryPaymentMethodRequest(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("expiration_month")
    val expirationMonth: String,
    @SerializedName("expiration_year")
    val expirationYear: String,
    @SerializedName("card_holder_name")
    val cardHolderName: String,
    @SerializedName("address")
    val address: PersonAddress,
)
