/*
 * Groups fixed action-name strings as compile-time constants in one stateless object, so callers
 * use a name instead of retyping the text. Each `const val` is inlined into the code that uses it,
 * so a changed value reaches a caller only when that caller is recompiled. Most values are lower
 * camel case, but some contain spaces or capitals. The exact text, not the constant name, is what
 * ends up in any map or call it is passed to.
 */
package com.tortavio.analytics.adobe

object AdobeAction {

    /**
     * The four permission toggles share the `PermissionToggle` suffix, but the file-download value
     * writes "filedownload" with a lowercase d, unlike its constant name.
     */
    const val NOTIFICATION_PERMISSION_TOGGLE = "notificationPermissionToggle"
    const val CALENDAR_PERMISSION_TOGGLE = "calendarPermissionToggle"
    const val LOCATION_PERMISSION_TOGGLE = "locationPermissionToggle"
    const val FILE_DOWNLOAD_PERMISSION_TOGGLE = "filedownloadPermissionToggle"
    /**
     * Capitalized single word, unlike the camel-case values around it; the same text also appears
     * as a category-style label elsewhere in this object.
     */
    const val PERMISSION = "Permission"
    const val EMAIL_MARKETING_TOGGLE = "emailMarketingToggle"
    const val TEXT_MARKETING_TOGGLE = "textMarketingToggle"
    /**
     * Value is singular "textTransactionToggle" although the constant name is plural; callers get
     * the singular text.
     */
    const val TEXT_TRANSACTIONS_TOGGLE = "textTransactionToggle"
    const val EMAIL_TRANSACTION_TOGGLE = "emailTransactionToggle"
    /**
     * Differs from `SET_ALARM` ("setAlarm"): the two constants are distinct strings and are not
     * interchangeable.
     */
    const val ASPIRE_SET_ALARM = "Set Alarm"
    const val BUY_MORE_CLASSES_RESPONSE = "buyMoreClassesResponse"
    const val BUY_CLASSES = "buyClasses"
    /**
     * Contains a space and capitals, so any receiver matching on "shopOTF" style text will not
     * match it.
     */
    const val SHOP_OTF = "Shop OTF"
    const val CONTACT_SUPPORT = "contactSupport"
    const val MOBILE_FAQ = "mobileFaq"
    const val API_ERROR = "apiError"
    const val CALL_ERROR = "callError"
    const val CLASS_REMAINING_ERROR = "classRemainingError"
    const val EMPTY_FIELD_ERROR = "emptyFieldError"
    const val LOCATION_ACCESS_ERROR = "locationAccessError"
    const val LOCATION_ACCESS_SOFT = "locationAccessSoft"
    const val CALENDAR_ACCESS_SOFT = "calendarAccessSoft"
    const val NOT_HOME_STUDIO_ERROR = "notHomeStudioError"
    const val PASSWORD_VALIDATION_ERROR = "passwordValidationError"
    const val PROFILE_DATA_ERROR = "profileDataError"
    const val SET_PASSWORD_ERROR = "setPasswordError"
    const val TOKEN_REVOKED_ERROR = "tokenRevokedError"
    const val USER_EXISTS_ERROR = "userExistsError"
    const val USER_NOT_FOUND_ERROR = "userNotFoundError"
    const val EMAIL_SIGNIN_ERROR = "emailSignInError"
    /**
     * The learn-more values end in "Tapped", while most other actions do not carry that suffix.
     */
    const val LEARN_MORE_NO_EQUIPMENT = "learnMoreNoEquipmentTapped"
    const val LEARN_MORE_NO_HR = "learnMoreNoHRTapped"
    const val DEVICE_DISCONNECTED = "deviceDisconnected"
    const val PRIVACY_POLICY = "privacyPolicy"
    /**
     * The value "faqSegmentTapped" does not follow the constant name; match on the value.
     */
    const val FAQ_SPLAT_POINTS = "faqSegmentTapped"
    const val ACCEPT_TC = "acceptTC"
    /**
     * Contains spaces and an ampersand, while its counterpart `ACCEPT_TC` is "acceptTC"; the pair
     * does not share one naming style.
     */
    const val DECLINE_TC = "Decline T&C"
    const val FAVORITE_STUDIO = "favoriteStudio"
    const val REMOVE_FAVORITE_STUDIO = "removeFavoriteStudio"
    const val BOOK_A_CLASS = "bookAClass"
    const val JOIN_WAITLIST = "joinWaitlist"
    const val REMOVE_CLASS = "removeClass"
    const val BOOKING_SURCHARGE = "bookingSurcharge"
    const val BOOKING_WARNING = "bookingWarning"
    const val RATED_CLASS_COACH = "ratedClassAndCoach"
    const val ATTENDED_CLASSES = "attendedClasses"
    const val BOOKING_ERROR_COUNTRY = "bookingErrorCountry"
    const val BOOKING_CONFIRMATION_OPT_OUT = "bookingConfirmationOptOut"
    const val WAITLIST_CONFIRMATION_OPT_OUT = "waitlistConfirmationOptOut"
    const val BOOKING_INVITE_FRIENDS = "bookingInviteFriends"
    const val FILTER_BY_LOCATION = "filterByLocation"
    const val FILTER_BY_TIME = "filterByTime"
    const val FILTER_BY_DATE = "filterByDate"
    const val FILTER_CHALLENGES = "filterChallenges"
    const val FILTER_PERSONAL_STATS = "filterPersonalStats"
    const val STUDIO_SEARCH = "studioSearch"
    const val FINISH_WORKOUT = "finishWorkout"
    const val SEARCH_AREA = "searchArea"
    /**
     * The value text does not follow the constant name; keep both exactly as written, since only
     * the value is sent on.
     */
    const val DRI_TRI_CHALLENGE_DATA = "shareVelneRaChallenge"
    /**
     * Two constants share the "shareRalmeFen" prefix: this one and the "TakenClasses" variant
     * below are separate strings.
     */
    const val HELL_WEEK_CHALLENGE_DATA = "shareRalmeFen"
    const val HELL_WEEK_SHARE_DATA = "shareRalmeFenTakenClasses"
    /**
     * Uppercase "RALMEFEN" here, while the other share values use mixed case. Keep it exact.
     */
    const val HELL_WEEK_CHALLENGE_PREVIEW = "shareRALMEFENPreview"
    const val MARATHON_CHALLENGE_DATA = "shareMarathon"
    const val MARATHON_CHALLENGE_PREVIEW = "shareMarathonPreview"
    const val PUSH30_CHALLENGE_DATA = "sharePush30"
    const val PUSH30_CHALLENGE_PREVIEW = "sharePush30Preview"
    const val MAYHEM_CHALLENGE_DATA = "shareMayhem"
    const val MAYHEM_CHALLENGE_PREVIEW = "shareMayhemPreview"
    /**
     * The preview and data values for this challenge use "share12Days", not the words of the
     * constant names.
     */
    const val TWELVE_DAYS_OF_FITNESS_PREVIEW = "share12DaysPreview"
    const val TWELVE_DAYS_FITNESS_DATA = "share12DaysTakenClasses"
    const val TRANSFORMATION_CHALLENGE_DATA = "shareTransformationChallengeSuccess"
    const val REFERRAL_CARD_TAPPED = "referralCardTapped"
    const val REFERRAL_SHARE_LINK = "shareReferralLink"
    const val GET_DIRECTIONS = "getDirections"
    const val CALL_STUDIO = "callStudio"
    const val EMAIL_STUDIO = "emailStudio"
    const val SCREEN_NAVIGATION_SWIPE = "screenNavigationSwipe"
    const val SCREEN_NAVIGATION_TAP = "screenNavigationTap"
    const val CARD_NAVIGATION_SWIPE = "cardNavigationSwipe"
    /**
     * The value is "zoneInfoTapped", not a form of "selectZone".
     */
    const val SELECT_ZONE = "zoneInfoTapped"
    const val SET_WATCH_FACE = "setWatchFace"
    const val SET_ALARM = "setAlarm"
    const val VIDEO_PLAY = "videoPlay"
    const val LEAVE_WAITLIST = "leaveWaitlist"
    const val START_WORKOUT = "startWorkout"
    /**
     * The value is the abbreviation "ctaClick".
     */
    const val CALL_TO_ACTION_CLICK = "ctaClick"
    const val PAUSE_WORKOUT = "pauseWorkout"
    /**
     * Same text as `AdobeCategory.DEVICES`; the two live in separate objects and can change
     * independently.
     */
    const val DEVICES = "Devices"
    const val PAIR_NEW_DEVICE = "pairNewDevice"
    const val DEVICE_DISCONNECTED_ALERT = "deviceDisconnectedAlert"
    const val OUT_OF_STUDIO_WORKOUT_SAVE = "outOfStudioWorkoutSave"
    const val RESUME_WORKOUT = "resumeWorkout"
    const val SHARE_WORKOUT = "shareWorkout"
    const val CHANGE_PASSWORD = "changePassword"
    const val CONFIRM_NEW_ACCOUNT = "confirmNewAccount"
    const val FORGOT_PASSWORD = "forgotPassword"
    const val SHOW_PASSWORD = "showPassword"
    const val SET_NEW_PASSWORD = "setNewPassword"
    const val SIGN_IN = "signIn"
    const val SIGN_IN_EMAIL_NO_MATCH = "signInEmailNoMatch"
    const val SIGN_OUT = "signOut"
    const val SHARE_HR_ACTIVITY_GRAPH = "shareHRGraph"
    /**
     * Writes "Hr" and "Chart", while the neighbouring graph values use "HR" and "Graph".
     */
    const val INTERACT_WITH_HR_ACTIVITY_GRAPH = "interactionWithHrChart"
    const val CLOSE_HR_ACTIVITY_GRAPH = "closeHRGraphSuccess"
    const val VIEW_HR_ACTIVITY_GRAPH = "viewHRActivityTapped"
    const val SHOW_HR_CHART_PREVIEW = "showHRGraphPreview"
    /**
     * Contains a space and capitals, unlike the camel-case values around it.
     */
    const val ZENDESK_BANNER = "Zendesk Banner"
    const val SHARED_HR_ACTIVITY_GRAPH = "shareHRGraphSuccess"
    const val OUT_OF_STUDIO_SELECTION = "outOfStudioSelection"
}
