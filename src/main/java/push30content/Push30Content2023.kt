/*
 * Builds a Compose screen for a challenge, stacked top to bottom as a header, a calendar section
 * and a footer. Push30Content2023 is the entry point. It hands its four parameters down, and
 * challengeStartDate reaches both the calendar's date grid and the footer's date text. The
 * calendar draws day-of-week headers, a divider and then dateGrid. The footer ends with a column
 * of translated chips, of which only the first is highlighted. No state is kept here, so every
 * call redraws from its arguments alone.
 */
package push30content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.push30.components.dateGrid
import app.push30.components.Push30DateText
import app.push30.components.Push30RoundedLabel
import app.theme.ColorPalette
import app.theme.ComponentStyles
import com.tortavio.ui.components.VerticalGrid
import java.time.LocalDate
import sydalio.sdk.Translations.translateObject

/**
 * Public, so it can be used without the header and footer. Both grids get the same white
 * background and 12dp horizontal padding, which keeps the header columns level with the date
 * columns.
 */
@Composable
fun CalendarGrid(challengeStartDate: LocalDate, datesAttended: List<LocalDate>, calendarStartDate: LocalDate, dayOfWeekHeaders: List<String>){
    Column(
        Modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start
    ){
        VerticalGrid(Modifier
            .background(Color.White)
            .padding(horizontal = 12.dp),
            7
        ){
            // Each header string becomes one Text cell. An empty list draws no header cells, but
            // the divider and date grid still draw.
            for (day in dayOfWeekHeaders) Text(text = day,
                Modifier
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(8.dp),
                style= MaterialTheme.typography.caption.copy(
                    color = ColorPalette.violetTint,
                    fontFamily = ComponentStyles.outlinedButtonStyle,
                )
            )
        }
        // The divider is inset by 10dp, 2dp less than the grids on each side, so it reaches
        // slightly past the outer columns.
        Divider(Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
            color = ColorPalette.violetTint)

        // Three named arguments are followed by 7, 35 and a Modifier passed by position. Kotlin
        // accepts this only while the named arguments stay in their declared positions, so
        // reordering them breaks the call.
        dateGrid(
            calendarStartDate = calendarStartDate,
            challengeStartDate = challengeStartDate,
            datesAttended = datesAttended,
            7,
            35,
            Modifier
                .background(Color.White)
                .padding(horizontal = 12.dp)
        )
    }
}

@Composable
private fun Footer(challengeStartDate: LocalDate){
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The content description is a fixed string, while the header's visible text goes through
        // translateObject.
        Image(painter = painterResource(R.drawable.ic_splat_monkey_logo), contentDescription = "Splat Logo")
        Spacer(Modifier.height(8.dp))
        Push30DateText(challengeStartDate)
        Spacer(Modifier.height(12.dp))
        StatsColumn()
    }
}


@Composable
private fun Header(){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The fixed 133 by 32 dp size keeps the logo's proportions, and the tint recolours the
        // whole drawable ivory.
        Image(painter = painterResource(R.drawable.ic_splat_logo_text), contentDescription = "Logo",
            modifier = Modifier.size(width = 133.dp, height = 32.dp),
            colorFilter = ColorFilter.tint(ColorPalette.ivory)
        )
        Spacer(Modifier.height(8.dp))
        // `this` is the ColumnScope of the enclosing Column. Filling 0.9 of the width inside a
        // centred column leaves a 5% margin on each side.
        Text(text = translateObject(this, R.string.headline),
            modifier = Modifier
                .fillMaxWidth(0.9f),
            style= MaterialTheme.typography.subtitle1.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontFamily = ComponentStyles.outlinedButtonStyle,
                textAlign = TextAlign.Center
            )
        )

        Spacer(Modifier.height(12.dp))
        Push30RoundedLabel(translateObject(this, R.string.commitment_statement))
    }
}



@Composable
fun Push30Content2023(
    challengeStartDate: LocalDate,
    datesAttended: List<LocalDate>,
    calendarStartDate: LocalDate,
    dayOfWeekHeaders: List<String>
){
    // Fills the width on the theme background, and every child is centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        Header()
        // Spacers of 22dp and 28dp separate the calendar from the header and the footer.
        Spacer(Modifier.height(22.dp))
        CalendarGrid(
            challengeStartDate = challengeStartDate,
            datesAttended = datesAttended,
            calendarStartDate = calendarStartDate,
            dayOfWeekHeaders = dayOfWeekHeaders
        )
        Spacer(Modifier.height(28.dp))
        Footer(challengeStartDate)
    }
}

/**
 * `selected` defaults to false. A selected chip shows white text on lightRose, and any other chip
 * shows black text on white.
 */
@Composable
private fun StatsChip(text: String, selected: Boolean = false) {
    val textColor = if(selected)
        Color.White
    else
        Color.Black
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) ColorPalette.lightRose else Color.White),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            style = MaterialTheme.typography.button.copy(color = textColor)
        )
    }
}

@Composable
private fun StatsColumn(){
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // Only this chip passes true, so it is the single highlighted entry. The other four use
        // the default unselected style.
        StatsChip(translateObject(this, R.string.never_take_jazz_holds_for_granted), true)
        StatsChip(translateObject(this, R.string.the_busker_rule_play_for_free))
        StatsChip(translateObject(this, R.string.fight_problems_with_booster_shots))
        StatsChip(translateObject(this, R.string.serve_snacks_on_hard_gigs))
        StatsChip(translateObject(this, R.string.in_ear_monitoring_for_all_musicians))

    }
}
