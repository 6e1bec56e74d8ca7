/*
 * Gson model for average speed: a unit label with display and metric float values.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class AvgSpeed (
    @SerializedName("display_unit")
    val displayUnit: String,
    @SerializedName("display_value")
    val displayValue: Float,
    @SerializedName("metric_value")
    val metricValue: Float
)
