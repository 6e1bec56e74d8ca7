/*
 * Lists the kinds of personal stat: calories, splat points, distances per activity or machine,
 * treadmill elevation, rower watts, a total for each of five colour zones, steps, and class,
 * calorie and minute counts.
 */
package com.tortavio.data.local

enum class PersonalStatsItemType {
    CALORIES,
    SPLAT_POINTS,
    RUN_WALK_DISTANCE,
    CYCLING_DISTANCE,
    TREADMILL_DISTANCE,
    TREADMILL_ELEVATION,
    ROWER_DISTANCE,
    ROWER_WATT,
    TOTAL_BLACK_ZONE,
    TOTAL_GREEN_ZONE,
    TOTAL_BLUE_ZONE,
    TOTAL_ORANGE_ZONE,
    TOTAL_RED_ZONE,
    STEP_COUNT,
    TOTAL_CLASSES_ATTENDED_COUNT,
    TOTAL_CALORIES_COUNT,
    TOTAL_MINUTES_COUNT
}
