/*
 * Shows a marathon benchmark's goal as a coloured pill. The title and value strings are picked by
 * whether the unit locale is imperial, and each id is passed through
 * `$InternalALPlugin`.getStringCompose. If the benchmark is null, the text is empty and the colour
 * falls back to ColorPalette.blushGray. MarathonGoalPill shows a single centred title on a
 * fixed-size rounded Surface. MarathonGoalPill2025 places a title and a localized value side by
 * side and shrinks each one to fit.
 */
package app.marathon.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortavio.features.challenges.share.marathon.MarathonBenchmark
import app.theme.ComponentStyles
import app.theme.ColorPalette
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.localizeLeadingNumber
import com.tortavio.ui.components.RelativeText
import java.util.Locale
import com.sydalio.android.`$InternalALPlugin`

/**
 * Shows a single-text pill, 161 by 23 dp. It uses primaryTitleId for imperial units and
 * secondaryTitleId for all others.
 */
@Composable
fun MarathonGoalPill(
    benchmark: MarathonBenchmark?,
    unitLocale: UnitLocale,
    color: Color = benchmark?.colorValue ?:  ColorPalette.blushGray) {
    // An empty string when there is no benchmark, so the pill still draws with only the fallback
    // colour.
    val title = if (benchmark == null) ""
    else benchmark.let { bw ->
        if (unitLocale == UnitLocale.IMPERIAL)
            bw.primaryTitleId
        else
            bw.secondaryTitleId
    }.let { t -> `$InternalALPlugin`.getStringCompose(t) }
    Surface(
        modifier = Modifier
            .size(161.dp, 23.dp)
            .testTag("goalPillCard"),
        shape = RoundedCornerShape(50),
        color = color
    ) {
        RelativeText(
            text = title,
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(horizontal = 8.dp)
                .testTag("goalPillText"),
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontFamily = ComponentStyles.chipStyle,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Shows a two-part pill, with the goal title on the left and its value on the right. The caller's
 * modifier sets the size, and the background colour is applied to it.
 */
@Composable
fun MarathonGoalPill2025(
    benchmark: MarathonBenchmark?,
    unitLocale: UnitLocale,
    modifier: Modifier,
    textStyle: TextStyle = TextStyle(color = Color(0xFFFDF7EA), fontSize = 17.sp, fontWeight = FontWeight.Normal, fontFamily = ComponentStyles.primaryButtonStyle),
    color: Color =  benchmark?.colorValue ?:  ColorPalette.blushGray) {
    // Builds the pair in one pass. Imperial units pair primaryTitleId with workoutNameId; any
    // other locale pairs secondaryTitleId with secondaryNameId.
    val (goalText, goalValueText) = if (benchmark == null) "" to ""
    else benchmark.let { bw ->
        if (unitLocale == UnitLocale.IMPERIAL)
            bw.primaryTitleId
        else
            bw.secondaryTitleId
    }.let { t -> `$InternalALPlugin`.getStringCompose(t)} to
            benchmark.let { bw ->
        if (unitLocale == UnitLocale.IMPERIAL)
            bw.workoutNameId
        else
            bw.secondaryNameId
    }.let { t -> `$InternalALPlugin`.getStringCompose(t) }
    val locale = Locale.getDefault()
    // Localization runs again only when the value text or the default locale changes.
    val inf = remember(goalValueText, locale) { localizeLeadingNumber(goalValueText, locale)  }
    // Remembered so the whitespace pattern is compiled once, not on every recomposition.
    val regex = remember { Regex("\\s") }
    Box(modifier = modifier.background(color = color), contentAlignment = Alignment.Center){
            Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // Both texts have equal weight, so they split the row width left over after the
                // padding and spacer. StepBased auto-size shrinks each text from the style's size
                // until it fits.
                BasicText(modifier = Modifier.weight(.1f).align (Alignment.CenterVertically).testTag("goalText"),
                    text= goalText,
                    style =textStyle,
                    softWrap = false,
                    maxLines = 1,
                    autoSize = TextAutoSize.StepBased(maxFontSize = textStyle.fontSize))
                Spacer(modifier = Modifier.width(8.dp))
                // The value is shown bold and right-aligned, set against the plain title on the
                // left.
                BasicText(
                    modifier = Modifier.weight(.1f).align(Alignment.CenterVertically).testTag("goalValueText"),
                        text = inf,
                        style = textStyle.copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.End),
                        softWrap = true,
                        // A value containing whitespace may wrap onto a second line
                        maxLines = if (regex.containsMatchIn(inf)) 2 else 1,
                        autoSize = TextAutoSize.StepBased(maxFontSize = textStyle.fontSize))
            }
    }
}
