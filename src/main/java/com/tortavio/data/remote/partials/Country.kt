/*
 * Holds a country id plus its currency code and name, defaulting to zero and empty strings.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

data class Country constructor(
    @SerializedName("countryId")
    val countryId: Int = 0,

    @SerializedName("countryCurrencyCode")
    val countryCurrencyCode: String = "",

    @SerializedName("countryCurrencyName")
    val countryCurrencyName: String = "",

)
