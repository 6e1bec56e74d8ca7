/*
 * Holds five integer values keyed by color, each filled by Gson from the JSON key named in its
 * annotation.
 */
package com.tortavio.data.remote.response.booking

import com.google.gson.annotations.SerializedName

data class ZoneTimeMinutes(
    @SerializedName("gray")
    val gray: Int,
    @SerializedName("blue")
    val blue: Int,
    @SerializedName("green")
    val green: Int,
    @SerializedName("orange")
    val orange: Int,
    @SerializedName("red")
    val red: Int
)
