/*
 * Records which promotional and system messages a user wants by email and by text; all four flags
 * are mutable and start false.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class NotificationTermsRequest(
    @SerializedName("promoEmail")
    var wantPromoEmails: Boolean? = false,
    @SerializedName("promoText")
    var wantPromoTexts: Boolean? = false,
    @SerializedName("sysEmail")
    var wantSysEmails: Boolean? = false,
    @SerializedName("sysText")
    var wantSysTexts: Boolean? = false
)
