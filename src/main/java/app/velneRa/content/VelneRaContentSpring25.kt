/*
 * Builds a share card for a VelneRa event with Jetpack Compose. VelneRaContent stacks a logo, a
 * date-and-duration box and a footer inside BaseVelneRaLayout on a light rose background, and
 * spaces them with weighted spacers. SplitDurationBox draws two rounded halves split by a thin
 * gap, then lays the date and duration text over them as one accessibility node. Data flows one
 * way, from the event and unit locale into the composables, and the only state kept is the
 * remembered date string.
 */
package app.velneRa.content

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.ComponentStyles
import app.ui.velneRa.VelneRaFooter
import app.ui.velneRa.VelneRaLogo
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.features.challenges.R
import com.tortavio.features.challenges.share.velneRa.BaseVelneRaLayout
import com.tortavio.features.challenges.share.velneRa.VelneRaEvent
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Renders the card for one event, and hands unitLocale on to the footer without using it here.
 */
@Composable
fun VelneRaContent(event: VelneRaEvent, unitLocale: UnitLocale) {
    BaseVelneRaLayout(backgroundColor = ColorPalette.lightRose) {
        // The spacer and logo weights split the height left over after the box and footer in the
        // ratio 0.9 : 1 : 0.3 : 0.4, so the logo gets 1/2.6 of that space, about 38%.
        Spacer(modifier = Modifier.weight(0.9f))
        VelneRaLogo(
            layout = event.layout,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.weight(0.3f))
        // The event date is passed by position as the time parameter, and the box is limited to
        // 80% of the available width.
        SplitDurationBox(
            event.date,
            duration = event.duration,
            modifier = Modifier.fillMaxWidth(0.8f)
        )
        Spacer(modifier = Modifier.weight(0.4f))
        VelneRaFooter(this, event, unitLocale)
    }
}

@Composable
private fun SplitDurationBox(
    time: LocalDateTime?,
    duration: String,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(12.dp),
    color: Color = Color.Unspecified
) {
    // Keyed on time, so the date is formatted again when the time changes. A null
    // time gives an empty string, so the date line renders blank. The skeleton lets the platform
    // reorder month, day and year for the default locale.
    val date = remember(time) {
        time?.format(
            DateTimeFormatter.ofPattern(
                DateFormat.getBestDateTimePattern(
                    Locale.getDefault(),
                    "MMMM dd, yyyy"
                )
            )
        ).orEmpty()
    }
    // IntrinsicSize.Max sets the box to the largest intrinsic height of its children, which in
    // practice is the padded text column. The background halves then stretch to match the text
    // instead of filling all the height on offer.
    Box(
        modifier = modifier.height(IntrinsicSize.Max)
    ) {
        // Upper and lower halves separated by a small gap
        Column(modifier = Modifier.fillMaxSize()) {
            // Each half has weight 1 in the column, so a 120dp box with the 2dp gap gives two
            // halves of 59dp each.
            Box(
                modifier = Modifier
                    .clip(shape)
                    .background(color)
                    .weight(1f)
                    .fillMaxWidth()
                    .fillMaxHeight()
            )
            Spacer(modifier = Modifier.height(2.dp))
            Box(
                modifier = Modifier
                    .clip(shape)
                    .background(color)
                    .weight(1f)
                    .fillMaxWidth()
                    .fillMaxHeight()
            )
        }
        // Centered band bridging the gap between the halves
        Box(
            modifier = Modifier
                .fillMaxWidth(0.92f)
                .align(Alignment.Center)
                .fillMaxHeight(0.5f)
                .background(Color.Unspecified)
        )
        // This column is declared last, so it draws above the halves and the band. The 22dp
        // padding on every side keeps the text clear of the box edges and adds 44dp to the
        // intrinsic height that sizes the whole box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 22.dp,
                    vertical = 22.dp
                )
                .semantics(mergeDescendants = true) { },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The lookup is done inside the column because stringResource needs a composable
            // context. It formats the duration into a localized phrase meant for screen readers.
            val durationContentDescription =
                stringResource(R.string.accessibility_duration, duration)
            Text(
                text = date,
                fontSize = 14.sp,
                color = ColorPalette.indigo,
                fontWeight = FontWeight.Medium,
                fontFamily = ComponentStyles.cardStyle
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                modifier = Modifier.semantics {
                    // Replaces the spoken duration text with the localized phrase. Because the
                    // column merges its descendants, a screen reader announces the date and this
                    // phrase together as one item.
                    contentDescription =
                        durationContentDescription
                },
                text = duration,
                color = ColorPalette.indigo,
                fontSize = 44.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = ComponentStyles.cardStyle,
                textAlign = TextAlign.Center
            )
        }
    }
}
