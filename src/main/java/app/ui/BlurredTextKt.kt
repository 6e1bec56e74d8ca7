/*
 * Renders text through an Android TextView embedded in Compose, so that a BlurMaskFilter can blur
 * the glyphs. The Compose TextStyle is turned into a platform Typeface and cached, and every other
 * style value is copied onto the view in the update block.
 */
package app.ui

import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.graphics.toArgb

@Composable
fun BlurredText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    blur: Boolean = true,
    radius: Dp = 12.dp,
) {
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current

    // The typeface is resolved again only when the resolver or style changes. Missing weight,
    // style or synthesis fall back to Normal, Normal and All. The cast throws if the resolved
    // value is not a Typeface.
    val typeface = remember(fontFamilyResolver, style) {
        fontFamilyResolver.resolve(
            fontFamily = style.fontFamily,
            fontWeight = style.fontWeight ?: FontWeight.Normal,
            fontStyle = style.fontStyle ?: FontStyle.Normal,
            fontSynthesis = style.fontSynthesis ?: FontSynthesis.All,
        )
    }.value as Typeface

    // All setup runs in update, so new arguments reach the view on each recomposition.
    AndroidView(
        factory = { context -> TextView(context) },
        update = { view ->
            view.apply {
                if (blur) {
                    // The mask filter is drawn through a software layer.
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    // Radius is converted with the current density, e.g. 12.dp at density 2.0
                    // gives a 24 px blur.
                    val ppx = with(density) { radius.toPx() }
                    paint.maskFilter = BlurMaskFilter(ppx, BlurMaskFilter.Blur.NORMAL)
                } else {
                    // Clearing the filter lets the same view switch back to sharp text.
                    paint.maskFilter = null
                }

                // TextView.setLineHeight(int) exists only from API 28, so older devices keep the
                // view's default spacing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // An unspecified line height leaves the view's current spacing unchanged.
                    if (style.lineHeight.isSpecified) {
                        // Example: 20.sp at density 2.0 and font scale 1.0 rounds to 40 px.
                        val px = with(density) { style.lineHeight.roundToPx() }
                        lineHeight = px
                    }
                }

                setTypeface(typeface)
                textSize = style.fontSize.value                    // Compose keeps sp here
                setTextColor(style.color.toArgb())
                this.text = text
            }
        },
        modifier = modifier
    )

}
