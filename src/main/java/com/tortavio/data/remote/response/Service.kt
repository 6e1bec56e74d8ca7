/*
 * Models a purchasable service item, read by Gson, with an optional studio. Callers check
 * requiredDataNotNull before using the item.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.remote.partials.Studio

data class Service(
    @SerializedName("serviceUUId") val uuid: String?,
    @SerializedName("name") val name: String? = "",
    @SerializedName("qty") val quantity: Int? = 0,
    @SerializedName("price") val price: String? = "",
    @SerializedName("taxRate") val taxRate: String? = "",
    @SerializedName("studio") val studio: Studio?,
) {

    /**
     * Returns true only when uuid, name, quantity and price are all non-null; taxRate and studio
     * are never checked.
     */
    fun requiredDataNotNull(): Boolean {
        if (uuid == null ||
            name == null ||
            quantity == null ||
            price == null
        ) {
            return false
        }
        return true
    }
}
