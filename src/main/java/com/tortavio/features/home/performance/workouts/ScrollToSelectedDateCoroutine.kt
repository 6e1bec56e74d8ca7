/*
 * Watches the list's first visible item index and, for each change after collection starts, runs
 * ScrollToSelectedDateAction to pick the selected date from that item.
 */
package com.tortavio.features.home.performance.workouts

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.tortavio.data.Resource
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import app.booking.state.ScheduleItem

internal class ScrollToSelectedDateCoroutine(
    private val listState: LazyListState,
    private val resource: Resource<List<ScheduleItem>>,
    private val isUserScrolling: State<Boolean>,
    private val onDateSelected: (LocalDate) -> Unit
) {
    suspend fun run() {
        snapshotFlow { listState.firstVisibleItemIndex }
            .drop(1)
            .collectLatest { index ->
                ScrollToSelectedDateAction(resource, isUserScrolling, onDateSelected).run(index)
            }
    }
}
