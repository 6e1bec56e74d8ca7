/*
 * Flow decorator that collects its source through ExpandedStateCollector, so downstream receives
 * values only while the sheet sits at Expanded; nothing runs until collect is called.
 */
package com.tortavio.features.home.performance.workouts

import androidx.compose.foundation.gestures.AnchoredDraggableState
import calendar.CalendarSheetValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExpandedStateFlow(
    private val source: Flow<Boolean>,
    private val state: AnchoredDraggableState<CalendarSheetValue>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ExpandedStateCollector(collector, state))
    }
}
