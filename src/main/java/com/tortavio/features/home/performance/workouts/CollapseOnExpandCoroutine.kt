/*
 * Collapses the calendar sheet when the user starts dragging the list while the sheet is expanded.
 */
package com.tortavio.features.home.performance.workouts

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import calendar.CalendarSheetValue
import kotlinx.coroutines.flow.collectLatest

internal class CollapseOnExpandCoroutine(
    private val isUserScrolling: State<Boolean>,
    private val state: AnchoredDraggableState<CalendarSheetValue>
) {
    suspend fun run() {
        // Only drag changes seen while the sheet is Expanded get through, and only the true ones;
        // collectLatest cancels a running collapse when another one arrives.
        VisibleStateFlow(ExpandedStateFlow(snapshotFlow { isUserScrolling.value }, state))
            .collectLatest {
                CollapseSheetAction(state).run()
            }
    }
}
