/*
 * Carries an account's current and replacement email addresses for an email change.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class NewEmailRequest(
    @SerializedName("oldEmail")
    val oldEmail: String,
    @SerializedName("newEmail")
    val newEmail: String
)
