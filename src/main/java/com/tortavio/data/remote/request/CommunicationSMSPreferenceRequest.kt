/*
 * Holds a phone number and two SMS opt-in flags for Gson.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Both flags lack defaults, so callers must pass them explicitly.
 */
data class CommunicationSMSPreferenceRequest(
    @SerializedName("phoneNumber") var phoneNumber: String = "",
    @SerializedName("source") var source: String = "AndroidOTFMobileApp",
    @SerializedName("transactionalsms") var transactionalsms: Boolean,
    @SerializedName("promosms") var promosms: Boolean
)
