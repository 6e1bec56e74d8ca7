/*
 * Holds card number, expiry, CVV and billing address as strings; Gson writes each under its
 * annotated key rather than the Kotlin property name.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is required and non-null, with no defaults.
 */
data class CreditCardInformation(
    @SerializedName("billingName")
    val fullName: String,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("expMonth")
    val experMonth: String,
    @SerializedName("expYear")
    val experYear: String,
    @SerializedName("billingAddress")
    val addressLine1: String,
    @SerializedName("billingCity")
    val city: String,
    @SerializedName("billingState")
    val stateAbrv: String,
    @SerializedName("billingPostalCode")
    val zipCode: String,
    @SerializedName("cvv")
    val cvv: String
)
