/*
 * Gson model for average pace; unlike the other averages, both values are read as strings.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class AvgPace(
    @SerializedName("display_unit")
    val displayUnit: String,
    @SerializedName("display_value")
    val displayValue: String,
    @SerializedName("metric_value")
    val metricValue: String
)
