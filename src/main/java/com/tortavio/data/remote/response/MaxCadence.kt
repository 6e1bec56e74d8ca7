/*
 * Holds max cadence as a display unit, a display value and a metric value.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class MaxCadence(
    @SerializedName("display_unit")
    val displayUnit: String,

    @SerializedName("display_value")
    val displayValue: Float,

    @SerializedName("metric_value")
    val metricValue: Float
)
