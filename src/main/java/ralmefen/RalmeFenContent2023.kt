/*
 * Renders a column of event titles in which a marked part of each title can be hidden under a
 * shadowed, pattern-filled bar, with a header showing an attendance count. RalmeFenItemList loads
 * each title string, and splitOnMarker strips the "*" markers and pulls out the marked text.
 * RalmeFenItem then shows an attended checkbox, the title and a formatted date. CensoredText finds
 * the marked text in the title, and buildHighlightRects turns the text layout into rectangles.
 * Those rectangles are kept in state that the draw step reads, so the bars are painted only after
 * layout has run.
 */
package ralmefen

import android.graphics.BitmapShader
import android.graphics.Shader
import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import com.tortavio.R
import com.tortavio.ui.theme.klavikaFontFamily
import com.tortavio.ui.components.colorsAll
import com.tortavio.features.challenges.share.ralmefen.RalmeFenEvent2023
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.random.Random
import com.sydalio.android.`$InternalALPlugin`

/**
 * Returns the text with every marker removed, plus the text between the first and second marker.
 * For example, "Meet *the boss* now" gives "Meet the boss now" and "the boss". With no marker,
 * substringAfter returns the whole input, so the whole title becomes the highlight. With a single
 * marker, the highlight is everything after it.
 */
private fun splitOnMarker(string: String, marker: String): Pair<String, String> {
    val isolatedText = string.substringAfter(marker).substringBefore(marker)
    val filteredString = string.replace(marker, "")
    return Pair(filteredString, isolatedText)
}

/**
 * Draws the text normally, then paints over the highlighted part when censored is true. The cover
 * rectangles come from the latest text layout, not from the drawing pass.
 */
@Composable
private fun CensoredText(
    censored: Boolean,
    string: String,
    highlightString: String,
    style: TextStyle,
    fillBitmap: ImageBitmap,
    angle: Float = 0f,
    maskScaleFactor: Float = 0.85f
) {
    // indexOf returns the first match, so if the highlight text appears more than once, only the
    // first occurrence is covered. An empty highlight means nothing is covered.
    val start = if (highlightString != "") string.indexOf(highlightString) else -1
    // This is an inclusive range of character offsets. For example, start 5 and a length of 8 give
    // 5..12.
    val range = if (start > -1) IntRange(start, highlightString.length + start - 1) else null
    // The paint and shader are remembered across recompositions so they are not rebuilt on every
    // frame.
    val canvasPaint = remember { Paint() }
    val brush = remember { BitmapShader(fillBitmap.asAndroidBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
    // Holds the rectangles written by onTextLayout. Because drawWithContent reads this state, a
    // new layout triggers a redraw with the updated rectangles.
    var rectState by remember { mutableStateOf(listOf<Rect>()) }
    Text(
        text = string,
        modifier = Modifier
            .testTag(if (censored) "censoredText" else "uncensoredText")
            .drawWithContent {
                // The text is drawn first so the cover rectangles land on top of it.
                drawContent()
                if (censored) {
                    rectState.forEach {
                        // Each rectangle is rotated by angle around the centre of the whole Text,
                        // not around its own centre. Rectangles on different lines therefore turn
                        // about one common point.
                        rotate(angle, center) {
                            val canvas = drawContext.canvas
                            canvasPaint.asFrameworkPaint().apply {
                                // The shader is cleared first because the second pass below leaves
                                // the brush set on the shared paint. This pass draws a plain
                                // rectangle whose only job is to cast a black blur of 12dp with no
                                // offset.
                                shader = null
                                setShadowLayer(12.dp.toPx(), 0f, 0f, Color.Black.toArgb())
                            }
                            canvas.drawRect(it, canvasPaint)

                            canvasPaint.asFrameworkPaint().apply {
                                // The shadow layer is removed before the pattern pass, so the
                                // tiled fill is not given a second shadow.
                                clearShadowLayer()
                                shader = brush
                            }
                            // The same rectangle is drawn again, filled with the bitmap tiled in
                            // both directions, on top of its own shadow.
                            canvas.drawRect(it, canvasPaint)
                        }
                    }
                }
            },
        style = style,
        onTextLayout = { layoutResult: TextLayoutResult ->
            rectState = buildHighlightRects(range, maskScaleFactor, layoutResult)
        }
    )
}

/**
 * Stacks the header above the event list to fill the available space.
 */
@Composable
internal fun RalmeFenContent2023(events: List<RalmeFenEvent2023>, ralmeFenAttended: Int) {
    Column(modifier = Modifier
        .fillMaxSize()
        .testTag("hellWeek2023Content")) {
        RalmeFenHeader(ralmeFenAttended)
        RalmeFenItemList(
            events, modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 24.dp, vertical = 32.dp)
        )
    }
}

@Composable
private fun RalmeFenHeader(ralmeFenAttended: Int) {
    // The logo, the icon and the attendance column each get weight 1, so they share the row width
    // equally.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 28.dp, end = 8.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_hw_top_logo),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .requiredSize(112.dp, 26.dp)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_hw_2023_icon_bravery), null,
            modifier = Modifier.weight(1f)
        )
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = `$InternalALPlugin`.getStringCompose(R.string.hell_week_attended_number),
                color = ColorPalette.cream,
                style = MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = klavikaFontFamily,
                    textAlign = TextAlign.End
                )
            )
            Text(
                ralmeFenAttended.toString(),
                color = Color.White,
                style = MaterialTheme.typography.body2.copy(fontFamily = klavikaFontFamily)
            )
        }
    }
}

/**
 * Shows a single event: a read-only checkbox for attendance, the censorable title and the date
 * below it.
 */
@Composable
private fun RalmeFenItem(
    attended: Boolean, censored: Boolean, string: String, date: LocalDate,
    fillBitmap: ImageBitmap, stripeRotation: Float, highlightString: String = ""
) {
    // The date uses the locale's best pattern for month name and day, then is upper-cased. For
    // example, an en-US locale can give "MARCH 05".
    val localDateFormatter =
        date.format(DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMM dd")))
            .uppercase()
    var isChecked by remember { mutableStateOf(Random.nextBoolean()) }
    Row(modifier = Modifier.testTag("ralmeFenItem"), verticalAlignment = Alignment.CenterVertically) {
        // The checkbox is disabled, so it only shows attended. Every visible colour is cream and
        // the box fills are transparent.
        Checkbox(
            modifier = Modifier.testTag("attendedCheckbox"),
            checked = attended,
            enabled = false,
            onCheckedChange = { isChecked = !isChecked },
            colors = CheckboxDefaults.colorsAll(
                uncheckedColor = ColorPalette.cream,
                checkedColor = ColorPalette.cream, disabledColor = ColorPalette.cream,
                checkmarkColor = ColorPalette.cream,
                borderColor = Color.Transparent,
                disabledCheckedBoxColor = Color.Transparent,
                disabledUncheckedBoxColor = Color.Transparent
            )
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            CensoredText(
                censored,
                string,
                highlightString,
                MaterialTheme.typography.body1.copy(
                    color = Color.White,
                    fontSize = 21.59.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = klavikaFontFamily,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                fillBitmap,
                stripeRotation,
                0.85f
            )
            Text(
                text = localDateFormatter,
                style = MaterialTheme.typography.caption.copy(
                    color = ColorPalette.cream,
                    fontWeight = FontWeight.Medium,
                    fontFamily = klavikaFontFamily
                )
            )
        }
    }
}

@Composable
private fun RalmeFenItemList(events: List<RalmeFenEvent2023>, modifier: Modifier = Modifier) {
    // Each event is followed by a 12dp spacer, including the last one.
    Column(modifier = modifier.fillMaxHeight()) {
        events.forEach {
            // The title resource is resolved first, then split. The text shown has the "*" markers
            // removed, and the text that was between them becomes the part to censor.
            val pair = splitOnMarker(`$InternalALPlugin`.getStringCompose(it.titleStringId), "*")
            RalmeFenItem(
                it.attended,
                it.censored,
                pair.first,
                it.date,
                ImageBitmap.imageResource(id = it.stripeDrawableId),
                it.stripeRotation,
                pair.second
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}


/**
 * Maps a character range to one cover rectangle per text line it spans, with each rectangle shrunk
 * vertically by the mask factor.
 */
private fun buildHighlightRects(
    range: IntRange?,
    maskScaleFactor: Float,
    layoutResult: TextLayoutResult
): List<Rect> {
    // When there is no range, an empty list is returned, so no cover is drawn.
    range ?: return listOf()
    // Gives the horizontal extent of the text on a line, together with that line's top and bottom.
    fun lineBounds(line: Int): Rect {
        return Rect(
            layoutResult.getLineLeft(line),
            layoutResult.getLineTop(line),
            layoutResult.getLineRight(line),
            layoutResult.getLineBottom(line)
        )
    }

    val rects = mutableListOf<Rect>()
    // This is the share of the height cut from each edge. For example, a factor of 0.85 gives
    // 0.15, so a rectangle 40px tall loses 6px at the top and 6px at the bottom, leaving 28px.
    val scaleFactor = 1f - maskScaleFactor
    // The bounding boxes of the first and last highlighted characters set the horizontal ends of
    // the cover.
    val startRect = layoutResult.getBoundingBox(range.first)
    val startLine = layoutResult.getLineForOffset(range.first)
    val endRect = layoutResult.getBoundingBox(range.last)
    val endLine = layoutResult.getLineForOffset(range.last)

    /* if the text is one-line only */
    if (startLine == endLine) {
        // On a single line, the cover spans from the top-left corner of the first character to the
        // bottom-right corner of the last character.
        val rect = Rect(startRect.topLeft, endRect.bottomRight)
        rects.add(rect.copy(top = rect.top + rect.height * scaleFactor, bottom = rect.bottom - rect.height * scaleFactor))
        return rects
    }

    if (startLine <= endLine) {
        (startLine..endLine).forEach { line ->
            val lineBounds = lineBounds(line)
            val clippedRect = when (line) {
                // On the first line, the cover runs from the first highlighted character to the
                // end of that line's text.
                startLine -> Rect(startRect.left, startRect.top, lineBounds.right, startRect.bottom)
                // On the last line, the cover runs from the start of that line's text to the last
                // highlighted character. Any line in between is covered completely.
                endLine -> Rect(lineBounds.left, endRect.top, endRect.right, endRect.bottom)
                else -> lineBounds
            }
            // The same vertical trim is applied to every line's rectangle, so bars on all lines
            // keep the same proportions.
            rects.add(clippedRect.copy(top = clippedRect.top + clippedRect.height * scaleFactor, bottom = clippedRect.bottom - clippedRect.height * scaleFactor))
        }
    }
    return rects
}
