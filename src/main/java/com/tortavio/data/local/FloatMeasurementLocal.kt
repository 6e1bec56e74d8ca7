package com.tortavio.data.local

import com.google.gson.annotations.SerializedName

/**
 * Data object for float measurement
 */
data class FloatMeasurementLocal(
        @SerializedName("Value")
        val value: Float = 0f,
        @SerializedName("Unit")
        val unit: String = "")
