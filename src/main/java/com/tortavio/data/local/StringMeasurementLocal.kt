/*
 * Holds a measurement as text; Gson maps the JSON keys Value and Unit onto these properties.
 */
package com.tortavio.data.local

import com.google.gson.annotations.SerializedName

data class StringMeasurementLocal(
    @SerializedName("Value")
    val value: String = "",
    @SerializedName("Unit")
    val unit: String = ""
)
