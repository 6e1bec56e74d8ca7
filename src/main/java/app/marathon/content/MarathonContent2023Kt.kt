/*
 * Draws a black, full-width marathon card: an ivory route line animates along its length in one
 * second, or appears fully drawn for a story image, with a logo, a distance title, a goal pill, a
 * distance card and a gems image stacked over it. MarathonContent2023 owns the progress state and
 * passes drawMarathonPath2023 to AnimatedPath, which builds the route for the box's size. Every
 * overlay is placed with a top padding that is a fraction of maxHeight, so their vertical spacing
 * scales with the box height. They come after the path in the same Box, so they draw over it, and
 * the black backgrounds hide the line behind them.
 */
package app.marathon.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import app.R
import com.tortavio.ui.components.RelativeText
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.features.challenges.share.marathon.MarathonBenchmark
import app.theme.ColorPalette
import com.tortavio.ui.theme.klavikaFontFamily
import androidx.compose.ui.res.stringResource
import app.marathon.components.MarathonDistanceCard
import app.marathon.components.AnimatedPath
import app.marathon.components.MarathonGoalPill

@Composable
fun MarathonContent2023(
    distance: Float,
    benchmark: MarathonBenchmark? = null,
    unitSystem: UnitLocale = UnitLocale.IMPERIAL,
    isInstagramStory: Boolean = false
) {
    val color = ColorPalette.ivory
    val logo = painterResource(R.drawable.marathon_2023_logo)
    val gems = painterResource(R.drawable.marathon_2023_gems)
    // A function reference, so AnimatedPath can rebuild the route for whatever size it measures.
    val pathBuilder = ::drawMarathonPath2023
    // A story image is shown fully drawn; otherwise the path animates in
    var progress by remember(isInstagramStory) { mutableFloatStateOf(if (isInstagramStory) 1f else 0f) }
    // Remembered without a key, so the same Animatable, starting at 0, survives recompositions and
    // a change of isInstagramStory.
    val animatable = remember { Animatable(0f) }
    // The block copies each animation frame into progress, which is the value AnimatedPath
    // reads. With a story image the effect does nothing, so progress stays at 1.
    LaunchedEffect(isInstagramStory) {
        // The effect is keyed on isInstagramStory, so changing it cancels any running animation
        // and starts the block again.
        if (!isInstagramStory) {
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
                block = { progress = value }
            )
        }
    }
    BoxWithConstraints(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxWidth()
    ) {
        // Captured here because MarathonLogo2023 needs the width but reads maxHeight from the
        // scope itself.
        val boxWidth = maxWidth
        // Progress runs from 0 to 1 and is handed over as a Dp of the same number.
        AnimatedPath(
            pathBuilder,
            color,
            Modifier.fillMaxSize(),
            progress = progress.dp,
        )
        MarathonLogo2023(boxWidth, logo, color)
        // For a 360dp-wide box, the text area is 0.546 × 360 ≈ 196.6dp wide and, at aspect ratio
        // 2.4, about 81.9dp tall.
        MarathonDistanceText(
            unitSystem,
            Modifier
                .padding(top = (maxHeight * .33f))
                .width(maxWidth * .546F)
                .aspectRatio(2.4f)
                .background(Color.Black)
                .align(Alignment.TopCenter)
                .testTag("distanceText")
        )
        // Unlike the other overlays, this box has a fixed dp size, so its width does not follow
        // the box width.
        Box(
            modifier = Modifier
                .padding(top = (maxHeight * .44f))
                .size(213.02.dp, 81.28.dp)
                .align(Alignment.TopCenter)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(R.string.marathon_2023_goal_title))
                MarathonGoalPill(benchmark, unitSystem)
            }
        }
        // The 100sp size is fixed, and includeFontPadding false drops Android's extra font padding
        // so the digits fit the card more tightly.
        val distanceStyle = TextStyle(
            color = color,
            fontSize = 100.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontFamily = klavikaFontFamily,
            textAlign = TextAlign.Center,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
        val unitStyle = MaterialTheme.typography.bodyMedium.copy(
            fontWeight = FontWeight.Medium,
            fontFamily = klavikaFontFamily,
            textAlign = TextAlign.Center
        )
        // Its height is 19% of maxHeight and its width follows from the aspect ratio: at maxHeight
        // 640 it is 121.6dp tall, about 171.3dp wide and starts 352dp down.
        MarathonDistanceCard(
            distance,
            unitSystem,
            true,
            Modifier
                .padding(top = (maxHeight * .55F))
                .height(maxHeight * .19f)
                .aspectRatio(1.409f)
                .background(ColorPalette.accent, RoundedCornerShape(28))
                .border(4.dp, Color.Black, RoundedCornerShape(28))
                .align(Alignment.TopCenter),
            distanceStyle,
            unitStyle
        )
        // Tinted with the same ivory as the path and logo, and placed 78% of the way down.
        Image(
            painter = gems,
            contentDescription = "Logo",
            modifier = Modifier
                .padding(top = (maxHeight * .78f))
                .size(133.dp, 32.dp)
                .align(Alignment.TopCenter),
            colorFilter = ColorFilter.tint(color)
        )
    }
}

// Winding route made of straight runs joined by rounded corners, scaled to the given size
private fun drawMarathonPath2023(size: Size): Path {
    // Each corner is a quadraticBezierTo whose control point is where the two straight runs would
    // meet, which rounds that corner. For a 360×640 box the route starts at (64.8, 0) on the top
    // edge and ends at (176.4, 640) on the bottom edge.
    return Path().apply {
        // The start x of 0.18 must match the first lineTo so that the opening run is vertical.
        moveTo(size.width * 0.18f, 0f)
        lineTo(size.width * 0.18f, size.height * 0.15f)
        quadraticBezierTo(size.width * 0.18f, size.height * 0.22f, size.width * 0.28f, size.height * 0.22f)
        lineTo(size.width * 0.8f, size.height * 0.22f)
        quadraticBezierTo(size.width * 0.89f, size.height * 0.22f, size.width * 0.89f, size.height * 0.28f)
        lineTo(size.width * 0.89f, size.height * 0.33f)
        quadraticBezierTo(size.width * 0.89f, size.height * 0.38f, size.width * 0.8f, size.height * 0.38f)
        lineTo(size.width * 0.2f, size.height * 0.38f)
        quadraticBezierTo(size.width * 0.07f, size.height * 0.38f, size.width * 0.07f, size.height * 0.48f)
        lineTo(size.width * 0.07f, size.height * 0.59f)
        quadraticBezierTo(size.width * 0.07f, size.height * 0.64f, size.width * 0.2f, size.height * 0.64f)
        lineTo(size.width * 0.83f, size.height * 0.64f)
        quadraticBezierTo(size.width * 0.92f, size.height * 0.64f, size.width * 0.92f, size.height * 0.69f)
        lineTo(size.width * 0.92f, size.height * 0.78f)
        quadraticBezierTo(size.width * 0.92f, size.height * 0.83f, size.width * 0.83f, size.height * 0.83f)
        lineTo(size.width * 0.59f, size.height * 0.83f)
        quadraticBezierTo(size.width * 0.49f, size.height * 0.83f, size.width * 0.49f, size.height * 0.93f)
        // Ends exactly on the bottom edge, so the line leaves the card through the bottom.
        lineTo(size.width * 0.49f, size.height)
    }
}

@Composable
private fun BoxWithConstraintsScope.MarathonLogo2023(boxWidth: Dp, logo: Painter, color: Color) {
    // The first padding only moves the box down. The black background is laid after it and before
    // the inner padding, so the black patch is 8dp wider than the icon and covers the route on
    // either side.
    Box(
        modifier = Modifier
            .padding(top = (this@MarathonLogo2023.maxHeight * .165f))
            .align(Alignment.TopCenter)
            .background(Color.Black)
            .padding(start = 6.dp, end = 2.dp)
    ) {
        // At a box width of 360dp the icon is 72dp wide and, at aspect ratio 0.87, about 82.8dp
        // tall.
        Icon(
            painter = logo,
            contentDescription = null,
            modifier = Modifier
                .width(0.2f * boxWidth)
                .background(Color.Black)
                .aspectRatio(0.87f),
            tint = color
        )
    }
}

@Composable
private fun MarathonDistanceText(unitSystem: UnitLocale, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // IMPERIAL selects the first string resource, and any other UnitLocale value falls through
        // to the second.
        val distanceText = if (unitSystem == UnitLocale.IMPERIAL) {
            R.string.marathon_title_2026_distance_text_male
        } else {
            R.string.marathon_title_2026_distance_text_female
        }
        // The title may wrap onto two lines, drawn at a fixed 34.04sp in ivory.
        RelativeText(
            text = stringResource(distanceText),
            maxLines = 2,
            style = MaterialTheme.typography.titleLarge.copy(
                color = ColorPalette.ivory,
                fontSize = 34.04.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontFamily = klavikaFontFamily,
                textAlign = TextAlign.Center
            )
        )
    }
}
