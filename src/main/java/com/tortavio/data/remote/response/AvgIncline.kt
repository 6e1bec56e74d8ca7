/*
 * Gson model for average incline: a unit label with display and metric float values.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class AvgIncline(
    @SerializedName("display_unit")
    val displayUnit: String,
    @SerializedName("display_value")
    val displayValue: Float,
    @SerializedName("metric_value")
    val metricValue: Float
)
