/*
 * Makes the week list follow the pager: each settled pager page goes to ScrollToWeekAction, which
 * animates listState to that item index, capped at count - 4.
 */
package calendar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

// 주간 리스트 스크롤 액션
private class ScrollEffect(
    private val pagerState: PagerState,
    private val count: Int,
    private val listState: LazyListState,
) {
    suspend fun scroll() {
        // collectLatest cancels an unfinished list animation when another page settles; with count
        // 10, page 8 scrolls to item 6.
        snapshotFlow { pagerState.settledPage }
            .collectLatest(ScrollToWeekAction(count, listState)::emit)
    }

    class ScrollToWeekAction(
        private val count: Int,
        private val listState: LazyListState,
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // 마지막 4주 이후로는 스크롤하지 않음
            listState.animateScrollToItem(value.coerceAtMost(count - 4))
        }
    }
}
