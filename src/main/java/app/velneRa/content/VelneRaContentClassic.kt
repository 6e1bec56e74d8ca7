/*
 * Draws the classic variant of the shared card on a cream background: weighted spacers around a
 * logo, then a centered italic header, a divider and the event footer. Only the footer reads the
 * event and unit locale, while the header's text comes from a string resource.
 */
package app.velneRa.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import com.tortavio.R
import com.tortavio.util.functions.extensions.UnitLocale
import app.ui.velneRa.VelneRaFooter
import app.theme.ColorPalette
import app.theme.ComponentStyles
import com.tortavio.features.challenges.share.velneRa.BaseVelneRaLayout
import com.tortavio.features.challenges.share.velneRa.VelneRaEvent
import com.sydalio.android.`$InternalALPlugin`

/**
 * Classic layout of the shared VelneRa card: logo, header, divider and footer.
 */
@Composable
fun VelneRaContentClassic(
    event: VelneRaEvent,
    unitLocale: UnitLocale
) {
    // Children use weight, so this lambda's receiver is the layout's scope; the same receiver is
    // handed to VelneRaFooter as mScope.
    BaseVelneRaLayout(
        backgroundColor = ColorPalette.cream
    ) {
        // Weighted children sum to 0.5+1+0.5+0.5+0.5 = 3, so the logo gets one third of the space
        // left over by the unweighted header, divider and footer, and each spacer gets one sixth.
        Spacer(Modifier.weight(0.5f))

        // A null description marks the logo as decorative for accessibility, and Fit scales it
        // into its weighted slot without cropping.
        Image(
            painter = painterResource(R.drawable.logo_tri),
            contentDescription = null,
            modifier = Modifier.weight(1f),
            contentScale = ContentScale.Fit
        )

        Spacer(Modifier.weight(0.5f))
        renderHeader(modifier = Modifier.fillMaxWidth(0.8f))
        Spacer(Modifier.weight(0.5f))
        // Taking LocalContentColor ties the divider to whatever content color is in effect rather
        // than to a fixed palette entry.
        Divider(
            color = LocalContentColor.current,
            modifier = Modifier.fillMaxWidth(0.6f)
        )
        Spacer(Modifier.weight(0.5f))

        VelneRaFooter(
            mScope = this,
            event = event,
            unitLocale = unitLocale
        )
    }
}

@Composable
private fun renderHeader(modifier: Modifier = Modifier) {
  val badge = `$InternalALPlugin`.getStringCompose(R.string.shared_dri_triheader)

  // The test tag is chained after the caller's modifier, so the 80% width passed in from the
  // layout still applies.
  Text(
      text = badge,
      modifier = modifier.testTag("classic_header"),
      fontFamily = ComponentStyles.outlinedButtonStyle,
      style = MaterialTheme.typography.h1.copy(fontStyle = FontStyle.Italic),
      textAlign = TextAlign.Center,
  )
}
