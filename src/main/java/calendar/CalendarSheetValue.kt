package calendar

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** The workouts calendar shows one week (Collapsed) or every week of its range (Expanded). */
enum class CalendarSheetValue {
    Collapsed,
    Expanded,
}

/** Dragging the calendar's handle down by 200 dp expands it; dragging it back collapses it. */
@Composable
fun rememberCalendarSheetState(
    initialValue: CalendarSheetValue = CalendarSheetValue.Collapsed,
): AnchoredDraggableState<CalendarSheetValue> {
    val expandedOffset = with(LocalDensity.current) { 200.dp.toPx() }
    return remember {
        AnchoredDraggableState(
            initialValue,
            DraggableAnchors {
                CalendarSheetValue.Collapsed at 0f
                CalendarSheetValue.Expanded at expandedOffset
            },
        )
    }
}
