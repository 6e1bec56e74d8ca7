/*
 * Draws a path stroke-by-stroke so that a single progress number reveals its contours in sequence.
 * AnimatedPath hands a cache block to drawWithCache, and createCachedPathDraw does three things
 * there: it builds the path for the current size, makes a stroke paint, and turns the contour
 * count into a per-contour fraction. On every draw, drawMarkerSegments rewinds a shared
 * PathMeasure and walks the contours in order. Each contour gets a prefix whose length comes from
 * how far the progress has passed that contour's share.
 */
package app.marathon.components

import android.graphics.Paint
import android.graphics.PathMeasure
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Uses the raw number inside progress as the reveal amount, not a pixel length; the stroke width,
 * by contrast, is converted to pixels.
 */
@Composable
fun AnimatedPath(
    markerPath: (Size) -> Path,
    color: Color, modifier: Modifier = Modifier,
    strokeWidth: Dp = 1.dp,
    progress: Dp = 10.dp
) {
        Box(
            modifier = modifier.drawWithCache {
                createCachedPathDraw(markerPath, color, strokeWidth, progress.value, this)
            }
        )
}

/**
 * Runs only when the cache is rebuilt, so the path, paint and contour fraction are reused across
 * draws until the size changes.
 */
private fun createCachedPathDraw(
    markerPath: (Size) -> Path,
    color: Color,
    strokeWidth: Dp,
    progress: Float,
    drawScope: CacheDrawScope
): DrawResult {
    val path = markerPath(drawScope.size)
    val measure = PathMeasure()
    val paint = androidx.compose.ui.graphics.Paint().apply {
        style = PaintingStyle.Stroke
        this.color = color
        this.strokeWidth = with(drawScope) { strokeWidth.toPx() }
    }.asFrameworkPaint()
    // The fraction of the total progress that each contour owns; for example, four contours give
    // 0.25.
    val numSegments = 1f/countContours(path)
    return drawScope.onDrawBehind {
        drawMarkerSegments(measure, path, progress, numSegments, paint, this)
    }
}

// Draws each contour of the path, partially, up to the given progress.
private fun drawMarkerSegments(
    measure: PathMeasure,
    path: Path,
    distance: Float,
    numSegments: Float,
    paint: Paint,
    drawScope: DrawScope
) {
    with(drawScope.drawContext.canvas.nativeCanvas) {
        measure.setPath(path.asAndroidPath(), false)
        // Multiplying by the contour count this way gives how many contours are covered. With 4
        // contours and distance 0.6, p is 2.4.
        val p = (distance)/numSegments
        // Continuing that example, three passes run: contours 0 and 1 are asked for 2.4 and 1.4 of
        // their length, and contour 2 gets 0.4 of its length.
        repeat(floor(p).roundToInt() + 1) { i ->
            val dst = Path().asAndroidPath()
            measure.getSegment(0f,
                (distance - (i*numSegments))/numSegments * 1f * measure.length, dst, true)
            drawPath(dst, paint)
            // Advances to the next contour, which is why setPath must rewind the measure at the
            // start of each draw.
            measure.nextContour()
        }
    }
}

/**
 * Returns one plus the number of successful nextContour calls, so a path is counted as at least
 * one contour.
 */
private fun countContours(path: Path) : Int {
    var pathLength = 0
    val measure = PathMeasure()
    measure.setPath(path.asAndroidPath(), false)
    while (true) {
        pathLength++
        val hasMoreContours: Boolean = measure.nextContour()
        if (!hasMoreContours) break
    }
    return pathLength
}
