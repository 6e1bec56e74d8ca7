/*
 * Draws a black event card: a glowing rectangular frame with brush marks over gaps in its top and
 * bottom edges, a tinted text image, a logo, a date range and one row per event entry.
 * MayhemContent2023 passes startDate and the list size to DateText, and passes the list to
 * EventDetails2023, which adds each entry's day offset to startDate. Each row pairs a canvas
 * indicator with a label and a date line. Both are dimmed to 40% alpha when the entry is not
 * attended. Glows come from framework Paint shadow layers drawn on the native canvas.
 */
package mayhem.content

import android.text.format.DateFormat
import android.text.format.DateUtils
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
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
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tortavio.R
import com.tortavio.features.challenges.share.mayhem.MayhemDay
import app.graphics.startOfDayMillis
import java.time.LocalDate
import java.util.Locale
import app.theme.ColorPalette
import com.tortavio.ui.theme.klavikaCondensedFontFamily
import com.sydalio.android.`$InternalALPlugin`

@Composable
fun MayhemContent2023(events: List<MayhemDay.MayhemDay2023>, startDate: LocalDate) {
    // The drawWithCache lambda below captures this painter, and drawMayhemFrame draws it twice,
    // once on the top edge and once on the bottom edge.
    val mayhemGlow = painterResource(id = R.drawable.mayhem_brush)

    // The frame is drawn before padding, so it spans the whole card. The frame is inset 32dp and
    // the column is padded 48dp, which leaves 16dp between the frame and the first child, plus the
    // 16dp spacer.
    val modifier = Modifier
        .background(Color.Black)
        .fillMaxWidth()
        .drawWithCache { drawMayhemFrame(mayhemGlow) }
        .padding(vertical = 48.dp)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // This image is decorative and has no content description. Its pale yellow tint matches
        // the frame's default glow colour.
        Image(
            painter = painterResource(id = R.drawable.ic_mayhem_text),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(width = 90.dp, height = 20.dp),
            colorFilter = ColorFilter.tint(ColorPalette.paleYellow),
        )
        // The 6dp padding comes after size, so the logo area is 168 by 98dp. ContentScale.Inside
        // only shrinks the logo to fit that area and never enlarges it.
        Image(
            painter = painterResource(id = R.drawable.mayhem_logo),
            contentDescription = "Mayhem",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(width = 168.dp, height = 110.dp)
                .padding(vertical = 6.dp),
            contentScale = ContentScale.Inside,
        )
        // The range length is the number of entries, not the largest day offset among them.
        DateText(
            date = startDate,
            days = events.size,
            modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(18.dp))
        EventDetails2023(events, startDate)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun DateText(date: LocalDate, days: Int, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed on date and days, so a later date or days value gives a new text. The range ends days
    // after the start. For example, 1 March with 3 days ends on 4 March.
    val formattedDateRange = remember(date, days) {
        // Both ends go through the same startOfDayMillis conversion, so the two values differ only
        // by the added days.
        val startTime = date.startOfDayMillis()
        val endTime = date.plusDays(days.toLong()).startOfDayMillis()
        val formatter = DateUtils.formatDateRange(
            context,
            startTime,
            endTime,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH,
        )
        // Locale.ROOT keeps uppercasing free of locale-specific casing rules, such as the Turkish
        // dotted i.
        formatter.uppercase(Locale.ROOT)
    }
    Text(
        text = formattedDateRange,
        modifier = modifier,
        style = MaterialTheme.typography.h6.copy(fontFamily = klavikaCondensedFontFamily),
    )
}

@Composable
private fun EventDetails(@StringRes day: Int, date: LocalDate, attended: Boolean = true) {
    // The 40% white here matches the alpha that drawIndicatorCanvas uses for the ring of a
    // non-attended entry.
    val stringColor = if (!attended) Color.White.copy(alpha = .4F) else Color.White
    val dateString = remember(date) {
        // The skeleton lets the platform order the fields for the locale. Like the range above,
        // this is computed again only when the date changes.
        val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE, MMMM dd")
        // The result of format is nullable here, so orEmpty turns a null into empty text.
        DateFormat.format(pattern, date.startOfDayMillis())?.toString().orEmpty().uppercase(Locale.ROOT)
    }
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a zero offset and a 13.89 blur, the shadow forms a green halo centred on the text.
        // Non-attended rows get no halo.
        val textShadow = if (attended) Shadow(ColorPalette.forestGreen, Offset(0f, 0f), 13.89f) else null
        Text(
            text = `$InternalALPlugin`.getStringCompose(day),
            style = MaterialTheme.typography.body1.copy(
                color = stringColor,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontFamily = klavikaCondensedFontFamily,
                shadow = textShadow,
            ),
        )
        Text(
            text = dateString,
            style = MaterialTheme.typography.subtitle1.copy(
                color = stringColor,
                fontFamily = klavikaCondensedFontFamily,
                shadow = textShadow,
            ),
        )
    }
}

@Composable
private fun EventDetails2023(events: List<MayhemDay.MayhemDay2023>, date: LocalDate) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth().testTag("event_list_test_tag"),
    ) {
        // Rows follow list order, and each row's date is the start date plus that entry's day.
        // With a start of 1 March, days 0, 1 and 2 show 1, 2 and 3 March. Duplicate day values
        // show the same date twice.
        events.forEach {
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val indicatorModifier = Modifier
                    .padding(vertical = 12.dp)
                    .height(25.dp)
                    .fillMaxWidth(0.24f)
                MayhemIndicator(
                    modifier = indicatorModifier,
                    curve = it.curve,
                    attended = it.attended,
                )
                EventDetails(day = it.stringRes, date = date.plusDays(it.day.toLong()), attended = it.attended)
            }
        }
    }
}

@Composable
private fun MayhemIndicator(
    modifier: Modifier = Modifier,
    curve: MayhemDay.MayhemDay2023.MayhemCurve,
    attended: Boolean = true,
    dotWidth: Dp = 4.dp,
    curveWidth: Dp = 14.dp,
    verPadding: Dp = 5.dp,
) {
    Canvas(modifier = modifier) {
        drawIndicatorCanvas(dotWidth, attended, curve, curveWidth, verPadding)
    }
}

/**
 * Draws a glowing ring at the right edge. For attended entries it also draws a line from the
 * ring's centre to the left edge, and that line takes a step to a raised or lowered level when
 * curveX lies strictly between 0 and 1.
 */
private fun DrawScope.drawIndicatorCanvas(
    dotWidth: Dp,
    attended: Boolean,
    curve: MayhemDay.MayhemDay2023.MayhemCurve,
    curveWidth: Dp,
    verPadding: Dp,
) {
    val canvasWidth = size.width
    val canvasHeight = size.height
    val circleRadius = dotWidth.toPx()
    val centerPointY = center.y
    // The ring's centre sits one radius in from the right edge, at the vertical centre.
    val dotCenter = Offset(x = canvasWidth - circleRadius, y = centerPointY)
    val alpha = if (attended) 1f else 0.4f
    val dotColor = Color.White.copy(alpha = alpha)

    val dotPaint = Paint().apply {
        color = dotColor
        style = PaintingStyle.Stroke
        // The stroke width is curveWidth, 14dp, which is wider than the 4dp radius. The stroke
        // therefore reaches inward past the centre, so the ring draws as a solid dot about 11dp in
        // radius.
        strokeWidth = curveWidth.toPx()
    }.asFrameworkPaint()
    if (attended) {
        dotPaint.setShadowLayer(18f, 0f, 0f, ColorPalette.forestGreen.toArgb())
    }
    // The native canvas is used because the glow comes from setShadowLayer on the framework Paint.
    drawContext.canvas.nativeCanvas.drawCircle(dotCenter.x, dotCenter.y, dotWidth.toPx(), dotPaint)

    if (attended) {
        // Clamping curveX means an out-of-range value gives a straight line, the same as exactly 0
        // or 1.
        val percentage = curve.curveX.coerceIn(0f, 1f)
        val curveOffset = curve.height.toPx()
        // A positive offset raises the line above the top edge, otherwise it drops from the bottom edge
        val curvedY = (if (curveOffset > 0f) 0f else canvasHeight) - curveOffset

        val path = Path()
        // The line starts at the ring's centre x, because dotWidth is also used as the radius.
        path.moveTo(canvasWidth - dotWidth.toPx(), center.y)
        // Take a 100px by 40px canvas, a 4px dot, curveX 0.5 and a height of 10px. The path runs
        // (96,20), (50,20), (50,-10), (0,-10): a step up past the top edge.
        if (percentage > 0f && percentage < 1f) {
            val curvedX = canvasWidth * percentage
            path.lineTo(curvedX, center.y)
            path.lineTo(curvedX, curvedY)
            path.lineTo(0f, curvedY)
        } else {
            path.lineTo(0f, center.y)
        }

        val strokePaint = Paint().apply {
            color = Color.White
            style = PaintingStyle.Stroke
            strokeWidth = verPadding.toPx()
            // Square caps extend both ends by half the stroke width. The round join and the 10px
            // corner effect soften the two bends.
            strokeCap = StrokeCap.Square
            strokeJoin = StrokeJoin.Round
            pathEffect = PathEffect.cornerPathEffect(10f)
        }.asFrameworkPaint()
        // This 40px blur is wider than the ring's 18px blur, so the line's glow spreads further.
        strokePaint.setShadowLayer(40f, 0f, 0f, ColorPalette.forestGreen.toArgb())
        drawContext.canvas.nativeCanvas.drawPath(path.asAndroidPath(), strokePaint)
    }
}

/**
 * Builds the paint once for each cache pass and returns the behind-content draw. The draw works
 * inside an area inset by framePadding, so size and center below refer to that inset rectangle.
 */
private fun CacheDrawScope.drawMayhemFrame(
    painter: Painter,
    frameWidth: Dp = 4.dp,
    glowColor: Color = ColorPalette.paleYellow,
    framePadding: Dp = 32.dp,
): DrawResult {
    val framePaint = Paint().apply {
        color = glowColor
        style = PaintingStyle.Stroke
        strokeWidth = frameWidth.toPx()
    }.asFrameworkPaint()
    return onDrawBehind {
        inset(framePadding.toPx()) {
            framePaint.setShadowLayer(20f, 0f, 0f, glowColor.toArgb())
            drawContext.canvas.nativeCanvas.drawRect(0f, 0f, size.width, size.height, framePaint)

            // This value centres the brush horizontally in the inset area. The gap is a little
            // off-centre: it starts 10dp left of centre and ends 8dp right of it.
            val painterX = (size.width - painter.intrinsicSize.width) / 2
            val gapStart = center.x - 10.dp.toPx()
            val gapEnd = center.x + 8.dp.toPx()

            // Cut a gap into the top edge of the frame and draw the brush into it
            drawLine(Color.Black, Offset(gapStart, 0f), Offset(gapEnd, 0f), frameWidth.toPx())
            // Moving up by half the brush's height centres the brush on the top edge line.
            translate(painterX, -painter.intrinsicSize.height / 2) {
                with(painter) { draw(painter.intrinsicSize) }
            }

            // Same for the bottom edge
            drawLine(Color.Black, Offset(gapStart, size.height), Offset(gapEnd, size.height), frameWidth.toPx())
            // Placing the brush at the bottom edge minus half its height centres it on that edge.
            translate(painterX, size.height - painter.intrinsicSize.height / 2) {
                with(painter) { draw(painter.intrinsicSize) }
            }
        }
    }
}
