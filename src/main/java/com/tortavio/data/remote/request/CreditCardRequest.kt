/*
 * Wraps card details under a single creditCard JSON key.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class CreditCardRequest(
    @SerializedName("creditCard")
    val creditCardInformation: CreditCardInformation
)
