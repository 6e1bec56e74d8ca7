/*
 * Declares key strings, mostly camelCase, as inlined const values in an object with no state or
 * methods.
 */
package com.tortavio.analytics.customTool

object AnalyticsContextDataKey {
    const val ECID = "ecid"
    const val WAITLIST = "waitlist"
    const val AWSID = "awsid"
    const val COACH_UUID = "coachUuid"
    const val STUDIO_ID = "studioId"
    const val ACSID = "acsid"
    const val DAY_OF_CLASS_INT = "dayOfClassInt"
    const val DAY_OF_CLASS = "dayOfClass"
    const val TIME_OF_CLASS = "timeOfClass"
    const val CLASS_LOC = "classLoc"
    const val CLASS_TYPE = "classType"
    const val LOCATION_PERMISSION = "locationPermission"
    const val MEMBERSHIP_TYPE = "membershipType"
    const val NAME_OF_CLASS = "nameOfClass"
    /**
     * This is the only key that begins with "&", and the "&" is part of the string, so any exact
     * lookup must include it.
     */
    const val UID = "&uid"
    const val GA_CAT = "gaCat"
    const val GA_VAL = "gaVal"
    const val GA_ACT = "gaAct"
    const val GA_LAB = "gaLab"
    const val SHARING_EVENT = "sharingEvent"
    const val CALENDAR_PERMISSION = "calendarPermission"
    const val NOTIFICATIONS_PERMISSION = "notificationsPermission"
    const val FILE_DOWNLOAD_PERMISSION = "fileDownloadPermission"
    const val HEALTHKIT_SYNC = "healthkitSync"
    const val SCREEN_NAME = "screenName"
    const val SCREEN_SECTION = "screenSection"
    const val SCREEN_SUB_SECTION = "screenSubSection"
    /**
     * The constant name mentions video and audio, but the value is the plain "contentType".
     */
    const val VIDEO_AUDIO_CONTENT_TYPE = "contentType"
    const val CHALLENGES_COMPLETED = "challengesCompleted"
    /**
     * MEMBERUUID is all lowercase while COACH_UUID is "coachUuid", so the two UUID keys do not
     * share a casing pattern.
     */
    const val MEMBERUUID = "memberuuid"
    const val CHALLENGE_NAME = "challengeName"
    const val CLASSES_REMAINING = "classesRemaining"

}
