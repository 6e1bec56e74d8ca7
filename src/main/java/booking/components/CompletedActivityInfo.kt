/*
 * Renders a completed workout's header row: a caller-supplied icon, a title, two subtitle lines
 * and an optional rating marker, followed on the right by either two numeric counters or a
 * tappable image. WorkoutHeader is the only public entry point and builds everything from private
 * helpers: the two label styles for text, RatedCheck for the marker, and Stats/Stat for the
 * counters. The showRated flag alone decides which right-hand content appears.
 */
package booking.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Fonts
import app.theme.ColorPalette
import com.tortavio.R
import com.tortavio.data.remote.response.booking.RatingStatus

/**
 * Uppercases whatever it receives, so callers pass text in its natural case; it is capped at two
 * lines.
 */
@Composable
private fun LabelBold(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text.uppercase(),
        modifier = modifier,
        color = ColorPalette.violetTint,
        fontSize = 18.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Medium,
        fontFamily = Fonts.bold,
        textAlign = textAlign,
        maxLines = 2
    )
}

/**
 * Shows text exactly as given, so a caller that wants capitals must uppercase it itself, as
 * WorkoutHeader does for subtitle.
 */
@Composable
private fun LabelNormal(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = ColorPalette.violetTint,
        fontSize = 12.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Normal,
        fontFamily = Fonts.regular,
        textAlign = textAlign,
        maxLines = 2
    )
}



@Composable
private fun RatedCheck(
    status: RatingStatus,
    showDismissed: Boolean = false
) {
    // NOT_RATED yields a drawable only when showDismissed is true, and then reuses the DISMISSED
    // heart; otherwise it yields null.
    val drawableId = when (status) {
        RatingStatus.RATED -> R.drawable.rated_cup
        RatingStatus.DISMISSED -> R.drawable.not_rated_heart
        RatingStatus.NOT_RATED -> {
            if (showDismissed) {
                R.drawable.not_rated_heart
            } else {
                null
            }
        }
    }

    // With a null drawable nothing is composed, so the marker takes no space in the column; the
    // red tint replaces the drawable's own colours.
    drawableId?.let {
        Icon(
            painter = painterResource(it),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.Red
        )
    }
}

/**
 * Stacks a 20dp image above its number, centred horizontally; the number is built with a string
 * template, so a negative value such as -3 shows as "-3".
 */
@Composable
private fun Stat(
    value: Int,
    painter: Painter
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        LabelBold(
            text = "$value",
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun Stats(
    value1: Int,
    value2: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        // The first count is always paired with the splat drawable and the second with zones, so
        // swapping the arguments swaps the labels the numbers appear under.
        Stat(
            value = value1,
            painter = painterResource(R.drawable.splat)
        )

        Spacer(Modifier.width(19.dp))

        Stat(
            value = value2,
            painter = painterResource(R.drawable.zones)
        )
    }
}

@Composable
fun WorkoutHeader(
    title: String,
    subtitle: String,
    subtitle2: String,
    count: Int,
    count2: Int,
    status: RatingStatus = RatingStatus.NOT_RATED,
    showDismissed: Boolean = false,
    showRated: Boolean = true,
    onNoHRMPress: () -> Unit,
    icon: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The icon slot gets no size from this row, so its width comes entirely from what the
        // caller composes.
        icon()

        Spacer(modifier = Modifier.width(14.dp))

        // Weight 1 gives the text column whatever width is left after the icon, spacers and
        // right-hand content, so long titles wrap to two lines instead of pushing the counters
        // out.
        Column(
            modifier = Modifier.weight(1f)
        ) {

            LabelBold(
                text = title
            )
            LabelNormal(
                text = subtitle.uppercase()
            )
            LabelNormal(
                text = subtitle2
            )

            RatedCheck(
                status = status,
                showDismissed = showDismissed
            )
        }

        Spacer(modifier = Modifier.width(14.dp))

        // When showRated is false, count and count2 are ignored; this branch is the only place
        // onNoHRMPress can be triggered.
        if (showRated) {
            Stats(
                value1 = count,
                value2 = count2
            )
        } else {
            Image(
                painter = painterResource(R.drawable.no_hrm),
                contentDescription = null,
                modifier = Modifier.clickable { onNoHRMPress() }
            )
        }
    }
}
