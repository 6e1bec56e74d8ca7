/*
 * Gson model of minutes per zone, gray through red; every field is nullable, so a key absent from
 * the JSON stays null.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class ZoneTimeMinutes(
    @SerializedName("gray")
    val gray: Int?,
    @SerializedName("blue")
    val blue: Int?,
    @SerializedName("green")
    val green: Int?,
    @SerializedName("orange")
    val orange: Int?,
    @SerializedName("red")
    val red: Int?
)
