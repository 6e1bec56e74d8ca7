/*
 * Holds two composable lambdas that build sample event lists and render MayhemShareScreen in
 * imperial units. The first dates each event in the newer set against a fixed clock and one logged
 * workout, then keeps only MayhemEvent2024 items. The second marks every event in the older set as
 * done.
 */
package com.tortavio.features.mayhem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tortavio.util.functions.extensions.UnitLocale
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

internal object ComposableSingletonsMayhemShareScreenKt {

    val lambda1 = @Composable {
        val date = remember { LocalDate.of(2024, 5, 18) }
        val events = remember {
            // A fixed clock keeps the not-yet-past flag the same whenever this runs.
            val clock = Clock.fixed(LocalDate.of(2024, 5, 20).atStartOfDay(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())
            val userWorkouts = listOf(date.plusDays(1))
            val allEvents = if(date.year < 2024) MayhemEvent.events2023 else MayhemEvent.events2024
            allEvents.map { event ->
                val eventDate = date.plusDays(event.day.toLong())
                // Each event is dated as the start plus its day offset, so the workout flag is
                // true only at offset one.
                event.copyEvent(userWorkouts.contains(eventDate), eventDate.isAfter(LocalDate.now(clock).minusDays(1)))
            }.filterIsInstance<MayhemEvent.MayhemEvent2024>()
        }
        MayhemShareScreen(
            events = events, startDate = date, unit = UnitLocale.IMPERIAL
        )
    }

    val lambda2 = @Composable {
        val date = remember { LocalDate.now() }
        val events = remember {
            MayhemEvent.events2023.map { event -> event.copyEvent(true) as MayhemEvent.MayhemEvent2023 }
        }
        MayhemShareScreen(
            events = events, startDate = date, unit = UnitLocale.IMPERIAL
        )
    }
}
