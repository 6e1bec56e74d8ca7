/*
 * Defines fixed analytics screen-name strings, grouped by app area into booking, splat, profile,
 * performance, aspire and out-of-studio constants. Each value is a lowercase, colon-separated path
 * whose first segment is the area, the second a sub-area and the third a page. A few constants end
 * in a colon with no page segment, so they read as prefixes: SPLAT_BASE + "main" gives
 * "splat:base:main", which equals SPLAT_BASE_MAIN. All members are compile-time constants, so
 * callers compare or concatenate them as plain strings.
 */
package com.tortavio.analytics.customTool

object AnalyticsScreenName {
    const val BOOKING_LOCATIONS_DETAIL = "bookclasses:locations:detail"
    const val BOOKING_LOCATIONS_MY_STUDIO = "bookclasses:locations:mystudio"
    const val BOOKING_LOCATIONS_SEARCH = "bookclasses:locations:search"

    const val BOOKING_SCHEDULE_CALENDAR_PRIMER = "bookclasses:schedule:calendarprimer"
    const val BOOKING_SCHEDULE_LOCATION_PRIMER = "bookclasses:schedule:locationprimer"
    const val BOOKING_SCHEDULE_MAIN = "bookclasses:schedule:main"

    const val BOOKING_CONFIRMATION_BOOKED = "bookclasses:confirmation:booked"
    const val BOOKING_CONFIRMATION_WAIT_LIST = "bookclasses:confirmation:waitlist"

    /**
     * SPLAT_BASE and SPLAT_ATHOME end in a trailing colon and name no page, so each is the prefix
     * shared by the constants under it.
     */
    const val SPLAT_BASE = "splat:base:"
    const val SPLAT_BASE_MAIN = "splat:base:main"
    const val SPLAT_ATHOME = "splat:athome:"
    const val SPLAT_ATHOME_MAIN = "splat:athome:main"
    const val SPLAT_ATHOME_VIDEOPLAY = "splat:athome:videoplay"
    const val SPLAT_ATHOME_AUDIOPLAY = "splat:athome:audioplay"
    const val SPLAT_ATHOME_BASE = "splat:athome:base"
    /**
     * Has only two segments, unlike most values here, so code that splits on colons and expects
     * three parts gets two for this one.
     */
    const val SPLAT_REFERRALS = "splat:referrals"


    const val SPLAT_CLASSES_MAIN = "splat:classes:main"
    const val SPLAT_CLASSES_UPCOMING = "splat:classes:upcoming"
    const val SPLAT_CLASSES_HISTORY = "splat:classes:history"

    /**
     * The second segment of each of these two values is performance or splatpointssummary, not a
     * max-HR segment, so a filter on the constant names' grouping would not match these strings.
     */
    const val SPLAT_MAX_HR_ZONES = "splat:performance:zoneinfo"
    const val SPLAT_MAX_HR_FAQ = "splat:splatpointssummary:faq"

    const val SPLAT_UPCOMING_MAIN = "splat:upcoming:main"
    const val SPLAT_HISTORY_MAIN = "splat:history:main"

    const val SPLAT_SHOP_MAIN = "splat:shop:main"
    const val SPLAT_BASE_CHALLENGE_SHARE_PREVIEW = "splat:base:challengesharepreview"

    /**
     * Prefix form with a trailing colon; appending a page such as main reproduces
     * PROFILE_MY_ACCOUNT_MAIN.
     */
    const val PROFILE_MY_ACCOUNT = "profile:myaccount:"
    const val PROFILE_MY_ACCOUNT_MAIN = "profile:myaccount:main"
    const val PROFILE_MY_ACCOUNT_ADD = "profile:myaccount:add"
    const val PROFILE_MY_ACCOUNT_DEVICE_SUMMARY = "profile:myaccount:devicesummary"
    const val PROFILE_MY_ACCOUNT_DEVICE_SEARCH = "profile:myaccount:devicesearch"
    const val PROFILE_MY_ACCOUNT_DEVICE_DETAIL = "profile:myaccount:devicedetail"
    const val PROFILE_MY_ACCOUNT_DEVICE_CONNECTED = "profile:myaccount:deviceconnected"
    const val PROFILE_MY_ACCOUNT_MORE_INFO = "profile:myaccount:moreinfo"
    const val PROFILE_MY_ACCOUNT_EDIT_CALENDAR = "profile:myaccount:editcalendar"
    const val PROFILE_MY_ACCOUNT_HOME_STUDIO = "profile:myaccount:homestudio"
    const val PROFILE_MY_ACCOUNT_HOME_STUDIO_DETAIL = "profile:myaccount:homestudiodetail"
    const val PROFILE_MY_ACCOUNT_AGREEMENT = "profile:myaccount:agreement"
    const val PROFILE_MY_ACCOUNT_PERSONAL_INFORMATION = "profile:myaccount:personalinfo"
    const val PROFILE_MY_ACCOUNT_NO_DEVICES = "profile:myaccount:nodevices"

    const val PROFILE_ACCOUNT_ACCESS_ENTER_CODE = "profile:accountaccess:entercode"
    const val PROFILE_ACCOUNT_ACCESS_SET_NEW_PASSWORD = "profile:accountaccess:setnewpassword"
    const val PROFILE_ACCOUNT_ACCESS_WELCOME = "profile:accountaccess:welcome"
    const val PROFILE_ACCOUNT_ACCESS_CREATE_ACCOUNT = "profile:accountaccess:createaccount"
    const val PROFILE_ACCOUNT_ACCESS_TERMS = "profile:accountaccess:terms"
    const val PROFILE_ACCOUNT_ACCESS_SIGN_IN = "profile:accountaccess:signin"
    const val PROFILE_ACCOUNT_ACCESS_FORGOT_PASSWORD = "profile:accountaccess:forgotpassword"
    const val PROFILE_ACCOUNT_ACCESS_UNRECOGNIZED_EMAIL = "profile:accountaccess:unrecognizedemail"
    const val PROFILE_ACCOUNT_ACCESS_PERMISSION = "profile:accountaccess:permissions"
    const val PROFILE_ACCOUNT_ACCESS_PASSWORD_RESET_REQUIRED = "profile:accountaccess:passwordresetrequired"

    /**
     * Personal-data pages under myaccount; the same fields appear again under the settings segment
     * below, so, for example, birthdate has two distinct screen names that reports keep separate.
     */
    const val PROFILE_MY_ACCOUNT_BIRTH_DATE = "profile:myaccount:birthdate"
    const val PROFILE_MY_ACCOUNT_NAME = "profile:myaccount:name"
    const val PROFILE_MY_ACCOUNT_GENDER = "profile:myaccount:gender"
    const val PROFILE_MY_ACCOUNT_WEIGHT = "profile:myaccount:weight"
    const val PROFILE_MY_ACCOUNT_HEIGHT = "profile:myaccount:height"
    const val PROFILE_MY_ACCOUNT_FORCE_UPGRADE = "profile:myaccount:forceupgrade"
    const val PROFILE_MY_ACCOUNT_PHONE_NUMBER = "profile:myaccount:phonenumber"

    const val PROFILE_SUPPORT_FAQ = "profile:support:faq"
    const val PROFILE_RATED_CLASS_CONFIRMATION = "profile:rating:classescoachconfirmation"

    const val PROFILE_SETTINGS_BIRTH_DATE = "profile:settings:birthdate"
    const val PROFILE_SETTINGS_EMAIL = "profile:settings:email"
    const val PROFILE_SETTINGS_PUSH_NOTIFICATION = "profile:settings:pushnotification"
    /**
     * These opt-in values carry four colon segments and include hyphen and plus characters, so
     * splitting on colons yields "profile", "settings", "opt-in" and the channel part.
     */
    const val PROFILE_SETTINGS_OPT_IN_MSG = "profile:settings:opt-in:textmsg"
    const val PROFILE_SETTINGS_OPT_IN_EMAIL = "profile:settings:opt-in:email"
    const val PROFILE_SETTINGS_OPT_IN_EMAIL_AND_MSG = "profile:settings:opt-in:textmsg+email"
    const val PROFILE_SETTINGS_NAME = "profile:settings:name"
    const val PROFILE_SETTINGS_GENDER = "profile:settings:gender"
    const val PROFILE_SETTINGS_WEIGHT = "profile:settings:weight"
    const val PROFILE_SETTINGS_HEIGHT = "profile:settings:height"
    const val PROFILE_SETTINGS_PHONE = "profile:settings:phone"
    const val PROFILE_SETTINGS_ADDRESS = "profile:settings:address"
    const val PROFILE_SETTINGS_WATCH_FACE = "profile:settings:watchface"
    const val PROFILE_SETTINGS_NOTIFICATIONS = "profile:settings:notifications"
    /**
     * Contains uppercase letters, unlike the other values, and exact string comparison is
     * case-sensitive, so the value must be matched exactly as written.
     */
    const val PROFILE_SETTINGS_NOTIFICATIONS_GIVE_US_SECOND_CHANCE = "profile:settings:notifications:giveSecondChance"
    const val PROFILE_SETTINGS_NOTIFICATIONS_RECONNECT = "profile:settings:notifications:reconnect"
    const val PROFILE_SETTINGS_PAYMENT_HISTORY = "profile:settings:paymenthistory"

    const val PROFILE_BILLING_INFO = "profile:billing:info"
    const val PROFILE_BILLING_CREDIT_CARD = "profile:billing:creditcard"

    const val PROFILE_PURCHASE_CLASSES = "profile:purchase:classes"
    const val PROFILE_PURCHASE_CLASSES_CONFIRMATION = "profile:purchase:classesconfirmation"


    /**
     * Trailing-colon prefix; PERFORMANCE_BODY_COMP + "main" equals PERFORMANCE_BODY_COMP_MAIN, and
     * the same pattern holds for the challenges and workout-summary prefixes below.
     */
    const val PERFORMANCE_BODY_COMP = "performance:bodycomp:"
    const val PERFORMANCE_BODY_COMP_MAIN = "performance:bodycomp:main"
    const val PERFORMANCE_BODY_COMP_DETAIL = "performance:bodycomp:detail"
    const val PERFORMANCE_BODY_COMP_VISUAL = "performance:bodycomp:visual"

    const val PERFORMANCE_CHALLENGES = "performance:challenges:"
    const val PERFORMANCE_CHALLENGES_MAIN = "performance:challenges:main"

    const val PERFORMANCE_WORKOUT_SUMMARY = "performance:workoutsummary:"
    const val PERFORMANCE_WORKOUT_SUMMARY_MAIN = "performance:workoutsummary:main"
    const val PERFORMANCE_WORKOUT_SUMMARY_ALL = "performance:workoutsummary:all"
    const val PERFORMANCE_WORKOUT_SUMMARY_IN_STUDIO = "performance:workoutsummary:instudio"
    const val PERFORMANCE_WORKOUT_SUMMARY_OUT_OF_STUDIO = "performance:workoutsummary:outofstudio"
    const val PERFORMANCE_WORKOUT_SUMMARY_TREADMILL = "performance:workoutsummary:treadmill"
    const val PERFORMANCE_WORKOUT_SUMMARY_ROWER = "performance:workoutsummary:rower"

    /**
     * Metric pages under the workoutsummary segment, sharing the PERFORMANCE_WORKOUT_SUMMARY
     * prefix with the summary views above.
     */
    const val PERFORMANCE_WORKOUT_SUMMARY_MAX_HEART_RATE = "performance:workoutsummary:maxheartrate"
    const val PERFORMANCE_WORKOUT_SUMMARY_AVG_HEART_RATE = "performance:workoutsummary:avgheartrate"
    const val PERFORMANCE_WORKOUT_SUMMARY_CALORIES = "performance:workoutsummary:calories"
    const val PERFORMANCE_WORKOUT_SUMMARY_SPLAT_POINTS = "performance:workoutsummary:splatpoints"

    const val PERFORMANCE_STATS_MAIN = "performance:stats:main"

    /**
     * The middle segment here is the literal text unknown, while the format constants use format,
     * so the aspire values do not share one sub-area.
     */
    const val ASPIRE_MAIN = "aspire:unknown:main"
    const val ASPIRE_FORMAT_DATE = "aspire:format:date"
    const val ASPIRE_FORMAT_TIME = "aspire:format:time"
    const val ASPIRE_ALARM = "aspire:unknown:alarm"

    /**
     * Two pages under the workout sub-area of the outofstudio area.
     */
    const val OUT_OF_STUDIO_WORKOUT_BEGIN_WORKOUT = "outofstudio:workout:beginworkout"
    const val OUT_OF_STUDIO_WORKOUT_SELECT_WORKOUT = "outofstudio:workout:selectworkout"
}
