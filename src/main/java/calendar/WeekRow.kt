/*
 * Draws a week of a calendar: a row of seven weekday initials and a row of seven circular day
 * cells, with an optional translucent overlay on top. WeekRow works out each cell's date from
 * weekStartDate, finds that date's WorkoutSession, checks the date against the min/max range, and
 * passes all this to CalendarDay. CalendarDay chooses its colors, border and click handling from
 * those flags and shows either the workout type's icon or the day number. WeekLabelRow and WeekRow
 * should be given the same width so the weekday labels line up with the day cells.
 */
package calendar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.ComponentStyles
import app.ble.device.formatMonthYear
import workout.WorkoutSession
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle as DayTextStyle
import java.util.Locale

/**
 * Shows one day as a circle of size width. The colors are computed once per change of selection,
 * today, enabled state or workout, so recompositions with the same inputs reuse the earlier
 * DayColors.
 */
@Composable
private fun CalendarDay(
    date: LocalDate,
    isSelected: Boolean,
    isToday: Boolean,
    isEnabled: Boolean,
    width: Dp,
    workout: WorkoutSession? = null,
    onDateClick: (LocalDate) -> Unit = {},
) {
    val characteristic =
        remember(isSelected, isToday, isEnabled, workout) {
            // A day with a workout takes its colors from the workout's own getters. Only the
            // no-workout branch below reacts to isToday.
            workout?.let {
                DayColors(
                    backgroundColor =
                        if (isEnabled) {
                            // A disabled day with a workout falls back to the scrim background but
                            // keeps its workout content color.
                            workout.getDuration()
                        } else {
                            ColorPalette.scrim
                        },
                    contentColor = workout.getDistance() ?: Color.Unspecified,
                    borderColor =
                        if (isSelected) {
                            ColorPalette.periwinkle
                        } else {
                            // If the day is not selected, the border comes from the workout and
                            // may be null, which means no border is drawn.
                            workout.getInterval()
                        },
                )
            } ?: when {
                // Today is checked before selection, so a selected today keeps cyan text and gets
                // a cyan border rather than periwinkle.
                isToday -> {
                    val color = Color.Cyan
                    DayColors(
                        backgroundColor = ColorPalette.scrim,
                        contentColor = color,
                        borderColor = if (isSelected) color else null,
                    )
                }
                isSelected ->
                    DayColors(
                        backgroundColor = ColorPalette.scrim,
                        contentColor = Color.Black,
                        borderColor = ColorPalette.periwinkle,
                    )
                else ->
                    DayColors(
                        backgroundColor = ColorPalette.scrim,
                        contentColor = Color.Black,
                    )
            }
        }
    // A null borderColor gives a null BorderStroke, which makes Surface draw no outline.
    val border = characteristic.borderColor?.let { BorderStroke(width = 2.dp, color = it) }

    val shape = CircleShape

    // Days outside the allowed range get no click handler, so onDateClick is only called for
    // enabled dates.
    val interactionModifier =
        if (isEnabled) {
            Modifier.clickable { onDateClick(date) }
        } else {
            Modifier
        }

    // The clip comes before the clickable modifier, so the touch area and its ripple are bounded
    // by the circle rather than the square.
    val containerModifier =
        Modifier
            .size(width)
            .clip(shape)
            .then(interactionModifier)

    Surface(
        modifier = containerModifier,
        shape = shape,
        color = characteristic.backgroundColor,
        contentColor = characteristic.contentColor,
        border = border,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // If the workout type has an icon, the icon replaces the day number and month label.
            val icon =
                workout
                    ?.getWorkoutType()
                    ?.icon

            if (icon != null) {
                // An enabled icon uses the Surface's content color at the current content alpha. A
                // disabled icon is always dark gray.
                Icon(
                    painterResource(icon),
                    "icon",
                    tint = if (isEnabled) LocalContentColor.current.copy(LocalContentAlpha.current) else Color.DarkGray,
                )
            } else {
                // The label is remembered per date even on days where it is not shown.
                val monthLabel = remember(date) { date.formatMonthYear(false, DayTextStyle.SHORT).uppercase() }
                // The first day of a month also shows the month's short name
                if (date.dayOfMonth == 1) {
                    Text(
                        text = monthLabel,
                        style =
                            LocalTextStyle.current.copy(
                                color = if (isEnabled) characteristic.contentColor else Color.DarkGray,
                                fontSize = 12.sp,
                                fontWeight = if (isToday) FontWeight.Bold else FontWeight.Normal,
                                fontFamily = ComponentStyles.primaryButtonStyle,
                                textAlign = TextAlign.Center,
                                lineHeight = 12.sp,
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                            ),
                    )
                }
                // Day-of-month text uses chipStyle, while the month label above uses
                // primaryButtonStyle. Both are bold only for today.
                Text(
                    text = date.dayOfMonth.toString(),
                    style =
                        LocalTextStyle.current.copy(
                            color = if (isEnabled) characteristic.contentColor else Color.DarkGray,
                            fontSize = 12.sp,
                            fontWeight = if (isToday) FontWeight.Bold else FontWeight.Normal,
                            fontFamily = ComponentStyles.chipStyle,
                            textAlign = TextAlign.Center,
                            lineHeight = 12.sp,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                )
            }
        }
    }
}

/**
 * Draws the seven narrow weekday names in the default locale, each centered in a cell of width so
 * it lines up with the day cells.
 */
@Composable
fun WeekLabelRow(width: Dp) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // DayOfWeek numbers run from Monday = 1 to Sunday = 7. Index 0 maps to 7 (Sunday) and
        // indexes 1 to 6 map to Monday through Saturday.
        repeat(7) { index ->
            // The week starts on Sunday
            val dayOfWeek = remember { DayOfWeek.of(if (index == 0) 7 else index) }
            val label =
                remember {
                    dayOfWeek.getDisplayName(
                        java.time.format.TextStyle.NARROW,
                        java.util.Locale
                            .getDefault(),
                    )
                }
            Text(
                text = label,
                modifier = Modifier.width(width),
                textAlign = TextAlign.Center,
                style =
                    LocalTextStyle.current.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = ComponentStyles.chipStyle,
                        textAlign = TextAlign.Center,
                    ),
            )
        }
    }
}

/**
 * Covers a week with 90% opaque white. If showMonth is set, it also shows the start date's month
 * name in the middle.
 */
@Composable
private fun WeekOverlay(
    showMonth: Boolean,
    startDate: LocalDate,
    endDate: LocalDate,
    modifier: Modifier = Modifier,
) {
    // The empty pointer handler keeps touches from reaching the days underneath
    val overlayStyle =
        Modifier
            .background(Color.White.copy(alpha = 0.9f))
            .pointerInput(Unit) {}

    Box(
        modifier = modifier.then(overlayStyle),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (showMonth) {
                val start = startDate
                val end = endDate
                // The label is remembered per start/end pair, so it is rebuilt only when either
                // date changes.
                val label =
                    remember(startDate, endDate) {
                        val month = start.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault())
                        // The year is added only when the two dates fall in different years. For
                        // example, a start of 29 Dec 2024 and an end of 2 Jan 2025 give "December
                        // 2024", while a start and end both in 2025 give just the month name.
                        val yearSuffix = if (end.year != start.year) " ${start.year}" else ""
                        month + yearSuffix
                    }
                // The -6dp offset shifts the text up from the exact center of the overlay.
                Text(
                    text = label,
                    modifier = Modifier.offset(y = (-6).dp),
                    style =
                        LocalTextStyle.current.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = ComponentStyles.primaryButtonStyle,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                        ),
                )
            }
        }
    }
}

// minDate is inclusive, maxDate is exclusive
private fun isInRange(
    date: LocalDate,
    minDate: LocalDate?,
    maxDate: LocalDate?,
): Boolean {
    // A null bound leaves that side open. With minDate 1 Mar and maxDate 8 Mar, 1 Mar to 7 Mar
    // pass, 28 Feb fails here and 8 Mar fails on the next check.
    if (minDate != null && date.isBefore(minDate)) return false
    if (maxDate != null && !date.isBefore(maxDate)) return false
    return true
}

/**
 * Lays out seven days starting at weekStartDate. The month parameter hides days outside that
 * month. The min/max range disables days, and the overlay can cover the whole row.
 */
@Composable
fun WeekRow(
    selectedDate: LocalDate,
    weekStartDate: LocalDate,
    workouts: List<WorkoutSession>,
    width: Dp,
    onItemClick: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    showOverlay: Boolean = false,
    today: LocalDate = LocalDate.now(),
    month: Month? = null,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
) {
    // The outer Box lets the overlay sit on top of the row and take exactly its size through
    // matchParentSize.
    Box {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The dates are remembered per weekStartDate. For example, a start of 10 Mar gives 10
            // Mar to 16 Mar for indexes 0 to 6.
            repeat(7) { index ->
                val date = remember(weekStartDate) { weekStartDate.plusDays(index.toLong()) }
                // Only the first workout whose date matches is shown. Any other workouts on the
                // same day are ignored.
                val workoutForDate = remember(workouts, date) { workouts.find { it.getDate() == date } }
                // The cell keeps its size even when the day inside is hidden, so the remaining
                // days stay in their columns.
                Box(
                    modifier =
                        Modifier
                            .size(width),
                ) {
                    // With month null every day is drawn. Otherwise only days in that month are
                    // drawn, which leaves blanks at the edges of a month's first and last weeks.
                    if (month == null || month == date.month) {
                        CalendarDay(
                            date = date,
                            isSelected = date == selectedDate,
                            isToday = date == today,
                            isEnabled = isInRange(date, minDate, maxDate),
                            width = width,
                            workout = workoutForDate,
                            onDateClick = onItemClick,
                        )
                    }
                }
            }
        }
        if (showOverlay) {
            // Only the week containing the 15th shows the month name
            val showMonth =
                remember(weekStartDate) {
                    // The range is built from plain day numbers and does not wrap at the month's
                    // end. A start on the 10th gives 10..16, which contains 15, while a start on
                    // the 16th gives 16..22, which does not. Consecutive week starts in one month
                    // are 7 days apart, so exactly one of them falls between the 9th and the 15th
                    // and gets the label.
                    val weekDays = weekStartDate.dayOfMonth..(weekStartDate.dayOfMonth + 6)
                    weekDays.contains(15)
                }
            // The selected date is passed as the overlay's end date, so the year suffix appears
            // when the selected date's year differs from the week start's year.
            WeekOverlay(
                showMonth = showMonth,
                startDate = weekStartDate,
                endDate = selectedDate,
                modifier = Modifier.matchParentSize(),
            )
        }
    }
}
