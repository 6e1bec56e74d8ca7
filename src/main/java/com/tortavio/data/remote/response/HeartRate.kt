/*
 * Carries heart-rate summary figures as floats, which Gson maps from snake_case JSON keys such as
 * avg_hr and peak_hr_percent.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class HeartRate(
        @SerializedName("avg_hr")
        val avgHr: Float,
        @SerializedName("avg_hr_percent")
        val avgHrPercent: Float,
        @SerializedName("max_hr")
        val maxHr: Float,
        @SerializedName("peak_hr")
        val peakHr: Float,
        @SerializedName("peak_hr_percent")
        val peakHrPercent: Float
)
