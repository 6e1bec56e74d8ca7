/*
 * Composes a marathon share card: a route line drawn behind a title, a goal pace column, a
 * distance card and a logo, all stacked in one box. Every element is placed with top padding that
 * is a fraction of the box's measured height, so the layout scales with the card. A route progress
 * value moves from 0 to 1 over one second and is fed to AnimatedPath on each frame; in preview it
 * starts at 1 and never animates. The route itself comes from drawMarathonPath2024, which is
 * passed as a function reference and builds the shape from whatever size it is given.
 */
package app.marathon.content

import com.tortavio.util.functions.extensions.UnitLocale
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import com.tortavio.R
import com.tortavio.features.challenges.share.marathon.MarathonBenchmark
import app.marathon.components.AnimatedPath
import app.marathon.components.MarathonDistanceCard2025
import app.marathon.components.MarathonGoalPill
import java.text.DecimalFormat
import com.tortavio.ui.theme.klavikaFontFamily
import app.theme.ColorPalette
import com.sydalio.android.`$InternalALPlugin`

/**
 * Centres a localized title above MarathonGoalPill; benchmark may be null and is forwarded
 * unchanged, and size and position come only from the caller's modifier.
 */
@Composable
private fun GoalColumn(
    benchmark: MarathonBenchmark?,
    unitSystem: UnitLocale,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center
) {

    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // textStyle styles only this title; the pill below gets no style from this column.
        Text(
            text = `$InternalALPlugin`.getStringCompose(R.string.marathon_benchmark_pace_title),
            style = textStyle
        )

        MarathonGoalPill(
            benchmark,
            unitSystem,
        )
    }
}

/**
 * progressValue is not used here except to be forwarded to the distance card, while benchmark and
 * unitSystem go to the goal column.
 */
@Composable
fun MarathonContent2024(
    progressValue: Float,
    benchmark: MarathonBenchmark? = null,
    unitSystem: UnitLocale = UnitLocale.IMPERIAL,
    isPreview: Boolean = false,
) {

    val marathonPathColor = ColorPalette.mistyGray
    val flameMask: Painter = painterResource(R.drawable.marathon_share_flame_mask)
    val logo = painterResource(R.drawable.ot_logo_transparent)
    // A function reference lets AnimatedPath rebuild the route for any size it is drawn at.
    val drawPath = ::drawMarathonPath2024

    // Previews show the full path right away; otherwise it is animated in.
    var segments by remember(isPreview) { mutableFloatStateOf(if (isPreview) 1f else 0f) }
    // The Animatable always starts at 0 whatever isPreview is; only the values it copies into
    // segments reach the UI.
    val logoLogoProgress = remember { Animatable(0f) }

    // Keyed on isPreview, so the effect restarts if the flag changes; in preview it does nothing
    // and segments stays at 1.
    LaunchedEffect(isPreview) {
        if (!isPreview) {
            // The block runs once per animation frame and writes the current value into segments,
            // which recomposes the path; with the linear 1000 ms tween, segments is 0.5 at 500 ms.
            logoLogoProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
            ) { segments = value }
        }
    }

    // Children share one box and are drawn in order, so the route sits behind everything; maxWidth
    // and maxHeight from this scope drive every offset below.
    BoxWithConstraints(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxSize()
    ) {

        // Progress is handed over as segments in dp, so it runs from 0.dp to 1.dp.
        AnimatedPath(
            drawPath,
            marathonPathColor,
            Modifier
                .fillMaxSize(),
            progress = segments.dp,
            strokeWidth = 8.dp
        )

        // maxWidth is passed in explicitly even though the helper runs in the same constraints
        // scope.
        MarathonLogo2024(
            maxWidth = maxWidth,
            flameMask = flameMask,
            marathonPathColor = marathonPathColor
        )

        val typography = MaterialTheme.typography

        // The width is 68% of the box, so a 400 dp card gives 272 dp, and maxLines 2 lets the
        // title wrap onto a second line.
        Text(
            text = "MARATHON MONTH",
            style = typography.headlineLarge.copy(
                color = marathonPathColor,
                fontSize = 46.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontFamily = klavikaFontFamily,
                textAlign = TextAlign.Center
            ),
            maxLines = 2,
            modifier = Modifier
                .padding(top = maxHeight * 0.2f)
                .width(maxWidth * 0.68f)
                .align(Alignment.TopCenter)
                .testTag("marathonMonthText")
        )

        // A fixed 213.02 by 81.28 dp column starts at 42% of the height, and spacedBy puts 6 dp
        // between the title and the pill while centring both vertically.
        GoalColumn(
            benchmark,
            unitSystem,
            Modifier
                .padding(top = maxHeight * 0.42f)
                .size(213.02.dp, 81.28.dp)
                .align(Alignment.TopCenter),
            typography.bodyMedium.copy(
                color = ColorPalette.goalPillGradientStart,
                fontFamily = klavikaFontFamily
            ),
            Arrangement.spacedBy(6.dp, Alignment.CenterVertically)
        )

        // Turning off font padding keeps the 86 sp number from getting the platform's extra space
        // above and below.
        val valueStyle = TextStyle(
            color = marathonPathColor,
            fontSize = 86.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic,
            fontFamily = klavikaFontFamily,
            textAlign = TextAlign.Center,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
        val unitStyle = typography.displayLarge.copy(
            color = ColorPalette.goalPillGradientStart,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = klavikaFontFamily,
            textAlign = TextAlign.Center
        )
        // "0.##" keeps at most two decimals and drops trailing zeros, so 26.219 shows as "26.22"
        // and 26.0 shows as "26".
        val decimalFormat = DecimalFormat("0.##")

        // The card starts at 55% of the height and is 19% tall, with width set by the 1.61 ratio;
        // at 800 dp height that gives a top of 440 dp, a height of 152 dp and a width of about
        // 244.7 dp. RoundedCornerShape(20) rounds the corners by 20 percent.
        MarathonDistanceCard2025(
            progressValue,
            unitSystem,
            false,
            Modifier
                .padding(top = maxHeight * 0.55f)
                .height(maxHeight * 0.19f)
                .aspectRatio(1.61f)
                .background(ColorPalette.marathonCardBackground, RoundedCornerShape(20))
                .border(4.dp, Color.Transparent, RoundedCornerShape(20))
                .align(Alignment.TopCenter),
            valueStyle,
            unitStyle,
            decimalFormat,
        )

        // The logo sits at 80% of the height at a fixed 133 by 32 dp and is tinted to the route
        // colour.
        Image(
            painter = logo,
            contentDescription = "Logo",
            modifier = Modifier
                .padding(top = maxHeight * 0.8f)
                .size(width = 133.dp, height = 32.dp)
                .align(Alignment.TopCenter),
            colorFilter = ColorFilter.tint(marathonPathColor),
        )
    }
}

/**
 * Draws the flame mask 7.5% of the height below the top, centred. The width is 17.5% of maxWidth
 * and the height comes from the 0.87 ratio, so 400 dp gives 70 dp by about 80.5 dp. The 6 dp start
 * and 2 dp end padding shift it slightly right.
 */
@Composable
private fun BoxWithConstraintsScope.MarathonLogo2024(
    maxWidth: Dp,
    flameMask: Painter,
    marathonPathColor: Color
) {
    Box(
        modifier = Modifier
            .padding(top = maxHeight * 0.075f)
            .align(Alignment.TopCenter)
            .background(Color.Transparent)
            .padding(start = 6.dp, end = 2.dp),
    ) {

        Icon(
            painter = flameMask,
            contentDescription = null, // decorative
            modifier = Modifier
                .width(0.175f * maxWidth)
                .background(Color.Transparent)
                .aspectRatio(0.87f),
            tint = marathonPathColor,
        )
    }
}

// Builds the marathon route; every point is a fraction of the given size.
private fun drawMarathonPath2024(size: Size): Path {
    val path = Path()
    // Starts on the top edge at 82% of the width, so the line enters from the card's border.
    path.moveTo(size.width * 0.82f, 0f)
    path.lineTo(size.width * 0.82f, size.height * 0.09f)
    // Each turn is a quadratic curve whose control point is the square corner, here (0.82, 0.13),
    // which rounds the bend between the vertical and the horizontal run.
    path.quadraticTo(size.width * 0.82f, size.height * 0.13f, size.width * 0.72f, size.height * 0.13f)
    // Horizontal runs lie at 13%, 39%, 64% and 90% of the height and switch direction each time,
    // so the route zigzags down the card.
    path.lineTo(size.width * 0.19f, size.height * 0.13f)
    path.quadraticTo(size.width * 0.1f, size.height * 0.13f, size.width * 0.1f, size.height * 0.18f)
    path.lineTo(size.width * 0.1f, size.height * 0.34f)
    path.quadraticTo(size.width * 0.1f, size.height * 0.39f, size.width * 0.15f, size.height * 0.39f)
    path.lineTo(size.width * 0.78f, size.height * 0.39f)
    path.quadraticTo(size.width * 0.87f, size.height * 0.39f, size.width * 0.87f, size.height * 0.44f)
    path.lineTo(size.width * 0.87f, size.height * 0.6f)
    path.quadraticTo(size.width * 0.87f, size.height * 0.64f, size.width * 0.77f, size.height * 0.64f)
    path.lineTo(size.width * 0.19f, size.height * 0.64f)
    path.quadraticTo(size.width * 0.1f, size.height * 0.64f, size.width * 0.1f, size.height * 0.69f)
    path.lineTo(size.width * 0.1f, size.height * 0.85f)
    path.quadraticTo(size.width * 0.1f, size.height * 0.9f, size.width * 0.15f, size.height * 0.9f)
    path.lineTo(size.width * 0.41f, size.height * 0.9f)
    path.quadraticTo(size.width * 0.5f, size.height * 0.9f, size.width * 0.5f, size.height * 0.95f)
    // Ends at the centre of the bottom edge, at (0.5, 1) of the size.
    path.lineTo(size.width * 0.5f, size.height)
    return path
}
