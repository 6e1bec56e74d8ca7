/*
 * Gson-mapped reply to a preferences post, carrying only the returned status string.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class PostPreferencesResponse(
    @SerializedName("status")
    val status: String
)
