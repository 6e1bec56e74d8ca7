/*
 * Holds a raw reading and its unit, read from the "Value" and "Unit" keys.
 */
package com.tortavio.data.remote.partials.workouts

import com.google.gson.annotations.SerializedName

data class StringMeasurement(
    @SerializedName("Value")
    val value: String?,

    @SerializedName("Unit")
    val unit: String?,
)
