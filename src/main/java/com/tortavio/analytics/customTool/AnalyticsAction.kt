/*
 * Declares string constants that each name one action value, gathered in an object with no state
 * or methods, so callers read them by name in any order. Because each is a const val, Kotlin
 * inlines the string at every use site, so changing a value takes effect only where the caller is
 * recompiled. The values follow no single format: most are camelCase, some are title case with
 * spaces, and several do not echo their constant's name. Any code or report that looks a value up
 * must therefore use the exact string.
 */
package com.tortavio.analytics.customTool

/**
 * SIGN_IN and DEVICES also exist in AnalyticsCategory. SIGN_IN differs there ("Sign-in" versus
 * "signIn"), while DEVICES holds the same "Devices" string in both, so qualify each use with its
 * object name.
 */
object AnalyticsAction {
    const val SIGN_IN = "signIn"
    const val EMAIL_STUDIO = "emailStudio"
    const val CALL_STUDIO = "callStudio"
    const val FAVORITE_STUDIO = "favoriteStudio"
    const val REMOVE_FAVORITE_STUDIO = "removeFavoriteStudio"
    const val ATTENDED_CLASSES = "attendedClasses"
    const val CONFIRM_NEW_ACCOUNT = "confirmNewAccount"
    const val MOBILE_FAQ = "mobileFaq"
    const val RATED_CLASS_COACH = "ratedClassAndCoach"
    const val OUT_OF_STUDIO_WORKOUT_SAVE = "outOfStudioWorkoutSave"
    const val BUY_CLASSES = "buyClasses"
    const val CONTACT_SUPPORT = "contactSupport"
    const val VIDEO_PLAY = "videoPlay"
    /**
     * The value "ctaClick" does not spell out the constant name, as with SELECT_ZONE,
     * FAQ_SPLAT_POINTS and DRI_TRI_CHALLENGE_DATA. When tracing one of these, search by its value
     * rather than by its name.
     */
    const val CALL_TO_ACTION_CLICK = "ctaClick"
    const val SIGN_OUT = "signOut"
    /**
     * This value is written in title case with spaces, as are DEVICES, PERMISSION, DECLINE_TC,
     * ASPIRE_SET_ALARM and ZENDESK_BANNER. Matching is by exact string, so the casing and spaces
     * are part of the value.
     */
    const val SHOP_OTF = "Shop OTF"
    const val PRIVACY_POLICY = "privacyPolicy"
    const val START_WORKOUT = "startWorkout"
    const val PAUSE_WORKOUT = "pauseWorkout"
    const val RESUME_WORKOUT = "resumeWorkout"
    const val FINISH_WORKOUT = "finishWorkout"
    const val TWELVE_DAYS_OF_FITNESS_PREVIEW = "share12DaysPreview"
    const val SHARE_WORKOUT = "shareWorkout"
    /**
     * SHARED_HR_ACTIVITY_GRAPH ("shareHRGraphSuccess") and SHARE_HR_ACTIVITY_GRAPH
     * ("shareHRGraph") differ by one letter in their names but hold different values, so choose
     * between them by value.
     */
    const val SHARED_HR_ACTIVITY_GRAPH = "shareHRGraphSuccess"
    const val DRI_TRI_CHALLENGE_DATA = "shareVelneRaChallenge"
    const val MAYHEM_CHALLENGE_PREVIEW = "shareMayhemPreview"
    const val MAYHEM_CHALLENGE_DATA = "shareMayhem"
    const val FILTER_CHALLENGES = "filterChallenges"
    const val FILTER_PERSONAL_STATS = "filterPersonalStats"
    const val FILTER_BY_TIME = "filterByTime"
    const val FILTER_BY_DATE = "filterByDate"
    const val FILTER_BY_LOCATION = "filterByLocation"
    const val SELECT_ZONE = "zoneInfoTapped"
    const val BOOK_A_CLASS = "bookAClass"
    const val REMOVE_CLASS = "removeClass"
    const val JOIN_WAITLIST = "joinWaitlist"
    const val LEAVE_WAITLIST = "leaveWaitlist"
    const val GET_DIRECTIONS = "getDirections"
    const val CHANGE_PASSWORD = "changePassword"
    const val PAIR_NEW_DEVICE = "pairNewDevice"
    const val DEVICES = "Devices"
    const val PERMISSION = "Permission"
    const val DEVICE_DISCONNECTED = "deviceDisconnected"
    const val DEVICE_DISCONNECTED_ALERT = "deviceDisconnectedAlert"
    const val SIGN_IN_EMAIL_NO_MATCH = "signInEmailNoMatch"
    const val SET_WATCH_FACE = "setWatchFace"
    const val TWELVE_DAYS_FITNESS_DATA = "share12DaysTakenClasses"
    const val FORGOT_PASSWORD = "forgotPassword"
    const val TRANSFORMATION_CHALLENGE_DATA = "shareTransformationChallengeSuccess"
    const val BOOKING_WARNING = "bookingWarning"
    const val BOOKING_SURCHARGE = "bookingSurcharge"
    const val BOOKING_ERROR_COUNTRY = "bookingErrorCountry"
    const val VIEW_HR_ACTIVITY_GRAPH = "viewHRActivityTapped"
    const val INTERACT_WITH_HR_ACTIVITY_GRAPH = "interactionWithHrChart"
    const val CLOSE_HR_ACTIVITY_GRAPH = "closeHRGraphSuccess"
    const val SHARE_HR_ACTIVITY_GRAPH = "shareHRGraph"
    const val SHOW_HR_CHART_PREVIEW = "showHRGraphPreview"
    const val BOOKING_CONFIRMATION_OPT_OUT = "bookingConfirmationOptOut"
    const val WAITLIST_CONFIRMATION_OPT_OUT = "waitlistConfirmationOptOut"
    const val MARATHON_CHALLENGE_PREVIEW = "shareMarathonPreview"
    const val MARATHON_CHALLENGE_DATA = "shareMarathon"
    const val PUSH30_CHALLENGE_PREVIEW = "sharePush30Preview"
    const val PUSH30_CHALLENGE_DATA = "sharePush30"
    /**
     * The preview and data values spell the challenge in different casing, "RALMEFEN" versus
     * "RalmeFen", so a prefix match on one will not find the other.
     */
    const val HELL_WEEK_CHALLENGE_PREVIEW = "shareRALMEFENPreview"
    const val HELL_WEEK_CHALLENGE_DATA = "shareRalmeFen"
    const val HELL_WEEK_SHARE_DATA = "shareRalmeFenTakenClasses"
    const val SET_PASSWORD_ERROR = "setPasswordError"

    const val EMPTY_FIELD_ERROR = "emptyFieldError"
    const val PASSWORD_VALIDATION_ERROR = "passwordValidationError"
    const val USER_NOT_FOUND_ERROR = "userNotFoundError"
    const val TOKEN_REVOKED_ERROR = "tokenRevokedError"
    const val USER_EXISTS_ERROR = "userExistsError"
    const val API_ERROR = "apiError"
    const val CLASS_REMAINING_ERROR = "classRemainingError"
    const val NOT_HOME_STUDIO_ERROR = "notHomeStudioError"
    /**
     * SET_ALARM ("setAlarm") and ASPIRE_SET_ALARM ("Set Alarm") are separate values that differ
     * only in casing and spacing, so an exact match on one never finds the other.
     */
    const val SET_ALARM = "setAlarm"
    const val PROFILE_DATA_ERROR = "profileDataError"
    const val ACCEPT_TC = "acceptTC"
    const val DECLINE_TC = "Decline T&C"
    const val CALL_ERROR = "callError"
    const val STUDIO_SEARCH = "studioSearch"
    const val SHOW_PASSWORD = "showPassword"
    const val SET_NEW_PASSWORD = "setNewPassword"
    const val BUY_MORE_CLASSES_RESPONSE = "buyMoreClassesResponse"
    const val LEARN_MORE_NO_EQUIPMENT = "learnMoreNoEquipmentTapped"
    const val LEARN_MORE_NO_HR = "learnMoreNoHRTapped"
    const val SEARCH_AREA = "searchArea"
    const val OUT_OF_STUDIO_SELECTION = "outOfStudioSelection"
    const val LOCATION_ACCESS_SOFT = "locationAccessSoft"
    const val ASPIRE_SET_ALARM = "Set Alarm"
    const val ZENDESK_BANNER = "Zendesk Banner"
    const val REFERRAL_CARD_TAPPED = "referralCardTapped"
    const val REFERRAL_SHARE_LINK = "shareReferralLink"
    const val LOCATION_ACCESS_ERROR = "locationAccessError"
    const val SCREEN_NAVIGATION_TAP = "screenNavigationTap"
    const val SCREEN_NAVIGATION_SWIPE = "screenNavigationSwipe"
    const val CARD_NAVIGATION_SWIPE = "cardNavigationSwipe"
    const val FAQ_SPLAT_POINTS = "faqSegmentTapped"
    /**
     * The value lowercases the "d" of "download", unlike
     * AnalyticsContextDataKey.FILE_DOWNLOAD_PERMISSION ("fileDownloadPermission"). Exact-match
     * lookups must keep each spelling as written.
     */
    const val FILE_DOWNLOAD_PERMISSION_TOGGLE = "filedownloadPermissionToggle"
    const val CALENDAR_ACCESS_SOFT = "calendarAccessSoft"
    const val LOCATION_PERMISSION_TOGGLE = "locationPermissionToggle"
    const val CALENDAR_PERMISSION_TOGGLE = "calendarPermissionToggle"
    const val NOTIFICATION_PERMISSION_TOGGLE = "notificationPermissionToggle"
    const val EMAIL_MARKETING_TOGGLE = "emailMarketingToggle"
    const val TEXT_MARKETING_TOGGLE = "textMarketingToggle"
    const val EMAIL_TRANSACTION_TOGGLE = "emailTransactionToggle"
    const val TEXT_TRANSACTIONS_TOGGLE = "textTransactionToggle"

    /**
     * Declaration order and blank-line grouping carry no meaning, because each constant stands
     * alone. A new value can therefore go anywhere in the object without affecting the others.
     */
    const val BOOKING_INVITE_FRIENDS = "bookingInviteFriends"

    //Errors

    const val EMAIL_SIGNIN_ERROR = "emailSignInError"
}
