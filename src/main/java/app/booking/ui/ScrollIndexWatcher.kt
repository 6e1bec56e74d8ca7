/*
 * Watches a lazy list's first visible index and maps it to the schedule item at the same position.
 * watch suspends while collecting a snapshot flow of that index and only returns when its
 * coroutine is cancelled.
 */
package app.booking.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.booking.state.ScheduleItem
import kotlinx.coroutines.flow.collectLatest
import java.time.LocalDate

internal class ScrollIndexWatcher(
    private val listState: LazyListState,
    private val bookingFlag: State<Boolean>,
    private val sessions: State<List<ScheduleItem>>,
    private val onDate: (LocalDate) -> Unit,
) {
    // Reports the date of the first visible item while the flag is set.
    suspend fun watch() {
        // snapshotFlow emits only when the index actually changes, and collectLatest drops work
        // for an older index when a newer one arrives. The flag and session list are read at
        // collection time, so changing them alone triggers no report.
        snapshotFlow { firstVisibleIndex(listState) }.collectLatest { index ->
            if (isBookingFlagSet(bookingFlag)) {
                // getOrNull makes an index past the end report nothing; for example, index 10 with
                // 8 sessions reports no date.
                val sessionItem = unwrapSessions(sessions).getOrNull(index)
                sessionItem?.let {
                    onDate(it.startTime.toLocalDate())
                }
            }
        }
    }

    private fun firstVisibleIndex(state: LazyListState): Int {
        return state.firstVisibleItemIndex
    }

    private fun isBookingFlagSet(flag: State<Boolean>): Boolean {
        return flag.value
    }

    private fun unwrapSessions(state: State<List<ScheduleItem>>): List<ScheduleItem> {
        return state.value
    }
}
