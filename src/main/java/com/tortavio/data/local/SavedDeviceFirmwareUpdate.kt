/*
 * Pairs a device address string with a FirmwareUpdate value in one immutable record.
 */
package com.tortavio.data.local

data class SavedDeviceFirmwareUpdate(
        val deviceAddress: String,
        val firmwareUpdate: FirmwareUpdate
)
