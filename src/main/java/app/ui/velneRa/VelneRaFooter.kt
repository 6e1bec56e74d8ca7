/*
 * Builds a centered column of up to three texts whose strings come from the localizer, so they
 * follow the composition's context.
 */
package app.ui.velneRa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ComponentStyles
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.features.challenges.share.velneRa.VelneRaEvent
import com.tortavio.util.functions.extensions.UnitLocale
import kotlin.math.roundToInt

/**
 * Bottom block of a VelneRa card: the style's title over its description, and the weight when the
 * event has one (pounds, or kilograms for metric). It takes the leftover height of the card's
 * column, which is why that column's scope is passed in.
 */
@Composable
fun VelneRaFooter(mScope: ColumnScope, event: VelneRaEvent, unitLocale: UnitLocale) {
    // weight() is only available inside a ColumnScope, so the passed scope is entered before
    // building the column; without it the footer could not share the card's height.
    with(mScope) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .testTag("velnera_footer"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keeps the theme's h5 size and weight but swaps its family for outlinedButtonStyle.
            Text(
                text = `$InternalALPlugin`.getStringCompose(event.type.titleResId),
                style = MaterialTheme.typography.h5.copy(fontFamily = ComponentStyles.outlinedButtonStyle),
                textAlign = TextAlign.Center
            )
            // Events that show icons only drop the description, leaving the title and, when set,
            // the weight.
            if (!event.showIconsOnly) {
                Text(
                    text = `$InternalALPlugin`.getStringCompose(event.type.descriptionResId),
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center
                )
            }
            // A null weight adds no line at all.
            event.weightLBS?.let { pounds ->
                Text(
                    text = when (unitLocale) {
                        // The when must cover every UnitLocale value, so a new unit needs its own
                        // branch here.
                        UnitLocale.IMPERIAL -> "$pounds lb"
                        // Pounds times 0.45359237 kg per pound, rounded to the nearest whole
                        // kilogram: 150 lb gives 68.04, shown as "68 kg".
                        UnitLocale.METRIC -> "${(pounds * 0.45359237).roundToInt()} kg"
                    },
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
