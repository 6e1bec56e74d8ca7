package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.tortavio.R

/**
 * Single-face families: text set in one of them keeps that face whatever weight it asks for.
 */
object Fonts {
    val regular: FontFamily = FontFamily(Font(R.font.klavika_regular, FontWeight.Normal))
    val medium: FontFamily = FontFamily(Font(R.font.klavika_medium, FontWeight.Medium))
    val bold: FontFamily = FontFamily(Font(R.font.klavika_bold, FontWeight.Bold))
}

object ElegantFont {
    val Prata: FontFamily = FontFamily(Font(R.font.prata))
}

val mayhemFontFamily: FontFamily = FontFamily(Font(R.font.bebas_neue))
