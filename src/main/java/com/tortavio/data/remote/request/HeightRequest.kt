/*
 * Gson body pairing an integer height with its measure string.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class HeightRequest(
  @SerializedName("height") val height: Int,
  @SerializedName("heightMeasure") val heightMeasure: String
)
