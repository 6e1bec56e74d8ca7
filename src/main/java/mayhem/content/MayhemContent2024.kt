/*
 * Builds a black, centered summary screen for a run of challenge days: a logo, a date-range tag
 * line, header art, one row per day and a closing wordmark. MayhemContent2024 is the entry point.
 * It passes the start date and the number of events to DateTagLineText2024. It passes the event
 * list and unit locale to EventList2024, which picks imperial or metric strings for each day and
 * sets an indicator image beside EventDetails2024. Each day's attended and censored flags drive
 * alpha, blur, accessibility text and test tags; the only state kept is the remembered date-range
 * string.
 */
package mayhem.content

import android.text.format.DateUtils
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortavio.R
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.startOfDayMillis
import app.theme.mayhemFontFamily
import app.ui.BlurredText
import com.tortavio.features.challenges.share.mayhem.MayhemDay
import java.time.LocalDate
import java.util.Locale

@Composable
private fun DateTagLineText2024(date: LocalDate, days: Int, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed on date and days, so a later date or days value rebuilds the range at this call
    // site.
    val dateRange = remember(date, days) {
        val start = date.startOfDayMillis()
        // The end is the start of the day that is days after date, so 5 events starting on June 1
        // give an end of June 6 at midnight.
        val end = date.plusDays(days.toLong()).startOfDayMillis()
        // FORMAT_NO_YEAR leaves the year out of the range. Uppercasing with Locale.ROOT keeps the
        // casing the same whatever the device's locale is.
        DateUtils.formatDateRange(context, start, end, DateUtils.FORMAT_NO_YEAR)
            .uppercase(Locale.ROOT)
    }
    // The formatted range is inserted as the argument of the tag-line format string.
    val dateTagLine = stringResource(R.string.otf_challenges_mayhem_question_1_2024_dated, dateRange)
    Text(
        text = dateTagLine,
        modifier = modifier.offset(y = (-12).dp),
        style = TextStyle(
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = mayhemFontFamily,
        ),
    )
}

@Composable
private fun EventDetails2024(
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    index: Int,
    isVisible: Boolean,
    isLocked: Boolean,
    // Locked days that were not attended get a blurred description.
    isBlurred: Boolean = isLocked && !isVisible,
) {
    // Attended days are shown at full alpha, and so are censored days. Only a day that is neither
    // drops to 0.4, and it is dimmed but not blurred because isBlurred needs isLocked.
    val baseAlpha = if (isVisible || isLocked) {
        1.0f
    } else {
        0.4f
    }
    val textColor = Color.White.copy(alpha = baseAlpha)
    val textStyleDateTitle = TextStyle(
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = mayhemFontFamily,
    )
    val textStyleBody = MaterialTheme.typography.headlineSmall.copy(
        color = textColor,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = mayhemFontFamily,
    )
    val textStyleSubtitle = TextStyle(
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = mayhemFontFamily,
    )

    // The label shows index + 1, so an index of 0 reads as entry 1.
    val dateText = stringResource(R.string.otf_challenges_mayhem_date_entry, index + 1)
    val bodyText = stringResource(titleResId)
    val subtitle = stringResource(descriptionResId)

    Column(
        modifier = Modifier.testTag("event_detail"),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = dateText,
            modifier = Modifier.testTag("event_date_label"),
            color = textColor,
            style = textStyleDateTitle,
        )
        // No color argument is passed here, so the color comes from textStyleBody, which carries
        // the same alpha.
        Text(
            text = bodyText,
            modifier = Modifier.testTag("event_title_label"),
            style = textStyleBody,
        )
        BlurredText(
            text = subtitle,
            style = textStyleSubtitle,
            blur = isBlurred,
            radius = 12.dp,
            modifier = Modifier.semantics {
                // When blurred, the test tag changes and the content description is empty, so the
                // obscured text is not read out by accessibility services.
                testTag = if (isBlurred) "event_description_censored" else "event_description"
                contentDescription = if (isBlurred) "" else subtitle
            },
        )
    }
}

@Composable
private fun EventList2024(challengeDays: List<MayhemDay.MayhemDay2024>, unitSystem: UnitLocale) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("event_list_test_tag"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // This string is resolved once, outside the loop, and shared by every row.
        val attendedDescription = stringResource(R.string.otf_alt_img_mayhem_attended)
        challengeDays.forEach { day ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MayhemIndicator2024(
                    day.attended,
                    Modifier
                        .size(56.dp)
                        .semantics(mergeDescendants = false) {
                            // Days not attended get an empty description, and attended days get
                            // the shared attended text.
                            contentDescription =
                                if (day.attended == false) "" else attendedDescription
                        },
                )

                // Only IMPERIAL selects the imperial strings; any other UnitLocale value falls
                // through to the metric ones.
                val isImperialUnits = unitSystem == UnitLocale.IMPERIAL
                val titleResId = if (isImperialUnits) day.stringRes else day.metricStringRes
                // The description always comes from the censored resource variants; whether it is
                // actually obscured is decided later by the isBlurred default in EventDetails2024.
                val descriptionResId = if (isImperialUnits) day.censoredStringRes else day.censoredMetricStringRes

                // isBlurred is not passed, so it takes its default of censored and not attended.
                EventDetails2024(
                    titleResId = titleResId,
                    descriptionResId = descriptionResId,
                    index = day.day,
                    isVisible = day.attended,
                    isLocked = day.censored,
                )
            }
        }
    }
}

@Composable
fun MayhemContent2024(events: List<MayhemDay.MayhemDay2024>, startDate: LocalDate, unitLocale: UnitLocale) {
    Column(
        modifier = Modifier
            .background(Color.Black)
            .padding(start = 22.dp, end = 22.dp, bottom = 48.dp)
            .fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Image(
            painterResource(R.drawable.logo_otf),
            null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(
                    width = 250.dp,
                    height = 100.dp,
                )
                .padding(
                    vertical = 6.dp,
                ),
            contentScale = ContentScale.Fit,
        )
        // The number of events is used as the day count, so the tag-line range spans one day per
        // event.
        DateTagLineText2024(
            startDate,
            events.size,
            Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
        )

        Image(
            painterResource(R.drawable.challenge_mayhem_header_2024),
            null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.8f)
                .aspectRatio(199.25f),
        )
        Spacer(modifier = Modifier.height(18.dp))
        // The list is placed between two 18dp spacers, separating it from the header art and the
        // wordmark.
        EventList2024(events, unitLocale)
        Spacer(modifier = Modifier.height(18.dp))
        Image(
            painterResource(R.drawable.otf_wordmark_white),
            null,
            modifier = Modifier
                .size(
                    width = 133.dp,
                    height = 32.dp,
                )
                .align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun MayhemIndicator2024(isOn: Boolean, modifier: Modifier) {
    // The on/off state selects both the drawable and the test tag. The image's own description is
    // null, so any accessibility text comes from the modifier the caller passes in.
    Image(
        painterResource(if (isOn) R.drawable.mayhem_indicator_on_alt else R.drawable.mayhem_indicator_off_alt),
        null,
        modifier = modifier.testTag(if (isOn) "indicator_on" else "indicator_off"),
    )
}
