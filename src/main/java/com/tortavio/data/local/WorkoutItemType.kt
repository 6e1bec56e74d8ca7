/*
 * The kinds of average values a WorkoutItem row can show.
 */
package com.tortavio.data.local

enum class WorkoutItemType {
    AVG_SPEED,
    AVG_INCLINE,
    AVG_PACE,
    AVG_ELEVATION,
    AVG_POWER,
    AVG_CADENCE,
    AVG_SPLIT
}
