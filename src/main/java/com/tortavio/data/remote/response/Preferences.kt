/*
 * Gson model grouping email and SMS preference objects, and either one may be absent.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class Preferences(
    @SerializedName("email")
    val email: Email? = null,
    @SerializedName("sms")
    val sms: Sms? = null
)
