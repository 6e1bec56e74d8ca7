/*
 * Holds a wearable's display choices, version and identity strings, alarms and activity data, and
 * packs the five display bytes into one 20-byte array. Every field has a default, so an empty
 * instance can be built with no arguments.
 */
package com.tortavio.data.local

import app.ble.device.AspireAlarm

data class OtfWearableDeviceSettings(
    val isSyncing: Boolean = false,
    val timeFormat: Byte = 0,
    val dateFormat: Byte = 0,
    val watchFace: Byte = 0,
    val unit: Byte = 0,
    val language: Byte = 0,
    val firmwareVersion: String = "",
    val hardwareVersion: String = "",
    val macAddress: String = "",
    val serialNumber: String = "",
    val alarms: Array<AspireAlarm> = emptyArray(),
    val dailyActivitySummary: DailyActivitySummary = DailyActivitySummary(),
    val weeklyActivityData: DailyActivityDetails = DailyActivityDetails()
) {
    /**
     * Builds a new array on every read. Indexes 1 to 5 hold time format, date format, watch face,
     * unit and language in that order. Index 0 and indexes 6 to 19 stay zero.
     */
    val deviceDisplaySettings: ByteArray get() {
        val deviceDisplaySettings = ByteArray(20)
        deviceDisplaySettings[1] = timeFormat
        deviceDisplaySettings[2] = dateFormat
        deviceDisplaySettings[3] = watchFace
        deviceDisplaySettings[4] = unit
        deviceDisplaySettings[5] = language
        return deviceDisplaySettings
    }
}
