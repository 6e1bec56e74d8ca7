/*
 * Turns a first-visible index into a date selection by reporting that item's start date.
 */
package com.tortavio.features.home.performance.workouts

import androidx.compose.runtime.State
import com.tortavio.data.Resource
import java.time.LocalDate
import app.booking.state.ScheduleItem

internal class ScrollToSelectedDateAction(
    private val resource: Resource<List<ScheduleItem>>,
    private val isUserScrolling: State<Boolean>,
    private val onDateSelected: (LocalDate) -> Unit
) {
    suspend fun run(index: Int) {
        // Only user drags over loaded data count, so programmatic scrolls do not feed back into
        // the date; an index past the end reports nothing.
        if (isUserScrolling.value && resource is Resource.Success) {
            resource.data
                .getOrNull(index)
                ?.startTime
                ?.toLocalDate()
                ?.let(onDateSelected)
        }
    }
}
