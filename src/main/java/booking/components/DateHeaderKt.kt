/*
 * Draws booking-list date headers: a row with a 16dp status dot and a bold, single-line,
 * uppercased label. DateHeader shows one date, adding the year only when it falls in an earlier
 * year than now. DateGapHeader shows a start–end range, and pickFormatter decides how much of the
 * end date to repeat. Both pass their text to BaseDateHeader, which lays out ActivityDot and
 * Label.
 */
package booking.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import app.booking.state.ActivityStatus
import app.theme.ComponentStyles
import com.tortavio.R

@Composable
private fun ActivityDot(
  status: ActivityStatus,
  size: Dp
) {
  // Each status maps to its own dot drawable; the when has no else branch, so it must cover every
  // status.
  val iconId = when (status) {
    ActivityStatus.CheckedInState -> R.drawable.ic_check_in_dot
    ActivityStatus.BookedState -> R.drawable.ic_booked_dot
    ActivityStatus.WaitlistedState -> R.drawable.ic_waitlisted_dot
    ActivityStatus.CanceledState -> R.drawable.ic_canceled_dot
    ActivityStatus.GapState -> R.drawable.ic_gap_dot
    ActivityStatus.HiddenState -> R.drawable.ic_hidden_dot
  }

  // The null content description leaves the dot out of accessibility output, so the label alone
  // conveys the date.
  Image(
    painterResource(iconId),
    null,
    Modifier.size(size)
  )
}

@Composable
private fun BaseDateHeader(
  text: String,
  status: ActivityStatus,
  modifier: Modifier = Modifier
) {
  Row(
    modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically
  ) {
    ActivityDot(status, 16.dp)
    Label(text, Modifier.padding(start = 8.dp))
  }
}

@Composable
fun DateGapHeader(
  startTime: LocalDateTime,
  endTime: LocalDateTime,
  activityStatus: ActivityStatus,
  modifier: Modifier = Modifier
) {
  // The start shows its year only when the range crosses into a later year; both times are keys,
  // so the formatters are rebuilt whenever either time changes.
  val initialFormatter = remember(startTime, endTime) {
    if (startTime.year < endTime.year) DateTimeFormatter.ofPattern("MMMM d, yyyy") else DateTimeFormatter.ofPattern("MMMM d")
  }
  val endFormatter = remember(startTime, endTime) {
    pickFormatter(startTime, endTime, initialFormatter)
  }
  BaseDateHeader(
    text = remember(startTime, endTime) {
      "${startTime.format(initialFormatter)} - ${endTime.format(endFormatter)}".uppercase()
    },
    status = activityStatus,
    modifier = modifier
  )
}

@Composable
fun DateHeader(
  startTime: LocalDateTime,
  activityStatus: ActivityStatus,
  modifier: Modifier = Modifier
) {
  val secondaryFormatter = remember {
    DateTimeFormatter.ofPattern("EEEE MMMM d")
  }
  val formatter = remember(startTime) {
    if (startTime.year < LocalDateTime.now().year) DateTimeFormatter.ofPattern("EEEE MMMM d, yyyy") else secondaryFormatter
  }
  // The text is not remembered, so it is formatted again on every recomposition.
  val text = startTime.format(formatter).uppercase()
  BaseDateHeader(
    text = text,
    status = activityStatus,
    modifier = modifier
  )
}

@Composable
private fun Label(text: String, modifier: Modifier = Modifier) {
  Text(
    text = text,
    modifier = modifier,
    color = Color.Black,
    fontSize = 14.sp,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(600),
    fontFamily = ComponentStyles.chipStyle,
    textAlign = TextAlign.Center,
    maxLines = 1
  )
}

private fun pickFormatter(startTime: LocalDateTime, endTime: LocalDateTime, initialFormatter: DateTimeFormatter): DateTimeFormatter {
  // The end format depends on whether start and end share a year and month, and whether that year
  // is before the current year.
  return if (startTime.year < endTime.year) {
    // December 31, 2023 - January 1, 2024
    DateTimeFormatter.ofPattern("MMMM d, yyyy")
  } else if (startTime.year == endTime.year) {
    if (startTime.month == endTime.month && startTime.year < LocalDateTime.now().year) {
      // January 1 - 31, 2022
      DateTimeFormatter.ofPattern("d, yyyy")
    } else {
      if (startTime.month == endTime.month && startTime.year == LocalDateTime.now().year) {
        // January 1 - 31
        DateTimeFormatter.ofPattern("d")
      } else {
        if (startTime.month != endTime.month && startTime.year < LocalDateTime.now().year) {
          // January 31 - February 1, 2022
          DateTimeFormatter.ofPattern("MMMM d, yyyy")
        } else {
          // A range across months in the current or a future year omits the year on both ends.
          if (startTime.month != endTime.month && startTime.year >= LocalDateTime.now().year) {
            // January 31 - February 1
            DateTimeFormatter.ofPattern("MMMM d")
          } else {
            // This branch is reached for a same-month range in a future year, which prints as day
            // only, like the current-year case: "January 1 - 31".
            DateTimeFormatter.ofPattern("d")
          }
        }
      }
    }
  } else {
    // The end falls in an earlier year than the start, so it reuses the start's "MMMM d" pattern
    // without a year.
    initialFormatter
  }
}
