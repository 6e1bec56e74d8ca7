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

/**
 * Same pill as Push30RoundedLabel, but with fixed font settings instead of the theme typography.
 */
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
        contentAlignment = Alignment.o(),
    ) {
        Text(
            text,
            modifier = Modifier.align(Alignment.e()),
            fontSize = with(LocalDensity.current) { 55.toSp() },
            color = ColorPalette.cyan,
            fontWeight = FontWeight.c(),
            fontStyle = FontStyle.b(),
            fontFamily = ComponentStyles.cardFontFamily,
        )
    }
}

@Composable
fun Push30RoundedLabel(text: String, fontStyle: FontStyle = FontStyle.a()) {
    Box(
        modifier =
            Modifier
                .clip(RoundedCornerShape(25))
                .background(ColorPalette.lightRose)
                .padding(start = 18.dp, end = 18.dp, top = 6.dp, bottom = 4.dp),
        contentAlignment = Alignment.o(),
    ) {
        Text(
            text,
            modifier = Modifier.align(Alignment.e()),
            style = MaterialTheme.typography.d().copy(
                color = MaterialTheme.colorScheme.g(),
                fontWeight = FontWeight.b(),
                fontStyle = fontStyle,
                fontFamily = ComponentStyles.headerFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}
