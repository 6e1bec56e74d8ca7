/*
 * Holds five integer zone values, each zero by default, as one summary item.
 */
package com.tortavio.data.local

data class WorkoutSummaryHeader (
    val blackZone: Int = 0,
    val blueZone: Int = 0,
    val greenZone: Int = 0,
    val orangeZone: Int = 0,
    val redZone: Int = 0
) : BaseWorkoutSummaryItem()
