/*
 * Holds a studio's physical country id and the nested details that HomeStudio takes countryCode
 * from.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

data class HomeStudioLocation(

    @SerializedName("physicalCountryId")
    val countryId: Int = 0,

    @SerializedName("physicalCountryDetails")
    val physicalCountryDetails: PhysicalCountryDetails? = null
)
