package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

// Name Edit
data class EditNameRequest(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String
)
