/*
 * Draws a five-bar chart of booking counts with a caption beneath. PerformanceChart finds the
 * largest count, turns each count into a height fraction through bh, and picks gradient colors
 * through barColorsFor. BarColumn then stacks a fixed-height slot holding Bar above a numeric
 * Label. All bars share one scale, so the tallest bar fills its slot.
 */
package booking.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.ComponentStyles
import java.util.Locale
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R

@Composable
fun PerformanceChart(draft: Int, cancelled: Int, noShow: Int, completed: Int, matched: Int, modifier: Modifier = Modifier) {
    // Keyed on all five counts, so the maximum is recomputed only when one of them changes; e.g.
    // counts 2, 0, 6, 3, 12 give 12, and the last bar gets fraction 1.
    val maxValue = remember(draft, cancelled, noShow, completed, matched) { maxOf(draft, cancelled, noShow, completed, matched).toFloat() }
    Column(modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // SpaceBetween puts the first and last bars at the row edges and spreads the rest evenly;
        // each call pairs a text color with a tag color that barColorsFor maps to a gradient.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            BarColumn(draft, ColorPalette.sand, barColorsFor(Color.DarkGray), bh(draft, maxValue))
            BarColumn(cancelled, ColorPalette.mocha, barColorsFor(Color.Blue), bh(cancelled, maxValue))
            BarColumn(noShow, ColorPalette.denimBright, barColorsFor(Color.Gray), bh(noShow, maxValue))
            BarColumn(completed, ColorPalette.lightRose, barColorsFor(ColorPalette.paleYellow), bh(completed, maxValue))
            BarColumn(matched, ColorPalette.apricot, barColorsFor(Color.LightGray), bh(matched, maxValue))
        }
        // Uppercased with Locale.ROOT so the caption's casing does not depend on the device
        // locale.
        val label = `$InternalALPlugin`.getStringCompose(R.string.bookings_month_label_draft).uppercase(Locale.ROOT)
        Label(label, ColorPalette.violetTint, Modifier.padding(top = 3.dp).align(Alignment.CenterHorizontally))
    }
}

// Maps a tag color to the top and bottom colors of the bar gradient.
private fun barColorsFor(color: Color): Pair<Color, Color> {
    // Conditions are checked top to bottom; paleYellow, passed for completed, and any unlisted
    // color fall to the else pair.
    return when { color == Color.LightGray -> Pair(ColorPalette.linenBright, ColorPalette.lavenderBright); color == Color.Gray -> Pair(ColorPalette.denimBright2, ColorPalette.ocean); color == Color.DarkGray -> Pair(ColorPalette.skyBright, ColorPalette.violetBright); color == Color.Blue -> Pair(ColorPalette.navyBright, ColorPalette.steelBlueBright); else -> Pair(ColorPalette.lightRoseBright, ColorPalette.lemonBright) }
}

// Share of the bar area a value fills; the maximum is kept at least 1 to avoid dividing by zero.
private fun bh(value: Int, maxValue: Float): Float {
    // Example: value 3 with maximum 12 gives 0.25; when every count is 0 the maximum is raised to
    // 1, so each bar gets 0.
    return value / maxValue.coerceAtLeast(1f)
}

@Composable
private fun Bar(colors: Pair<Color, Color>, fraction: Float, modifier: Modifier = Modifier) {
    // Offsets are in pixels, so the diagonal gradient ends 100 pixels in; past that the default
    // clamp mode holds the second color.
    val brush = Brush.linearGradient(listOf(colors.first, colors.second), start = Offset(0f, 0f), end = Offset(100f, 100f))
    // The fraction is taken of the 57 dp slot that BarColumn gives; only the top corners are
    // rounded so the bar sits flat on the baseline.
    Box(modifier.width(32.dp).fillMaxHeight(fraction).clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)).background(brush))
}

@Composable
private fun BarColumn(value: Int, color: Color, colors: Pair<Color, Color>, fraction: Float, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Arrangement.Bottom pins each bar to the slot's bottom edge, so bars grow upward from one
        // shared baseline.
        Column(Modifier.height(57.dp), verticalArrangement = Arrangement.Bottom) { Bar(colors, fraction) }
        Label(value.toString(), color, Modifier.padding(top = 8.dp), 20.sp, bold = true)
    }
}

@Composable
private fun Label(text: String, color: Color, modifier: Modifier = Modifier, fontSize: TextUnit = 14.sp, bold: Boolean = false) {
    // Text is always italic; without bold the weight is 500, and maxLines 1 keeps long text to a
    // single line.
    Text(text, modifier, color, fontSize = fontSize, fontStyle = FontStyle.Italic, fontWeight = if (bold) FontWeight.Bold else FontWeight(500), fontFamily = ComponentStyles.chipStyle, textAlign = TextAlign.Start, maxLines = 1)
}
