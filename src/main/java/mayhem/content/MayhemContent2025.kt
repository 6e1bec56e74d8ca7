/*
 * Builds a vertical share card for a week of mayhem days: a header image, the date range, one row
 * per day with a checkbox and two labels, and a footer logo. MayhemContent2025 is the entry point.
 * It derives the end date and passes both dates to DateRangeText. It also hands the events to
 * EventColumn, which emits an EventRow per element, and each EventRow draws a MayhemCheckbox. No
 * state is kept or shared; every composable here is driven only by its parameters.
 */
package mayhem.content

import android.content.Context
import app.graphics.startOfDayMillis
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.tortavio.features.R
import com.tortavio.features.challenges.share.mayhem.MayhemDay
import com.tortavio.ui.theme.sourceSansPro
import com.tortavio.ui.theme.klavikaCondensedFontFamily
import java.time.LocalDate
import com.sydalio.android.`$InternalALPlugin`

/**
 * Each child is centred with its own align modifier, while the outer Column fills the width. An
 * empty events list still yields the images, date text and all spacers, with an empty column
 * between them.
 */
@Composable
fun MayhemContent2025(
    events: List<MayhemDay.MayhemDay2025>,
    startDate: LocalDate,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {

        Spacer(modifier = Modifier.height(24.dp))

        Image(
            painter = painterResource(id = R.drawable.city_icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(200.dp),
            contentScale = ContentScale.FillWidth
        )

        // The end bound is always seven days after the start. For example, a start of 3 June gives
        // 10 June as the second timestamp passed to the formatter.
        val endDate = startDate.plusDays(7L)
        DateRangeText(
            startDate = startDate,
            endDate = endDate,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(18.dp))

        EventColumn(
            events = events,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(18.dp))

        Image(
            painter = painterResource(id = R.drawable.share_a_workout_logo),
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = 133.dp,
                    height = 32.dp
                )
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun MayhemCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier
) {
    // An unchecked box gets an empty description instead of the completed label. When the row
    // merges its descendants, only a checked box adds words to what is announced.
    val desc = if (checked)
        `$InternalALPlugin`.getStringCompose(R.string.completed_description)
    else
        ""
    // The outer box is 42dp tall but the square is 36dp and bottom-aligned. The checkmark is
    // placed at the top, so it sits 6dp higher than the square and overlaps its top edge.
    Box(
        modifier = modifier
            .size(
                width = 36.dp,
                height = 42.dp
            )
            .semantics {
                contentDescription = desc
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Square outline at the bottom of the cell; the checkmark is drawn over it
        Box(
            modifier = Modifier
                .border(1.dp, Color(0xFFFDF7EA))
                .size(36.dp)
                .align(Alignment.BottomCenter)
        )
        if (checked) {
            Image(
                painter = painterResource(id = R.drawable.checkmark),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                alignment = Alignment.Center
            )
        }
    }
}

@Composable
private fun EventRow(day: MayhemDay.MayhemDay2025) {
    // The empty semantics block with mergeDescendants makes the checkbox description and both
    // texts one accessibility node, so the row is read as a single item.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
    ) {
        MayhemCheckbox(checked = day.attended)

        Spacer(modifier = Modifier.width(16.dp))

        // A zIndex of -1 draws this text column beneath its Row siblings. Wherever it meets the
        // checkbox, the checkbox is painted on top.
        Column(modifier = Modifier.zIndex(-1f)) {
            // The day value is shifted up by one before it fills the label's placeholder, so day 0
            // is shown as 1 and day 6 as 7.
            Text(
                text = `$InternalALPlugin`.getStringCompose(R.string.tag_2025_challenge_share_mayhem_day_label).format(day.day + 1),
                style = TextStyle(
                    color = Color(0xFFFDF7EA),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = sourceSansPro
                )
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = `$InternalALPlugin`.getStringCompose(day.stringRes),
                style = TextStyle(
                    color = Color(0xFFFDF7EA),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = klavikaCondensedFontFamily
                )
            )
        }
    }
}

@Composable
private fun EventColumn(
    events: List<MayhemDay.MayhemDay2025>,
    modifier: Modifier = Modifier
) {
    // spacedBy puts 24dp only between rows, not before the first or after the last. Rows follow
    // the list's order.
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        events.forEach { day ->
            EventRow(day = day)
        }
    }
}

@Composable
private fun DateRangeText(
    startDate: LocalDate,
    endDate: LocalDate,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current
) {
    // The range is formatted without a year from the two start-of-day millisecond values and
    // substituted into the label's format placeholder. The context defaults to the one from the
    // current composition, and callers may pass another.
    Text(
        text = `$InternalALPlugin`.getStringCompose(R.string.tag_2025_share_mayhem_date_range).format(android.text.format.DateUtils.formatDateRange(
                context,
                startDate.startOfDayMillis(),
                endDate.startOfDayMillis(),
                android.text.format.DateUtils.FORMAT_NO_YEAR
            )),
        modifier = modifier,
        style = TextStyle(
            color = Color(0xFFFFFFFF),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = sourceSansPro,
            textAlign = TextAlign.Center
        )
    )
}
