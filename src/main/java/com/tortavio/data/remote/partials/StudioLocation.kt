/*
 * Gson model for a studio's location, holding Float coordinates and separate physical address
 * parts; formatAddress turns the two street lines into one display string.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

/**
 * Unlike ClassSearchStudio, coordinates here are Float.
 */
data class StudioLocation(

    @SerializedName(value = "latitude")
    val latitude: Float? = 0.0f,

    @SerializedName(value = "longitude")
    val longitude: Float? = 0.0f,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = "",

    @SerializedName(value = "physicalCity")
    val physicalCity: String = "",

    @SerializedName(value = "physicalAddress")
    val physicalAddress: String = "",

    @SerializedName(value = "physicalAddress2")
    val physicalAddress2: String? = "",

    @SerializedName(value = "physicalState")
    val physicalState: String = "",

    @SerializedName(value = "physicalPostalCode")
    val physicalPostalCode: String = "",

    @SerializedName(value = "physicalRegion")
    val physicalRegion: String = "",

    @SerializedName(value = "physicalCountry")
    val physicalCountry: String = "",

    @SerializedName(value = "country")
    val country: Country?,

    ) {
    /**
     * Joins the street lines with ", " and drops any that are null, empty or whitespace only, so
     * "12 Main St" and "Unit 4" give "12 Main St, Unit 4", a blank second line gives "12 Main St",
     * and two blanks give "". City, state, postal code and country are left out.
     */
    fun formatAddress() = sequenceOf(physicalAddress, physicalAddress2)
        .filterNot { it.isNullOrBlank() }
        .joinToString(", ")
}
