package app.push30.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

object DateCircleDefaults {
    /** Attended days are filled; the others keep a clear circle and coloured number. */
    @Composable
    fun colors(
        attendedCircleColor: Color = ColorPalette.sky,
        attendedTextColor: Color = Color.White,
        unattendedCircleColor: Color = Color.Transparent,
        unattendedTextColor: Color = ColorPalette.sky,
    ): DateCircleAttrs = DateCircleAttrs(attendedCircleColor, attendedTextColor, unattendedCircleColor, unattendedTextColor)
}
