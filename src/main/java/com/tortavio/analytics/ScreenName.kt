/*
 * Gives each analytics screen a fixed text label wrapped in a small value type, so callers pass a
 * ScreenName rather than a raw string. The private constructor means instances only come from the
 * companion's constants and its four detail factories. Those factories build labels at runtime
 * from a section prefix and an optional title. Equality and hashing look only at the wrapped text,
 * so two separately created instances with the same label compare equal and collide as map keys.
 */
package com.tortavio.analytics

/**
 * Because the constructor is private, code outside this class cannot invent new labels; adding a
 * screen means adding a constant or factory here.
 */
class ScreenName private constructor(val value: String) {

    override fun toString(): String {
        // Used for debugging output and not as the analytics label itself; callers wanting the raw
        // label should read value. For example, WELCOME prints as ScreenName(value='Welcome').
        return "ScreenName(value='$value')"
    }

    override fun equals(other: Any?): Boolean {
        // Identity check short-circuits the common case of comparing a shared companion constant
        // against itself.
        if (this === other) return true
        // A null other has a null javaClass, which differs from this class, so null returns false
        // here without a separate check.
        if (other?.javaClass != javaClass) return false
        // Smart cast after the class check, letting value be read from other.
        other as ScreenName
        return value == other.value
    }

    override fun hashCode(): Int {
        // Hashes only value so that the hash agrees with equals, keeping instances with the same
        // label interchangeable in hash sets and maps.
        return value.hashCode()
    }

    companion object {

        /**
         * A null title becomes empty text, so the separator is kept and the label ends with a
         * trailing " - ". For example, title "Spring" gives "BackAtItChallenge - Spring", while
         * null gives "BackAtItChallenge - ".
         */
        fun backAtItTrackerDetail(title: String?): ScreenName {
            return ScreenName("BackAtItChallenge${" - "}${title ?: ""}")
        }
        /**
         * The prefix matches CHALLENGE_TRACKER's label, but the result always contains " - ", so
         * it never equals that constant. For example, "Plank" gives "Challenges - Plank".
         */
        fun challengeTrackerDetail(title: String?): ScreenName {
            return ScreenName("Challenges${" - "}${title ?: ""}")
        }
        fun equipmentTrackerDetail(title: String?): ScreenName {
            // A " Detail" suffix follows the title, so a null title leaves two spaces between the
            // separator and the suffix. For example, "Rower" gives "Equipment - Rower Detail",
            // while null gives "Equipment -  Detail".
            return ScreenName("Equipment${" - "}${title ?: ""} Detail")
        }
        fun equipmentBenchmarkDetail(title: String?): ScreenName {
            // Same shape as the equipment factory, with a different prefix. For example, "Mile"
            // gives "Benchmarks - Mile Detail".
            return ScreenName("Benchmarks${" - "}${title ?: ""} Detail")
        }

        /**
         * Holds empty text, so it is the only constant whose label is blank.
         */
        val DEFAULT = ScreenName("")
        val WELCOME = ScreenName("Welcome")
        val SIGN_IN = ScreenName("Sign-in")
        val FORGOT_PASSWORD = ScreenName("Forgot Password")
        val ENTER_CODE = ScreenName("Enter Code (Forgot Password)")
        val SET_PASSWORD = ScreenName("Set New Password")
        val CREATE_ACCOUNT = ScreenName("Create Account")
        val ENTER_CODE_CREATE_ACCOUNT = ScreenName("Enter Code (Create Account)")
        val SEARCH_STUDIOS_SCREEN = ScreenName("Studio Search")
        val LOCATION_PRIMER_SCREEN = ScreenName("Location Primer")
        val STUDIO_DETAIL = ScreenName("Studio Detail")
        val CALENDAR_PRIMER_SCREEN = ScreenName("Calendar Primer")
        val CELEBRATE_BOOKING_SCREEN = ScreenName("Booking Confirmation")
        val WAITLIST_CLASS_SCREEN = ScreenName("Waitlist Confirmation")
        val TERMS_AND_CONDITIONS = ScreenName("Terms And Conditions")
        val MY_STUDIOS = ScreenName("My Studios")
        val BOOKING = ScreenName("Booking")
        /**
         * This label is distinct from both WELCOME and SIGN_IN, so the three never compare equal.
         */
        val WELCOME_SIGN_IN = ScreenName("Welcome (Sign-in)")
        val PERSONAL_INFORMATION = ScreenName("Settings - Personal Information")
        val BUY_CLASSES = ScreenName("Buy Classes")
        val BUY_CLASSES_CONFIRMATION = ScreenName("Buy Classes - Confirmation")
        val RATING_CLASSES_CONFIRMATION = ScreenName("Rating Classes and Coach - Confirmation")
        val SETTINGS = ScreenName("Settings")
        val CREDIT_CARD_INFO = ScreenName("Enter Credit Card Info")
        val BILLING_INFO = ScreenName("Enter Billing Info")
        val EDIT_NAME = ScreenName("Settings - Personal Information - Name")
        val USER_AGREEMENT_SIGN_INFO = ScreenName("User Agreement Sign Signature Collector")
        val USER_AGREEMENT_WEBVIEW = ScreenName("User Agreement Sign WebView")
        val USER_AGREEMENT_SIGNED_DOCS = ScreenName("User Agreement Signed Documents")
        val USER_AGREEMENT_WEBVIEW_PDF_READER = ScreenName("User Agreement Pdf Reader WebView")
        val USER_AGREEMENT_SIGN_COMPLETED = ScreenName("User Agreement Signed Completed")
        val USER_AGREEMENT_BASE = ScreenName("User Agreement Base Activity")
        val SHARE_CONTENT_ACTIVITY = ScreenName("Share Content Activity Container")
        val USER_AGREEMENT_CONFIRM_INFO = ScreenName("User Agreement Confirm Personal Information")
        val CHANGE_PASSWORD = ScreenName("Settings - Change Password")
        val HOME_STUDIO = ScreenName("Home Studio")
        val HOME_STUDIO_DETAIL = ScreenName("Home Studio Detail")
        val PAYMENT_HISTORY = ScreenName("Settings - Payment History")
        val NOTIFICATIONS = ScreenName("Notifications")
        val NOTIFICATIONS_GIVE_SECOND_CHANCE = ScreenName("Notifications - Give Us a Second Chance")
        val NOTIFICATIONS_RECONNECT = ScreenName("Notifications - Let's Reconnect")
        val MORE_INFORMATION_NEEDED = ScreenName("More Info Needed")
        val ENTER_BIRTHDATE = ScreenName("Enter Birthdate")
        val ENTER_NAME = ScreenName("Enter Name")
        val ENTER_GENDER = ScreenName("Enter Gender")
        val ENTER_PHONE_NUMBER = ScreenName("Enter Phone Number")
        val BILLING_INFORMATION = ScreenName("Settings - Billing Information")
        val MY_CLASSES = ScreenName("My Classes")
        val CLASS_HISTORY = ScreenName("Class History")
        val SEARCHING_FOR_DEVICES = ScreenName("Searching For Devices")
        val NO_DEVICES_FOUND = ScreenName("No Devices Found")
        val DEVICE_CONNECTED = ScreenName("Device Connected")
        val ADD_DEVICE = ScreenName("Add Device")
        val EDIT_CALENDAR = ScreenName("Edit Calendar")
        val NEW_ACCOUNT_FAQ = ScreenName("New Account FAQ")
        val PERMISSIONS = ScreenName("Permissions")
        val UNRECOGNIZED_EMAIL = ScreenName("Unrecognized Email")
        val ANNOUNCEMENTS = ScreenName("Announcements")
        val SPLAT_POINTS_FAQ = ScreenName("Splat Points FAQ")
        val MAX_HEART_ZONES = ScreenName("Max HR Zones")
        val REFER_FRIEND = ScreenName("Refer A Friend")
        val REFER_FRIEND_CELEBRATION = ScreenName("Refer A Friend Celebration")
        val HEART_RATE_REPLAY = ScreenName("HR REPLAY CHART")
        val DRI_TRI_SHARING = ScreenName("Dri Tri Share Results")
        val GRAPH_SHARE_SHEET = ScreenName("Framed SecBySec Graph ShareSheet")
        val BASE = ScreenName("Base")
        val UPCOMING = ScreenName("Upcoming Classes")
        val SHOP_OTF = ScreenName("Shop OTF")
        val DEVICE_SUMMARY = ScreenName("Device Summary")
        val PERSONAL_STATS = ScreenName("Personal Stats")
        val WORKOUTS = ScreenName("Workouts")
        val ALL_PERFORMANCE = ScreenName("All Performance Details")
        val TREADMILL_PERFORMANCE = ScreenName("Treadmill Performance")
        val ASPIRE = ScreenName("Aspire")
        val ASPIRE_ALARM = ScreenName("Aspire Alarm")
        val SET_WATCH_FACE = ScreenName("Set Watch Face")
        val OUT_OF_STUDIO_SELECTION = ScreenName("Out-of-studio Selection")
        val BODY_COMP_LIST = ScreenName("Body Composition List")
        val BODY_COMP_CARDS = ScreenName("Body Composition Cards")
        val BODY_COMP_CARD_DETAIL = ScreenName("Body Comp Detail")
        val VIDEO_DETAIL = ScreenName("Video Detail")
        val VIDEO_GUIDED_PLAYER = ScreenName("Video Guided Player")
        val OUTOFSTUDIO_MAP_WORKOUT = ScreenName("Out of Studio Map Workout")
        /**
         * The label extends OUTOFSTUDIO_MAP_WORKOUT's text with " Summary", but equality is exact
         * string match, so the two remain separate screens.
         */
        val OUTOFSTUDIO_MAP_WORKOUT_SUMMARY= ScreenName("Out of Studio Map Workout Summary")
        val VIDEO_GUIDED_PLAYER_NO_HRM = ScreenName("Video Guided Player No Hrm")
        val OUT_OF_STUDIO_WORKOUTS = ScreenName("Out-of-studio Workouts")
        /**
         * This is the list-level label; per-challenge screens come from challengeTrackerDetail
         * instead.
         */
        val CHALLENGE_TRACKER = ScreenName("Challenges")
        val CHALLENGE_MULTIDAY = ScreenName("Challenge Multi-day")
        val SHARE_CONTENT_DATA = ScreenName("Share Content Data")
        val TEMPLATESCREEN = ScreenName("Template Screen")
        val WORKOUT_VOD_CATEGORIES = ScreenName("Workout Vod Categories")
        val WORKOUT_VOD_DETAILS = ScreenName("Workout Vod Details")
        val COUNTDOWN_321 = ScreenName("321 Countdown")
        val WORKOUTS_TAB = ScreenName("Workouts Tab")
        /**
         * The trailing "2" makes this label differ from NO_DEVICES_FOUND, so the two are reported
         * and compared as separate screens.
         */
        val NO_DEVICES_FOUND2 = ScreenName("No Devices Found2")
        val DEVICE_FIRMWARE_INSTRUCTIONS = ScreenName("Device Firmware Instructions")
        val DEVICE_FIRMWARE_UPDATE = ScreenName("Device Firmware Update")
    }
}
