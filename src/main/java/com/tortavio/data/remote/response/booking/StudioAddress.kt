package com.tortavio.data.remote.response.booking

import com.google.gson.annotations.SerializedName

/** Represents the address for a studio returned by the backend. */
data class StudioAddress(
    @SerializedName("line1")
    val line1: String = "",
    @SerializedName("line2")
    val line2: String? = null,
    @SerializedName("city")
    val city: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("postal_code")
    val postalCode: String = ""
) {
    /** Returns the non-blank address lines joined with commas. */
    fun formatAddress(): String = listOf(line1, line2).filterNot { it.isNullOrBlank() }.joinToString(", ")
}
