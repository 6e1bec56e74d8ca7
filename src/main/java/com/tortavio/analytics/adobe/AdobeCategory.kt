/*
 * Holds fixed category labels as compile-time constants in a stateless object. Unlike the action
 * names, these are Title Case phrases that may contain spaces or hyphens, such as "Sign-in".
 */
package com.tortavio.analytics.adobe

object AdobeCategory {

    const val SUPPORTED_ERRORS = "Supported Errors"
    const val APP_SUPPORT = "App Support"
    const val BOOKING = "Booking"
    const val CREATE_ACCOUNT = "Create Account"
    const val EXTERNAL_REDIRECTS = "External Redirects"
    const val CONTENT = "Content"
    const val CLASSES = "Classes"
    const val WAITLIST = "Waitlist"
    const val BOOKING_FILTERS = "Booking Filters"
    const val SIGN_IN = "Sign-in"
    const val SIGN_OUT = "Sign-out"
    const val STUDIOS = "Studios"
    /**
     * Same text as `AdobeAction.DEVICES`, defined separately.
     */
    const val DEVICES = "Devices"
    const val OUT_OF_STUDIO_WORKOUTS = "Out-of-studio Workouts"
    const val PERMISSIONS = "Permissions"
    const val NOTIFICATIONS = "Notifications"
    const val LEGAL = "Legal"
    const val SETTINGS = "Settings"
    const val NAVIGATION = "Navigation"
    const val PERFORMANCE = "Performance"
    const val UTILITIES = "Utilities"
}
