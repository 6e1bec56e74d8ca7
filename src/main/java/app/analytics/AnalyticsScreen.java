/*
 * Names the screens that analytics reports are attached to, each constant carrying the label text
 * that getValue returns. It follows the same pattern as the event enum, including a cached
 * EnumEntries list in declaration order.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsScreen {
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
    /**
     * Its label matches that of AnalyticsEvent.SUPPORTED_ERRORS_TRIGGER. The two enums are
     * separate types, so the shared text only meets where both are handled as plain strings.
     */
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
    REFERRAL_SHARE_LINK_BY("Referral Shared Link by Third Party App");

    /**
     * Created once when the enum loads, so getEntries() returns one shared list instead of the new
     * array that each values() call builds.
     */
    private static final EnumEntries<AnalyticsScreen> entries = EnumEntriesKt.enumEntries(values());

    private final String value;

    public static EnumEntries<AnalyticsScreen> getEntries() {
        return entries;
    }

    AnalyticsScreen(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
