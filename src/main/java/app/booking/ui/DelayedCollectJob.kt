package app.booking.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref

internal class DelayedCollectJob(
    private val state: LazyListState,
    private val flag: Ref.BooleanRef,
    private val onAvailable: () -> Unit,
) {
    /**
     * Calls onAvailable at most once, 250 ms after state.isScrollInProgress first reads false, unless the flag is
     * already set.
     */
    suspend fun run() {
        FilteredFlow(snapshotFlow { isAvailable(state) }, flag)
            .collect(ArrivalEmitter(onAvailable, flag))
    }

    private fun isAvailable(state: LazyListState): Boolean = state.isScrollInProgress
}
