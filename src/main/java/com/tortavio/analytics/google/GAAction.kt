/*
 * Maps each tracked user action to the fixed text held in value; the constant name is only a
 * handle in code, and the string is what callers read from value. Entries are grouped loosely by
 * feature: account, studio search, booking, workouts and devices, settings and permissions,
 * performance screens, referrals, and then one block per challenge. Each challenge block repeats
 * the same share-preview, share, shared and promotion entries, so a new challenge can be added by
 * copying one block and changing the name in every string.
 */
package com.tortavio.analytics.google

enum class GAAction(val value: String) {

    /**
     * The same text can also appear in another enum, such as GACategory.SIGN_IN, because each enum
     * keeps its own strings.
     */
    SIGN_IN("Sign-in"),
    FORCED_SIGN_OUT("Forced Sign-out"),
    SIGN_OUT("Sign-out"),
    FORGOT_PASSWORD("Forgot Password"),
    SET_NEW_PASSWORD("Set New Password"),
    CONFIRM_NEW_ACCOUNT("Confirm New Account"),
    STUDIO_SEARCH("Studio Search"),
    SEARCH_AREA("Search Area"),
    CALL_A_STUDIO("Call A Studio"),
    GET_DIRECTIONS("Get Directions"),
    EMAIL_A_STUDIO("Email a Studio"),
    REMOVE_FAVORITE_STUDIO("Remove Favorite Studio"),
    FAVORITE_STUDIO("Favorite Studio"),
    ACCESS_LOCATION("Access Location"),
    CONFIRMATION_OPT_OUT("Confirmation Opt-out"),
    BOOKING_CONFIRMATION_INVITE_FRIENDS("Booking Confirmation Invite Friends (Tap)"),
    BOOK_A_CLASS("Book a Class"),
    JOIN_WAITLIST("Join Waitlist"),
    BY_DATE("By Date"),
    BY_TIME("By Time"),
    BY_LOCATION("By Location"),
    CHANGE_PASSWORD("Change Password"),
    LEAVE_WAITLIST("Leave Waitlist"),
    REMOVE_A_CLASS("Remove a Class"),
    ADD_CLASSES_TO_CALENDAR("Add Classes to Calendar"),
    BUY_CLASSES("Buy Classes"),
    START_WORKOUT("Start Workout"),
    PAUSE_WORKOUT("Pause Workout"),
    RESUME_WORKOUT("Resume Workout"),
    FINISH_WORKOUT("Finish Workout"),
    WORKOUT_SAVE("Workout Save"),
    PAIR_NEW_DEVICE("Pair New Device"),
    /**
     * The text leaves out the ASPIRE of the name, as ASPIRE_SET_ALARM does, so searching reported
     * text for the constant name will not find either one.
     */
    ASPIRE_SET_WATCH_FACE("Set Watch Face"),
    DEVICE_DISCONNECTED("Device Disconnected"),
    DEVICE_DISCONNECTED_ALERT_TAP("Device Disconnected - Alert Tap"),
    ASPIRE_SET_ALARM("Set Alarm"),
    /**
     * The value reads Select Workout Type and does not contain the OOWS of the name.
     */
    SELECT_OOWS_TYPE("Select Workout Type"),
    MOBILE_FAQ_CLICKED("Mobile FAQs Click"),
    PRIVACY_POLICY_CLICKED("Privacy Policy Click"),
    SHARE_PERFORMANCE_SUMMARY("Share Performance Summary (Tap)"),
    BOOKING_WARNING_RESPONSE("Booking Warning Response"),
    SHOW_PASSWORD("Show Password"),
    CONTACT_APP_SUPPORT("Contact App Support"),
    SHOP_OTF("Shop OTF"),
    SCREEN_SWIPE("Screen Swipe"),
    SCREEN_TAP("Screen Tap"),
    BOOKING_SURCHARGE_RESPONSE("Booking Surcharge Response"),
    BUY_MORE_CLASSES_RESPONSE("Buy More Classes Response"),
    VIDEO_PLAY("Video Play"),
    EMAIL_MARKETING("Email Marketing"),
    EMAIL_TRANSACTIONS("Email Transactions"),
    TEXT_MARKETING("Text Marketing"),
    TEXT_TRANSACTIONS("Text Transactions"),
    LOCATION_PERMISSION("Location Permission Toggle"),
    NOTIFICATION_PERMISSION("Notifications Permission Toggle"),
    CALENDAR_PERMISSION("Calendar Permission Toggle"),
    SUPPORTED_ERRORS_TRIGGER("Supported Errors"),
    ACCEPT_TC("Accept T&C"),
    DECLINE_TC("Decline T&C"),
    ZENDESK_BANNER_TAP("Zendesk Banner (Tap)"),
    CARD_SWIPE("Card Swipe"),
    DISPLAY_MAX_HR_ZONE_TAP("My HR Zones Button Tapped"),
    /**
     * This entry and the next three use camelCase strings instead of the title-case text around
     * them, so any code matching on the text must use this exact casing.
     */
    DISPLAY_SPLATS_POINT_FAQ("splatPointsFAQTapped"),
    LAST_CLASS_SUMMARY_SELECTED("selectedLastClassSummary"),
    ATTENDED_CLASS_TAPPED("attendedClassTapped"),
    RATED_CLASS_AND_COACH("ratedClassAndCoach"),
    VIEW_HR_GRAPH("View Heart Rate Activity (Tap)"),
    SHARED_HR_GRAPH("Share HR Graph (Tap)"),
    SHARED_DRI_TRI("Share DRI TRI (Tap)"),
    /**
     * The text says VelneRa rather than DRI TRI, matching GACategory.DRI_TRI_SHARE and
     * DRI_TRI_CLOSE.
     */
    CLOSE_DRI_TRI("Close VelneRa (Tap)"),
    CLOSE_HR_GRAPH("Close HR Graph (Tap)"),
    TAP_SHARE_HR_GRAPH_PREVIEW("Share HR Graph Preview (Tap)"),
    NO_EQUIPMENT_DIALOG("Learn More-No Equipment (Tap)"),
    NO_HEART_RATE_DIALOG("Learn More-No HR (Tap)"),
    TAP_SCRUBBING_HR_CHART("Interaction with Chart (Scrubbing or Tap)"),
    REFERRAL_SEND_LINK_TAPPED("Share Referral Link (Tap)"),
    REFERRAL_RESTRICTIONS_APPLY("Restrictions Apply (Tap)"),
    REFERRAL_SHARED("Referral Shared Link Executed"),
    /**
     * Only Mayhem and Push 30 have an ICON_TAPPED entry; the later challenge blocks start at
     * SHARE_PREVIEW_TAPPED.
     */
    MAYHEM_CHALLENGE_ICON_TAPPED("Mayhem Challenge Icon Tapped"),
    MAYHEM_CHALLENGE_SHARE_PREVIEW_TAPPED("Share Mayhem Preview (Tap)"),
    MAYHEM_CHALLENGE_SHARE_TAPPED("Share Mayhem (Tap)"),
    /**
     * The SHARED_PREVIEW text has no Preview or Tap in it, so Share Mayhem and Share Mayhem
     * Preview (Tap) are distinct strings.
     */
    MAYHEM_CHALLENGE_SHARED_PREVIEW("Share Mayhem"),
    /**
     * The PROMOTION_TAPPED text names a share button, not a promotion.
     */
    MAYHEM_CHALLENGE_PROMOTION_TAPPED("Mayhem Challenge Share Button Tapped"),

    PUSH30_CHALLENGE_ICON_TAPPED("Push 30 Challenge Icon Tapped"),
    PUSH30_CHALLENGE_SHARE_PREVIEW_TAPPED("Share Push 30 Preview (Tap)"),
    PUSH30_CHALLENGE_SHARE_TAPPED("Share Push 30 (Tap)"),
    PUSH30_CHALLENGE_SHARED_PREVIEW("Share Push 30"),
    PUSH30_CHALLENGE_PROMOTION_TAPPED("Push 30 Challenge Share Button Tapped"),

    MARATHON_CHALLENGE_SHARE_PREVIEW_TAPPED("Share Marathon Preview (Tap)"),
    MARATHON_CHALLENGE_SHARE_TAPPED("Share Marathon (Tap)"),
    MARATHON_CHALLENGE_SHARED_PREVIEW("Share Marathon"),
    MARATHON_CHALLENGE_PROMOTION_TAPPED("Marathon Challenge Share Button Tapped"),

    /**
     * All four entries in this block use Ralmefen in their text in place of the HELL_WEEK of the
     * constant names.
     */
    HELL_WEEK_CHALLENGE_SHARE_PREVIEW_TAPPED("Share Ralmefen Preview (Tap)"),
    HELL_WEEK_CHALLENGE_SHARE_TAPPED("Share Ralmefen (Tap)"),
    HELL_WEEK_CHALLENGE_SHARED_PREVIEW("Share Ralmefen"),
    HELL_WEEK_CHALLENGE_PROMOTION_TAPPED("Ralmefen Challenge Share Button Tapped"),

    TWELVE_DAYS_CHALLENGE_SHARE_PREVIEW_TAPPED("Share 12 Days Preview (Tap)"),
    TWELVE_DAYS_CHALLENGE_SHARE_TAPPED("Share 12 Days (Tap)"),
    TWELVE_DAYS_CHALLENGE_SHARED_PREVIEW("Share 12 Days"),
    /**
     * The semicolon ends the entry list, so a new entry goes before it and this line then ends in
     * a comma.
     */
    TWELVE_DAYS_CHALLENGE_PROMOTION_TAPPED("12 Days Challenge Share Button Tapped");
}
