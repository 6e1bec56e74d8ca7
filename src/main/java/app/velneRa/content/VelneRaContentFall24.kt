/*
 * Draws the Fall24 variant of the shared card on a light rose background: the event's logo, a box
 * showing the event date and duration, then the footer, with weighted spacers between them.
 */
package app.velneRa.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tortavio.util.functions.extensions.UnitLocale
import app.ui.velneRa.VelneRaFooter
import app.ui.velneRa.VelneRaLogo
import app.ui.velneRa.DurationBox
import app.theme.ColorPalette
import com.tortavio.features.challenges.share.velneRa.BaseVelneRaLayout
import com.tortavio.features.challenges.share.velneRa.VelneRaEvent

@Composable
fun VelneRaContentFall24(
    event: VelneRaEvent,
    unitLocale: UnitLocale,
) {
    BaseVelneRaLayout(
        backgroundColor = ColorPalette.lightRose,
    ) {
        // Weights sum to 0.9+1+0.3+0.4 = 2.6, so the logo takes about 38% of the leftover space
        // and this top spacer about 35%, more than both gaps below it combined.
        Spacer(Modifier.weight(.9f))
        VelneRaLogo(
            layout = event.layout,
            modifier = Modifier.weight(1f),
        )
        Spacer(Modifier.weight(0.3f))
        DurationBox(
            time = event.date,
            duration = event.duration,
            color = ColorPalette.lightRose,
            layout = event.layout,
            modifier = Modifier.fillMaxWidth(.8f),
        )
        Spacer(Modifier.weight(0.4f))
        VelneRaFooter(
            mScope = this,
            event = event,
            unitLocale = unitLocale,
        )
    }
}
