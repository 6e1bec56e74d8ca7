/*
 * Holds PascalCase section labels for top-level app areas, distinct from the colon-delimited
 * screen names.
 */
package com.tortavio.analytics.customTool

object AnalyticsScreenSection {
    const val BOOK_CLASSES = "BookClasses"
    const val SCHEDULE = "Schedule"
    const val SPLAT = "Splat"
    const val CHALLENGES = "Challenges"
    const val PROFILE = "Profile"
    const val PERFORMANCE = "Performance"
    const val BODY_COMP = "BodyComp"
    const val OUT_OF_STUDIO = "OutOfStudio"
}
