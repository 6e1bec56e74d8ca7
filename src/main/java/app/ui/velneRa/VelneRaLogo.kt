/*
 * Shows a small watermark image picked by the layout, scaled to fill the height the caller's
 * modifier gives it.
 */
package app.ui.velneRa

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.tortavio.R
import com.tortavio.features.challenges.share.velneRa.VelneRaLayout
import com.tortavio.features.challenges.share.velneRa.VelneRaLayout.Classic
import com.tortavio.features.challenges.share.velneRa.VelneRaLayout.Fall24
import com.tortavio.features.challenges.share.velneRa.VelneRaLayout.Spring24
import androidx.compose.ui.layout.ContentScale

@Composable
fun VelneRaLogo(
    layout: VelneRaLayout,
    modifier: Modifier = Modifier,
) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(id = when (layout) {
            Classic -> R.drawable.ic_watermark_small_classic
            // Spring24 and Fall24 share one drawable, and any layout not matched above falls back
            // to the remaining drawable.
            Spring24, Fall24 -> R.drawable.ic_watermark_small_24
            else -> R.drawable.ic_watermark_small_this_week
        }),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillHeight,
    )
}
