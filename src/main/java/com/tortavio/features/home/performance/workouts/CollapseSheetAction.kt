/*
 * Animates the given sheet state to its Collapsed anchor and suspends until the animation ends or
 * is cancelled.
 */
package com.tortavio.features.home.performance.workouts

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import calendar.CalendarSheetValue

internal class CollapseSheetAction(
    private val state: AnchoredDraggableState<CalendarSheetValue>
) {
    suspend fun run() {
        state.animateTo(CalendarSheetValue.Collapsed)
    }
}
