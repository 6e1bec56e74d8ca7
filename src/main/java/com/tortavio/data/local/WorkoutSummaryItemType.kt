/*
 * Enumerates the kinds of value a workout summary item can carry.
 */
package com.tortavio.data.local

enum class WorkoutSummaryItemType {
    CALORIES, SPLAT_POINTS, AVG_HEART_RATE, MAX_HEART_RATE, DISTANCE, STEPS, SPEED
}
