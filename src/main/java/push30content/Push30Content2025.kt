/*
 * Draws the 2025 Push30 challenge card on a cyan background, keeping the same top-to-bottom order
 * as the 2024 card. startDate drives both the date-range text and the grid, while datesAttended
 * reaches only the grid. Two Columns with semantics(mergeDescendants = true) group the content for
 * accessibility. The first joins the year artwork with the date range, and the second joins the
 * share label and texts. The private Push30Logo reads the current Context during composition so it
 * can translate its own accessibility label with translateObject.
 */
package push30content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.push30.components.DateCircleDefaults
import app.push30.components.Push30DateText
import app.push30.components.Push30RoundLabel2025
import app.push30.components.dateGrid
import app.theme.ColorPalette
import app.theme.Fonts
import java.time.LocalDate
import sydalio.sdk.Translations.translateObject
import com.sydalio.android.`$InternalALPlugin`

/**
 * Stateless like the 2024 card: output depends only on startDate, datesAttended, the theme and
 * resources.
 */
@Composable
fun Push30Content2025(
    startDate: LocalDate,
    datesAttended: List<LocalDate>
) {
    // The Box is painted ColorPalette.cyan, which is the same value passed below as the attended
    // circle colour.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.cyan)
    ) {
        // The content column uses 75% of the width, is pinned to the top centre, and stacks its
        // children from the top without scrolling.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .fillMaxHeight()
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            Spacer(modifier = Modifier.height(24.dp))


            // A null contentDescription marks the brand logo as decorative, so it gets no
            // accessibility label of its own.
            Image(
                painterResource(id = R.drawable.ic_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(133.dp, 32.dp),
                colorFilter = ColorFilter.tint(ColorPalette.ivory)
            )

            Spacer(modifier = Modifier.height(18.dp))

            // Logo and dates are read as a single accessibility node
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) { },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo supplies its translated description, which is merged with the date text
                // into the one node of this group.
                Push30Logo()

                Spacer(modifier = Modifier.height(12.dp))

                // The challenge spans 30 days including the start date
                Push30DateText(
                    startDay = startDate,
                    endDate = startDate.plusDays(29),
                    textColor = ColorPalette.violetTint
                )
            }

            // The same 24dp gap as above sits between the merged heading group and the grid.
            Spacer(modifier = Modifier.height(24.dp))
            // challengeStartDate is pinned to startDate, not today. Attended cells use ColorPalette.cyan,
            // the same colour as the background box, and changing one leaves the other as is.
            dateGrid(
                calendarStartDate = startDate,
                challengeStartDate = startDate,
                datesAttended = datesAttended,
                columns = 6,
                days = 30,
                showOtherMonthDays = true,
                showDayIndex = true,
                dateCircleAttrs = DateCircleDefaults.colors(attendedCircleColor = ColorPalette.cyan)
            )

            Spacer(modifier = Modifier.height(48.dp))

            // The second merged group has an empty semantics block. It adds no properties and only
            // makes the label, share text and learn-more text read as a single node.
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) { },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This uses Push30RoundLabel2025 rather than the 2024 Push30RoundedLabel, with
                // text from R.string.message_2025.
                Push30RoundLabel2025(
                    `$InternalALPlugin`.getStringCompose(R.string.message_2025)
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Both texts in this group use Fonts.medium on body1, where the 2024 card uses
                // bold and regular.
                Text(
                    text = `$InternalALPlugin`.getStringCompose(R.string.share_20251),
                    style = MaterialTheme.typography.body1.copy(
                        color = ColorPalette.violetTint,
                        fontFamily = Fonts.medium,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The learn-more line follows the theme's primaryVariant colour, not a fixed
                // ColorPalette value.
                Text(
                    text = `$InternalALPlugin`.getStringCompose(R.string.learn_more),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.primaryVariant,
                        fontFamily = Fonts.medium,
                        textAlign = TextAlign.Center
                    )
                )
            }

            // A trailing 24dp spacer ends the column.
            Spacer(modifier = Modifier.height(24.dp))

        }

    }

}

/**
 * Private to this file, so it does not clash with the 2024 Push30Logo in the same package.
 */
@Composable
private fun Push30Logo() {
    // The Context is read during composition because translateObject needs it, and it is captured
    // for the semantics lambda below.
    val context = LocalContext.current
    val logoResourceId = R.drawable.push30_2025

    // With a 250dp width and an aspect ratio of 3.0, the artwork is about 83.3dp tall.
    Image(
        painterResource(id = logoResourceId),
        contentDescription = "",
        modifier = Modifier
            .width(250.dp)
            .aspectRatio(3.0f)
            .semantics {
                // The label is resolved from R.string.push30logo with the captured context each
                // time the semantics block runs.
                contentDescription = translateObject(context, R.string.push30logo)
            }
    )
}
