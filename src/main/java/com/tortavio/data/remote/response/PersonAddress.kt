/*
 * Mailing address of a person, formatted for display as up to three lines.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class PersonAddress(
    @SerializedName("line1") val line1: String? = null,
    @SerializedName("line2") val line2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("postal_code") val postalCode: String,
    @SerializedName("country") val country: String? = null,
) {
    fun toFormattedAddress(): String {
        // Example: line1 "1 Main St", no line2, city "Springfield", state "IL" and postalCode
        // "62701" give "1 Main St\nSpringfield, IL 62701". The third line always holds ", ", so it
        // is never dropped.
        return listOf(line1.orEmpty(), line2.orEmpty(), "${city.orEmpty()}, ${state.orEmpty()} $postalCode")
            .filter { it.isNotBlank() }
            .joinToString("\n")
    }
}
