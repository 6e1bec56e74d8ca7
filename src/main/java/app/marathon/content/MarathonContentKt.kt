/*
 * Draws a full-screen marathon share card in Compose on an ink background. Logo, optional heading,
 * goal row, distance card and a full-width logo banner are stacked in a centered column.
 * MarathonContent2025 builds one 74%-width modifier and the text styles, then passes them to
 * MarathonLogo2025, HeadingSection, GoalRow and the imported card components. Vertical gaps are
 * weighted spacers, so the stack scales with screen height. Localised strings are read through
 * `$InternalALPlugin`.getStringCompose during composition.
 */
package app.marathon.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.marathon.components.MarathonDistanceCard2025
import app.marathon.components.MarathonGoalPill2025
import app.theme.ComponentStyles
import app.theme.ColorPalette
import com.tortavio.R
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.features.challenges.share.marathon.MarathonBenchmark
import com.sydalio.android.`$InternalALPlugin`

@Composable
fun MarathonContent2025(
    progress: Float,
    benchmark: MarathonBenchmark? = null,
    unitSystem: UnitLocale = UnitLocale.IMPERIAL,
    shouldShowMlsLogo: Boolean = false,
    locale: String = "US"
) {
    val marathonLogo = painterResource(R.drawable.marathon_logo)
    // Exact match on "US", so any other value, including lowercase "us", takes the branch without
    // the heading.
    val isUsLocale = locale == "US"

    var animationProgress by remember(shouldShowMlsLogo) {
        mutableFloatStateOf(if (shouldShowMlsLogo) 1f else 0f)
    }

    // Animate from 0 to 1 when shouldShowMlsLogo is false
    val animatableProgress = remember { Animatable(0f) }

    LaunchedEffect(shouldShowMlsLogo) {
        if (!shouldShowMlsLogo) {
            animatableProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 1_000, easing = LinearEasing)
            ) {
                animationProgress = value
            }
        }
    }

    Box(
        modifier = Modifier
            .background(ColorPalette.ink)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shared by the logo, heading, goal row and distance card so they all span the same
            // 74% of the screen width and their edges line up in the centered column.
            val contentModifier = Modifier.fillMaxWidth(0.74f)
            // Fixed-height children are measured first and the weighted spacers split the leftover
            // height. The weights sum to 1.0 in both branches: 0.28+0.18+0.06+0.23+0.25 for US and
            // 0.28+0.24+0.23+0.25 otherwise.
            Spacer(Modifier.weight(0.28f))
            MarathonLogo2025(contentModifier, marathonLogo)
            if (isUsLocale) {
                Spacer(Modifier.weight(0.18f))
                HeadingSection(contentModifier)
                Spacer(Modifier.weight(0.06f))
            } else {
                // 0.24 equals the 0.18 plus 0.06 the US branch places around the heading, so this
                // gap takes the same share of the leftover height.
                Spacer(Modifier.weight(0.24f))
            }

            // Goal + Distance Card section
            GoalRow(
                modifier = contentModifier,
                benchmark = benchmark,
                unitLocale = unitSystem,
                textStyle = TextStyle(
                    color = ColorPalette.ink,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ComponentStyles.primaryButtonStyle
                )
            )
            // Same 3dp gap that GoalRow puts between the badge and the goal pill.
            Spacer(Modifier.height(3.dp))

            // Arguments are positional. The first style is 44sp, end-aligned and has
            // includeFontPadding off, which removes the extra vertical font padding Android adds
            // to text. The second style is 17sp and start-aligned.
            MarathonDistanceCard2025(
                contentModifier,
                progress,
                unitSystem,
                TextStyle(
                    color = ColorPalette.pearl,
                    fontSize = 44.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ComponentStyles.primaryButtonStyle,
                    textAlign = TextAlign.End,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                TextStyle(
                    color = ColorPalette.pearl,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = ComponentStyles.primaryButtonStyle,
                    textAlign = TextAlign.Start
                )
            )
            Spacer(Modifier.weight(0.23f))

            // FillBounds stretches the banner to the full screen width at 118dp high without
            // keeping its aspect ratio.
            Image(
                painter = painterResource(R.drawable.marathon_mls_logo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(118.dp),
                contentScale = ContentScale.FillBounds
            )
            Spacer(Modifier.weight(0.25f))
        }
    }
}

/**
 * The Box takes the caller's width, while the image keeps a fixed 218x29dp and sits at the Box's
 * default top-start corner.
 */
@Composable
fun MarathonLogo2025(modifier: Modifier, marathonLogo: Painter) {
    Box(
        modifier = modifier
    ) {
        Image(
            painter = marathonLogo,
            contentDescription = null,
            modifier = Modifier.size(218.dp, 29.dp)
        )
    }
}
@Composable
fun GoalRow(
    modifier: Modifier = Modifier,
    benchmark: MarathonBenchmark?,
    unitLocale: UnitLocale,
    textStyle: TextStyle = TextStyle.Default
) {
    // The Row is 43dp high and both children use the same height. Unweighted children are measured
    // before weighted ones, so the badge width is fixed before the pill takes what is left. The
    // badge takes 38% of the row: on a 360dp screen the row is 266.4dp, the badge about 101dp, and
    // the text gets about 73dp after 28dp of padding.
    Row(
        modifier = modifier.height(43.dp)
    ) {
        // Shrinking text box in between the Row to adapt to the view width
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFFDF7EA))
                .fillMaxWidth(0.38f)
                .height(43.dp)
                .padding(start = 14.dp, end = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            // Remembered so the pattern is not recompiled on every recomposition.
            val whitespace = remember { Regex("\\s") }
            val text = `$InternalALPlugin`.getStringCompose(R.string.marathon_badge_text)
            // Allow a second line only when the text can break at a whitespace
            val maxLines = if (whitespace.containsMatchIn(text)) 2 else 1
            // StepBased autoSize starts at the style's 17sp and steps the size down until the text
            // fits the box within maxLines. A single word therefore shrinks on one line instead of
            // wrapping.
            BasicText(
                text = text,
                style = textStyle,
                softWrap = true,
                maxLines = maxLines,
                autoSize = TextAutoSize.StepBased(maxFontSize = textStyle.fontSize)
            )
        }
        // weight(1f) gives the pill all the width left after the badge and this 3dp spacer.
        Spacer(Modifier.width(3.dp))

        // Goal pill for the right
        MarathonGoalPill2025(
            benchmark,
            unitLocale,
            Modifier
                .clip(RoundedCornerShape(8.dp))
                .height(43.dp)
                .weight(1f)
        )
    }
}

@Composable
fun HeadingSection(
    modifier : Modifier = Modifier
){
    Box(
        modifier = modifier
    ) {
        val text = `$InternalALPlugin`.getStringCompose(R.string.marathon_banner_text)
        // Splits the banner at character index 10 and trims the spaces around the split, so the
        // string must have at least 10 characters. Example: a 16-character string with a space at
        // index 10 gives its first 10 characters and, after trimming, its last 5.
        val firstLine = text.substring(0, 10).trim()
        val secondLine = text.substring(10).trim()

        // lineHeight equals fontSize, so the two lines sit 47sp apart. The test tag lets UI tests
        // find this text.
        Text(
            text = buildAnnotatedString {
                // The newline sits inside the first span, so the line break always falls at the
                // split point, with the first line cream and the second orange.
                withStyle(style = SpanStyle(color = Color(0xFFFDF7EA))) {
                    append(firstLine)
                    append("\n")
                }
                withStyle(style = SpanStyle(color = Color(0xFFFF6F0D))) {
                    append(secondLine)
                }
            },
            modifier = Modifier.testTag("showingUpAddsUpText"),
            fontSize = 47.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ComponentStyles.primaryButtonStyle,
            lineHeight = 47.sp
        )
    }
}
