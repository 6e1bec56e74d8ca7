package com.tortavio.features.calendar

import java.time.LocalDate
import workout.WorkoutSession

/**
 * Passed unchanged to monthCalendar once the load has succeeded.
 */
data class CalendarScreenState(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val selectedDate: LocalDate,
    val workouts: List<WorkoutSession>
)
