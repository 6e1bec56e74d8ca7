/*
 * Model for an address whose city and state are serialized under the keys suburb and territory.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName

/**
 * addressType has no default, so every caller must pass it. The other fields default to "" and are
 * var, so they can be filled in after construction.
 */
data class UpdateAddress(
    @SerializedName("type")
    val addressType: String?,
    @SerializedName("address1")
    var addressLine1: String? = "",
    @SerializedName("address2")
    var addressLine2: String? = "",
    @SerializedName("suburb")
    var city: String? = "",
    @SerializedName("territory")
    var state: String? = "",
    @SerializedName("postalCode")
    var postalCode: String? = "",
    @SerializedName("country")
    var country: String? = ""
)
