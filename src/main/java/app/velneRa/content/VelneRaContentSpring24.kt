/*
 * Draws the Spring24 variant of the shared card: on a light rose background, the event's logo and
 * a date and duration box sit between weighted spacers, followed by the footer that receives the
 * event and unit locale.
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
fun VelneRaContentSpring24(
    event: VelneRaEvent,
    unitLocale: UnitLocale,
) {
    BaseVelneRaLayout(
        backgroundColor = ColorPalette.lightRose,
    ) {
        // Weights total 0.5+1+0.5+0.5 = 2.5, so the logo takes 40% of the leftover space and each
        // spacer 20%. Only these weights differ from VelneRaContentFall24.
        Spacer(Modifier.weight(.5f))
        VelneRaLogo(
            layout = event.layout,
            modifier = Modifier.weight(1f),
        )
        Spacer(Modifier.weight(0.5f))
        // The box gets the same light rose as the card background, and because it has a width
        // fraction rather than a weight, it is sized before the spacers and logo share what
        // remains.
        DurationBox(
            time = event.date,
            duration = event.duration,
            color = ColorPalette.lightRose,
            layout = event.layout,
            modifier = Modifier.fillMaxWidth(.8f),
        )
        Spacer(Modifier.weight(0.5f))
        VelneRaFooter(
            mScope = this,
            event = event,
            unitLocale = unitLocale,
        )
    }
}
