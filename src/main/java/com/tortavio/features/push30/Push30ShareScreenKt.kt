/*
 * Renders a monthly challenge calendar as a shareable image and hands that image to a share
 * callback. The view-model overload collects a Push30Calendar from model.state and routes share
 * and exit to the model, while the stateless overload wraps the header, a 35-day grid of date
 * circles and a footer inside Capturable. The exit/share button only starts a capture, and the
 * captured ImageBitmap is converted to an Android Bitmap before it reaches onShare. Only the
 * content inside Capturable ends up in the image. The previews feed fixed or randomly generated
 * calendars into the same composables.
 */
package com.tortavio.features.push30

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import android.graphics.Bitmap
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.ui.DevicePreviews
import com.tortavio.ui.components.ExitShareButton
import com.tortavio.ui.components.VerticalGrid
import com.tortavio.ui.theme.OrangeTheoryTheme
import com.tortavio.ui.theme.InactiveGray
import com.tortavio.ui.theme.klavikaFontFamily
import com.tortavio.ui.theme.LighterOrange
import com.tortavio.ui.theme.PrimaryText
import com.tortavio.ui.theme.SecondaryText
import com.tortavio.ui.theme.VariantOrange
import dev.shreyaspatil.capturable.Capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlin.random.Random

/**
 * Collects model.state as Compose state, so each new Push30Calendar the model emits recomposes the
 * screen. The current Android context is captured here for the model's share and exit calls.
 */
@Composable
fun Push30ShareScreen(model: Push30ShareViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val calendar by model.state.collectAsState()
    Push30ShareScreen(
        calendar,
        onShare = { bitmap: Bitmap -> model.share(bitmap, context) },
        onExit = { model.exit(context) }
    )
}

/**
 * Driven only by the Push30Calendar passed in. Both callbacks default to no-ops, so previews can
 * render it without a view model.
 */
@Composable
fun Push30ShareScreen(
    calendar: Push30Calendar,
    onShare: (Bitmap) -> Unit = {},
    onExit: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        // The controller links the share button to the Capturable below: capture() on it renders
        // the Capturable content and reports the result to onCaptured.
        val controller = rememberCaptureController()
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // Keyed on onShare, so the callback is rebuilt only when a different onShare arrives.
            // When a capture yields no bitmap, the result is dropped and onShare is not called.
            val onCaptured = remember(onShare) {
                { bitmap: ImageBitmap?, _: Throwable? ->
                    if (bitmap != null) onShare(bitmap.asAndroidBitmap())
                }
            }
            // Only Push30ScreenLayout sits inside Capturable, so the shared image holds the
            // header, grid and footer, but not the spacer or the exit/share button.
            Capturable(
                controller = controller,
                onCaptured = onCaptured
            ) {
                Push30ScreenLayout(calendar)
            }
            // This spacer lies outside Capturable and so never appears in the image. It adds
            // scroll room so the end of the layout can scroll up past the bottom-aligned button.
            Spacer(Modifier.height(100.dp))
        }
        // onShare only starts a capture. The bitmap reaches onShare later, through onCaptured.
        ExitShareButton(
            onExit = onExit,
            onShare = { controller.capture() },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .testTag("exitShareButton")
        )
    }
}

/**
 * Holds everything the shared image shows, stacked top to bottom. The footer's date range is taken
 * from calendar.challengeStartDate.
 */
@Composable
private fun Push30ScreenLayout(calendar: Push30Calendar) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header()
        Spacer(Modifier.height(22.dp))
        CalendarGrid(calendar)
        Spacer(Modifier.height(28.dp))
        Footer(calendar.challengeStartDate)
    }
}

@Composable
private fun Header() {
    // Uses the background colour, which sets the header apart from the surface colour of the
    // layout around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drawable is tinted VariantOrange through a ColorFilter and drawn at a fixed 133 by
        // 32 dp.
        Image(
            painter = painterResource(id = R.drawable.logo_full_white),
            contentDescription = "Logo",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(133.dp, 32.dp),
            colorFilter = ColorFilter.tint(VariantOrange)
        )
        Spacer(Modifier.height(8.dp))
        // Limited to 90% of the width so the centred title wraps before it reaches the edges.
        Text(
            `$InternalALPlugin`.getStringCompose(R.string.push_30_share_header),
            modifier = Modifier
                .fillMaxWidth(0.9f),
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.primaryVariant,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontFamily = klavikaFontFamily,
                textAlign = TextAlign.Center,
            )
        )
        Spacer(Modifier.height(12.dp))
        // clip comes before background so the orange tag fill takes the rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(LighterOrange)
                .padding(vertical = 4.dp, horizontal = 18.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                `$InternalALPlugin`.getStringCompose(R.string.push_30_workout_tracker),
                style = MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = klavikaFontFamily
                )
            )
        }
    }
}

@Composable
internal fun CalendarGrid(calendar: Push30Calendar) {
    // Two 7-column VerticalGrids with the same horizontal padding, so each weekday header sits
    // above its column of dates. A divider separates the two grids.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalGrid(
            modifier = Modifier
                .background(Color.White)
                .padding(horizontal = 12.dp), columns = 7
        ) {
            // Headers fill the cells in order, so seven entries make one row. Each entry is
            // unwrapped with !!, which means a null entry throws NullPointerException during
            // composition.
            for (pos in calendar.daysOfWeekHeaders) {
                Text(
                    pos!!,
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center)
                        .padding(8.dp),
                    style = MaterialTheme.typography.body1
                        .copy(
                            color = PrimaryText,
                            fontFamily = klavikaFontFamily,
                        )
                )
            }
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            color = PrimaryText
        )
        VerticalGrid(
            modifier = Modifier
                .background(Color.White)
                .padding(horizontal = 12.dp)
                .testTag("dateVerticalGrid"),
            columns = 7,
        ) {
            // The grid always shows 35 consecutive days starting at calendarStartDate, whatever
            // the month's length.
            val totalDays = 35 // 5*7
            for (pos in 0 until totalDays) {

                // Cell pos shows calendarStartDate plus pos days. For example, with a
                // calendarStartDate of 2023-03-26, pos 6 is 2023-04-01 and pos 34 is 2023-04-29.
                // The value is remembered per cell and recomputed only when a new calendar
                // arrives.
                val date = remember(calendar) { calendar.calendarStartDate.plusDays(pos.toLong()) }
                // Only the month is compared. In the example above, the cells for March 26–31 fail
                // this test when the challenge starts in April.
                val isChallengeMonth = date.month == calendar.challengeStartDate.month
                // Checks the cell's date with isEqual against every entry of datesAttended, and
                // caches the result until the calendar changes.
                val isSelected = remember(calendar) {
                    calendar.datesAttended.any { it.isEqual(date) }
                }
                // Attendance takes priority over month. An attended date is drawn filled even
                // outside the challenge month. Otherwise, same-month dates are ACTIVE and the rest
                // are INACTIVE.
                val state = when {
                    isSelected -> CircleState.ATTENDED
                    isChallengeMonth -> CircleState.ACTIVE
                    else -> CircleState.INACTIVE
                }
                // maxWidth is the cell width left after the 8.dp padding. Using it for both sides
                // makes each circle a square that fits its column.
                BoxWithConstraints(Modifier.padding(8.dp), Alignment.Center) {
                    DateCircle(date.dayOfMonth, state, Modifier.size(maxWidth))
                }
            }
        }
    }
}


@Composable
private fun Footer(date: LocalDate) {
    // Stacks the challenge logo, the date range and the stat chips, all centred.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.push_30_logo),
            contentDescription = "Splat Logo",
        )
        Spacer(Modifier.height(8.dp))
        DateText(date)
        Spacer(Modifier.height(12.dp))
        StatsColumn()
    }
}

@Composable
private fun StatsColumn() {
    // The five chips come from fixed string resources and do not depend on the calendar. Only the
    // first chip is passed selected = true, so it alone is highlighted.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StatsChip(`$InternalALPlugin`.getStringCompose(R.string.push_30_share_stats_workout), true)
        StatsChip(`$InternalALPlugin`.getStringCompose(R.string.push_30_share_stats_exercise))
        StatsChip(`$InternalALPlugin`.getStringCompose(R.string.push_30_share_stats_mindfullness))
        StatsChip(`$InternalALPlugin`.getStringCompose(R.string.push_30_share_drink_2L))
        StatsChip(`$InternalALPlugin`.getStringCompose(R.string.push_30_share_stats_nutrition))
    }
}

@Composable
private fun StatsChip(text: String, selected: Boolean = false) {
    val textColor: Color
    val backgroundColor: Color
    // A selected chip gets a LighterOrange background with white text. Any other chip gets a white
    // background with black text.
    if (selected) {
        backgroundColor = LighterOrange
        textColor = Color.White
    } else {
        backgroundColor = Color.White
        textColor = Color.Black
    }
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        val style = MaterialTheme.typography.caption.copy(color = textColor)
        Text(
            text,
            modifier = Modifier.padding(vertical = 4.dp, horizontal = 16.dp),
            style = style
        )
    }
}

@Composable
private fun DateText(date: LocalDate) {
    val context = LocalContext.current
    // Finds the last day of the date's month. For example, 2024-02-10 gives isLeapYear true and a
    // month length of 29, so lastDate is 2024-02-29.
    val lastDate = date.withDayOfMonth(date.month.length(date.isLeapYear))

    // The start is midnight of date in the system zone. The end is 23:00 on lastDate, so the range
    // ends inside the last day rather than at its start. The range begins at date itself, so
    // 2023-04-15 yields 15–30 April. The result is uppercased with Locale.ROOT so the case mapping
    // does not depend on the device locale. It is remembered by date only.
    val dateString = remember(date) {
        DateUtils.formatDateRange(
            context,
            date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            lastDate.atStartOfDay(ZoneId.systemDefault()).plusHours(23).toInstant()
                .toEpochMilli(),
            DateUtils.FORMAT_SHOW_YEAR
        ).uppercase(Locale.ROOT)
    }

    Text(
        dateString,
        modifier = Modifier.testTag("dateString"),
        style = MaterialTheme.typography.body1.copy(
            fontFamily = klavikaFontFamily,
        )

    )
}

/**
 * Maps a CircleState to its look. ATTENDED is a filled LighterOrange circle with a white number.
 * ACTIVE and INACTIVE use the surface colour and differ only in border colour and in whether the
 * number is shown.
 */
@Composable
internal fun DateCircle(day: Int, state: CircleState, modifier: Modifier = Modifier) {
    val background: Color
    val foreground: Color
    if (state == CircleState.ATTENDED) {
        background = LighterOrange
        foreground = Color.White
    } else {
        background = MaterialTheme.colors.surface
        foreground = SecondaryText

    }

    // ATTENDED has no border. ACTIVE gets a 1.dp SecondaryText ring, and INACTIVE gets a 1.dp
    // InactiveGray ring.
    val border = if (state == CircleState.ATTENDED) null
    else BorderStroke(
        1.dp,
        if (state == CircleState.ACTIVE) {
            SecondaryText
        } else InactiveGray
    )

    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = background,
        border = border
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // INACTIVE circles show no day number, only their gray ring.
            if (state == CircleState.ATTENDED || state == CircleState.ACTIVE) {
                Text(
                    day.toString(),
                    fontFamily = klavikaFontFamily,
                    style = TextStyle(color = foreground)
                )
            }
        }
    }
}

@Composable
fun DateCirclePreview() {
    OrangeTheoryTheme {
        Row {
            DateCircle(
                day = 3,
                state = CircleState.ATTENDED,
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            DateCircle(
                day = 3,
                state = CircleState.INACTIVE,
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            DateCircle(
                day = 3,
                state = CircleState.ACTIVE,
                modifier = Modifier.size(40.dp)
            )
        }

    }
}

@Composable
fun Push30CalendarPreview() {
    OrangeTheoryTheme {
        Row(
            modifier = Modifier
                .border(1.dp, color = Color.Black)
                .padding(8.dp)
        ) {
            Surface(
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                color = Color.Red,
                contentColor = Color.Unspecified,
                border = null,
                elevation = 0.dp
            ) {}
            Surface(
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                color = Color.Red,
                contentColor = Color.Unspecified,
                border = null,
                elevation = 0.dp
            ) {}
            Surface(
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                color = Color.Red,
                contentColor = Color.Unspecified,
                border = null,
                elevation = 0.dp
            ) {}
        }
    }
}

@Composable
fun CalendarTwoPreview() {
    // Random.nextLong(30) gives offsets from 0 to 29 days after 2023-01-01. distinct removes
    // repeated draws, so at most 15 attended dates are marked, and they change whenever the
    // remember is recomputed.
    val calendar = remember {
        val startDate = LocalDate.of(2023, 1, 1)
        Push30Calendar(startDate, List(15) { startDate.plusDays(Random.nextLong(30)) }.distinct())
    }
    OrangeTheoryTheme {
        CalendarGrid(calendar)
    }
}

@DevicePreviews
@Composable
fun Push30ScreenPreview() {
    // Uses the same random scheme for April 2023. It goes through the stateless overload, so share
    // and exit do nothing here.
    val calendar = remember {
        val startDate = LocalDate.of(2023, 4, 1)
        Push30Calendar(startDate, List(15) { startDate.plusDays(Random.nextLong(30)) }.distinct())
    }
    OrangeTheoryTheme {
        Push30ShareScreen(calendar)
    }
}
