/*
 * Lists the user actions the app reports to analytics. Each constant pairs a code name with the
 * human-readable label that getValue returns. The label is the text that gets reported, so
 * renaming a constant leaves the reported text unchanged, while editing a label changes it. A
 * cached EnumEntries list gives callers the constants in declaration order without copying the
 * values() array on every call.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEvent {
    /**
     * Constant names and labels need not match: ASPIRE_SET_WATCH_FACE reports "Set Watch Face" and
     * SELECT_OOWS_TYPE reports "Select Workout Type". Code that looks events up by text must
     * therefore compare against getValue(), not name().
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
    ASPIRE_SET_WATCH_FACE("Set Watch Face"),
    DEVICE_DISCONNECTED("Device Disconnected"),
    DEVICE_DISCONNECTED_ALERT_TAP("Device Disconnected - Alert Tap"),
    ASPIRE_SET_ALARM("Set Alarm"),
    SELECT_OOWS_TYPE("Select Workout Type"),
    MOBILE_FAQ_CLICKED("Mobile FAQs Click"),
    PRIVACY_POLICY_CLICKED("Privacy Policy Click"),
    SHARE_PERFORMANCE_SUMMARY("Share Performance Summary (Tap)"),
    BOOKING_WARNING_RESPONSE("Booking Warning Response"),
    SHOW_PASSWORD("Show Password"),
    CONTACT_APP_SUPPORT("Contact App Support"),
    SHOP_OTF("Shop Examplefit"),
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
     * From here on some labels switch from the spaced title style to camelCase text such as
     * "splatPointsFAQTapped". Each label must be kept exactly as written, because String.equals
     * comparisons are case-sensitive.
     */
    DISPLAY_SPLATS_POINT_FAQ("splatPointsFAQTapped"),
    LAST_CLASS_SUMMARY_SELECTED("selectedLastClassSummary"),
    ATTENDED_CLASS_TAPPED("attendedClassTapped"),
    RATED_CLASS_AND_COACH("ratedClassAndCoach"),
    VIEW_HR_GRAPH("View Heart Rate Activity (Tap)"),
    SHARED_HR_GRAPH("Share HR Graph (Tap)"),
    SHARED_DRI_TRI("Share DRI TRI (Tap)"),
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
     * Each challenge gets a parallel set of events: preview tapped, share tapped, shared preview
     * and promotion tapped. Mayhem and Push 30 also have an icon-tapped event; the later
     * challenges do not.
     */
    MAYHEM_CHALLENGE_ICON_TAPPED("Mayhem Challenge Icon Tapped"),
    MAYHEM_CHALLENGE_SHARE_PREVIEW_TAPPED("Share Mayhem Preview (Tap)"),
    MAYHEM_CHALLENGE_SHARE_TAPPED("Share Mayhem (Tap)"),
    MAYHEM_CHALLENGE_SHARED_PREVIEW("Share Mayhem"),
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

    HELL_WEEK_CHALLENGE_SHARE_PREVIEW_TAPPED("Share Ralmefen Preview (Tap)"),
    HELL_WEEK_CHALLENGE_SHARE_TAPPED("Share Ralmefen (Tap)"),
    HELL_WEEK_CHALLENGE_SHARED_PREVIEW("Share Ralmefen"),
    HELL_WEEK_CHALLENGE_PROMOTION_TAPPED("Ralmefen Challenge Share Button Tapped"),

    TWELVE_DAYS_CHALLENGE_SHARE_PREVIEW_TAPPED("Share 12 Days Preview (Tap)"),
    TWELVE_DAYS_CHALLENGE_SHARE_TAPPED("Share 12 Days (Tap)"),
    TWELVE_DAYS_CHALLENGE_SHARED_PREVIEW("Share 12 Days"),
    /**
     * The semicolon after this constant closes the list. A constant's position in the list sets
     * its ordinal and its place in getEntries(), so inserting one in the middle shifts every later
     * entry.
     */
    TWELVE_DAYS_CHALLENGE_PROMOTION_TAPPED("12 Days Challenge Share Button Tapped");

    /**
     * Built once when the class loads, from values(). getEntries() hands out this same list each
     * time, so callers avoid the fresh array that every values() call allocates.
     */
    private static final EnumEntries<AnalyticsEvent> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Set once per constant by the constructor. It is non-null for every constant declared here,
     * because each passes a string literal.
     */
    private final String value;

    public static EnumEntries<AnalyticsEvent> getEntries() {
        return entries;
    }

    AnalyticsEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
