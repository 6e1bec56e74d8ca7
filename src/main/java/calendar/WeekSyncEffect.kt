/*
 * Moves the pager to the week of lastDate whenever the sheet's target value becomes Collapsed.
 * CollapsedStateFlow wraps a snapshotFlow of state.targetValue and passes on only Collapsed
 * values. WeekRangeCollector then waits 200 ms and animates pagerState to the page computed from
 * firstDate and lastDate, keeping the shared scrolling flag true the whole time.
 */
package calendar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.gestures.AnchoredDraggableState
import java.time.Duration
import java.time.LocalDate

// 주간 범위 상태 동기화 효과
@OptIn(ExperimentalFoundationApi::class)
private class WeekSyncEffect(
    private val state: AnchoredDraggableState<CalendarSheetValue>,
    private val firstDate: LocalDate,
    private val lastDate: LocalDate,
    private val pagerState: PagerState,
    private val scrolling: MutableState<Boolean>,
) {
    suspend fun sync() {
        // Plain collect handles one value at a time, so a new Collapsed target is processed only
        // after the current wait and animation return.
        CollapsedStateFlow(snapshotFlow { state.targetValue })
            .collect(WeekRangeCollector(firstDate, lastDate, pagerState, scrolling))
    }

    class WeekRangeCollector(
        private val firstDate: LocalDate,
        private val lastDate: LocalDate,
        private val pagerState: PagerState,
        private val scrolling: MutableState<Boolean>,
    ) : FlowCollector<CalendarSheetValue> {
        override suspend fun emit(value: CalendarSheetValue) {
            // Stays true through the 200 ms wait and the animation, and is reset once
            // animateScrollToPage returns or the wait or animation ends early.
            scrolling.value = true
            // Counts whole days between the two dates at midnight: lastDate 19 days after
            // firstDate gives 19, and integer division by 7 gives page 2.
            val diff =
                Duration
                    .between(firstDate.atStartOfDay(), lastDate.atStartOfDay())
                    .toDays()
                    .toInt()
            val targetPage = diff / 7
            try {
                delay(200L)
                pagerState.animateScrollToPage(targetPage)
            } finally {
                scrolling.value = false
            }
        }
    }

    class CollapsedStateFlow(
        private val upstream: Flow<CalendarSheetValue>,
    ) : Flow<CalendarSheetValue> {
        override suspend fun collect(collector: FlowCollector<CalendarSheetValue>) {
            upstream.collect(CollapsedStateFilter(collector))
        }

        class CollapsedStateFilter(
            private val collector: FlowCollector<CalendarSheetValue>,
        ) : FlowCollector<CalendarSheetValue> {
            override suspend fun emit(value: CalendarSheetValue) {
                // Targets other than Collapsed are dropped, so opening the sheet triggers no pager
                // move here.
                if (value == CalendarSheetValue.Collapsed) collector.emit(
                    value,
                )
            }
        }
    }
}
