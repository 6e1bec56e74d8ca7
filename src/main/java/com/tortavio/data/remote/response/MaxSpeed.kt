/*
 * Gson-mapped maximum speed giving a display unit and display value alongside the metric value.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class MaxSpeed(
    @SerializedName("display_unit") val displayUnit: String,
    @SerializedName("display_value") val displayValue: Float,
    @SerializedName("metric_value") val metricValue: Float
)
