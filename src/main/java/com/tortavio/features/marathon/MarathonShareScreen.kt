/*
 * Builds a shareable marathon progress image: an orange route line drawn across a white canvas,
 * which grows from nothing to full length, with a logo, a caption for the unit, the goal pill, a
 * card with the distance so far and a tinted bottom logo, each placed at a fraction of the
 * available height. The view-model entry point collects screen state and passes it to the
 * stateless screen. That screen wraps the image in Capturable. On share, it first forces the route
 * to its finished state, waits ANIMATION_CANCEL_DELAY and then captures, handing the bitmap to
 * onShare.
 */
package com.tortavio.features.marathon

import android.graphics.Bitmap
import android.graphics.PathMeasure
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.ui.DevicePreviews
import com.tortavio.ui.components.ExitShareButton
import com.tortavio.ui.components.RelativeText
import com.tortavio.ui.theme.CardSurfaceGray
import com.tortavio.ui.theme.klavikaFontFamily
import com.tortavio.ui.theme.OrangeTheoryTheme
import com.tortavio.ui.theme.VariantOrange
import com.tortavio.util.functions.extensions.UnitLocale
import dev.shreyaspatil.capturable.Capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds the share action waits after setting skipAnimation and before capturing, so the
 * full route can be recomposed and drawn first.
 */
const val ANIMATION_CANCEL_DELAY = 50L

// Marathon route line, with points given as fractions of the canvas size.
private fun drawMarathonPath(size: Size): Path =
    Path().apply {
        // The route is one open contour that starts on the top edge and ends on the bottom edge.
        // Each quadratic curve has its control point at the corner, which rounds the turn. For a
        // 1000×2000 canvas it starts at (180,0), runs down to (180,300) and curves to (280,440).
        moveTo(size.width * .18f, 0f)
        lineTo(size.width * .18f, size.height * .15f)
        quadraticBezierTo(size.width * .18f, size.height * .22f, size.width * .28f, size.height * .22f)
        lineTo(size.width * .8f, size.height * .22f)
        quadraticBezierTo(size.width * .89f, size.height * .22f, size.width * .89f, size.height * .28f)
        lineTo(size.width * .89f, size.height * .33f)
        quadraticBezierTo(size.width * .89f, size.height * .38f, size.width * .8f, size.height * .38f)
        lineTo(size.width * .2f, size.height * .38f)
        quadraticBezierTo(size.width * .07f, size.height * .38f, size.width * .07f, size.height * .48f)
        lineTo(size.width * .07f, size.height * .59f)
        quadraticBezierTo(size.width * .07f, size.height * .64f, size.width * .2f, size.height * .64f)
        lineTo(size.width * .83f, size.height * .64f)
        quadraticBezierTo(size.width * .92f, size.height * .64f, size.width * .92f, size.height * .69f)
        lineTo(size.width * .92f, size.height * .78f)
        quadraticBezierTo(size.width * .92f, size.height * .83f, size.width * .83f, size.height * .83f)
        lineTo(size.width * .59f, size.height * .83f)
        quadraticBezierTo(size.width * .49f, size.height * .83f, size.width * .49f, size.height * .93f)
        lineTo(size.width * .49f, size.height)
    }

/**
 * Entry point with a view model: it binds the view model's share and exit actions, together with
 * the current Context, to the stateless screen.
 */
@Composable
fun MarathonShareScreen(
    viewModel: MarathonShareViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Reading the collected state during composition recomposes the screen on each new emission.
    val state = viewModel.state.collectAsState().value
    MarathonShareScreen(
        state = state,
        onShare = { viewModel.share(it, context) },
        onExit = { viewModel.exit(context) },
    )
}

/**
 * Stateless screen, so it can be driven directly by tests and previews. The default callbacks do
 * nothing.
 */
@Composable
internal fun MarathonShareScreen(
    state: MarathonScreenState,
    onShare: (Bitmap) -> Unit = {},
    onExit: () -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    // Shared between the share action and the captured content. It is set to true on share and
    // never set back here, so after one share the route stays fully drawn.
    val skipAnimation = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
    ) {
        val captureController = rememberCaptureController()
        Column {
            // Only the route screen is inside Capturable, so the exit/share button is left out of
            // the image. A null bitmap is ignored and onShare is not called.
            Capturable(
                controller = captureController,
                onCaptured = { bitmap, _ ->
                    if (bitmap != null) onShare(bitmap.asAndroidBitmap())
                },
            ) {
                MarathonShareScreen(
                    distance = state.totalDistance,
                    goal = state.marathonGoal,
                    unitLocale = state.unitLocale,
                    skipAnimation = skipAnimation.value,
                )
            }
            Spacer(Modifier.height(100.dp))
        }
        ExitShareButton(
            onExit = onExit,
            onShare = {
                coroutineScope.launch {
                    // Show the finished path before taking the capture
                    skipAnimation.value = true
                    // Setting the flag only schedules a recomposition. Without this pause the
                    // capture could record a partly drawn route.
                    delay(ANIMATION_CANCEL_DELAY)
                    captureController.capture()
                }
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .testTag("exitShareButton"),
        )
    }
}

/**
 * Strokes a prefix of markerPath whose length follows progress in 0..1, with a 10dp line. Contours
 * are filled one after another, and each gets an equal share of the progress.
 */
@Composable
internal fun AnimatedPath(
    markerPath: (Size) -> Path,
    color: Color,
    modifier: Modifier = Modifier,
    progress: Float = 1f,
) {
    Box(
        modifier = modifier.drawWithCache {
            // The path, paint and contour count are built in the cache block for the current size,
            // while onDrawBehind runs on every draw.
            val path = markerPath(size)
            val frameworkPaint = Paint().apply {
                style = PaintingStyle.Stroke
                this.color = color
                strokeWidth = 10.dp.toPx()
            }.asFrameworkPaint()
            val segments = path.getSegments()
            // getSegments always returns at least 1, so this division cannot be by zero. A
            // single-contour route such as drawMarathonPath gives 1f.
            val eachSegmentSize = 1f / segments

            // The measure is reused across draws. setPath in the draw block rewinds it to the
            // first contour, because nextContour advances it.
            val measure = PathMeasure()
            onDrawBehind {
                // Draws each contour in turn, as far as the overall progress reaches
                measure.setPath(path.asAndroidPath(), false)
                var remainingProgress = progress
                do {
                    // Example with three contours (share 1/3) and progress 0.5: the first draws in
                    // full (1.5 clamped to 1). About 0.167 is left, so the second draws half its
                    // length. The remainder is then negative, and the loop stops.
                    val segmentProgress = (remainingProgress / eachSegmentSize).coerceIn(0f, 1f)
                    val segmentPath = android.graphics.Path()
                    // A fresh Path receives each piece. Passing true starts it with a moveTo, so
                    // the pieces aren't joined to one another.
                    measure.getSegment(0f, measure.length * segmentProgress, segmentPath, true)
                    drawContext.canvas.nativeCanvas.drawPath(segmentPath, frameworkPaint)
                    remainingProgress -= eachSegmentSize
                } while (remainingProgress > 0f && measure.nextContour())
            }
        },
    )
}

/**
 * Counts contours by walking a PathMeasure through them. The do-while counts the first contour
 * before asking for more, so even an empty path yields 1.
 */
private fun Path.getSegments(): Int {
    val measure = PathMeasure()
    if (this is AndroidPath) {
        // internalPath is the android.graphics.Path behind the Compose Path, which PathMeasure
        // needs.
        val firstSegment = internalPath
        var segments = 0
        measure.setPath(firstSegment, false)
        do {
            segments++
        } while (measure.nextContour())
        return segments
    }
    // Any Path that is not an AndroidPath ends here, since it has no framework path to measure.
    throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
}

/**
 * The captured image. Positions are fractions of maxHeight and maxWidth from BoxWithConstraints,
 * so the layout scales with the box. Items later in the Box draw over earlier ones, including over
 * the route.
 */
@Composable
fun MarathonShareScreen(
    distance: Float,
    goal: MarathonGoal? = null,
    unitLocale: UnitLocale = UnitLocale.IMPERIAL,
    skipAnimation: Boolean = false,
) {
    // Keyed on skipAnimation, so when it turns true a new state starting at 1f replaces the
    // animated one and the full route shows at once.
    val animationProgress = remember(skipAnimation) { mutableStateOf(if (skipAnimation) 1f else 0f) }
    // Kept across recompositions without a key, so it holds its last value after an animation
    // finishes.
    val animatable = remember { Animatable(0f) }
    // Restarting on a key change cancels a running animateTo. With skipAnimation true nothing
    // runs, so the progress stays at 1f.
    LaunchedEffect(skipAnimation) {
        if (!skipAnimation) {
            // The block copies each frame's value into animationProgress. That state, not the
            // Animatable, is what AnimatedPath reads, so skipping can override it.
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 1000,
                    easing = FastOutLinearInEasing,
                ),
                block = { animationProgress.value = value },
            )
        }
    }
    BoxWithConstraints(modifier = Modifier.background(Color.White).fillMaxSize()) {
        AnimatedPath(
            ::drawMarathonPath,
            Color(0xFFF58220),
            Modifier.fillMaxSize(),
            animationProgress.value,
        )
        // The white background behind the logo paints over any part of the route drawn beneath it.
        Box(
            modifier = Modifier
                .padding(top = maxHeight * .165f)
                .align(Alignment.TopCenter)
                .background(Color.White)
                .padding(start = 6.dp, end = 2.dp),
        ) {
            Image(
                painterResource(id = R.drawable.ic_marathon_month_logo),
                contentDescription = null,
                modifier = Modifier
                    .width(maxWidth * .2f)
                    .background(Color.White)
                    .aspectRatio(8.7f / 10f),
            )
        }
        // Placed a third of the way down, sized by width with a 12:5 ratio. The white background
        // again masks the route behind it.
        DistanceText(
            unitLocale = unitLocale,
            modifier = Modifier
                .padding(top = maxHeight * .33f)
                .width(maxWidth * .546f)
                .aspectRatio(12f / 5f)
                .background(Color.White)
                .align(Alignment.TopCenter),
        )
        // Unlike the other blocks, this one has a fixed dp size and does not scale with the box.
        Box(
            modifier = Modifier
                .padding(top = maxHeight * .44f)
                .size(213.02.dp, 81.28.dp)
                .align(Alignment.TopCenter),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The goal label comes from getStringCompose with R.string.mm_my_goal, above the
                // pill.
                Text(`$InternalALPlugin`.getStringCompose(R.string.mm_my_goal))
                GoalPill(goal, unitLocale)
            }
        }
        // Height is 19% of maxHeight and width follows the 1.409 ratio. RoundedCornerShape(28)
        // takes a percentage of the size.
        DistanceCard(
            distance = distance,
            unitLocale = unitLocale,
            modifier = Modifier
                .padding(top = maxHeight * .55f)
                .height(maxHeight * .19f)
                .aspectRatio(1.409f)
                .background(CardSurfaceGray, RoundedCornerShape(28))
                .align(Alignment.TopCenter),
        )
        // The logo is tinted with VariantOrange through a ColorFilter.
        Image(
            painter = painterResource(id = R.drawable.logo_full_white),
            contentDescription = null,
            modifier = Modifier
                .padding(top = maxHeight * .78f)
                .align(Alignment.TopCenter)
                .width(maxWidth * .256f)
                .aspectRatio(4.167f),
            colorFilter = ColorFilter.tint(VariantOrange),
        )
    }
}

/**
 * Chooses the mile caption for IMPERIAL. Every other UnitLocale gets the km caption. The text may
 * wrap to two lines.
 */
@Composable
private fun DistanceText(
    unitLocale: UnitLocale,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val integralText = `$InternalALPlugin`.getStringCompose(
            if (unitLocale == UnitLocale.IMPERIAL) {
                R.string.mm_every_mile
            } else {
                R.string.mm_every_km
            },
        )
        RelativeText(
            text = integralText,
            maxLines = 2,
            style = MaterialTheme.typography.h4.copy(
                color = VariantOrange,
                fontSize = 34.04.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontFamily = klavikaFontFamily,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * Shows a unit caption over the distance in large type, centred in the sized and rounded box
 * supplied by the caller.
 */
@Composable
private fun DistanceCard(
    distance: Float,
    unitLocale: UnitLocale,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val decimal = remember(distance) {
                // The pattern keeps at most one fraction digit, using the default HALF_EVEN
                // rounding and default-locale symbols: 4.4f gives "4.4", 6f gives "6" and 26.25f
                // gives "26.2". Keyed on distance, so formatting reruns only when distance
                // changes.
                DecimalFormat("#.#").apply {
                    isDecimalSeparatorAlwaysShown = false
                }.format(distance)
            }
            val subtitle =
                `$InternalALPlugin`.getStringCompose(
                    if (unitLocale == UnitLocale.IMPERIAL) {
                        R.string.mm_miles_to_date
                    } else {
                        R.string.mm_kms_to_date
                    },
                )
            RelativeText(
                text = subtitle,
                modifier = Modifier.padding(horizontal = 24.dp),
                style = MaterialTheme.typography.subtitle1.copy(
                    fontWeight = FontWeight.Normal,
                    fontFamily = klavikaFontFamily,
                    textAlign = TextAlign.Center,
                ),
            )
            RelativeText(
                text = decimal,
                modifier = Modifier.padding(horizontal = 12.dp),
                style = TextStyle(
                    color = VariantOrange,
                    fontSize = 100.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = klavikaFontFamily,
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    }
}

/**
 * The colour defaults from the goal. A null goal gives CardSurfaceGray and, below, an empty label.
 */
@Composable
private fun GoalPill(
    goal: MarathonGoal?,
    unitLocale: UnitLocale,
    color: Color = goal?.color ?: CardSurfaceGray,
) {
    // Uses the goal's stringRes for IMPERIAL and stringResMetric for any other locale.
    val text = goal?.let {
        `$InternalALPlugin`.getStringCompose(
            if (unitLocale == UnitLocale.IMPERIAL) {
                it.stringRes
            } else {
                it.stringResMetric
            },
        )
    } ?: ""
    // RoundedCornerShape(50) is 50%, so the 23dp-high card has fully round ends.
    Card(
        shape = RoundedCornerShape(50),
        backgroundColor = color,
        modifier = Modifier
            .size(161.dp, 23.dp)
            .testTag("goalPillCard"),
    ) {
        RelativeText(
            text = text,
            style = TextStyle(
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontFamily = klavikaFontFamily,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(horizontal = 8.dp)
                .testTag("goalPillText"),
        )
    }
}

/**
 * Renders the pill for each goal from GoalPreviewProvider, in imperial units.
 */
@Composable
fun GoalPillPreview(
    @PreviewParameter(GoalPreviewProvider::class) goal: MarathonGoal,
) {
    OrangeTheoryTheme {
        GoalPill(goal, UnitLocale.IMPERIAL)
    }
}

/**
 * Shows MarathonTotalDistanceScreen with 2.2f inside the app theme.
 */
@Composable
fun MarathonSheetPreviewEmpty() = OrangeTheoryTheme {
    MarathonTotalDistanceScreen(2.2f)
}

/**
 * Skips the animation, so the preview shows the finished route with the distance "4.4".
 */
@DevicePreviews
@Composable
fun TestCanvasPreview() = OrangeTheoryTheme {
    MarathonShareScreen(4.4f, MarathonGoal.Marathon, skipAnimation = true)
}

/**
 * Leaves the animation on, so the route grows over 1000 ms from empty.
 */
@Composable
fun AnimationPreview() = OrangeTheoryTheme {
    MarathonShareScreen(6.8f, MarathonGoal.Marathon, skipAnimation = false)
}
