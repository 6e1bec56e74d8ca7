/*
 * Draws a vertically scrolling calendar made of whole months, with a header pinned at the top.
 * monthCalendar widens the given dates to full months and counts them. It then hands the count and
 * the first day to monthImplContent, which builds a LazyColumn: a sticky header from
 * monthCalendarHeader, then one item per month, each drawn by composeMonth as a stack of WeekRow
 * calls. The header title is derived from the list's scroll state, so it follows the months as the
 * user scrolls. The selected date, today, workouts, click callback and optional min/max bounds
 * pass unchanged down to every WeekRow.
 */
package calendar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import workout.WorkoutSession

import com.tortavio.R
import com.tortavio.ui.theme.klavikaFontFamily
import app.theme.ColorPalette
import app.ble.device.formatMonthYear
import com.sydalio.android.`$InternalALPlugin`

/**
 * Builds one month grid. It finds the Sunday that starts the first row and counts the Sunday-start
 * weeks the month touches, then emits one WeekRow per week. Example: March 2024 starts on a
 * Friday, so firstSunday is 25 February. Its days run from week 1 (1–2 March) to week 6 (31
 * March), giving 6 rows.
 */
@Composable
private fun composeMonth(
    month: YearMonth,
    selectedDate: LocalDate,
    workouts: List<WorkoutSession> = emptyList(),
    today: LocalDate = LocalDate.now(),
    dayHeight: Float = CalendarDefaults.dayHeight,
    padding: PaddingValues = CalendarDefaults.padding,
    onDateClick: (LocalDate) -> Unit,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Find the first Sunday on or before the first day of the month
        val firstSunday = remember {
            month.atDay(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        }
        // The count is the last day's week-of-month minus the first day's, plus one. SUNDAY_START
        // allows a first week of just one day, so day 1 is always in week 1 and the result equals
        // the last day's week number.
        val weeksCount = remember {
            val firstDayOfMonth = month.atDay(1)
            val weekFields = WeekFields.SUNDAY_START
            val startWeek = firstDayOfMonth.get(weekFields.weekOfMonth())
            month.atEndOfMonth().get(weekFields.weekOfMonth()) - startWeek + 1
        }

        repeat(weeksCount) { index ->
            val rowStartDate = remember {
                // Rows step by whole weeks from firstSunday, so the first and last rows can hold
                // days of the neighbouring months. month.month is passed so WeekRow receives which
                // month this grid belongs to.
                firstSunday.plusDays(7L * index)
            }
            // Every row gets the same selectedDate, today, workouts and bounds. dayHeight is
            // turned into dp and passed as the row width.
            WeekRow(
                selectedDate = selectedDate,
                weekStartDate = rowStartDate,
                workouts = workouts,
                width = dayHeight.dp,
                onItemClick = onDateClick,
                modifier = Modifier.padding(padding),
                today = today,
                month = month.month,
                minDate = minDate,
                maxDate = maxDate
            )
        }
    }
}

/**
 * Builds the pinned header. One Box holds a clickable close label at the start edge and the title
 * centred over it. The weekday labels and an 8dp gap follow. Tapping the label calls onCloseClick.
 */
@Composable
private fun monthCalendarHeader(
    title: String,
    dayHeight: Float,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // UI tests use the testTag "CloseMonthCalendar" to find and tap this label.
            androidx.compose.material.Text(
                text = `$InternalALPlugin`.getStringCompose(R.string.close),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp)
                    .testTag("CloseMonthCalendar")
                    .clickable { onCloseClick() },
                style = LocalTextStyle.current.copy(
                    color = ColorPalette.ink,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = klavikaFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )

            // The title text comes from monthImplContent's scroll-derived state, so it changes
            // while the list scrolls without this header being rebuilt by its parent.
            androidx.compose.material.Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp),
                style = LocalTextStyle.current.copy(
                    color = ColorPalette.ink,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = klavikaFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
        }

        // WeekLabelRow receives the same dayHeight.dp value that composeMonth passes to each
        // WeekRow as its width.
        WeekLabelRow(dayHeight.dp)
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Public entry point. Widens startDate back to the first of its month and endDate forward to the
 * last of its month, then counts the months between them, both ends included. When
 * showRangeSelection is true, the unwidened dates go down as minDate and maxDate; otherwise both
 * are null.
 */
@Composable
fun monthCalendar(
    modifier: Modifier = Modifier,
    startDate: LocalDate,
    endDate: LocalDate,
    selectedDate: LocalDate,
    showRangeSelection: Boolean = false,
    workouts: List<WorkoutSession> = emptyList(),
    dayHeight: Float = CalendarDefaults.dayHeight,
    padding: PaddingValues = CalendarDefaults.padding,
    backgroundColor: Color = MaterialTheme.colors.onBackground,
    today: LocalDate = LocalDate.now(),
    onDateClick: (LocalDate) -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    val firstDayOfCalendar = remember {
        startDate.with(TemporalAdjusters.firstDayOfMonth()).withDayOfMonth(1)
    }
    val lastDayOfCalendar = remember {
        endDate.with(TemporalAdjusters.lastDayOfMonth())
    }

    // The upper bound is one month past the last month, so the count includes both ends. Example:
    // startDate 2024-01-15 and endDate 2024-03-10 give January to April, which is 3 months.
    val totalMonths = remember {
        ChronoUnit.MONTHS.between(
            YearMonth.from(firstDayOfCalendar),
            YearMonth.from(lastDayOfCalendar).plusMonths(1)
        ).toInt()
    }

    // The list starts scrolled to the last month
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = totalMonths - 1)
    // firstDayOfCalendar and selectedDate are passed by position. They match the startDate and
    // selectedDate slots in monthImplContent's parameter list, so reordering that list would
    // silently swap them.
    monthImplContent(
        monthsCount = totalMonths,
        firstDayOfCalendar,
        today = today,
        selectedDate,
        dayHeight = dayHeight,
        padding = padding,
        workouts = workouts,
        listState = listState,
        onDateClick = onDateClick,
        backgroundColor = backgroundColor,
        onCloseClick = onCloseClick,
        modifier = modifier,
        minDate = if (showRangeSelection) startDate else null,
        maxDate = if (showRangeSelection) endDate else null
    )
}

/**
 * Lays out the scrolling list. The sticky header sits at list index 0, followed by monthsCount
 * month items. Each month item is a title, a 16dp gap, the month grid and another 16dp gap.
 * stickyHeader needs the ExperimentalFoundationApi opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun monthImplContent(
    monthsCount: Int,
    startDate: LocalDate,
    today: LocalDate,
    selectedDate: LocalDate,
    dayHeight: Float,
    padding: PaddingValues,
    workouts: List<WorkoutSession>,
    listState: LazyListState,
    onDateClick: (LocalDate) -> Unit,
    backgroundColor: Color,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
) {
    // Title of the month that is currently scrolled into view
    val rememberedTitle by remember(selectedDate) {
        // derivedStateOf reads listState's layout info and scroll offsets, so the title recomputes
        // when they change. remember(selectedDate) rebuilds the derived state whenever the
        // selection changes.
        derivedStateOf {
            val visibleItems = listState.layoutInfo.visibleItemsInfo
            val firstOffset = visibleItems.firstOrNull()?.offset ?: 0
            val secondOffset = visibleItems.getOrNull(1)?.offset ?: 0
            // If fewer than two items are visible, the missing offsets default to 0. The next
            // index is chosen once the first item's scroll offset exceeds the gap between the
            // first two visible offsets. For example, offsets 0 and 400 with a scroll offset of
            // 410 give firstVisibleItemIndex + 1. The index then becomes a month: indexes 0 and 1
            // both give startDate's month, and index 3 gives startDate plus two months.
            val itemIndex = if (listState.firstVisibleItemScrollOffset > secondOffset - firstOffset) {
                listState.firstVisibleItemIndex + 1
            } else {
                listState.firstVisibleItemIndex
            }
            // Item 0 is the sticky header, so month items start at index 1
            startDate.plusMonths(itemIndex.coerceAtLeast(1) - 1L).formatMonthYear(true)
        }
    }
    // The nested-scroll interop connection lets this Compose list join nested scrolling with an
    // Android View parent.
    Surface(
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        LazyColumn(
            modifier = Modifier.background(backgroundColor),
            state = listState
        ) {
            stickyHeader {
                monthCalendarHeader(
                    title = rememberedTitle,
                    dayHeight = dayHeight,
                    onCloseClick = onCloseClick,
                    modifier = Modifier.background(backgroundColor)
                )
            }
            // month is the zero-based item position, so item k shows startDate's month plus k
            // months. In the list as a whole it sits at index k + 1, behind the header.
            items(monthsCount) { month ->
                Column {
                    val currentMonth =
                        remember { YearMonth.from(startDate.plusMonths(month.toLong())) }
                    // Keyed on today, so the title is rebuilt when today changes, and the choice
                    // to show or hide the year is made again. For example, with today in 2024, a
                    // December 2023 month calls formatMonthYear(true).
                    val monthTitle = remember(today) {
                        val firstDayOfMonth = currentMonth.atDay(1)
                        val useYear =
                            currentMonth.year != today.year // Use year if the month is not in the current year
                        firstDayOfMonth.formatMonthYear(useYear)
                    }
                    androidx.compose.material.Text(
                        text = monthTitle,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = LocalTextStyle.current.copy(
                            color = ColorPalette.ink,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = klavikaFontFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                    )
                    Spacer(Modifier.height(16.dp))
                    // The click and bound arguments pass straight through. composeMonth only
                    // forwards them to each WeekRow.
                    composeMonth(
                        month = currentMonth,
                        selectedDate = selectedDate,
                        workouts = workouts,
                        today = today,
                        dayHeight = dayHeight,
                        padding = padding,
                        onDateClick = onDateClick,
                        minDate = minDate,
                        maxDate = maxDate
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
