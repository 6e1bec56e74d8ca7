/*
 * Holds the JSON body Gson writes when a device's push notification token is sent. The key
 * mobileAppDeviceId is filled from the property deviceId.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is required and non-null.
 */
data class SetPushNotificationTokenRequest(
    @SerializedName("mobileAppToken")
    val mobileAppToken: String,
    @SerializedName("mobileAppOSVersion")
    val mobileAppOSVersion: String,
    @SerializedName("mobileAppDeviceId")
    val deviceId: String,
    @SerializedName("mobileAppPlatform")
    val mobileAppPlatform: String,
    @SerializedName("testMode")
    val testMode: Boolean,
    @SerializedName("mobileAppLocale")
    val mobileAppLocale: String
)
