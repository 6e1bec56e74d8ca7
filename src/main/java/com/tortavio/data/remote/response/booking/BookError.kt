/*
 * Gson model of a booking error body; code is null when the server's code string matches no
 * BookErrorCode constant.
 */
package com.tortavio.data.remote.response.booking

import com.google.gson.annotations.SerializedName

data class BookError(
    @SerializedName("timestamp")
    val timeStamp: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("code")
    val code: BookErrorCode?,
    @SerializedName("error")
    val error: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("path")
    val path: String
)
