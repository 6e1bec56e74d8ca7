/*
 * Gson model for one studio in a class search response, with each property read from the JSON key
 * in its SerializedName annotation; several Kotlin names differ from their keys, such as uuid from
 * id and studioEmail from contactEmail.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are held as strings here. Only timeZone and currencyCode are var, so only
 * they can be reassigned after parsing.
 */
data class ClassSearchStudio(

    @SerializedName(value = "id")
    val uuid: String?,

    @SerializedName(value = "name")
    val name: String?,

    @SerializedName(value = "mbo_studio_id")
    val mboStudioId: String?,

    @SerializedName(value = "time_zone")
    var timeZone: String?,

    @SerializedName(value = "currency_code")
    var currencyCode: String?,

    @SerializedName(value = "phone_number")
    val phoneNumber: String?,

    @SerializedName(value = "latitude")
    val latitude: String?,

    @SerializedName(value = "longitude")
    val longitude: String?,

    @SerializedName(value = "address")
    val address: ClassSearchAddress? = null,

    @SerializedName(value = "contactEmail")
    val studioEmail: String?,

    @SerializedName(value = "country_code")
    val countryCode: String?
)
