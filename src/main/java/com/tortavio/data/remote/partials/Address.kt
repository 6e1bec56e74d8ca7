/*
 * Gson model of an address as the server sends it, with conversions to the local LocalAddress
 * model and to an UpdateAddress payload. Both conversions replace each null field with an empty
 * string.
 */
package com.tortavio.data.remote.partials

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.LocalAddress

/**
 * JSON keys differ from property names: "suburb" fills city and "territory" fills state, so
 * renaming a property leaves the wire format unchanged.
 */
data class Address(
    @SerializedName("memberAddressUUId") val uuid: String? = "",
    @SerializedName("type") val addressType: String?,
    @SerializedName("address1") var addressLine1: String? = "",
    @SerializedName("address2") var addressLine2: String? = "",
    @SerializedName("suburb") var city: String? = "",
    @SerializedName("territory") var state: String? = "",
    @SerializedName("postalCode") var postalCode: String? = "",
    @SerializedName("country") var country: String? = "",
) {

    /** Convert Network address into Local address model**/
    fun toAddress(): LocalAddress {
        return LocalAddress(
            uuid = uuid ?: "",
            addressType = addressType ?: "",
            addressLine1 = addressLine1 ?: "",
            addressLine2 = addressLine2 ?: "",
            city = city ?: "",
            state = state ?: "",
            postalCode = postalCode ?: "",
            country = country ?: ""
        )
    }

    /**
     * Leaves out uuid, unlike toAddress; for example, uuid "x" with city null yields an
     * UpdateAddress with city "" and no id.
     */
    fun toUpdateAddress(): UpdateAddress {
        return UpdateAddress(
            addressType = addressType ?: "",
            addressLine1 = addressLine1 ?: "",
            addressLine2 = addressLine2 ?: "",
            city = city ?: "",
            state = state ?: "",
            postalCode = postalCode ?: "",
            country = country ?: "",
        )
    }
}
