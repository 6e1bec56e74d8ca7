/*
 * Pairs an integer weight with a string unit, sent as weight and weightMeasure.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class WeightRequest(
    @SerializedName("weight") val weight: Int,
    @SerializedName("weightMeasure") val weightMeasure: String
)
