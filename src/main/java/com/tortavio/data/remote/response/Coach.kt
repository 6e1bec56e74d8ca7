/*
 * Coach entry parsed from JSON, with name read from the first_name key.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class Coach(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("first_name")
    val name: String,
)
