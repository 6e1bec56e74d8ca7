/*
 * Builds a Compose screen with a header, one row per RalmeFenEvent2024 and a footer logo.
 * RalmeFenContent2024 is the only public entry point. It stacks RalmeFen2024Header,
 * RalmeFen2024ItemList and the logo in one column. The list turns each event into label strings
 * and an icon painter, then hands them to RalmeFen2024Item. No state is held: each row depends
 * only on the event's attended, date, titleStringId, workoutNameId, unCheckId and censored fields.
 * Test tags mark the root, each row and both checkbox images.
 */
package ralmefen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.format.TextStyle
import java.util.Locale
import app.theme.ColorPalette
import app.theme.ComponentStyles
import com.tortavio.R
import com.tortavio.features.challenges.share.ralmefen.RalmeFenEvent2024
import com.sydalio.android.`$InternalALPlugin`
/**
 * Top banner with a fixed 108 by 48dp logo beside the title text, spread with SpaceAround inside
 * 24dp side padding and 28dp top padding.
 */
@Composable
private fun RalmeFen2024Header() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, top = 28.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(width = 108.dp, height = 48.dp),
            painter = painterResource(id = R.drawable.otf_logo),
            contentDescription = null
        )
        // The title is pulled to the row's bottom edge instead of being centred like the logo,
        // then lifted by 4dp of bottom padding. With font padding off and a 14sp line height for
        // 12sp text, the text sits close to the logo's lower edge.
        Text(
            text = `$InternalALPlugin`.getStringCompose(R.string.hell_week_title),
            modifier = Modifier
                .padding(start = 13.dp, bottom = 4.dp)
                .align(Alignment.Bottom),
            color = Color.White,
            style = MaterialTheme.typography.headlineSmall.copy(
                lineHeight = 14.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                ),
                fontSize =  12.sp,
                fontFamily = ComponentStyles.chipStyle
            )
        )
    }
}

/**
 * One row per event: an icon box on the left and three stacked texts on the right. isAttended
 * drives both the tick overlay and the colour of the subtitle and detail texts.
 */
@Composable
private fun RalmeFen2024Item(
    isAttended: Boolean,
    title: String = "",
    subtitle: String = "",
    icon: Painter,
    detail: String = ""
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.testTag("ralmeFenItem")
    ) {
        // The box is 2dp taller than the 34dp icon, and the icon is pinned to the bottom, so the
        // 36dp-tall tick can cover the icon plus that top strip.
        Box(modifier = Modifier.size(width = 34.dp, height = 36.dp)) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(width = 34.dp, height = 34.dp)
                    .align(Alignment.BottomCenter)
                    .testTag("unCheckBox")
            )
            // The tick is drawn after the icon inside the Box, so it paints on top of it. Tests
            // can spot attended rows by the attendedCheckbox tag, while the unCheckBox tag is on
            // every row.
            if (isAttended) {
                Image(
                    modifier = Modifier
                        .size(width = 34.dp, height = 36.dp)
                        .testTag("attendedCheckbox"),
                    painter = painterResource(id = R.drawable.ic_green_tick),
                    contentDescription = null,
                )
            }
        }
        Column(
            modifier = Modifier.padding(start = 21.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title keeps lightRose whether or not the event was attended. Only the subtitle
            // and detail below switch between white and teal.
            Text(
                text = title,
                style = MaterialTheme.typography.labelSmall.copy(
                    color = ColorPalette.lightRose,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = ComponentStyles.chipStyle
                )
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = subtitle,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = if (isAttended) Color.White else ColorPalette.teal,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = ComponentStyles.chipStyle,
                )
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = detail,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = if (isAttended) Color.White else ColorPalette.teal,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = ComponentStyles.chipStyle
                )
            )
        }
    }
}

/**
 * Lays out events top to bottom in the order given. It resolves each event's string ids and icon
 * id before building that event's row.
 */
@Composable
private fun RalmeFen2024ItemList(events: List<RalmeFenEvent2024>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list gives an empty column, but the header, the spacing and the footer logo
        // from RalmeFenContent2024 still show.
        events.forEach { event ->
            val eventTitle = `$InternalALPlugin`.getStringCompose(event.titleStringId)
            val workoutName = `$InternalALPlugin`.getStringCompose(event.workoutNameId)
            val icon = painterResource(id = event.unCheckId)
            val yourClass = `$InternalALPlugin`.getStringCompose(R.string.your_class)
            // When event.date is null, orEmpty gives an empty string, so the row still renders
            // with a blank first line instead of failing.
            RalmeFen2024Item(
                isAttended = event.attended,
                // Each day is titled with its own weekday and date, e.g. SATURDAY 17.
                title = event.date?.let { "${it.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${it.dayOfMonth}" }.orEmpty().uppercase(),
                subtitle = eventTitle,
                icon = icon,
                // Censored events hide the workout name
                detail = if (!event.censored) {
                    "$yourClass ${workoutName.uppercase()}"
                } else {
                    // uppercase applies only to the " ???" literal, so yourClass keeps its
                    // resolved casing here. In the other branch only workoutName is uppercased.
                    yourClass + " ???".uppercase()
                }
            )
            // This 13dp gap follows every row, the last one included, so it adds to the 20dp
            // spacer placed below the list.
            Spacer(modifier = Modifier.height(13.dp))
        }
    }
}

/**
 * The event list and its position come straight from the order of `events`; each day carries its own date.
 */
@Composable
fun RalmeFenContent2024(events: List<RalmeFenEvent2024>) {
    // Root column filling the screen. The test tag lets UI tests find the whole card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("hellWeek2024Content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RalmeFen2024Header()
        Spacer(modifier = Modifier.height(30.dp))
        // The 44dp horizontal padding sets the rows further in than the header's 24dp, and Start
        // alignment keeps the list on the left edge.
        RalmeFen2024ItemList(
            modifier = Modifier
                .padding(horizontal = 44.dp, vertical = 6.dp)
                .align(Alignment.Start),
            events = events
        )
        // Spacing on list end
        Spacer(modifier = Modifier.height(20.dp))
        // The footer logo is centred, and it is the only image here with a content description.
        // The header logo and the row icons pass null.
        Image(
            modifier = Modifier
                .size(width = 88.dp, height = 21.dp)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.otf_card_share_asset_logo),
            contentDescription = "Logo",
        )
        // Spacing on screen end
        Spacer(modifier = Modifier.height(20.dp))
    }
}
