/*
 * Supplies analytics screen names as a fixed set of string-backed values. Because the constructor
 * is private, every instance comes from one of the companion's constants or from one of its three
 * detail factories, which build a prefix-plus-argument pattern. Callers read the underlying text
 * through getValue. Meanwhile, equals and hashCode look only at that text, so a name built twice
 * by a factory from the same argument still matches itself as a set element or map key.
 */
package analytics2

/**
 * The private constructor closes the set of possible texts to what the companion object builds, so
 * outside code cannot create arbitrary screen names.
 */
class ScreenName private constructor(private val value: String) {

    /**
     * Returns the bare text, such as "Welcome" for WELCOME, whereas toString wraps it in extra
     * characters; code that needs the plain name must call this method.
     */
    fun getValue(): String {
        return this.value
    }

    /**
     * A null argument yields a null class, which differs from ScreenName's class, so the method
     * returns false. The class is not open, so the exact-class test accepts every ScreenName. The
     * text comparison is exact and case-sensitive, meaning "Sign-in" and "Sign-In" would count as
     * different screens.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj?.javaClass != ScreenName::class.java) {
            return false
        }
        return value == (obj as ScreenName).value
    }

    /**
     * Hashes only the text, which keeps it consistent with equals: two separate
     * getChallengeDetail("Run") results are equal and share one hash code.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Produces debug text like ScreenName(value='Welcome') rather than the bare name.
     */
    override fun toString(): String {
        return "ScreenName(value='$value')"
    }

    /**
     * These constants are created once, when the companion object is first initialised, and are
     * shared from then on. Comparing one constant against itself therefore takes the identity
     * shortcut in equals.
     */
    companion object {
        val EMPTY = ScreenName("")
        val WELCOME = ScreenName("Welcome")
        val DEVELOPER_SETTINGS = ScreenName("Developer Settings")
        val SIGN_IN = ScreenName("Sign-in")
        val FORGOT_PASSWORD = ScreenName("Forgot Password")
        val ENTER_CODE_FORGOT_PASSWORD = ScreenName("Enter Code (Forgot Password)")
        val SET_NEW_PASSWORD = ScreenName("Set New Password")
        val CREATE_ACCOUNT = ScreenName("Create Account")
        val ENTER_CODE_CREATE_ACCOUNT = ScreenName("Enter Code (Create Account)")
        val STUDIO_SEARCH = ScreenName("Studio Search")
        val LOCATION_PRIMER = ScreenName("Location Primer")
        val STUDIO_DETAIL = ScreenName("Studio Detail")
        val CALENDAR_PRIMER = ScreenName("Calendar Primer")
        val BOOKING_CONFIRMATION = ScreenName("Booking Confirmation")
        val WAITLIST_CONFIRMATION = ScreenName("Waitlist Confirmation")
        val TERMS_AND_CONDITIONS = ScreenName("Terms And Conditions")
        val MY_STUDIOS = ScreenName("My Studios")
        val BOOKING = ScreenName("Booking")
        val WELCOME_SIGN_IN = ScreenName("Welcome (Sign-in)")
        val SETTINGS_PERSONAL_INFORMATION = ScreenName("Settings - Personal Information")
        val BUY_CLASSES = ScreenName("Buy Classes")
        val BUY_CLASSES_CONFIRMATION = ScreenName("Buy Classes - Confirmation")
        val RATING_CLASSES_COACH_CONFIRMATION = ScreenName("Rating Classes and Coach - Confirmation")
        val SETTINGS = ScreenName("Settings")
        val ENTER_CREDIT_CARD_INFO = ScreenName("Enter Credit Card Info")
        val ENTER_BILLING_INFO = ScreenName("Enter Billing Info")
        val CROSS_REGIONAL_BILLING = ScreenName("Cross Regional Billing")
        val SETTINGS_PERSONAL_INFORMATION_NAME = ScreenName("Settings - Personal Information - Name")
        val USER_AGREEMENT_SIGNED_DOCUMENTS = ScreenName("User Agreement Signed Documents")
        val USER_AGREEMENT_BASE_ACTIVITY = ScreenName("User Agreement Base Activity")
        val USER_AGREEMENT_SIGN_INFO = ScreenName("User Agreement Sign Signature Collector")
        val USER_AGREEMENT_WEBVIEW = ScreenName("User Agreement Sign WebView")
        val USER_AGREEMENT_WEBVIEW_PDF_READER = ScreenName("User Agreement Pdf Reader WebView")
        val USER_AGREEMENT_CONFIRM_INFO = ScreenName("User Agreement Confirm Personal Information")
        val SETTINGS_CHANGE_PASSWORD = ScreenName("Settings - Change Password")
        val HOME_STUDIO = ScreenName("Home Studio")
        val HOME_STUDIO_DETAIL = ScreenName("Home Studio Detail")
        val SETTINGS_PAYMENT_HISTORY = ScreenName("Settings - Payment History")
        val NOTIFICATIONS = ScreenName("Notifications")
        val NOTIFICATIONS_SECOND_CHANCE = ScreenName("Notifications - Give Us a Second Chance")
        val NOTIFICATIONS_RECONNECT = ScreenName("Notifications - Let's Reconnect")
        val MORE_INFO_NEEDED = ScreenName("More Info Needed")
        val ENTER_BIRTHDATE = ScreenName("Enter Birthdate")
        val ENTER_NAME = ScreenName("Enter Name")
        val ENTER_GENDER = ScreenName("Enter Gender")
        val ENTER_PHONE_NUMBER = ScreenName("Enter Phone Number")
        val SETTINGS_BILLING_INFORMATION = ScreenName("Settings - Billing Information")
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
        val MAX_HR_ZONES = ScreenName("Max HR Zones")
        val REFER_A_FRIEND = ScreenName("Refer A Friend")
        val REFER_A_FRIEND_CELEBRATION = ScreenName("Refer A Friend Celebration")
        /**
         * This text is entirely upper case, and equality is case-sensitive, so it matches no
         * mixed-case spelling of the same words.
         */
        val HR_REPLAY_CHART = ScreenName("HR REPLAY CHART")
        val DRI_TRI_SHARE_RESULTS = ScreenName("Dri Tri Share Results")
        val FRAMED_SEC_BY_SEC_GRAPH_SHARE_SHEET = ScreenName("Framed SecBySec Graph ShareSheet")
        val REQUEST_PERMISSIONS = ScreenName("Request Permissions")
        val BASE = ScreenName("Base")
        val UPCOMING_CLASSES = ScreenName("Upcoming Classes")
        val SHOP_OTF = ScreenName("Shop OTF")
        val DEVICE_SUMMARY = ScreenName("Device Summary")
        val PERSONAL_STATS = ScreenName("Personal Stats")
        val WORKOUTS = ScreenName("Workouts")
        val ALL_PERFORMANCE_DETAILS = ScreenName("All Performance Details")
        val TREADMILL_PERFORMANCE = ScreenName("Treadmill Performance")
        val ASPIRE = ScreenName("Aspire")
        val ASPIRE_ALARM = ScreenName("Aspire Alarm")
        val SET_WATCH_FACE = ScreenName("Set Watch Face")
        val OUT_OF_STUDIO_SELECTION = ScreenName("Out-of-studio Selection")
        val BODY_COMPOSITION_LIST = ScreenName("Body Composition List")
        val BODY_COMPOSITION_CARDS = ScreenName("Body Composition Cards")
        val BODY_COMP_DETAIL = ScreenName("Body Comp Detail")
        val VIDEO_DETAIL = ScreenName("Video Detail")
        val VIDEO_GUIDED_PLAYER = ScreenName("Video Guided Player")
        val OUT_OF_STUDIO_MAP_WORKOUT = ScreenName("Out of Studio Map Workout")
        val OUT_OF_STUDIO_MAP_WORKOUT_SUMMARY = ScreenName("Out of Studio Map Workout Summary")
        val VIDEO_GUIDED_PLAYER_NO_HRM = ScreenName("Video Guided Player No Hrm")
        val OUT_OF_STUDIO_WORKOUTS = ScreenName("Out-of-studio Workouts")
        val CHALLENGES = ScreenName("Challenges")
        val CHALLENGE_MULTI_DAY = ScreenName("Challenge Multi-day")
        val SHARE_CONTENT_DATA = ScreenName("Share Content Data")
        val TEMPLATE_SCREEN = ScreenName("Template Screen")
        val WORKOUT_VOD_CATEGORIES = ScreenName("Workout Vod Categories")
        val WORKOUT_VOD_DETAILS = ScreenName("Workout Vod Details")
        val COUNTDOWN_321 = ScreenName("321 Countdown")
        val WORKOUTS_TAB = ScreenName("Workouts Tab")
        /**
         * This text differs from NO_DEVICES_FOUND only by a trailing "2" with no space, so the two
         * constants are unequal names.
         */
        val NO_DEVICES_FOUND_2 = ScreenName("No Devices Found2")
        val DEVICE_FIRMWARE_INSTRUCTIONS = ScreenName("Device Firmware Instructions")
        val DEVICE_FIRMWARE_UPDATE = ScreenName("Device Firmware Update")
        val ADDITIONAL_INFORMATION = ScreenName("Additional Information")
        val ADDITIONAL_INFORMATION_COMPLETE = ScreenName("Additional Information Complete")
        val AGREEMENT_SINGLE = ScreenName("Agreement Single")
        val ASSOCIATE_ACCOUNT_PROGRESS = ScreenName("Associate Account Progress")
        val BEGIN_WORKOUT = ScreenName("Begin Workout")
        val DEVICE_DETAIL = ScreenName("Device Detail")
        val HOME = ScreenName("Home")
        val HR_START_CHART = ScreenName("HR Start Chart")
        val INDIVIDUALLY_LOGGED_CLASS_BOOKING = ScreenName("Individually Logged Class Booking")
        val NO_DEVICES_MAP = ScreenName("No Devices Map")
        val NOTIFICATION_SETTINGS = ScreenName("Notification Settings")
        val PROFILE_ACCOUNT_ACCESS_WELCOME = ScreenName("Profile Account Access Welcome")
        val SHARE_VIEW_CONTAINER = ScreenName("Share View Container")
        val WORKOUT_AUDIO_DETAILS = ScreenName("Workout Audio Details")
        val WORKOUT_SUMMARY = ScreenName("Workout Summary")

        /**
         * Builds a new instance on each call, with a null argument contributing no text. For
         * example, "Run" gives "Challenges - Run", and null gives the prefix alone, ending in a
         * space.
         */
        fun getChallengeDetail(str: String?): ScreenName {
            return ScreenName("Challenges - ${str ?: ""}")
        }

        /**
         * The argument sits between fixed text on both sides. For example, "Row" gives "Benchmarks
         * - Row Detail", while null leaves two spaces between the dash and "Detail".
         */
        fun getBenchmarkDetail(str: String?): ScreenName {
            return ScreenName("Benchmarks - ${str ?: ""} Detail")
        }

        /**
         * Follows the same pattern as getBenchmarkDetail with a different prefix. For example,
         * "Bike" gives "Equipment - Bike Detail", and repeated calls with the same argument return
         * distinct but equal objects.
         */
        fun getEquipmentDetail(str: String?): ScreenName {
            return ScreenName("Equipment - ${str ?: ""} Detail")
        }
    }
}
