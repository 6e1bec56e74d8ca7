/*
 * Draws a calendar-style grid of round day markers for a challenge. dateGrid steps through days
 * consecutive dates from calendarStartDate and gives each a DayStatus from the attended list and
 * the challenge month. It hands that status to dateCircle, which picks the fill, the border and
 * whether a label shows. The grid replaces all child semantics with a single description of how
 * many dates were attended.
 */
package app.push30.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.R
import com.sydalio.android.`$InternalALPlugin`
import app.push30.components.DayStatus.ACTIVE
import app.push30.components.DayStatus.ATTENDED
import app.push30.components.DayStatus.INACTIVE
import androidx.compose.foundation.shape.CircleShape
import app.theme.ColorPalette
import app.theme.ComponentStyles
import com.tortavio.ui.components.VerticalGrid
import java.time.LocalDate

@Composable
private fun dateCircle(
    day: Int,
    status: DayStatus,
    modifier: Modifier = Modifier,
    dateCircleAttrs: DateCircleAttrs = DateCircleDefaults.colors()
) {
    // Only ATTENDED uses the attended pair; ACTIVE and INACTIVE share the unattended colors and
    // differ only in border and label.
    val (color, textColor) = if (status == ATTENDED) {
        dateCircleAttrs.attendedCircleColor to dateCircleAttrs.attendedTextColor
    } else {
        dateCircleAttrs.unattendedCircleColor to dateCircleAttrs.unattendedTextColor
    }

    // Attended circles have no border; the others get a 1 dp outline, sky when ACTIVE and slate
    // when INACTIVE.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = color,
        border = if (status == ATTENDED) null else BorderStroke(
            1.dp,
            if (status == ACTIVE) ColorPalette.sky else ColorPalette.slate
        )
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // INACTIVE circles stay empty, so days outside the challenge month show only an
            // outline.
            if (status in listOf(ATTENDED, ACTIVE)) {
                Text(
                    text = day.toString(),
                    fontFamily = ComponentStyles.outlinedButtonStyle,
                    style = TextStyle(color = textColor)
                )
            }
        }
    }
}

@Composable
fun dateGrid(
    calendarStartDate: LocalDate,
    challengeStartDate: LocalDate,
    datesAttended: List<LocalDate>,
    columns: Int,
    days: Int,
    modifier: Modifier = Modifier,
    showOtherMonthDays: Boolean = false,
    showDayIndex: Boolean = false,
    dateCircleAttrs: DateCircleAttrs = DateCircleDefaults.colors(),
) {
    val context = LocalContext.current
    VerticalGrid(
        modifier = modifier
            .clearAndSetSemantics {
                // Duplicate dates count once, so a list holding March 3 twice and March 5 gives a
                // count of 2.
                val attendedCount = datesAttended.toSet().size
                // The count is passed both to choose the plural form and as the format argument.
                contentDescription = `$InternalALPlugin`.getQuantityStringNoDefaultValue(
                    context.resources,
                    R.plurals.attended_all_dates_summary_template,
                    attendedCount,
                    attendedCount
                )
            }
            .testTag("dateVerticalGrid"),
        columns = columns
    ) {
        repeat(times = days) {
            // Cell index it is the day offset, so cell 0 is calendarStartDate itself and cell 6 is
            // six days later.
            val date = calendarStartDate.plusDays(it.toLong())
            // Only the month is compared, not the year; with showOtherMonthDays set, every
            // non-attended cell becomes ACTIVE.
            val isDateInChallengeMonth = (date.month == challengeStartDate.month || showOtherMonthDays)
            // Attendance is checked first, so an attended date outside the challenge month is
            // still ATTENDED; each cell scans the whole list.
            val attendedStatus = when {
                datesAttended.any { attendedDate -> attendedDate.isEqual(date) } -> ATTENDED
                isDateInChallengeMonth -> ACTIVE
                else -> INACTIVE
            }

            BoxWithConstraints(
                modifier = Modifier.padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                // Either the 1-based position in the grid or the calendar day of the month
                val dateToShow = if (showDayIndex) it + 1 else date.dayOfMonth
                // maxWidth of the padded cell sets both dimensions, so the circle is square and
                // CircleShape draws it round.
                dateCircle(dateToShow, attendedStatus, Modifier.size(maxWidth), dateCircleAttrs)
            }
        }
    }
}
