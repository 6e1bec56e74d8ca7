package com.tortavio.features.calendar

import java.time.LocalDate

/**
 * Passed unchanged to MonthCalendarWithMonthYear once the load has succeeded.
 */
data class CalendarScreenState(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val selectedDate: LocalDate,
    val workouts: List<Workout>
)
