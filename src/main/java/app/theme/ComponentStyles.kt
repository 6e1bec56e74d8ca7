package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tortavio.R

/**
 * Styles and typography are built once when the object loads. The getters return those shared
 * objects, not copies.
 */
object ComponentStyles {

    val primaryButtonStyle: FontFamily = FontFamily(Font(R.font.klavika_light_cond, FontWeight.Light), Font(R.font.klavika_regular_cond, FontWeight.Normal), Font(R.font.klavika_medium_cond, FontWeight.Medium), Font(R.font.klavika_bold_cond, FontWeight.Bold))
    val outlinedButtonStyle: FontFamily = FontFamily(Font(R.font.klavika_light, FontWeight.Light), Font(R.font.klavika_regular, FontWeight.Normal), Font(R.font.klavika_medium, FontWeight.Medium), Font(R.font.klavika_bold, FontWeight.Bold), Font(R.font.klavika_bold_italic, FontWeight.Bold, FontStyle.Italic))
    val textButtonStyle: FontFamily = FontFamily(Font(R.font.lato_regular, FontWeight.Normal), Font(R.font.lato_bold, FontWeight.Bold))
    val chipStyle: FontFamily = FontFamily(Font(R.font.source_sans_pro_regular, FontWeight.Normal), Font(R.font.source_sans_pro_semibold, FontWeight.SemiBold), Font(R.font.source_sans_pro_semibold_italic, FontWeight.SemiBold, FontStyle.Italic), Font(R.font.source_sans_pro_bold, FontWeight.Bold))
    val cardStyle: FontFamily = FontFamily(Font(R.font.open_sans_regular, FontWeight.Normal), Font(R.font.open_sans_bold, FontWeight.Bold))
    val fabStyle: FontFamily = FontFamily(Font(R.font.lato, FontWeight.Black))

    // primaryButtonStyle and chipStyle must be assigned above this point, because every text style
    // reads one of them. Reading a val before its assignment does not compile. Only size, weight,
    // family and spacing vary.
    private val displayLarge = TextStyle(fontSize = 50.sp, fontWeight = FontWeight.Bold, fontFamily = primaryButtonStyle, letterSpacing = 0.sp)
    private val displayMedium = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Normal, fontFamily = primaryButtonStyle, letterSpacing = 0.sp)
    private val displaySmall = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Normal, fontFamily = primaryButtonStyle, letterSpacing = 0.sp)
    private val headlineLarge = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Medium, fontFamily = primaryButtonStyle, letterSpacing = 0.5.sp)
    private val headlineMedium = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Medium, fontFamily = primaryButtonStyle, letterSpacing = 0.5.sp)
    // headlineSmall goes into the button slot, not after headlineMedium. The slots follow the
    // Typography parameters, not the variable names.
    private val headlineSmall = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium, fontFamily = primaryButtonStyle, letterSpacing = 0.sp)
    private val titleLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = primaryButtonStyle, letterSpacing = 0.25.sp)
    private val titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = primaryButtonStyle, letterSpacing = 0.25.sp)
    // From titleSmall down, text styles use chipStyle instead of primaryButtonStyle.
    private val titleSmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = chipStyle, letterSpacing = 0.sp)
    private val bodyMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = chipStyle, letterSpacing = 0.sp)
    private val bodySmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = chipStyle, letterSpacing = 0.sp)

    // The default font family and h6 keep their defaults.
    val typography: Typography = Typography(
        h1 = displayLarge,
        h2 = displayMedium,
        h3 = displaySmall,
        h4 = headlineLarge,
        h5 = headlineMedium,
        subtitle1 = titleLarge,
        subtitle2 = titleMedium,
        body1 = titleSmall,
        body2 = bodyMedium,
        button = headlineSmall,
        caption = bodySmall,
        overline = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = chipStyle, letterSpacing = 0.sp)
    )
}
