/*
 * Describes an error body with six fields, each read by Gson from the JSON key named in its
 * annotation.
 */
package com.tortavio.data.remote.response.person

import com.google.gson.annotations.SerializedName

/**
 * code is the only nullable field, so a missing or unrecognized code value leaves it null.
 */
data class PersonError(
        @SerializedName("timestamp") val timeStamp: String,
        @SerializedName("status") val status: Int,
        @SerializedName("code") val code: PersonErrorCode?,
        @SerializedName("error") val error: String,
        @SerializedName("message") val message: String,
        @SerializedName("path") val path: String
)
