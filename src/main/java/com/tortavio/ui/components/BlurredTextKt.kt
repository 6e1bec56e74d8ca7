/*
 * Renders text through a platform TextView hosted in AndroidView, because blurring relies on a
 * BlurMaskFilter on the view's Paint. The Compose TextStyle's font is resolved to a Typeface,
 * which is remembered per resolver and style. On every update, the blur, line height, typeface,
 * size, color and text are copied onto the view.
 */
package com.tortavio.ui.components

import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun BlurredText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    blurred: Boolean = true,
    radius: Dp = 12.dp
) {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // A missing weight or style defaults to Normal and missing synthesis to All. Resolution reruns
    // only when the resolver or the style changes.
    val typefaceState =
        remember(fontFamilyResolver, style) {
            fontFamilyResolver.resolve(
                fontFamily = style.fontFamily,
                fontWeight = style.fontWeight ?: FontWeight.Normal,
                fontStyle = style.fontStyle ?: FontStyle.Normal,
                fontSynthesis = style.fontSynthesis ?: FontSynthesis.All,
            )
        }
    // The resolved value is cast to the platform Typeface that TextView accepts.
    val typeface = typefaceState.value as Typeface
    val density = LocalDensity.current

    AndroidView(
        factory = { context -> TextView(context) },
        update = { view ->
            view.apply {
                // BlurMaskFilter is only applied on a software layer
                if (blurred) {
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    // The Dp radius is converted with the current density. For example, 12.dp at
                    // density 2 gives a 24-pixel blur.
                    paint.maskFilter = with(density) { BlurMaskFilter(radius.toPx(), BlurMaskFilter.Blur.NORMAL) }
                } else {
                    // Clearing the filter makes switching blurred to false remove the blur from
                    // the reused TextView.
                    paint.maskFilter = null
                }
                // TextView's lineHeight setter needs API 28. Only sp line heights are applied, so
                // em or unspecified heights leave the view's default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (style.lineHeight.isSp) {
                        lineHeight = with(density) { style.lineHeight.roundToPx() }
                    }
                }
                this.typeface = typeface
                // setTextSize(float) reads the number as sp, so 16.sp passes 16.
                textSize = style.fontSize.value // in scale pixels
                // The Compose Color is converted to the ARGB int that TextView expects.
                setTextColor(style.color.toArgb())
                // All properties are set again on every update, so new arguments reach the view.
                this.text = text
            }
        },
        modifier = modifier,
    )
}
