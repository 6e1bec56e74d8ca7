/*
 * Pairs a country code with its description, and both default to empty strings.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

data class PhysicalCountryDetails(
    @SerializedName("countryCode")
    val countryCode: String = "",
    @SerializedName("description")
    val description: String = ""
)
