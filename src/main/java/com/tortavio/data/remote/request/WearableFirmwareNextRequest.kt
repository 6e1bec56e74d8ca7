/*
 * Carries a device name and firmware version, serialized by Gson under matching JSON keys.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class WearableFirmwareNextRequest(
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("firmwareVersion") val firmwareVersion: String
)
