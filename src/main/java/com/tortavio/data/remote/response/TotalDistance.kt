/*
 * Gson-mapped distance total holding a display value with its unit string and a separate metric
 * value.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class TotalDistance(
    @SerializedName("display_unit") val displayUnit: String,
    @SerializedName("display_value") val displayValue: Float,
    @SerializedName("metric_value") val metricValue: Float
)
