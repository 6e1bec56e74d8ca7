/*
 * Describes the studio a booking belongs to, mapped by Gson from snake_case JSON keys; only the
 * contact email comes from a camelCase key.
 */
package com.tortavio.data.remote.response.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing JSON keys keep these values; phone and email alone may
 * be null, and only timeZone and currencyCode are mutable.
 */
data class BookedStudio(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("mbo_studio_id")
    val mboStudioId: String = "",
    @SerializedName("time_zone")
    var timeZone: String = "",
    @SerializedName("currency_code")
    var currencyCode: String = "",
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @SerializedName("address")
    val address: StudioAddress = StudioAddress(),
    @SerializedName("contactEmail")
    val studioEmail:String? = null,
)
