/*
 * Draws short text inside a pill-shaped box. Both composables share the same clipped light rose
 * background, with 18 dp side padding and 6/4 dp top/bottom padding, and differ only in how the
 * text is styled. Push30RoundLabel2025 uses a fixed cyan, extra-bold size given in pixels.
 * Push30RoundedLabel takes its size from the theme's displayLarge style and lets the caller choose
 * the font style.
 */
package app.push30.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.ComponentStyles

@Composable
fun Push30RoundLabel2025(
    text: String,
) {
    Box(
        modifier =
            Modifier
                .clip(RoundedCornerShape(25))
                .background(ColorPalette.lightRose)
                .padding(start = 18.dp, end = 18.dp, top = 6.dp, bottom = 4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) on the only child centers it, overriding the box's TopStart default.
        Text(
            text,
            modifier = Modifier.align(Alignment.Center),
            fontSize = with(LocalDensity.current) { 55.toSp() },
            color = ColorPalette.cyan,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontFamily = ComponentStyles.cardStyle,
        )
    }
}

@Composable
fun Push30RoundedLabel(text: String, fontStyle: FontStyle = FontStyle.Italic) {
    Box(
        modifier =
            Modifier
                .clip(RoundedCornerShape(25))
                .background(ColorPalette.lightRose)
                .padding(start = 18.dp, end = 18.dp, top = 6.dp, bottom = 4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text,
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.displayLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                fontStyle = fontStyle,
                fontFamily = ComponentStyles.primaryButtonStyle,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}
