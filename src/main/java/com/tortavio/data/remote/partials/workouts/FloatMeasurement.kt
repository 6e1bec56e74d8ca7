package com.tortavio.data.remote.partials.workouts

import com.google.gson.annotations.SerializedName

/**
 * Represents any float measurement data together with its unit.
 */
data class FloatMeasurement(
    @SerializedName("Value")
    val value: Float?,
    @SerializedName("Unit")
    val unit: String?
)
