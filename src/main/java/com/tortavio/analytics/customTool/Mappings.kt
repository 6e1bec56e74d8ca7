/*
 * Converts the app's analytics identifiers into the plain strings and string maps sent to a custom
 * analytics tool. Event fields and dimension values become string-keyed maps, with each
 * dimension's key name supplied by analyticsContextDataKey. Screens and actions each become one
 * fixed tracking string, and null or unmapped input gives an empty string rather than an error.
 * The functions hold no shared state and can be called in any order.
 */
package com.tortavio.analytics.customTool

import com.tortavio.analytics.ScreenName
import com.tortavio.analytics.google.GAAction
import com.tortavio.analytics.google.GACategory
import com.tortavio.analytics.google.GADimension
import com.tortavio.analytics.google.GALabel

/**
 * Builds the event fields only from the arguments that are present: each non-null argument adds
 * one entry and each null one is left out, so four nulls give an empty map. Category, action and
 * label contribute their value property, while value is turned into its decimal text. Example: a
 * category plus value 5, with action and label null, yields two entries, gaCat and gaVal holding
 * "5".
 */
fun analyticsActionData(
    category: GACategory?,
    action: GAAction?,
    label: GALabel?,
    value: Long?
): Map<String, String> {

    // The map is built mutable so the conditional puts can run inside apply, then it is returned
    // through the read-only Map type.
    return mutableMapOf<String, String>().apply {
        category?.let { put("gaCat", it.value) }
        action?.let { put("gaAct", it.value) }
        label?.let { put("gaLab", it.value) }
        value?.let { put("gaVal", it.toString()) }
    }
}

/**
 * Renames each dimension key through analyticsContextDataKey and keeps its value unchanged. The
 * nine key strings are all distinct, so no two dimensions collide in toMap, and an empty input
 * gives an empty map.
 */
fun analyticsContextData(dimensions: DimensionValues): Map<String, String> =
    dimensions.map { (dimension, value) ->
        analyticsContextDataKey(dimension) to value
    }.toMap()

/**
 * The when covers each GADimension case with no else branch, so a new GADimension case will not
 * compile until a key string is added here.
 */
fun analyticsContextDataKey(dimension: GADimension): String =
   when(dimension) {
           GADimension.MEMBERSHIP_TYPE -> "membershipType"
           GADimension.AWS_USER_ID -> "awsid"
           GADimension.CLASS_TIME -> "timeOfClass"
           GADimension.CLASS_DAY -> "dayOfClass"
           GADimension.CLASS_LOCATION -> "classLoc"
           GADimension.CLASS_TYPE -> "classType"
           GADimension.CLASS_COACH -> "coachUuid"
           GADimension.ON_WAITLIST -> "waitlist"
           GADimension.CLASSES_REMAINING -> "classesRemaining"
   }

/**
 * A null screen, or any screen not listed, falls through to the else branch and gives an empty
 * string, so callers always receive a string. Each mapped string has three colon-separated parts.
 */
fun analyticsScreenName(screenName: ScreenName?): String =
    when (screenName) {
        ScreenName.BOOKING -> "bookclasses:schedule:main"
        ScreenName.CELEBRATE_BOOKING_SCREEN -> "bookclasses:confirmation:booked"
        ScreenName.WAITLIST_CLASS_SCREEN -> "bookclasses:confirmation:waitlist"
        ScreenName.LOCATION_PRIMER_SCREEN -> "bookclasses:schedule:locationprimer"
        ScreenName.CALENDAR_PRIMER_SCREEN -> "bookclasses:schedule:calendarprimer"
        ScreenName.MY_STUDIOS -> "bookclasses:locations:mystudio"
        ScreenName.STUDIO_DETAIL -> "bookclasses:locations:detail"
        ScreenName.SEARCH_STUDIOS_SCREEN -> "bookclasses:locations:search"
        ScreenName.WORKOUTS -> "performance:workoutsummary:main"
        ScreenName.PERSONAL_STATS -> "performance:stats:main"
        ScreenName.CHALLENGE_TRACKER -> "performance:challenges:main"
        ScreenName.WELCOME -> "profile:accountaccess:welcome"
        ScreenName.SIGN_IN -> "profile:accountaccess:signin"
        ScreenName.FORGOT_PASSWORD -> "profile:accountaccess:forgotpassword"
        ScreenName.ENTER_CODE -> "profile:accountaccess:entercode"
        ScreenName.SET_PASSWORD -> "profile:accountaccess:setnewpassword"
        ScreenName.TERMS_AND_CONDITIONS -> "profile:accountaccess:terms"
        ScreenName.CREATE_ACCOUNT ->"profile:accountaccess:createaccount"
        ScreenName.NOTIFICATIONS -> "profile:settings:notifications"
        ScreenName.ADD_DEVICE -> "profile:myaccount:add"
        ScreenName.HOME_STUDIO -> "profile:myaccount:homestudio"
        ScreenName.HOME_STUDIO_DETAIL -> "profile:myaccount:homestudiodetail"
        ScreenName.MORE_INFORMATION_NEEDED -> "profile:myaccount:"
        // ENTER_NAME and EDIT_NAME share one branch, so both screens report the same string.
        ScreenName.ENTER_NAME,
        ScreenName.EDIT_NAME -> "profile:myaccount:name"
        ScreenName.ENTER_PHONE_NUMBER -> "profile:myaccount:phonenumber"
        ScreenName.ENTER_BIRTHDATE -> "profile:myaccount:birthdate"
        ScreenName.ENTER_GENDER -> "profile:myaccount:gender"
        ScreenName.SET_WATCH_FACE -> "profile:settings:watchface"
        ScreenName.CREDIT_CARD_INFO -> "profile:billing:creditcard"
        ScreenName.BILLING_INFO -> "profile:billing:info"
        ScreenName.BUY_CLASSES -> "profile:purchase:classes"
        ScreenName.BUY_CLASSES_CONFIRMATION -> "profile:purchase:classesconfirmation"
        ScreenName.SETTINGS -> "profile:myaccount:main"
        ScreenName.PERSONAL_INFORMATION -> "profile:myaccount:personalinfo"
        ScreenName.NEW_ACCOUNT_FAQ -> "profile:support:faq"
        ScreenName.SHOP_OTF -> "splat:shop:main"
        ScreenName.BASE -> "splat:base:main"
        ScreenName.VIDEO_DETAIL -> "splat:base:"
        ScreenName.CLASS_HISTORY -> "splat:history:main"
        ScreenName.UPCOMING -> "splat:upcoming:main"
        ScreenName.OUT_OF_STUDIO_SELECTION -> "outofstudio:workout:selectworkout"
        ScreenName.OUT_OF_STUDIO_WORKOUTS -> "outofstudio:workout:beginworkout"
        else -> ""
    }

/**
 * Only action picks the branch. Category is read just for CONFIRMATION_OPT_OUT and label just for
 * SUPPORTED_ERRORS_TRIGGER. Both default to null, so omitting them for those actions gives an
 * empty string, as does a null or unlisted action.
 */
fun analyticsAction(action: GAAction?, category: GACategory? = null, label: GALabel? = null): String =
    when (action) {
        GAAction.BOOKING_SURCHARGE_RESPONSE -> "bookingSurcharge"
        GAAction.BOOKING_WARNING_RESPONSE -> "bookingWarning"
        GAAction.BOOK_A_CLASS -> "bookAClass"
        GAAction.BUY_MORE_CLASSES_RESPONSE -> "buyMoreClassesResponse"
        GAAction.REMOVE_A_CLASS -> "removeClass"
        // Example: analyticsAction(CONFIRMATION_OPT_OUT, GACategory.WAITLIST) returns
        // waitlistConfirmationOptOut. The same call without a category falls to the inner else and
        // returns an empty string.
        GAAction.CONFIRMATION_OPT_OUT -> {
            when(category) {
                GACategory.BOOKING -> {
                    "bookingConfirmationOptOut"
                }
                GACategory.WAITLIST -> {
                    "waitlistConfirmationOptOut"
                }
                else -> ""
            }
        }
        GAAction.ACCEPT_TC -> "acceptTC"
        GAAction.SIGN_IN -> "signIn"
        GAAction.SET_NEW_PASSWORD -> "setNewPassword"
        GAAction.FORGOT_PASSWORD -> "forgotPassword"
        GAAction.SIGN_OUT -> "signOut"
        GAAction.MOBILE_FAQ_CLICKED -> "mobileFaq"
        GAAction.CONTACT_APP_SUPPORT -> "contactSupport"
        GAAction.PRIVACY_POLICY_CLICKED -> "privacyPolicy"
        GAAction.CONFIRM_NEW_ACCOUNT -> "confirmNewAccount"
        GAAction.SHOW_PASSWORD -> "showPassword"
        GAAction.FAVORITE_STUDIO -> "favoriteStudio"
        GAAction.REMOVE_FAVORITE_STUDIO -> "removeFavoriteStudio"
        GAAction.STUDIO_SEARCH -> "studioSearch"
        GAAction.CALL_A_STUDIO -> "callStudio"
        GAAction.EMAIL_A_STUDIO -> "emailStudio"
        GAAction.SEARCH_AREA -> "searchArea"
        GAAction.GET_DIRECTIONS -> "getDirections"
        GAAction.BY_DATE -> "filterByDate"
        GAAction.BY_TIME -> "filterByTime"
        GAAction.BY_LOCATION -> "filterByLocation"
        GAAction.JOIN_WAITLIST -> "joinWaitlist"
        GAAction.LEAVE_WAITLIST -> "leaveWaitlist"
        GAAction.ACCESS_LOCATION -> "locationAccessSoft"
        GAAction.ADD_CLASSES_TO_CALENDAR -> "calendarAccessSoft"
        GAAction.SCREEN_SWIPE -> "screenNavigationSwipe"
        GAAction.SCREEN_TAP -> "screenNavigationTap"
        GAAction.PAIR_NEW_DEVICE -> "pairNewDevice"
        GAAction.DEVICE_DISCONNECTED -> "deviceDisconnected"
        GAAction.DEVICE_DISCONNECTED_ALERT_TAP -> "deviceDisconnectedAlert"
        GAAction.ASPIRE_SET_WATCH_FACE -> "setWatchFace"
        GAAction.SELECT_OOWS_TYPE -> "outOfStudioSelection"
        GAAction.START_WORKOUT -> "startWorkout"
        GAAction.PAUSE_WORKOUT -> "pauseWorkout"
        GAAction.RESUME_WORKOUT -> "resumeWorkout"
        GAAction.FINISH_WORKOUT -> "finishWorkout"
        GAAction.SHARE_PERFORMANCE_SUMMARY -> "shareWorkout"
        GAAction.ASPIRE_SET_ALARM -> "setAlarm"
        GAAction.VIDEO_PLAY -> "videoPlay"
        GAAction.CHANGE_PASSWORD -> "changePassword"
        GAAction.EMAIL_TRANSACTIONS -> "emailTransactionToggle"
        GAAction.EMAIL_MARKETING -> "emailMarketingToggle"
        GAAction.TEXT_TRANSACTIONS -> "textTransactionToggle"
        GAAction.TEXT_MARKETING -> "textMarketingToggle"
        GAAction.LOCATION_PERMISSION -> "locationPermissionToggle"
        GAAction.NOTIFICATION_PERMISSION -> "notificationPermissionToggle"
        GAAction.CALENDAR_PERMISSION -> "calendarPermissionToggle"
        GAAction.BUY_CLASSES -> "buyClasses"
        // Here the string comes from the label rather than the action. For example, label
        // userNotFound gives userNotFoundError, while a null label or one outside these ten gives
        // an empty string.
        GAAction.SUPPORTED_ERRORS_TRIGGER -> {
                when(label) {
                    GALabel.userExists -> "userExistsError"
                    GALabel.tokenRevokedOrExpired -> "tokenRevokedError"
                    GALabel.userNotFound -> "userNotFoundError"
                    GALabel.emptyCodeError -> "emptyFieldError"
                    GALabel.codeValidationError -> "apiError"
                    GALabel.emailSignInUnauthorized -> "emailSignInError"
                    GALabel.emailMismatch -> "signInEmailNoMatch"
                    GALabel.waitlistNotHomeStudioError -> "notHomeStudioError"
                    GALabel.mismatchedPasswords -> "setPasswordError"
                    GALabel.classesRemainingError -> "classRemainingError"
                    else -> ""
                }
        }
        else -> ""
    }
