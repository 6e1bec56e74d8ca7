/*
 * Holds the context-data key strings that attribute maps are keyed by, as compile-time constants.
 * The tracker stores the ECID under `ECID` and reads the sharing value in `trackEvent` by the
 * literal text of `SHARING_EVENT`, so those two values must stay unchanged for that code to keep
 * working.
 */
package com.tortavio.analytics.adobe

object AdobeContextDataKey {
    const val SCREEN_NAME = "screenName"
    const val SCREEN_SECTION = "screenSection"
    const val SCREEN_SUB_SECTION = "screenSubSection"
    const val CLASS_LOC = "classLoc"
    const val CLASSES_REMAINING = "classesRemaining"
    const val ACSID = "acsid"
    const val AWSID = "awsid"
    const val MEMBERUUID = "memberuuid"
    const val DAY_OF_CLASS = "dayOfClass"
    const val NAME_OF_CLASS = "nameOfClass"
    const val CLASS_TYPE = "classType"
    const val COACH_UUID = "coachUuid"
    const val MEMBERSHIP_TYPE = "membershipType"
    const val TIME_OF_CLASS = "timeOfClass"
    const val DAY_OF_CLASS_INT = "dayOfClassInt"
    const val STUDIO_ID = "studioId"
    /**
     * The only key starting with "&", unlike the other plain camel-case keys; keep the prefix
     * exactly as written.
     */
    const val UID = "&uid"
    const val WAITLIST = "waitlist"
    const val CHALLENGES_COMPLETED = "challengesCompleted"
    const val CHALLENGE_NAME = "challengeName"
    const val NOTIFICATIONS_PERMISSION = "notificationsPermission"
    const val CALENDAR_PERMISSION = "calendarPermission"
    const val LOCATION_PERMISSION = "locationPermission"
    const val HEALTHKIT_SYNC = "healthkitSync"
    const val GA_CAT = "gaCat"
    const val GA_ACT = "gaAct"
    const val GA_VAL = "gaVal"
    const val GA_LAB = "gaLab"
    const val FILE_DOWNLOAD_PERMISSION = "fileDownloadPermission"
    const val VIDEO_AUDIO_CONTENT_TYPE = "contentType"
    const val ECID = "ecid"
    /**
     * Must equal the literal "sharingEvent" that `trackEvent` looks up; changing only this
     * constant would make that lookup always fall back to an empty string.
     */
    const val SHARING_EVENT = "sharingEvent"
}
