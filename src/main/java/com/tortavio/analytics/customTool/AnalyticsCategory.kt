/*
 * Declares category values as inlined const strings in title case with spaces or hyphens, such as
 * "Sign-in". AnalyticsAction.SIGN_IN is "signIn" while AnalyticsAction.DEVICES equals DEVICES
 * here, so qualify each use by its object name.
 */
package com.tortavio.analytics.customTool

object AnalyticsCategory {
    const val CREATE_ACCOUNT = "Create Account"
    const val SIGN_IN = "Sign-in"
    const val UTILITIES = "Utilities"
    const val APP_SUPPORT = "App Support"
    const val BOOKING_FILTERS = "Booking Filters"
    const val SIGN_OUT = "Sign-out"
    const val CONTENT = "Content"
    const val NOTIFICATIONS = "Notifications"
    const val DEVICES = "Devices"
    const val CLASSES = "Classes"
    const val BOOKING = "Booking"
    const val SETTINGS = "Settings"
    const val PERMISSIONS = "Permissions"
    const val WAITLIST = "Waitlist"
    const val SUPPORTED_ERRORS = "Supported Errors"
    const val STUDIOS = "Studios"
    const val LEGAL = "Legal"
    const val NAVIGATION = "Navigation"
    const val OUT_OF_STUDIO_WORKOUTS = "Out-of-studio Workouts"
    const val EXTERNAL_REDIRECTS = "External Redirects"
    const val PERFORMANCE = "Performance"

}
