/*
 * Purchase request body that names a single service by UUID under the serviceUUId key.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * By default it buys one unit, sends no email and has test off.
 */
data class PurchaseRequest(
    @SerializedName("serviceUUId")
    val uuid: String,
    @SerializedName("quantity")
    val quantity: Int = 1,
    @SerializedName("sendEmail")
    val sendEmail: Boolean = false,
    @SerializedName("test")
    val test: Boolean = false,
)
