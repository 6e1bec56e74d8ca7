/*
 * Holds a location read from JSON by Gson, with the keys phone, address1 and address2 read into
 * phoneNumber, addressOne and addressTwo.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent leave 0f, empty strings or US in
 * place.
 */
data class Location(
    @SerializedName("latitude")
    val latitude: Float? = 0f,
    @SerializedName("longitude")
    val longitude: Float? = 0f,
    @SerializedName("distance")
    val distance: Float? = 0f,
    @SerializedName("locationName")
    val locationName: String? = "",
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("phone")
    val phoneNumber: String? = "",
    @SerializedName("address1")
    val addressOne: String? = "",
    @SerializedName("address2")
    val addressTwo: String? = "",
    @SerializedName("country")
    val country: String? = "US"
)
