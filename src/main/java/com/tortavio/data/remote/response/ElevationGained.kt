/*
 * Elevation gained, with a value in its display unit alongside the metric value, both as Float.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class ElevationGained(
    @SerializedName("display_unit") val displayUnit: String,
    @SerializedName("display_value") val displayValue: Float,
    @SerializedName("metric_value") val metricValue: Float,
)
