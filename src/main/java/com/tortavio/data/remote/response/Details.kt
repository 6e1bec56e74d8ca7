/*
 * Pairs a field name with a message parsed from JSON, and both default to an empty string.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

class Details(
    @SerializedName("field")
    val field: String = "",
    @SerializedName("message")
    val message: String = "",
)
