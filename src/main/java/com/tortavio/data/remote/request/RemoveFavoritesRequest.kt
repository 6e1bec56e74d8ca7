/*
 * Request body with an array of studio IDs and an action.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * The action defaults to Remove.
 */
data class RemoveFavoritesRequest(
    @SerializedName("studioIds")
    val studioIds: Array<String>,
    @SerializedName("action")
    val action: String = "Remove"
)
