/*
 * Holds the same fully qualified view model class name as a static string, in its own class.
 */
package com.tortavio.features.challengetracker.customcalendar;

public abstract class CustomChallengeCalendarViewModelMapKey {
    public static String className = "com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarViewModel";
}
