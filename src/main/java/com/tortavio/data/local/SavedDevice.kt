package com.tortavio.data.local

/*
 * Saved Device data.
 */
data class SavedDevice(
    val deviceAddress: String,
    val deviceImage: Int,
    val deviceName: String,
    var isConnected: Boolean,
)
