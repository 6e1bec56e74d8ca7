package calendar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.gestures.AnchoredDraggableState

// 주간 리스트 동기화 효과
private class WeekSyncEffectWithState(
    private val listState: LazyListState,
    private val state: AnchoredDraggableState<CalendarSheetValue>,
    private val pagerState: PagerState,
) {
    /**
     * Filters run in this order: keep pairs only while state.currentValue equals Expanded, drop pairs taken
     * mid-scroll, then drop pairs matching the current page. collectLatest drops a pending pager
     * scroll when a newer pair arrives.
     */
    suspend fun sync() {
        // (첫 번째 보이는 아이템, 스크롤 중 여부)
        SelectedWeekFlow(
            EnabledWeekFlow(
                WeekDataFlow(
                    snapshotFlow { listState.firstVisibleItemIndex to listState.isScrollInProgress },
                    state,
                ),
            ),
            pagerState,
        ).collectLatest(
            WeekDataCollector(pagerState)::emit,
        )
    }

    class WeekDataCollector(
        private val pagerState: PagerState,
    ) : FlowCollector<Pair<Int, Boolean>> {
        override suspend fun emit(value: Pair<Int, Boolean>) {
            // Jumps without animation to the page equal to the first visible item index.
            pagerState.scrollToPage(value.first)
        }
    }

    class WeekDataFlow(
        private val upstream: Flow<Pair<Int, Boolean>>,
        private val state: AnchoredDraggableState<CalendarSheetValue>,
    ) : Flow<Pair<Int, Boolean>> {
        override suspend fun collect(collector: FlowCollector<Pair<Int, Boolean>>) {
            upstream.collect(WeekDataFilter(collector, state))
        }

        class WeekDataFilter(
            private val collector: FlowCollector<Pair<Int, Boolean>>,
            private val state: AnchoredDraggableState<CalendarSheetValue>,
        ) : FlowCollector<Pair<Int, Boolean>> {
            override suspend fun emit(value: Pair<Int, Boolean>) {
                // state.currentValue is read at each emission and is not observed by snapshotFlow, so a
                // state change alone emits nothing here.
                if (state.currentValue == CalendarSheetValue.Expanded) collector.emit(value)
            }
        }
    }

    class EnabledWeekFlow(
        private val upstream: Flow<Pair<Int, Boolean>>,
    ) : Flow<Pair<Int, Boolean>> {
        override suspend fun collect(collector: FlowCollector<Pair<Int, Boolean>>) {
            upstream.collect(EnabledWeekFilter(collector))
        }

        class EnabledWeekFilter(
            private val collector: FlowCollector<Pair<Int, Boolean>>,
        ) : FlowCollector<Pair<Int, Boolean>> {
            override suspend fun emit(value: Pair<Int, Boolean>) {
                // The end of a scroll emits by itself, because isScrollInProgress turning false
                // changes the pair. So the pager follows once the list stops.
                if (!value.second) collector.emit(value)
            }
        }
    }

    class SelectedWeekFlow(
        private val upstream: Flow<Pair<Int, Boolean>>,
        private val pagerState: PagerState,
    ) : Flow<Pair<Int, Boolean>> {
        override suspend fun collect(collector: FlowCollector<Pair<Int, Boolean>>) {
            upstream.collect(SelectedWeekFilter(collector, pagerState))
        }

        class SelectedWeekFilter(
            private val collector: FlowCollector<Pair<Int, Boolean>>,
            private val pagerState: PagerState,
        ) : FlowCollector<Pair<Int, Boolean>> {
            override suspend fun emit(value: Pair<Int, Boolean>) {
                // Skips only when the index equals currentPage: index 4 with currentPage
                // 4 is dropped, and index 3 passes.
                if (value.first != pagerState.currentPage) collector.emit(value)
            }
        }
    }
}
