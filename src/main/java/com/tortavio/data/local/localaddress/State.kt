package com.tortavio.data.local.localaddress

import com.google.gson.annotations.SerializedName

/*
 * Part of the Country data. State with its code & name.
 */
data class State(
    @SerializedName("Code") val code: String?,
    @SerializedName("Name") val name: String?
)
