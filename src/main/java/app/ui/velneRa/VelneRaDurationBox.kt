/*
 * Draws a rounded card with an optional date line above a large duration string. The date is
 * formatted once per time value, in the order the device locale prefers for month name, day and
 * year, and then uppercased. The layout value picks the date's style and color, and the duration
 * always uses the caller's color at 44sp.
 */
package app.ui.velneRa

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import com.tortavio.features.challenges.share.velneRa.VelneRaLayout
import com.tortavio.features.challenges.share.velneRa.VelneRaLayout.Classic
import com.tortavio.features.challenges.share.velneRa.VelneRaLayout.Fall24
import com.tortavio.features.challenges.share.velneRa.VelneRaLayout.Spring24
import app.theme.ColorPalette
import app.theme.ComponentStyles
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The color argument tints the duration in every layout, and the date only in Fall24. Classic and
 * Spring24 draw the date in ColorPalette.violetTint.
 */
@Composable
fun DurationBox(
    time: LocalDateTime?,
    duration: String,
    color: Color,
    layout: VelneRaLayout,
    modifier: Modifier = Modifier,
) {
    // Keyed on time, so this reruns when the time changes; a later locale alone keeps the earlier
    // text. A null time gives an empty string.
    val formattedDate = remember(time) {
        val locale = Locale.getDefault()
        // getBestDateTimePattern reads its second argument as a skeleton, so the locale, not the
        // written order or punctuation, decides how month, day and year are arranged.
        val formatter = DateTimeFormatter.ofPattern(
            DateFormat.getBestDateTimePattern(
                locale,
                "MMMM dd, yyyy"
            )
        )
        (time?.format(formatter) ?: "").uppercase(locale)
    }

    // The "duration_box" test tag is added on top of the caller's modifier, so tests can find the
    // card whatever modifier is passed.
    Surface(
        modifier = modifier.testTag("duration_box"),
        shape = RoundedCornerShape(18.dp),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 22.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any other layout shows no date line, but the spacer below still appears above the
            // duration.
            when (layout) {
                Classic, Spring24 -> Text(
                    text = formattedDate,
                    style = MaterialTheme.typography.overline.copy(
                        color = ColorPalette.violetTint,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ComponentStyles.outlinedButtonStyle
                    )
                )

                // Fall24 uses the larger subtitle1 style at normal weight instead of the bold
                // overline style.
                Fall24 -> Text(
                    text = formattedDate,
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = color,
                        fontWeight = FontWeight.Normal,
                        fontFamily = ComponentStyles.outlinedButtonStyle
                    )
                )

                else -> {}
            }
            Spacer(modifier = Modifier.height(8.dp))
            // With includeFontPadding off, the platform adds no extra font padding, so the 44sp
            // figure sits closer to the spacer and the card edge.
            Text(
                text = duration,
                style = MaterialTheme.typography.h2.copy(
                    color = color,
                    fontSize = 44.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    fontFamily = ComponentStyles.outlinedButtonStyle,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
    }
}
