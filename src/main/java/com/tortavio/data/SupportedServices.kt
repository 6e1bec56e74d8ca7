package com.tortavio.data

/**
 * Which readings a connected wearable offers, as last reported through onServicesRegistered.
 */
data class SupportedServices(
    val heartRate: Boolean,
    val steps: Boolean,
    val distance: Boolean
)
