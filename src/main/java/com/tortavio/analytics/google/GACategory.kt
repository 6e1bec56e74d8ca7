/*
 * Maps each category constant to the fixed text held in value. It is kept apart from GAAction, so
 * the same text, such as Sign-in or Supported Errors, can appear in both enums.
 */
package com.tortavio.analytics.google

enum class GACategory(val value: String) {

    SIGN_IN("Sign-in"),
    SIGN_OUT("Sign-out"),
    CREATE_ACCOUNT("Create Account"),
    STUDIOS("Studios"),
    PERMISSIONS("Permissions"),
    BOOKING("Booking"),
    BOOKING_FILTERS("Booking Filters"),
    CHANGE_PASSWORD("Change Password"),
    SETTINGS("Settings"),
    WAITLIST("Waitlist"),
    SUPPORTED_ERRORS("Supported Errors"),
    CLASSES("Classes"),
    OUT_OF_STUDIO_WORKOUTS("Out-of-studio Workouts"),
    OUT_OF_STUDIO("Out of Studio"),
    DEVICES("Devices"),
    UTILITIES("Utilities"),
    PERFORMANCE("Performance"),
    APP_SUPPORT("App Support"),
    EXTERNAL_REDIRECTS("External Redirects"),
    NAVIGATION("Navigation"),
    CONTENT("Content"),
    NOTIFICATIONS("Notifications"),
    LEGAL("Legal"),
    /**
     * Here too the text differs from the name: Max HR Card here, then Splat Points Performance
     * below, and VelneRa for the DRI_TRI entries.
     */
    MAX_HR_ZONE_DESCRIPTION("Max HR Card"),
    SPLAT_POINT_FAQ_SEGMENT("Splat Points Performance"),
    RATING_CLASS_COACH("Rated Class and Coach"),
    CHALLENGE("Challenge"),
    HEART_RATE_GRAPH("HR Graph"),
    DRI_TRI_SHARE("VelneRa Share"),
    DRI_TRI_CLOSE("VelneRa Close Share Preview"),
    CHALLENGE_PROMOTION("Challenge Base Screen Promotion"),
    REFERRAL_SHARE_LINK("Share Referral Link"),
    REFERRAL_RESTRICTIONS_APPLY("Referral Restrictions Apply"),
    /**
     * This is the last entry, so new categories go before this semicolon.
     */
    REFERRAL_SHARE_LINK_BY("Referral Shared Link by Third Party App");
}
