/*
 * Scrolls the list to the given index and, once the animation finishes, reports the start date of
 * the item there; an out-of-range index scrolls but reports nothing.
 */
package com.tortavio.features.home.performance.workouts

import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalDate
import app.booking.state.ScheduleItem

internal class JumpToTodayScrollCoroutine(
    private val listState: LazyListState,
    private val items: List<ScheduleItem>,
    private val index: Int,
    private val onDateSelected: (LocalDate) -> Unit
) {
    suspend fun run() {
        listState.animateScrollToItem(index)
        items.getOrNull(index)
            ?.startTime
            ?.toLocalDate()
            ?.let(onDateSelected)
    }
}
