/*
 * Height and weight with their measure strings; each field defaults to null, so a caller can set
 * just some.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class HeightWeightRequest(
  @SerializedName("height") val height: Double? = null,
  @SerializedName("weight") val weight: Double? = null,
  @SerializedName("weightMeasure") val weightMeasure: String? = null,
  @SerializedName("heightMeasure") val heightMeasure: String? = null
)
