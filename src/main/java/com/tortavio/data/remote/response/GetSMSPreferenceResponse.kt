/*
 * Carries four opt-in flags, SMS and phone, each split into transactional and promotional, read by
 * Gson from the matching JSON keys.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class GetSMSPreferenceResponse(
    @SerializedName("isTransactionalSmsOptIn")
    val isTransactionalSmsOptIn: Boolean,
    @SerializedName("isPromotionalSmsOptIn")
    val isPromotionalSmsOptIn: Boolean,
    @SerializedName("isTransactionalPhoneOptIn")
    val isTransactionalPhoneOptIn: Boolean,
    @SerializedName("isPromotionalPhoneOptIn")
    val isPromotionalPhoneOptIn: Boolean,
)
