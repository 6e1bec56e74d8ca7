/*
 * Lays out a seven-column day grid under WeekLabelRow, sized from the available width. The week
 * count and the selected week's index are worked out from the Sunday on or before startDate, and
 * the sheet state picks between a column of every week and a one-week pager.
 */
package calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import workout.WorkoutSession

/**
 * The days from startDate to endDate in Sunday-first weeks, each coloured by its workout. Collapsed
 * it shows the week of selectedDate (swiped week by week when isScrollable); expanded, every week.
 * The handle at the bottom drags between the two.
 */
@Composable
fun WorkoutsCalendar(
    startDate: LocalDate,
    endDate: LocalDate,
    selectedDate: LocalDate,
    workouts: List<WorkoutSession>,
    sheetState: AnchoredDraggableState<CalendarSheetValue>,
    isScrollable: Boolean,
    onDateSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // If startDate is a Wednesday, the grid starts on the Sunday three days earlier; the value is
    // remembered until startDate changes.
    val firstWeekStart = remember(startDate) { startDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)) }
    // Whole weeks from that Sunday to endDate, plus one for the partial week: an endDate 13 days
    // later gives 13 / 7 + 1 = 2 weeks, 14 days later gives 3.
    val weeks = remember(firstWeekStart, endDate) { (ChronoUnit.DAYS.between(firstWeekStart, endDate) / 7 + 1).toInt() }
    // Clamped so a selectedDate outside the range lands on the first or last week; coerceIn throws
    // when weeks is below 1, which happens once endDate falls seven or more days before
    // firstWeekStart.
    val selectedWeek = (ChronoUnit.DAYS.between(firstWeekStart, selectedDate) / 7).toInt().coerceIn(0, weeks - 1)
    BoxWithConstraints(modifier.fillMaxWidth().background(Color.White)) {
        val dayWidth = maxWidth / 7
        Column {
            WeekLabelRow(dayWidth)
            if (sheetState.currentValue == CalendarSheetValue.Expanded) {
                repeat(weeks) { week ->
                    WeekRow(
                        selectedDate = selectedDate,
                        weekStartDate = firstWeekStart.plusWeeks(week.toLong()),
                        workouts = workouts,
                        width = dayWidth,
                        onItemClick = onDateSelected,
                        minDate = startDate,
                        maxDate = endDate.plusDays(1),
                    )
                }
            } else {
                // Remembered inside this branch only, so expanding drops it and collapsing again
                // starts a fresh pager on selectedWeek.
                val pagerState = rememberPagerState(initialPage = selectedWeek) { weeks }
                // Runs only when selectedWeek changes: a week swiped by hand stays shown until the
                // selected date moves to another week.
                LaunchedEffect(selectedWeek) { pagerState.animateScrollToPage(selectedWeek) }
                // With isScrollable false, only the effect above moves the pager.
                HorizontalPager(state = pagerState, userScrollEnabled = isScrollable) { week ->
                    WeekRow(
                        selectedDate = selectedDate,
                        weekStartDate = firstWeekStart.plusWeeks(week.toLong()),
                        workouts = workouts,
                        width = dayWidth,
                        onItemClick = onDateSelected,
                        minDate = startDate,
                        maxDate = endDate.plusDays(1),
                    )
                }
            }
            // Vertical drags on this 20 dp strip move sheetState between its anchors, so the
            // calendar expands or collapses from here.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .anchoredDraggable(sheetState, Orientation.Vertical)
                    .testTag("CalendarSheetHandle"),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    Modifier
                        .size(width = 32.dp, height = 4.dp)
                        .background(Color.LightGray, RoundedCornerShape(2.dp))
                        .padding(2.dp)
                )
            }
        }
    }
}
