/*
 * Holds a booked coach's first name and image URL, read from JSON by Gson.
 */
package com.tortavio.data.remote.response.booking

import com.google.gson.annotations.SerializedName

data class BookedCoach(
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
)
