/*
 * Draws a horizontally scrolling day picker: a header row with the selected month and caller
 * content, then one circular item per day. The day list is rebuilt only when the range bounds
 * change. The scroll state survives recomposition and animates to the selected day. A tap only
 * reports the tapped day, and the caller passes the new selection back in as selectedDate.
 */
package app.booking.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.theme.HeaderGradientEnd
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * A strip of the days from startDate to endDate under a month label and headerContent. Days with
 * no classes (not in availableDates) are greyed but can still be picked. The strip follows
 * selectedDate when it changes from outside, for example while the class list scrolls.
 */
@Composable
fun DateSelector(
    startDate: LocalDate,
    endDate: LocalDate,
    selectedDate: LocalDate,
    availableDates: List<LocalDate>,
    compact: Boolean,
    onDateSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    headerContent: @Composable () -> Unit = {},
) {
    // The range is inclusive: a start of the 1st and an end of the 3rd give three days. An endDate
    // before startDate fails the first takeWhile check and gives an empty list.
    val days = remember(startDate, endDate) {
        generateSequence(startDate) { it.plusDays(1) }.takeWhile { !it.isAfter(endDate) }.toList()
    }
    val listState = rememberLazyListState()
    // The effect is keyed on selectedDate, so each change restarts it and cancels any scroll still
    // running. A date outside the range gives index -1 and leaves the strip where it is.
    LaunchedEffect(selectedDate) {
        val index = days.indexOf(selectedDate)
        if (index > -1) listState.animateScrollToItem(index)
    }
    // The pattern carries no explicit locale, so month names follow the default locale at the time
    // the formatter is created.
    val monthFormatter = remember { DateTimeFormatter.ofPattern("MMMM yyyy") }
    Column(modifier.fillMaxWidth().background(Color.White)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label follows selectedDate, not the first visible day, so scrolling the strip by
            // hand does not change it.
            Text(
                text = selectedDate.format(monthFormatter).uppercase(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            headerContent()
        }
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = if (compact) 4.dp else 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // hasClasses uses List membership, which is a linear scan of availableDates for each
            // composed item.
            items(days) { day ->
                DateItem(
                    date = day,
                    isSelected = day == selectedDate,
                    hasClasses = day in availableDates,
                    compact = compact,
                    onClick = { onDateSelected(day) },
                )
            }
        }
    }
}

@Composable
private fun DateItem(
    date: LocalDate,
    isSelected: Boolean,
    hasClasses: Boolean,
    compact: Boolean,
    onClick: () -> Unit,
) {
    // Selection takes precedence, so a selected day shows white even when it has no classes.
    val contentColor = when {
        isSelected -> Color.White
        hasClasses -> Color.Black
        else -> Color.Gray
    }
    // The test tag appends LocalDate.toString, which is the ISO year-month-day form.
    Column(
        modifier = Modifier
            .testTag("DateItem$date")
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Compact mode drops the weekday label and shrinks the circle from 40 to 32 dp.
        if (!compact) {
            // This label is coloured by availability only, so on a selected day it stays black or
            // grey while the day number turns white.
            Text(
                text = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).uppercase(),
                fontSize = 11.sp,
                color = if (hasClasses) Color.Black else Color.Gray,
            )
        }
        Column(
            modifier = Modifier
                .size(if (compact) 32.dp else 40.dp)
                .clip(CircleShape)
                .background(if (isSelected) HeaderGradientEnd else Color.Transparent),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = date.dayOfMonth.toString(),
                fontSize = 16.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                color = contentColor,
            )
        }
    }
}
