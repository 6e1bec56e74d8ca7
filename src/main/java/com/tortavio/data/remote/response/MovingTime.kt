package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Time on the machine as shown, for example "12:34".
 */
data class MovingTime(
    @SerializedName("display_unit") val displayUnit: String?,
    @SerializedName("display_value") val displayValue: String,
    @SerializedName("metric_value") val metricValue: String?
)
