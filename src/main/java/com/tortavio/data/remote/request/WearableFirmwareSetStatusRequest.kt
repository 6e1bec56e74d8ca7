/*
 * Gson request body of five strings, each sent under a JSON key identical to its property name.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class WearableFirmwareSetStatusRequest(
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("firmwareVersion") val firmwareVersion: String,
    @SerializedName("statusType") val statusType: String,
    @SerializedName("status") val status: String,
    @SerializedName("deviceId") val deviceId: String
)
