package com.tortavio.features.push30

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 *
 * Creates a type-safe calendar needed for P30 calendar day grid.
 * @param challengeStartDate - represents the first date of the challenge to allow us to start on any date.
 * @param datesAttended - dates attended by customer.
 * @param startDayOfWeek - start day of the week the calendar grid should start on, defaults to Sunday.
 */
data class Push30Calendar(
    val challengeStartDate: LocalDate,
    val datesAttended: List<LocalDate> = listOf(),
    val startDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY,
) {
    // Steps back from the first of the start month to the nearest startDayOfWeek on or before it.
    val calendarStartDate by lazy {
        val firstDayOfStartMonth = challengeStartDate.withDayOfMonth(1)
        // Example: with a Sunday start (7) and a month starting on Wednesday (3), 7 - (7 - 3) = 3,
        // so the grid steps back 3 days. If the month starts on Sunday, 7 % 7 = 0 and there is no
        // step.
        val dow = 7 - (startDayOfWeek.value - firstDayOfStartMonth.dayOfWeek.value)
        val toDec = dow % 7
        firstDayOfStartMonth.plusDays(-toDec.toLong())
    }

    val daysOfWeekHeaders: List<String> =
        //Start on startDayOfWeek until we complete all days of week.
        buildList {
            // Example: with a Sunday start, day 1 gives (7 + 1 - 1) % 7 + 1 = 1, which is Monday.
            repeat(7) { day ->
                add(
                    DayOfWeek.of(
                        (startDayOfWeek.value + day - 1) % 7 + 1,
                        //DayOfWeek.getValue ranges from 1 to 7 for Monday to Sunday, with 1 being Monday and 7 being Sunday.
                    ).getDisplayName(TextStyle.NARROW, Locale.getDefault())
                )
            }
        }
}
