package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the list replies of the classes, bookings and performance APIs.
 */
data class NullableOtfResponseKoji<T>(
    @SerializedName("data")
    val data: MutableList<T>? = null
)
