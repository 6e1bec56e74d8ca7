package app.booking.ui

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToDateJob(
    private val state: LazyListState,
    private val index: Int,
) {
    /**
     * Suspends until state.animateScrollToItem(index) finishes. The index is not range-checked here.
     */
    suspend fun run() {
        state.animateScrollToItem(index)
    }
}
