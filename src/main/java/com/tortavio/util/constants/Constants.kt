/*
 * Holds app-wide constants and a few lazily created shared values: format patterns for distances,
 * timers and notification text, notification channel and request codes, weight limits per unit
 * system, device name strings gathered into one array, challenge ids, map camera and pin settings,
 * and deep link schemes. The lazy values are each computed on first access and then reused for the
 * rest of the process.
 */
package com.tortavio.util.constants

import com.tortavio.data.local.Gender
import com.tortavio.util.functions.extensions.getNumberFormatter
import java.text.SimpleDateFormat
import java.time.LocalDate

const val DISTANCE_FORMAT_EXTENDED = "%.2f"
/**
 * Hours, then minutes and seconds padded to two digits, so 1, 5, 9 gives "1:05:09"; TIMER_FORMAT
 * drops the hour part.
 */
const val HOUR_TIMER_FORMAT = "%d:%02d:%02d"
const val TIMER_FORMAT = "%d:%02d"

//NOTIFICATION
const val NOTIFICATION_CHANNEL_ID = "otf_workout"
const val NOTIFICATION_ID = 93
const val NOTIFICATION_CHANNEL_ID2 = "otf_workout2"
const val NOTIFICATION_ID2 = 1000
const val notificationTimeDisplay = "%s:%s"
const val notificationExtendedTimeDisplay = "%s:%s:%s"
const val notificationShortTimeDisplay = "00:%s"
/**
 * The doubled percent sign prints a literal percent, so 85, 400, 12 gives "85% max HR" followed by
 * the calorie and splat point counts.
 */
const val notificationBodyTemplate = "%d%% max HR     %d calories      %d splat pts"

const val ADDRESS_TYPE_HOME = "Home"
const val WEARABLE = "Wearable"

const val ALL_TIME_FILTER = "ALL TIME"
const val TIME_FILTER_START_POSITION = 5

const val GENDER_FEMALE = "Female"
const val GENDER_MALE = "Male"
val DEFAULT_GENDER = Gender.FEMALE

const val DEFAULT_WEIGHT = 29.4835
const val METRIC_MIN_WEIGHT = 23
const val METRIC_MAX_WEIGHT = 181
const val METRIC_DEFAULT_WEIGHT = 74

const val IMPERIAL_DEFAULT_WEIGHT = 165
const val IMPERIAL_MIN_WEIGHT = 50
const val IMPERIAL_MAX_WEIGHT = 400

const val OT_BURN_6 = "otbeat burn6.0"
const val OT_BURN = "otbeat burn"
const val OT_BURN_DFU = "otf_burn_dfu"
const val OT_FLEX = "otbeat flex"
const val ASPIRE = "otbeat aspire"
const val OT_LINK = "otbeat pulse"
const val OT_MIO_LINK = "otbeat mio link"
const val OT_BEAT_CORE = "otbeat"

const val DRI_TRI_CAT_ID = 2
const val BACK_AT_IT_CAT_ID = 84
const val DRI_TRI_STRENGTH_SUB_CAT_ID = 1500
const val REMIX_IN_6_ID = 65
const val TWELVE_DAYS_FITNESS_ID = 63
const val TRANSFORMATION_ID = 64
const val HELL_WEEK_CAT_ID = 52
const val MAYHEM_ID = 58
const val MARATHON_MONTH_ID = 5
const val PUSH_30_ID = 66

const val HELL_WEEK_2022_CLG_ID = 47990

const val MAYHEM_2024_CLG_ID = 395021

/**
 * Gathers the device name strings above in one array; ASPIRE is not among them.
 */
var otfDevices = arrayOf(
    OT_FLEX,
    OT_BURN_DFU,
    OT_BURN,
    OT_BURN_6,
    OT_LINK,
    OT_MIO_LINK,
    OT_BEAT_CORE
)


const val DEFAULT_HR = 0

const val US_COUNTRY_ID = 1

const val AGE_RESTRICTION = 18

// Used for new user account
const val DEFAULT_USER_BIRTHDAY = "1900-01-01"
const val DEFAULT_AGE = 37

const val DAYS_IN_WEEK = 7

/**
 * Multiplying a distance in meters by this factor gives miles, so 5000 meters is about 3.107
 * miles.
 */
const val MILES_PER_METER = 0.000621371f
/**
 * Each formatter is created by getNumberFormatter on the first read, and the same instance is
 * returned afterwards.
 */
val NUMBER_FORMAT_TWO_DECIMALS by lazy {
    getNumberFormatter(2)
}
val NUMBER_FORMAT_ONE_DECIMAL by lazy {
    getNumberFormatter(1)
}
val NUMBER_FORMAT_NO_DECIMALS by lazy {
    getNumberFormatter(0)
}

val NUMBER_FORMAT_ALWAYS_SHOW_ONE_DECIMAL by lazy {
    getNumberFormatter(1,1)
}

const val DISTANCE_UNIT_METERS = "meters"
const val DISTANCE_UNIT_KILOMETERS = "kilometers"
const val DISTANCE_UNIT_MILES = "miles"

const val DEFAULT_HALF_PADDING = 8
const val DEFAULT_PADDING = 16

const val VIRTUAL_CLASS_TYPE = "virtual"

const val DURATION_UNIT_SECONDS = "second"

/**
 * Read once on first access, so the value stays the same for the rest of the process even if the
 * calendar year changes.
 */
val CURRENT_YEAR by lazy { LocalDate.now().year.toString() }

const val SECONDS_IN_HOUR = 3600

// API Calls
const val API_TIMEOUT_SECONDS = 30L

// Permission
const val REQUEST_FOR_CALENDAR = 344
const val REQUEST_FOR_FILE_DOWNLOAD = 666
const val REQUEST_FOR_FINE_LOCATION = 3409

const val OTF_DATE_FORMAT_LONG = "yyyy-MM-dd HH:mm:ss.SSSX"
/**
 * Parses and formats dates in the same yyyy-MM-dd pattern as DEFAULT_USER_BIRTHDAY; one instance
 * serves every caller.
 */
val OTF_DATE_FORMATTER = SimpleDateFormat("yyyy-MM-dd")

// Notify Me - default device search interval
const val DEFAULT_DEVICE_SEARCH_INTERVAL = 10000L

// Launch Intents
const val LAUNCH_FROM = "launchFrom"
const val CELEBRATE_LAUNCH = "celebrateBooking"
const val EDIT_CALENDAR_LAUNCH = "editCalendar"

// Workout Timer
const val MINIMUM_SCAN_RSSI = -60
/**
 * This threshold is lower than MINIMUM_SCAN_RSSI, so signals between -71 and -60 pass only this
 * limit.
 */
const val MINIMUM_SCAN_DFU_BURN_RSSI = -71

// Map
const val DEFAULT_MAP_ZOOM_LEVEL = 10f
const val MAP_ZOOM_STREET_LEVEL = 15f
const val DEFAULT_MAP_POSITION_LAT = 39.8283
const val DEFAULT_MAP_POSITION_LONG = -98.5795
const val DEFAULT_MAP_PADDING_LEFT = 16
const val DEFAULT_MAP_PADDING_TOP = 104
const val DEFAULT_MAP_PADDING_RIGHT = 0
const val DEFAULT_MAP_PINS_WINDOW_PADDING = 208
const val SET_HOME_STUDIO_MAP_KEY = "set_home_studio"
const val DEFAULT_SEARCH_DISTANCE = 30.0f
const val SELECTED_PIN_U_ANCHOR = 0.9f
const val SELECTED_PIN_V_ANCHOR = 0.9f
const val UNSELECTED_PIN_U_ANCHOR = 0.5f
const val UNSELECTED_PIN_V_ANCHOR = 0.5f
const val SELECTED_PIN_Z_INDEX = 1f
const val UNSELECTED_PIN_Z_INDEX = 0f

// Share image size
val SHARE_DEFAULT_WIDTH = 1080
val SHARE_DEFAULT_HEIGHT = 1920

// Date Picker
const val DATE_PICKER_DAY_ALPHA = 1f
const val DATE_PICKER_PAST_DAY_ALPHA = 0.3f

// True when Espresso is on the classpath
val IS_RUNNING_TEST by lazy {
    // The lookup runs once and lazy caches the result; a missing class yields false instead of an
    // exception.
    try {
        Class.forName("androidx.test.espresso.Espresso")
        true
    } catch (_: ClassNotFoundException) {
        false
    }
}

// Deep Link Validation
val allowedProtocols = arrayOf("orangetheory", "http", "https")
