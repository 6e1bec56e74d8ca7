/*
 * Renders a yearly event recap, and the type of the first event picks the layout. 2022 events fill
 * an inflated view-binding share sheet, and 2023 events fill a Compose list over a painted
 * background. Both layouts sit in one private shell that puts SharingScaffold inside a Material
 * Scaffold and passes the view model's share and exit callbacks through. In the 2023 list, each
 * title string is split on "*" markers. The marked span is turned into per-line rectangles in
 * onTextLayout, and drawWithContent covers them with a shadowed bar and a tiled stripe shader. The
 * rectangles are kept in remembered state, so the cover only appears after the text has been laid
 * out.
 */
package com.tortavio.features.ralmefen

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tortavio.R
import com.tortavio.databinding.RalmefenShareSheetBinding
import com.tortavio.ui.DevicePreviews
import com.tortavio.ui.components.SharingScaffold
import com.tortavio.ui.components.colorsAll
import com.tortavio.ui.theme.VelneraOrange
import com.tortavio.ui.theme.klavikaFontFamily
import com.tortavio.util.functions.extensions.bind
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.random.Random

/**
 * Stateful entry point: collects the view model's state flow and passes the events and year to the
 * stateless overload, with share and exit routed back to the model.
 */
@Composable
fun RalmeFenScreen(model: RalmeFenViewModel = viewModel()) {
    val state by model.state.collectAsState()
    // The context is read during composition, so the lambdas below hand that same context to share
    // and exit when they run later.
    val activity = LocalContext.current

    RalmeFenScreen(
        events = state.events,
        year = state.year,
        onShare = { bitmap -> model.share(bitmap, activity) },
        onExit = { model.exit(activity) }
    )
}


/**
 * Only the first event's type chooses the layout, and the list is then filtered to that type. So
 * [2023, 2022, 2023] draws the 2023 layout with two items, and an empty list draws nothing.
 */
@Composable
fun RalmeFenScreen(
    events: List<RalmeFenEvent>,
    year: Int,
    onShare: (Bitmap) -> Unit = {},
    onExit: () -> Unit = {}
) {
    when (events.firstOrNull()) {
        is RalmeFenEvent2022 -> {
            // The 2022 content is one inflated view, so scrolling is turned off here and the bar
            // is white with black content.
            RalmeFenScreen(
                onShare = onShare,
                onExit = onExit,
                scrollable = false,
                topBar = {
                    RalmeFenTopBar(
                        backgroundColor = Color.White,
                        contentColor = Color.Black,
                        onBackClick = onExit
                    )
                }
            ) { RalmeFenShareContent2022(events.filterIsInstance<RalmeFenEvent2022>()) }
        }

        is RalmeFenEvent2023 -> {
            // The background goes on the outer Scaffold, whose transparent background lets it show
            // behind both the top bar and the content.
            val background = Modifier.paint(
                painter = painterResource(id = R.drawable.ralmefen_background),
                contentScale = ContentScale.FillBounds
            )
            RalmeFenScreen(
                modifier = background,
                onShare = onShare,
                onExit = onExit,
                topBar = {
                    RalmeFenTopBar(
                        backgroundColor = Color.Black,
                        contentColor = Color.White,
                        onBackClick = onExit
                    )
                }
            ) { RalmeFenContent(events.filterIsInstance<RalmeFenEvent2023>(), year) }
        }

        // there are no hell week events to display
        else -> {}
    }
}

/**
 * Shared shell: the bar goes into the Material Scaffold, and its inner padding is applied to
 * SharingScaffold so the content starts below the bar.
 */
@Composable
private fun RalmeFenScreen(
    modifier: Modifier = Modifier,
    onShare: (Bitmap) -> Unit = {},
    onExit: () -> Unit = {},
    scrollable: Boolean = true,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        backgroundColor = Color.Transparent
    ) { paddingValues ->
        SharingScaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            onShare = onShare,
            onExit = onExit,
            scrollable = scrollable
        ) {
            content()
        }
    }
}

/**
 * Elevation 0 and a Box painted in the same color keep the bar flat. The Box fills the bar, so the
 * title is centered across the full width rather than in the space after the icon.
 */
@Composable
private fun RalmeFenTopBar(backgroundColor: Color, contentColor: Color, onBackClick: () -> Unit = {}) {
    TopAppBar(backgroundColor = backgroundColor, contentColor = contentColor, elevation = 0.dp) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.CenterStart
        ) {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                    tint = contentColor,
                    modifier = Modifier.align(Alignment.CenterStart)
                )
            }

            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(id = R.string.hw_hell_week),
                color = contentColor,
                fontSize = 22.sp,
                fontFamily = klavikaFontFamily,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * The header sits above the list, and the list is padded and centered horizontally within the
 * column.
 */
@Composable
private fun RalmeFenContent(list: List<RalmeFenEvent2023>, year: Int) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("hellWeek2023Content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RalmeFenHeader(year = year)
        RalmeFenItemList(
            list,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 32.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
private fun RalmeFenHeader(year: Int) {
    // Each child takes weight 1f, so the logo, the image and the text column each get a third of
    // the row and SpaceAround has no free space left to spread.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 28.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // The weight sets this slot's share of the row, and size then fixes the logo at 112 by 26
        // dp.
        Image(
            painter = painterResource(id = R.drawable.otf_logo_hw),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .size(width = 112.dp, height = 26.dp)
        )

        Image(
            painter = painterResource(id = R.drawable.hell_week_skull_2023),
            contentDescription = null,
            modifier = Modifier.weight(1f)
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The title is end-aligned so it lines up with the year below it at the right edge of
            // the third column.
            Text(
                text = stringResource(id = R.string.hw_hell_week),
                color = VelneraOrange,
                style = MaterialTheme.typography.h5.copy(
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = klavikaFontFamily,
                    textAlign = TextAlign.End
                )
            )
            Text(
                text = year.toString(),
                color = Color.White,
                style = MaterialTheme.typography.body2.copy(
                    fontFamily = klavikaFontFamily
                )
            )
        }
    }
}

/**
 * fillMaxHeight lets the column take all the height offered by its parent.
 */
@Composable
private fun RalmeFenItemList(list: List<RalmeFenEvent2023>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each title resource is split into display text and the span to hide. Each item, the last
        // included, is followed by a 12 dp spacer.
        list.forEach { item ->

            extractCensoredText(stringResource(item.titleStringId), "*")
                .let { (censored, uncensored) ->
                    RalmeFenItem(
                        isAttended = item.attended,
                        isCensored = item.censored,
                        itemName = censored,
                        itemDate = item.date,
                        borderBitmap = ImageBitmap.imageResource(item.stripeDrawableId),
                        borderRotation = item.stripeRotation,
                        censoredText = uncensored
                    )
                }

            Spacer(Modifier.height(12.dp))
        }
    }
}

@Composable
private fun RalmeFenItem(
    isAttended: Boolean,
    isCensored: Boolean,
    itemName: String,
    itemDate: LocalDate,
    borderBitmap: ImageBitmap,
    borderRotation: Float,
    censoredText: String = ""
) {
    // The "MMMM dd" skeleton is reordered to suit the default locale, and the result is
    // upper-cased so the month name prints in capitals.
    val date = itemDate
        .format(DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMM dd")))
        .uppercase()
    var realAttended by remember { mutableStateOf(Random.nextBoolean()) }
    Row(
        Modifier.testTag("ralmeFenItem"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With enabled false, the disabled colors are the ones drawn. They are given the same
        // orange with a transparent box, so the read-only box still shows isAttended in full
        // color.
        Checkbox(
            modifier = Modifier.testTag("attendedCheckbox"),
            checked = isAttended,
            onCheckedChange = { realAttended = !realAttended },
            colors = CheckboxDefaults.colorsAll(
                checkedColor = VelneraOrange,
                uncheckedColor = VelneraOrange,
                disabledColor = VelneraOrange,
                checkmarkColor = VelneraOrange,
                disabledCheckedBoxColor = Color.Transparent,
                disabledUncheckedBoxColor = Color.Transparent,
                uncheckedBoxColor = Color.Transparent
            ),
            enabled = false
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // includeFontPadding false keeps the line bounds close to the glyphs, so cover
            // rectangles measured from this layout sit on the text.
            MaterialTheme.typography.h5
                .copy(
                    color = Color.White,
                    fontSize = 21.59.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = klavikaFontFamily,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ).let { titleStyle ->
                    CensoredText(
                        hidden = isCensored,
                        text = itemName,
                        hiddenText = censoredText,
                        style = titleStyle,
                        borderBitmap = borderBitmap,
                        borderRotation = borderRotation,
                        borderPercent = .85f
                    )
                }

            Text(
                text = date,
                style = MaterialTheme.typography.subtitle1
                    .copy(
                        color = VelneraOrange,
                        fontWeight = FontWeight.Normal,
                        fontFamily = klavikaFontFamily
                    )
            )
        }
    }
}

/**
 * Covers the first place hiddenText occurs in text. An empty hiddenText, or one not found, gives
 * no range and no cover. For example, text "Run the MILE" with hiddenText "MILE" finds index 8 and
 * gives the range 8..11.
 */
@Composable
fun CensoredText(
    hidden: Boolean,
    text: String,
    hiddenText: String,
    style: TextStyle,
    borderBitmap: ImageBitmap,
    borderRotation: Float = 0f,
    borderPercent: Float = .85f,
) {
    val censoredTextRange = if (hiddenText.isEmpty()) null
    else {
        text
            .indexOf(hiddenText)
            .takeIf { it > -1 }
            ?.let { startTextIndex ->
                startTextIndex..(startTextIndex + hiddenText.length - 1)
            }
    }

    // A single Paint is reused for every rectangle and frame, so its shader and shadow are set
    // again before each of the two passes.
    val paint = remember { Paint() }
    // The shader is rebuilt only when the bitmap changes. REPEAT tiles the stripe across
    // rectangles larger than the bitmap.
    val glow = remember(borderBitmap) { BitmapShader(borderBitmap.asAndroidBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
    // onTextLayout writes this state and the draw block reads it, so a new layout redraws the
    // covers at the new positions.
    val rectList = remember { mutableStateOf(listOf<Rect>()) }

    Text(
        text = text,
        modifier = (if (hidden) Modifier.testTag("censoredText") else Modifier.testTag("uncensoredText"))
            .drawWithContent {
                // The text is drawn first so the covers paint over it.
                drawContent()
                if (hidden) {
                    // Each hidden line gets a shadowed bar, then the stripe pattern on top of it
                    rectList.value.forEach { rect ->
                        val center = this.center
                        val size = this.drawContext.size
                        drawContext.canvas.let { canvas ->
                            canvas.save()
                            // Rotation is about the text's center. It happens between save and
                            // restore, so each rectangle gets the same single rotation instead of
                            // an accumulating one.
                            drawContext.transform.rotate(borderRotation, center)
                            // First pass: no shader and a 12 dp black shadow with zero offset, so
                            // the bar casts a soft glow on all sides.
                            paint.asFrameworkPaint().apply {
                                this.shader = null
                                setShadowLayer(
                                    12.dp.toPx(),
                                    0f,
                                    0f,
                                    Color.Black.toArgb()
                                )
                            }
                            canvas.drawRect(rect, paint)
                            // Second pass: the shadow is cleared and the stripe shader set, so the
                            // pattern is drawn over the bar without a second shadow.
                            paint.asFrameworkPaint().apply {
                                this.clearShadowLayer()
                                this.shader = glow
                            }
                            canvas.drawRect(rect, paint)
                            canvas.restore()
                        }
                        // The size captured before the transform is written back, so the next
                        // rectangle starts from the same draw scope size.
                        drawContext.size = size
                    }
                }
            },
        style = style,
        onTextLayout = { tlr ->
            rectList.value = addHiddenTextBounds(
                hiddenTextRange = censoredTextRange,
                borderPercent = borderPercent,
                textLayout = tlr
            )
        },
    )
}

/**
 * Converts a character range into rectangles, one per line it covers. Each is shrunk by the inset
 * at the top and at the bottom, so the bar keeps 1 minus twice the inset of the height. With 0.85
 * the inset is 0.15: a line from 100 to 140 becomes 106 to 134, which is 70% of its height.
 */
private fun addHiddenTextBounds(
    hiddenTextRange: IntRange?,
    borderPercent: Float,
    textLayout: TextLayoutResult
): List<Rect> {
    if (hiddenTextRange == null) return emptyList()

    val listRect = mutableListOf<Rect>()
    val inset = 1f - borderPercent
    // The bounding boxes of the first and last hidden characters set the horizontal ends, and
    // their line numbers decide between one bar and several.
    val startRect = textLayout.getBoundingBox(hiddenTextRange.first)
    val firstLine = textLayout.getLineForOffset(hiddenTextRange.first)
    val endRect = textLayout.getBoundingBox(hiddenTextRange.last)
    val secondLine = textLayout.getLineForOffset(hiddenTextRange.last)

    // Same line: one rectangle from the start character's top-left to the end character's
    // bottom-right.
    if (firstLine == secondLine) {
        listRect.add(
            element = Rect(startRect.topLeft, endRect.bottomRight)
                .run {
                    copy(
                        top = top + (size.height * inset),
                        bottom = bottom - (size.height * inset)
                    )
                }
        )
    } else if (firstLine > secondLine) {
        return listRect
    } else {
        for (i in firstLine..secondLine) {
            listRect.add(
                element = textLayout
                    .getBoundsForLine(i)
                    .run {
                        if (i == firstLine) return@run Rect(startRect.left, startRect.top, right, startRect.bottom)
                        else if (i == secondLine) return@run Rect(left, endRect.top, endRect.right, endRect.bottom)
                        else return@run this
                    }.run {
                        copy(
                            top = top + (size.height * inset),
                            bottom = bottom - (size.height * inset)
                        )
                    }
            )
            if (i == secondLine) return listRect
        }
    }
    return listRect
}

/**
 * Gives the left, top, right and bottom of the text on one line, used above as the full width of
 * middle lines.
 */
fun TextLayoutResult.getBoundsForLine(lineIndex: Int) =
    Rect(
        left = getLineLeft(lineIndex),
        top = getLineTop(lineIndex),
        right = getLineRight(lineIndex),
        bottom = getLineBottom(lineIndex)
    )


/**
 * Each event is converted with the context, and bind runs only inside the factory, when the view
 * is first inflated. The empty update block leaves the view as it was bound then.
 */
@Composable
fun RalmeFenShareContent2022(events: List<RalmeFenEvent2022>) {
    val context = LocalContext.current
    val weekInfo = events.map { it.toRalmeFenInfo(context) }

    AndroidViewBinding(
        modifier = Modifier
            .fillMaxSize()
            .testTag("hellWeek2022Content"),
        factory = { layoutInflater, _, _ ->
            RalmefenShareSheetBinding.inflate(layoutInflater).also { ralmeFenBinding ->
                with(ralmeFenBinding) {
                    // A fresh ArrayList copy of the converted list is handed to bind.
                    bind(context, layoutInflater, ArrayList(weekInfo))
                }
            }
        }
    ) {
    }
}

// The text between the first two placeholders is the part to hide; the shown text drops the placeholders
private fun extractCensoredText(fullText: String, placeholder: String = "*"): Pair<String, String> {
    // "Do the *MILE* run" gives hidden "MILE" and shown "Do the MILE run". With no placeholder,
    // both substring calls return the full string, so the whole title becomes the hidden span.
    return fullText.substringAfter(placeholder)
        .substringBefore(placeholder)
        .let { censoredTextValue ->
            fullText.replace(placeholder, "") to censoredTextValue
        }
}

@Composable
@Preview
fun RalmeFenContentPreview(
    @PreviewParameter(RalmeFenContentPreviewParamater::class) events: List<RalmeFenEvent2023>
) {
    // The preview paints the same background the 2023 path uses, so the white title text is
    // visible in the preview.
    Box(
        modifier = Modifier.paint(
            painter = painterResource(id = R.drawable.ralmefen_background),
            contentScale = ContentScale.FillBounds
        ),
        contentAlignment = Alignment.TopStart
    ) {
        RalmeFenScreen(events, 2023)
    }
}

/**
 * limit = 1 renders only the first event list from the preview provider on each device preview.
 */
@DevicePreviews
@Composable
fun RalmeFenScreenScreenPreview(
    @PreviewParameter(RalmeFenContentPreviewParamater::class, limit = 1) events: List<RalmeFenEvent2023>
) {
    RalmeFenScreen(events, 2023)
}
