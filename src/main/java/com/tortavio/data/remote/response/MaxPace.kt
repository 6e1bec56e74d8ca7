/*
 * Gson-mapped maximum pace, kept as strings, with a check that the displayed pace is meaningful.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class MaxPace(
    @SerializedName("display_unit") val displayUnit: String,
    @SerializedName("display_value") val displayValue: String,
    @SerializedName("metric_value") val metricValue: String
) {
    /**
     * False for blank or zero-like text such as "0", "0.0" or "00:00"; "05:30" passes.
     */
    fun isValid(): Boolean {
        return displayValue != null && displayValue.isNotBlank() && displayValue != "0" && displayValue != "0.0" && displayValue != "00:00"
    }
}
