package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Envelope of most member API replies. data is null when the reply carries none.
 */
data class NullableOtfResponse<T>(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: T? = null
)
