/*
 * Wraps a Boolean collector and forwards a value only if the sheet is at Expanded at the moment of
 * emission; other values are dropped, not buffered.
 */
package com.tortavio.features.home.performance.workouts

import androidx.compose.foundation.gestures.AnchoredDraggableState
import calendar.CalendarSheetValue
import kotlinx.coroutines.flow.FlowCollector

internal class ExpandedStateCollector(
    private val collector: FlowCollector<Boolean>,
    private val state: AnchoredDraggableState<CalendarSheetValue>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (state.currentValue == CalendarSheetValue.Expanded) {
            collector.emit(value)
        }
    }
}
