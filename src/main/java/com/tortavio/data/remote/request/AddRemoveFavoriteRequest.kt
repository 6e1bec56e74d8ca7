/*
 * Gson request body carrying studio ids under the "studioUUIds" key, with no action field.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class AddRemoveFavoriteRequest(
    @SerializedName("studioUUIds")
    val studioUUIds: Array<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AddRemoveFavoriteRequest

        if (!studioUUIds.contentEquals(other.studioUUIds)) return false

        return true
    }

    /**
     * Uses contentHashCode so that arrays with equal content give equal hashes, matching the
     * content-based equals above.
     */
    override fun hashCode(): Int {
        return studioUUIds.contentHashCode()
    }
}
