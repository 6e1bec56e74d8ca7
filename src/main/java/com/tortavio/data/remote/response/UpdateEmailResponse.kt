/*
 * Reply to an email change, carrying the previous and new addresses.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class UpdateEmailResponse(
    @SerializedName("oldEmail")
    val oldEmail: String? = null,
    @SerializedName("newEmail")
    val newEmail: String? = null
)
