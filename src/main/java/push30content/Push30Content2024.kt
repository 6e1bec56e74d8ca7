/*
 * Draws a fixed, one-column card for the 2024 Push30 challenge. From top to bottom it shows the
 * brand logo, the year artwork, a message label, the 30-day date range, an attendance grid and
 * three share texts. startDate feeds both the date-range text and the grid, while datesAttended
 * goes only to the grid. Nothing is remembered between recompositions, so the output is fully set
 * by the two parameters plus theme and resources. The private Push30Logo below draws the year
 * artwork at a fixed width.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.push30.components.dateGrid
import app.push30.components.Push30DateText
import app.push30.components.Push30RoundedLabel
import app.theme.ColorPalette
import app.theme.Fonts
import java.time.LocalDate
import com.sydalio.android.`$InternalALPlugin`

/**
 * Stateless entry point: calling it again with equal startDate and datesAttended produces the same
 * layout, because no remember or side effect is used.
 */
@Composable
fun Push30Content2024(
    startDate: LocalDate,
    datesAttended: List<LocalDate>
) {
    // The transparent background lets whatever hosts the card show through, and the full-size Box
    // gives the Column a frame to centre itself in.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
    ) {
        // The column is 75% of the Box width, so a 400dp container gives 300dp with 50dp free on
        // each side, and TopCenter places it at the top middle. No scroll modifier is applied, so
        // the fixed spacers and content set the total height.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .fillMaxHeight()
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            Spacer(modifier = Modifier.height(24.dp))


            // The ivory tint recolours the brand logo regardless of its drawable colours, at a
            // fixed 133 by 32dp size.
            Image(
                painterResource(id = R.drawable.ic_logo),
                contentDescription = "Logo",
                modifier = Modifier
                    .size(133.dp, 32.dp),
                colorFilter = ColorFilter.tint(ColorPalette.ivory)
            )

            Spacer(modifier = Modifier.height(18.dp))

            Push30Logo()

            Spacer(modifier = Modifier.height(18.dp))

            // The label text is looked up from R.string.message_2024 through
            // `$InternalALPlugin`.getStringCompose.
            Push30RoundedLabel(
                `$InternalALPlugin`.getStringCompose(R.string.message_2024)
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The challenge spans 30 days including the start date
            Push30DateText(
                startDay = startDate,
                endDate = startDate.plusDays(29),
                textColor = ColorPalette.violetTint
            )


            // Below, columns = 6 and days = 30 divide evenly (30 / 6 = 5).
            Spacer(modifier = Modifier.height(24.dp))
            // challengeStartDate is pinned to startDate rather than today, so the grid depends only on
            // startDate and datesAttended. The list is passed straight through and is not changed
            // here.
            dateGrid(
                calendarStartDate = startDate,
                challengeStartDate = startDate,
                datesAttended = datesAttended,
                columns = 6,
                days = 30,
                showOtherMonthDays = true,
                showDayIndex = true
            )

            // The 48dp gap is the largest in the column and splits the grid from the share texts.
            Spacer(modifier = Modifier.height(48.dp))

            Push30RoundedLabel(
                `$InternalALPlugin`.getStringCompose(R.string.share_20242)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The first share line uses the fixed ColorPalette.violetTint in bold body1 type.
            Text(
                text = `$InternalALPlugin`.getStringCompose(R.string.share_20241),
                style = MaterialTheme.typography.body1.copy(
                    color = ColorPalette.violetTint,
                    fontFamily = Fonts.bold,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(6.dp))
            // This line takes its colour from MaterialTheme.colors.primaryVariant, so it follows
            // the active theme, unlike the ColorPalette colours above.
            Text(
                text = `$InternalALPlugin`.getStringCompose(R.string.share_20243),
                style = MaterialTheme.typography.h6.copy(
                    color = MaterialTheme.colors.primaryVariant,
                    fontFamily = Fonts.regular,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(24.dp))

        }

    }

}

/**
 * Private top-level functions are file-scoped, so this can share its name with the Push30Logo in
 * the 2025 file of the same package. The height comes from the width: 250dp / 5.25 ≈ 47.6dp.
 */
@Composable
private fun Push30Logo() {
    Image(
        painterResource(id = R.drawable.push30_2024),
        contentDescription = "",
        modifier = Modifier
            .width(250.dp)
            .aspectRatio(5.25f)
    )
}
