/*
 * Renders a summary of Mayhem events as a Compose screen, captures that summary as a bitmap and
 * passes it to a share intent. The view-model overload reads the event list, start date and unit
 * locale and supplies share and exit callbacks. The stateless overload lays out the capturable
 * content with an exit/share button over it. Tapping share calls capture() on a shared
 * CaptureController; the capture callback converts the image and calls onShare, which logs
 * analytics and then starts the intent. The type of the first event picks the 2023 layout, which
 * draws its border and indicators on a canvas, or the 2024 layout, which uses drawables.
 */
package com.tortavio.features.mayhem

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.text.format.DateFormat
import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.graphics.toArgb
import com.tortavio.R
import com.tortavio.ui.DevicePreviews
import com.tortavio.ui.components.BlurredText
import com.tortavio.ui.components.ExitShareButton
import com.tortavio.ui.theme.OrangeTheoryTheme
import com.tortavio.ui.theme.klavikaFontFamily
import com.tortavio.ui.theme.MayhemIndicatorBlue
import com.tortavio.ui.theme.Orange
import com.tortavio.util.functions.extensions.toEpochMilli
import com.tortavio.util.functions.extensions.UnitLocale
import dev.shreyaspatil.capturable.Capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.time.LocalDate
import java.util.Locale
import kotlin.random.Random

/**
 * Test tags on the date, title, description, detail column, indicator and event-list nodes so UI
 * tests can find them. The censored and plain description tags differ so a test can tell whether
 * the blurred state rendered.
 */
const val MAYHEM_DATE_LABEL_TAG = "event_date_label"
const val MAYHEM_TITLE_LABEL_TAG = "event_title_label"
const val MAYHEM_DESCRIPTION_LABEL_TAG = "event_description"
const val MAYHEM_DESCRIPTION_LABEL_CENSORED_TAG = "event_description_censored"
const val MAYHEM_EVENT_DETAIL_TAG = "event_detail"
const val MAYHEM_INDICATOR_ON_TAG = "indicator_on"
const val MAYHEM_INDICATOR_OFF_TAG = "indicator_off"
const val EVENT_LIST_TEST_TAG = "event_list_test_tag"

/**
 * Alpha for dimmed elements. In the 2023 rows it applies to every unattended event; in 2024 rows
 * only to events that are neither attended nor censored.
 */
internal const val MAYHEM_UNATTENDED_ALPHA = 0.4f

/**
 * Entry point backed by the view model, which supplies the data and callbacks that act on the
 * hosting context.
 */
@Composable
fun MayhemShareScreen(
    model: MayhemShareViewModel = viewModel()
) {

    val context = LocalContext.current

    // Analytics is sent before the intent starts, so a failing startActivity still leaves the
    // event logged.
    fun share(bitmap: Bitmap) {
        model.sendShareAnalytics()
        context.startActivity(model.createShareIntent(bitmap, context))
    }

    // Finishes only the base context of the wrapper, and only when that base context is an
    // Activity; any other context makes exit a silent no-op.
    fun exit() {
        (context as? ContextWrapper)?.baseContext?.let { c ->
            if (c is Activity) {
                c.finish()
            }
        }
    }

    MayhemShareScreen(
        events = model.eventList,
        startDate = model.startDate,
        unitLocale = model.unitLocale,
        onShare = ::share,
        onExit = ::exit,
    )

}

/**
 * Stateless overload. The capture controller is remembered here so the capturable content and the
 * share button refer to the same instance; the button's capture() result reaches onShare through
 * CapturableMayhemScreen.
 */
@Composable
fun MayhemShareScreen(
    events: List<MayhemEvent>,
    startDate: LocalDate,
    unitLocale: UnitLocale,
    onShare: (Bitmap) -> Unit = {},
    onExit: () -> Unit = {},
) {

    Surface(
        color = Color.Black,
        contentColor = Color.White
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            val captureController = rememberCaptureController()

            // The trailing 48dp spacer sits outside the Capturable, so it adds scroll room under
            // the overlaid button without padding the shared image.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CapturableMayhemScreen(events, startDate, unitLocale, captureController, onShare)
                Spacer(modifier = Modifier.height(48.dp))
            }

            // Declared after the Column, so it draws on top of the scroll content at the bottom of
            // the Box.
            ExitShareButton(
                onExit = onExit,
                onShare = { captureController.capture() },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .testTag("exitShareButton")
            )
        }
    }

}

/**
 * Only the content inside Capturable goes into the image, which excludes the exit/share button and
 * the spacer.
 */
@Composable
private fun CapturableMayhemScreen(
    events: List<MayhemEvent>,
    startDate: LocalDate,
    unitLocale: UnitLocale,
    captureController: CaptureController,
    onShare: (Bitmap) -> Unit = {},
) {
    // The callback is remembered with onShare as its key, so a new lambda is built only when
    // onShare changes. A null bitmap results in no call, so onShare never sees a failed capture.
    val onCaptured = remember(onShare) {
        { bitmap: ImageBitmap?, exception: Throwable? ->
            if (bitmap != null) {
                onShare(bitmap.asAndroidBitmap())
            }
        }
    }

    Capturable(
        controller = captureController,
        onCaptured = onCaptured
    ) {
        // The layout depends only on the first event, and the whole list is cast to that subtype,
        // so the list is expected to hold a single subtype. An empty list, or a first element of
        // any other subtype, renders nothing.
        val event = events.firstOrNull()
        if (event is MayhemEvent.MayhemEvent2023) {
            Mayhem2023Content(events as List<MayhemEvent.MayhemEvent2023>, startDate = startDate)
        } else if (event is MayhemEvent.MayhemEvent2024) {
            Mayhem2024Content(
                events as List<MayhemEvent.MayhemEvent2024>,
                startDate = startDate,
                unitLocale = unitLocale
            )
        }
    }

}

/**
 * The active flag selects both the drawable and the matching test tag, so tests can check the
 * state without inspecting images.
 */
@Composable
private fun MayhemIndicator2024(
    active: Boolean,
    modifier: Modifier
) {
    Image(
        painter = painterResource(id = if (active) R.drawable.mayhem_2024_indicator_on else R.drawable.mayhem_2024_indicator_off),
        contentDescription = null,
        modifier = modifier.testTag(if (active) MAYHEM_INDICATOR_ON_TAG else MAYHEM_INDICATOR_OFF_TAG)
    )
}

/**
 * 2024 layout: logo, date tag line, separator, event rows and brand logo on a black background,
 * with side and bottom padding.
 */
@Composable
private fun Mayhem2024Content(
    eventList: List<MayhemEvent.MayhemEvent2024>,
    startDate: LocalDate,
    unitLocale: UnitLocale
) {

    Column(
        modifier = Modifier
            .background(Color.Black)
            .padding(
                start = 22.dp,
                end = 22.dp,
                bottom = 48.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(24.dp))

        Image(
            painter = painterResource(id = R.drawable.mayhem_logo_2024),
            contentDescription = "Mayhem",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(
                    width = 250.dp,
                    height = 100.dp
                )
                .padding(vertical = 6.dp),
            contentScale = ContentScale.Fit
        )

        // The event count is used as the number of days, so for five events the range runs from
        // startDate to five days later.
        DateTagLineText2024(
            startDate,
            eventList.size,
            Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
        )

        // aspectRatio(199.25f) makes the height equal to the width divided by 199.25. At 300dp
        // wide, the separator is about 1.5dp tall.
        Image(
            painter = painterResource(id = R.drawable.mayhem_seperator),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.8f)
                .aspectRatio(199.25f)
        )

        Spacer(modifier = Modifier.height(18.dp))

        EventList2024(eventList, unitLocale)

        Spacer(modifier = Modifier.height(18.dp))

        Image(
            painter = painterResource(id = R.drawable.otf_logo_hw),
            modifier = Modifier
                .size(
                    width = 133.dp,
                    height = 32.dp
                )
                .align(Alignment.CenterHorizontally),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(16.dp))

    }

}

/**
 * 2023 layout. drawWithCache comes before padding, so the border covers the full size including
 * the 48dp padding. The Paint is built once and reused until the size changes.
 */
@Composable
private fun Mayhem2023Content(eventList: List<MayhemEvent.MayhemEvent2023>, startDate: LocalDate) {

    // Resolved during composition because painterResource is composable and cannot be called
    // inside the draw lambda.
    val boltIcon = painterResource(R.drawable.ic_mayhem_bolt)

    Column(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxWidth()
            .drawWithCache {
                drawMayhemBorder(boltIcon)
            }
            .padding(vertical = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(id = R.drawable.logo_full_white),
            contentDescription = "Logo",
            colorFilter = ColorFilter.tint(color = Orange),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(
                    width = 90.dp,
                    height = 20.dp
                )
        )

        Image(
            painter = painterResource(id = R.drawable.mayhem_label),
            contentDescription = "Mayhem",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(
                    width = 168.dp,
                    height = 110.dp
                )
                .padding(vertical = 6.dp),
            contentScale = ContentScale.Fit
        )

        DateText(
            startDate,
            eventList.size,
            Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(18.dp))

        EventDetails2023(eventList, startDate)

        Spacer(modifier = Modifier.height(16.dp))
    }

}

// Glowing inset frame with the painter drawn centered over gaps in the top and bottom edges.
private fun CacheDrawScope.drawMayhemBorder(
    painter: Painter,
    border: Dp = 4.dp,
    borderColor: Color = Orange,
    inset: Dp = 32.dp
): DrawResult {
    // Built in the cache phase and reused by every draw until the cache is invalidated.
    val paint = Paint().apply {
        color = borderColor
        style = PaintingStyle.Stroke
        strokeWidth = border.toPx()
    }

    // The framework paint exposes setShadowLayer, which the Compose Paint lacks; it produces the
    // 20px glow around the frame.
    val frameworkPaint = paint.asFrameworkPaint()

    return onDrawBehind {
        val insetPx = inset.toPx()

        // After the inset, size refers to the inner rectangle. With a 32dp inset on a 360dp box,
        // the frame is 296dp wide. The inset is reversed at the end so it does not carry past this
        // block.
        drawContext.transform.inset(insetPx, insetPx, insetPx, insetPx)

        frameworkPaint.setShadowLayer(20f, 0f, 0f, borderColor.toArgb())

        drawContext.canvas.nativeCanvas.drawRect(0f, 0f, size.width, size.height, frameworkPaint)

        // This offset centres the painter horizontally. Example: with a 300px width and a 40px
        // painter, it is (300 - 40) / 2 = 130px.
        val translateX = (size.width - painter.intrinsicSize.width) / 2f
        // The black line from center.x - 10dp to center.x + 8dp covers the stroke at each edge,
        // cutting the gap where the painter is drawn. Its height equals the border width.
        val gapMin = center.x - 10.dp.toPx()
        val gapMax = center.x + 8.dp.toPx()

        // Top
        drawLine(Color.Black, Offset(gapMin, 0f), Offset(gapMax, 0f), border.toPx())
        // The painter is shifted up by half its height so its centre sits on the top edge. The
        // next translate undoes this exactly; any mismatch would offset every later draw.
        drawContext.transform.translate(left = translateX, top = -painter.intrinsicSize.height / 2f)
        with(painter) { draw(size = painter.intrinsicSize) }
        drawContext.transform.translate(left = -translateX, top = painter.intrinsicSize.height / 2f)

        // Bottom
        drawLine(Color.Black, Offset(gapMin, size.height), Offset(gapMax, size.height), border.toPx())
        // Same as the top edge, but the painter's centre is placed on size.height. The reverse
        // translate again restores the origin before the final inset is undone.
        drawContext.transform.translate(left = translateX, top = size.height - painter.intrinsicSize.height / 2f)
        with(painter) { draw(size = painter.intrinsicSize) }
        drawContext.transform.translate(left = -translateX, top = -(size.height - painter.intrinsicSize.height / 2f))

        drawContext.transform.inset(-insetPx, -insetPx, -insetPx, -insetPx)
    }
}

/**
 * The range runs from startDate to startDate plus totalDays, with an abbreviated month and the
 * year. remember has no keys, so the string is formatted once for this composable instance and new
 * arguments do not refresh it.
 */
@Composable
private fun DateText(
    startDate: LocalDate,
    totalDays: Int,
    modifier: Modifier
) {

    val ctx = LocalContext.current

    val dateString = remember {
        val start = startDate.toEpochMilli()
        val end = startDate.plusDays(totalDays.toLong()).toEpochMilli()
        DateUtils.formatDateRange(
            ctx,
            start, end,
            DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_YEAR
        ).uppercase(Locale.ROOT)
    }

    Text(
        text = dateString,
        modifier = modifier,
        style = MaterialTheme.typography.body1.copy(
            fontFamily = klavikaFontFamily
        )
    )

}

/**
 * 2024 tag line: the date range is formatted without the year, inserted into a string resource and
 * pulled up 12dp toward the logo above it. It uses the same unkeyed remember as DateText.
 */
@Composable
private fun DateTagLineText2024(
    startDate: LocalDate,
    totalDays: Int,
    modifier: Modifier
) {

    val ctx = LocalContext.current

    val dateString = remember {
        val start = startDate.toEpochMilli()
        val end = startDate.plusDays(totalDays.toLong()).toEpochMilli()
        DateUtils.formatDateRange(
            ctx,
            start, end,
            DateUtils.FORMAT_NO_YEAR
        ).uppercase(Locale.ROOT)
    }

    val tagLineString = stringResource(
        id = R.string.mayhem_2024_complete_workouts,
        dateString
    )

    val textStyle = TextStyle(
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = klavikaFontFamily
    )

    Text(
        text = tagLineString,
        modifier = modifier
            .offset(y = -12.dp),
        style = textStyle
    )

}

/**
 * One row per event: an indicator and then the details. The unit locale selects the imperial or
 * metric resource for the title, and the censored imperial or censored metric resource for the
 * description.
 */
@Composable
private fun EventList2024(
    eventList: List<MayhemEvent.MayhemEvent2024>,
    unitLocale: UnitLocale
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(EVENT_LIST_TEST_TAG),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        eventList.fastForEach { event ->

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                MayhemIndicator2024(
                    active = event.attended,
                    modifier = Modifier.size(56.dp)
                )

                EventDetails2024(
                    titleResId = if (unitLocale == UnitLocale.IMPERIAL) event.stringRes else event.metricStringRes,
                    descriptionResId = if (unitLocale == UnitLocale.IMPERIAL) event.censoredStringRes else event.censoredMetricStringRes,
                    day = event.day,
                    completed = event.attended,
                    censored = event.censored
                )
            }

        }

    }
}

/**
 * With the default shouldBlur, there are three cases: a completed event shows white, clear text; a
 * censored, uncompleted event shows white, blurred text; an event that is neither shows dimmed,
 * clear text.
 */
@Composable
private fun EventDetails2024(
    titleResId: Int,
    descriptionResId: Int,
    day: Int,
    completed: Boolean,
    censored: Boolean,
    shouldBlur: Boolean = censored && !completed
) {

    val textColor = if (!completed && !censored) Color.White.copy(alpha = MAYHEM_UNATTENDED_ALPHA) else Color.White

    Column(
        modifier = Modifier
            .testTag(MAYHEM_EVENT_DETAIL_TAG),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        val dateLabel = stringResource(
            R.string.mayhem_2024_day_label,
            day + 1 // Day should be 1 based, not 0 based.
        )

        val dateTextStyle = TextStyle(
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = klavikaFontFamily
        )

        Text(
            text = dateLabel,
            modifier = Modifier.testTag(MAYHEM_DATE_LABEL_TAG),
            color = textColor,
            style = dateTextStyle,
        )

        val title = stringResource(titleResId)

        val titleTextStyle =
            MaterialTheme.typography.h6.copy(
                color = textColor,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontFamily = klavikaFontFamily,
            )

        Text(
            text = title,
            modifier = Modifier.testTag(MAYHEM_TITLE_LABEL_TAG),
            style = titleTextStyle,
        )

        val description = stringResource(descriptionResId)

        val descriptionTextStyle = TextStyle(
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = klavikaFontFamily
        )

        // The test tag follows shouldBlur, so tests can assert the censored state directly.
        BlurredText(
            text = description,
            modifier = if (shouldBlur) Modifier.testTag(MAYHEM_DESCRIPTION_LABEL_CENSORED_TAG) else Modifier.testTag(
                MAYHEM_DESCRIPTION_LABEL_TAG
            ),
            style = descriptionTextStyle,
            blurred = shouldBlur,
            radius = 12.dp
        )

    }

}

/**
 * 2023 rows: the indicator takes 24% of the row width. Each date is startDate plus event.day, so
 * day 2 from June 1 shows June 3.
 */
@Composable
private fun EventDetails2023(eventList: List<MayhemEvent.MayhemEvent2023>, startDate: LocalDate) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(EVENT_LIST_TEST_TAG),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {

        eventList.fastForEach { event ->

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                MayhemIndicator(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .height(25.dp)
                        .fillMaxWidth(0.24f),
                    curve = event.curve,
                    active = event.attended
                )

                EventDetails(
                    event.stringRes,
                    startDate.plusDays(event.day.toLong()),
                    event.attended
                )

            }

        }

    }
}

/**
 * getBestDateTimePattern adapts the skeleton of weekday, full month and day to the default
 * locale's order and punctuation. The result is cached by an unkeyed remember, so a changed date
 * does not re-format.
 */
@Composable
private fun EventDetails(
    titleResId: Int,
    date: LocalDate,
    completed: Boolean = true
) {
    val textColor = if (!completed) Color.White.copy(alpha = MAYHEM_UNATTENDED_ALPHA) else Color.White

    val dayName = remember {
        val datePattern =
            DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE, MMMM dd")
        DateFormat.format(
            datePattern,
            date.toEpochMilli()
        )?.toString().orEmpty().uppercase(Locale.ROOT)
    }

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        // The blue glow is applied to both texts only when the event is completed. A null shadow
        // leaves unattended rows without a glow.
        val shadow: Shadow? = if (completed) Shadow(
            color = MayhemIndicatorBlue,
            offset = Offset(0f, 0f),
            blurRadius = 13.89f
        ) else null

        val title = stringResource(titleResId)

        val titleTextStyle =
            MaterialTheme.typography.h5.copy(
                color = textColor,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontFamily = klavikaFontFamily,
                shadow = shadow

            )
        Text(
            text = title,
            style = titleTextStyle,
        )

        Text(
            text = dayName,
            style = MaterialTheme.typography.caption.copy(
                color = textColor,
                fontFamily = klavikaFontFamily,
                shadow = shadow
            )
        )
    }

}

/**
 * Draws a circle at the right end. When the event is active, it also draws a glowing line from the
 * circle's centre to the left edge, whose shape depends on curve.curveX and curve.height.
 */
@Composable
private fun MayhemIndicator(
    modifier: Modifier = Modifier,
    curve: MayhemEvent.MayhemEvent2023.MayhemCurve,
    active: Boolean = true,
    circleWidth: Dp = 4.dp,
    circleRadius: Dp = 14.dp,
    strokeWidth: Dp = 5.dp,
) {
    Canvas(modifier = modifier) {

        val width = size.width
        val height = size.height

        // The circle's centre is one radius in from the right edge and vertically centred, so the
        // circle touches the right bound.
        val lineOrigin = Offset(
            x = width - circleRadius.toPx(),
            y = center.y,
        )

        val alpha = if (active) 1f else MAYHEM_UNATTENDED_ALPHA

        val circlePaint = Paint().apply {
            color = Color.White.copy(alpha = alpha)
            style = PaintingStyle.Stroke
            this.strokeWidth = circleWidth.toPx()
        }

        val circleFrameworkPaint = circlePaint.asFrameworkPaint()

        // Only active indicators get the blue glow around the circle.
        if (active) {
            circleFrameworkPaint.setShadowLayer(18f, 0f, 0f,
                MayhemIndicatorBlue.toArgb()
            )
        }

        drawContext.canvas.nativeCanvas.drawCircle(
            lineOrigin.x,
            lineOrigin.y,
            circleRadius.toPx(),
            circleFrameworkPaint
        )

        if (active) {

            // curveX is the fraction of the width where the line bends. After clamping, only
            // values strictly between 0 and 1 produce a bend; 0 and 1 give a straight line.
            val curveX = curve.curveX.coerceIn(0f, 1f)

            val yOffset = curve.height.toPx()
            // This local height shadows the canvas height. A positive offset places the bend
            // target above the canvas at -yOffset; zero or a negative offset places it at height -
            // yOffset, which is at or below the bottom edge. Example: a 70px canvas with 30px
            // gives -30, and with -30px gives 100.
            val height = (if (yOffset > 0) 0f else height) - yOffset

            val path = Path().apply {
                moveTo(
                    x = width - circleRadius.toPx(),
                    y = center.y
                )
                if (curveX > 0f && curveX < 1f) {
                    // Example: with a 300px width and curveX 0.5, the path runs left to x = 150,
                    // vertically to the computed y, then left to x = 0.
                    val xMax = width * curveX
                    lineTo(xMax, center.y)
                    lineTo(xMax, height)
                    lineTo(0f, height)
                } else {
                    lineTo(
                        x = 0f,
                        y = center.y,
                    )
                }
            }

            val pathPaint = Paint().apply {
                color = Color.White
                style = PaintingStyle.Stroke
                this.strokeWidth = strokeWidth.toPx()
                strokeJoin = StrokeJoin.Round
                strokeCap = StrokeCap.Round
                // cornerPathEffect(10f) rounds the two bends with a 10px radius; round joins and
                // caps soften the line ends.
                pathEffect = PathEffect.cornerPathEffect(10f)
            }

            val pathFrameworkPaint = pathPaint.asFrameworkPaint()

            // The 40px shadow makes the line's glow wider than the circle's 18px glow.
            pathFrameworkPaint.setShadowLayer(40f, 0f, 0f,
                MayhemIndicatorBlue.toArgb()
            )

            drawContext.canvas.nativeCanvas.drawPath(
                path.asAndroidPath(),
                pathFrameworkPaint
            )
        }

    }
}

/**
 * Preview that marks every 2023 event attended through copyEvent(true) and stacks each indicator
 * in a 100dp box.
 */
@Composable
private fun MayhemIndicatorPreview() {
    val events = remember {
        MayhemEvent.events2023.map { it.copyEvent(true) as MayhemEvent.MayhemEvent2023 }
    }
    OrangeTheoryTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            events.forEach { event ->
                MayhemIndicator(
                    modifier = Modifier.size(100.dp),
                    curve = event.curve,
                    active = event.attended
                )
            }
        }
    }
}

/**
 * Preview of a single 2023 row using the first event. The default completed value of true shows
 * the glow.
 */
@Composable
private fun EventDetailsPreview() {
    val date = LocalDate.now()
    OrangeTheoryTheme {
        val event = remember {
            MayhemEvent.events2023.first()
        }
        EventDetails(
            event.stringRes,
            date,
        )
    }
}

/**
 * Full-screen preview with the 2024 events shuffled and each rebuilt with copyEvent(false, false),
 * using imperial strings.
 */
@DevicePreviews
@Composable
private fun MayhemShareScreenPreview() {
    OrangeTheoryTheme {
        val events = remember {
            MayhemEvent.events2024
                .shuffled()
                .map { it.copyEvent(false, false) as MayhemEvent.MayhemEvent2024 }
        }
        MayhemShareScreen(
            events,
            startDate = LocalDate.now(),
            unitLocale = UnitLocale.IMPERIAL
        )
    }
}

/**
 * Random booleans give each preview run a different mix of row states; remember keeps one mix for
 * the life of the composition.
 */
@DevicePreviews
@Composable
private fun MayhemShareScreen2024Preview() {
    OrangeTheoryTheme {
        val events = remember {
            MayhemEvent.events2024
                .shuffled()
                .map { it.copyEvent(Random.nextBoolean(), Random.nextBoolean()) as MayhemEvent.MayhemEvent2024 }
        }
        MayhemShareScreen(
            events,
            startDate = LocalDate.now(),
            unitLocale = UnitLocale.IMPERIAL
        )
    }
}
