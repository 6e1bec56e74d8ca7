/*
 * Holds the three email opt-in flags from the server, which Gson maps from the JSON keys named in
 * each annotation.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class GetEmailPreferenceResponse(
    @SerializedName("isPromotionalEmailOptIn")
    val isPromotionalEmailOptIn: Boolean,
    @SerializedName("isSystemEmailOptIn")
    val isSystemEmailOptIn: Boolean,
    @SerializedName("isTransactionalEmailOptIn")
    val isTransactionalEmailOptIn: Boolean
)
