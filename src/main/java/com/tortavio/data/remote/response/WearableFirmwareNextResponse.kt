/*
 * Gson model of the server's answer about a wearable's next firmware, with every field nullable;
 * toFirmware merges it with the caller's device details into a FirmwareUpdate.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.FirmwareUpdate

data class WearableFirmwareNextResponse(
    @SerializedName("updateNeeded")
    val updateNeeded: Boolean?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("firmwareName")
    val firmwareName: String?,
    @SerializedName("versionNumber")
    val versionNumber: String?,
    @SerializedName("url")
    val url: String?,
    ) {

    /**
     * Copies each server field unchanged, stores versionNumber as updateVersionNumber, adds the
     * given address and current version, and always sets firmwareFilePath to null.
     */
    fun toFirmware(deviceAddress: String, currentFirmwareVersion: String)
        = FirmwareUpdate(
            deviceAddress = deviceAddress,
            currentFirmwareVersion = currentFirmwareVersion,
            updateNeeded =  updateNeeded,
            deviceName = deviceName,
            firmwareName = firmwareName,
            updateVersionNumber = versionNumber,
            url = url,
            firmwareFilePath = null
        )
}
