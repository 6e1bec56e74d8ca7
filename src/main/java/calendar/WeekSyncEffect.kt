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
import calendar.CalendarSheetValue as CrossRegionalBillingUiState

// 주간 범위 상태 동기화 효과
@OptIn(ExperimentalFoundationApi::class)
private class WeekSyncEffect(
    private val state: AnchoredDraggableState<CrossRegionalBillingUiState>,
    private val firstDate: LocalDate,
    private val lastDate: LocalDate,
    private val pagerState: PagerState,
    private val scrolling: MutableState<Boolean>,
) {
    /**
     * Only Collapsed values reach the collector, and snapshotFlow skips equal consecutive values,
     * so the pager scrolls once each time the state changes to Collapsed.
     */
    suspend fun sync() {
        CollapsedStateFlow(snapshotFlow { state.targetValue })
            .collect(WeekRangeCollector(firstDate, lastDate, pagerState, scrolling))
    }

    class WeekRangeCollector(
        private val firstDate: LocalDate,
        private val lastDate: LocalDate,
        private val pagerState: PagerState,
        private val scrolling: MutableState<Boolean>,
    ) : FlowCollector<CrossRegionalBillingUiState> {
        /**
         * The emitted value is unused. The target page depends only on firstDate and lastDate, so
         * every emission scrolls to the same page.
         */
        override suspend fun emit(value: CrossRegionalBillingUiState) {
            // Stays true through the 200 ms wait and the animation, and is reset once
            // animateScrollToPage returns or the wait or animation ends early.
            scrolling.value = true
            val diff =
                Duration
                    .between(firstDate.atStartOfDay(), lastDate.atStartOfDay())
                    .toDays()
                    .toInt()
            // Whole weeks between the two dates, rounded down: 20 days gives page 2.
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
        private val upstream: Flow<CrossRegionalBillingUiState>,
    ) : Flow<CrossRegionalBillingUiState> {
        override suspend fun collect(collector: FlowCollector<CrossRegionalBillingUiState>) {
            upstream.collect(CollapsedStateFilter(collector))
        }

        class CollapsedStateFilter(
            private val collector: FlowCollector<CrossRegionalBillingUiState>,
        ) : FlowCollector<CrossRegionalBillingUiState> {
            override suspend fun emit(value: CrossRegionalBillingUiState) {
                if (value == CrossRegionalBillingUiState.Collapsed) collector.emit(
                    value,
                )
            }
        }
    }
}
