/*
 * Holds an email address and its promotional and transactional opt-in flags for Gson
 * serialization.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false, so a default instance records no consent.
 */
data class CommunicationEmailPreferenceRequest(
    @SerializedName("email") var email: String = "",
    @SerializedName("source") var source: String = "AndroidOTFMobileApp",
    @SerializedName("promotionalEmail") var promotionalEmail: Boolean = false,
    @SerializedName("transactionalEmail") var transactionalEmail: Boolean = false
)
