/*
 * Gson model of a class-search address.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

data class ClassSearchAddress(
    @SerializedName("line1") val line1: String?,
    @SerializedName("line2") val line2: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("postal_code") val postalCode: String?,
) {
    /**
     * Joins only the non-blank street lines; for example, "1 Main St" and null give "1 Main St".
     */
    fun formatAddress(): String = listOf(line1, line2)
        .filter { !it.isNullOrBlank() }
        .joinToString(", ")
}
