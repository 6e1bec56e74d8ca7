/*
 * Gson request body listing studio ids plus an action string that defaults to "Add". Equality
 * compares the array by its content.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class AddFavoritesRequest(
    @SerializedName("studioIds")
    val studioIds: Array<String>,

    @SerializedName("action")
    val action: String = "Add"
) {
    /**
     * A generated data class equals would compare the array by reference, so contentEquals is used
     * here and hashCode below matches it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AddFavoritesRequest

        if (!studioIds.contentEquals(other.studioIds)) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = studioIds.contentHashCode()
        result = 31 * result + action.hashCode()
        return result
    }
}
