package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

// Phone Edit
data class EditPhoneRequest(
    @SerializedName("phoneNumber") val phoneNumber: String
)
