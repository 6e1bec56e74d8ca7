package com.tortavio.features.challenges.share.push30

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

sealed class Push30Event {
    data class Push30Event2023(
        val challengeStartDate: LocalDate,
        val datesAttended: List<LocalDate>,
        val startDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY,
    ) : Push30Event() {
        /** Weekday labels in calendar order (first weekday first), e.g. for Sunday-first: S M T W T F S. */
        val dayLabels: List<String> =
            (0..6).map { index ->
                DayOfWeek.of((startDayOfWeek.value + index - 1) % 7 + 1)
                    .getDisplayName(TextStyle.NARROW, Locale.getDefault())
            }

        /** First day on the challenge calendar (start of the week containing the first day of the start month). */
        val weekStart: LocalDate by lazy {
            val startOfMonth = challengeStartDate.withDayOfMonth(1)
            // Counts back 0 to 6 days from the 1st to the first weekday. For example, Nov 1 2023
            // is a Wednesday (3) and Sunday is 7, so (7 - 4) % 7 = 3 and the week starts Oct 29.
            val daysFromStart = (7 - (startDayOfWeek.value - startOfMonth.dayOfWeek.value)) % 7
            startOfMonth.plusDays(-daysFromStart.toLong())
        }
    }

    data class Push30Event2024(
        val challengeStartDate: LocalDate,
        val datesAttended: List<LocalDate>,
    ) : Push30Event()

    data class Push30Event2025(
        val challengeStartDate: LocalDate,
        val datesAttended: List<LocalDate>,
    ) : Push30Event()
}
