/*
 * Gson maps JSON keys id, type and version; only type and version are nullable.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class ActiveDevice(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("version")
    val version: String?
)
