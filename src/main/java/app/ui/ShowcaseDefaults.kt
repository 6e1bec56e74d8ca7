package app.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.canopas.lib.showcase.component.ShowcaseStyle

/**
 * Text over the showcase takes the style's target colour, so it reads against its background.
 */
object ShowcaseDefaults {
    fun titleStyle(style: ShowcaseStyle): TextStyle =
        TextStyle(color = style.targetCircleColor, fontSize = 24.sp, fontWeight = FontWeight.Bold)

    fun descriptionStyle(style: ShowcaseStyle): TextStyle =
        TextStyle(color = style.targetCircleColor, fontSize = 16.sp)

    fun style(): ShowcaseStyle = ShowcaseStyle.Default
}
