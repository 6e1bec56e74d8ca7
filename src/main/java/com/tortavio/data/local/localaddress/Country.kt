/*
 * Gson-mapped country record with its identifier, code, description and an optional list of states
 * read from JSON.
 */
package com.tortavio.data.local.localaddress

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("CountryId") var countryId: String?,
    @SerializedName("CountryCode") var countryCode: String?,
    @SerializedName("Description") var description: String?,
    @SerializedName("States") var states: List<State>?
)
