/*
 * Holds subsection labels that pair with section labels; SCHEDULE, BODY_COMP and CHALLENGES repeat
 * the exact section values.
 */
package com.tortavio.analytics.customTool

object AnalyticsScreenSubsection {
    const val LOCATIONS = "Locations"
    const val CALENDAR_PRIMER = "CalendarPrimer"
    const val LOCATION_PRIMER = "LocationPrimer"
    const val CONFIRMATION = "Confirmation"
    const val BASE = "Base"
    const val SHOP = "Shop"

    const val UPCOMING = "Upcoming"
    const val HISTORY = "History"

    /**
     * These labels, like RATING_CLASS_COACH, contain spaces, unlike the PascalCase ones, so any
     * comparison must use the exact string including spaces.
     */
    const val MAX_HR = "Max HR Zones"
    const val MY_ACCOUNT = "MyAccount"
    const val ATHOME = "At Home"

    const val ACCOUNT_ACCESS = "AccountAccess"

    const val PURCHASE = "Purchase"

    const val SETTINGS = "Settings"
    const val BILLING = "Billing"
    const val SUPPORT = "Support"
    const val RATING_CLASS_COACH = "Rating Class and Coach"

    const val SCHEDULE = "Schedule"
    const val CLASSES = "Classes"

    const val BODY_COMP = "BodyComp"
    const val CHALLENGES = "Challenges"

    const val WORKOUT_SUMMARY = "WorkoutSummary"

    const val WORKOUT = "Workout"
}
