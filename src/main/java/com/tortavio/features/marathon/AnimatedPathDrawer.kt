/*
 * Draws a path progressively onto the native canvas of a Compose DrawScope, one contour for each
 * whole step of percentage that progress covers; earlier contours are drawn whole and the last one
 * only in part.
 */
package com.tortavio.features.marathon

import android.graphics.Paint
import android.graphics.PathMeasure
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.floor
import kotlin.math.roundToInt

internal class AnimatedPathDrawer(
    private val measure: PathMeasure,
    private val path: Path,
    private val progress: Float,
    private val percentage: Float,
    private val paint: Paint
) : (DrawScope) -> Unit

{
    override fun invoke(canvas: DrawScope)
    {
        val nativeCanvas = canvas.drawContext.canvas.nativeCanvas
        // PathMeasure needs an android.graphics.Path, so any Compose Path not backed by one throws
        // here.
        val segmentPath = (path as? AndroidPath)?.internalPath
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")

        measure.setPath(segmentPath, false)

        // For progress 0.25 and percentage 0.1, floor(2.5) is 2, so 3 contours are drawn.
        val numberOfSegments = floor(progress / percentage).roundToInt() + 1
        repeat(numberOfSegments)
        {
            val dst = Path()
            val dstSegment = (dst as? AndroidPath)?.internalPath
                ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")

            // Length of the current contour; changes after each nextContour()
            val measureLength = 1 * measure.length
            val startDistance = 0f
            val stopDistance = progress - percentage * it
            // Scales the remaining progress to this contour's length; with that example the third
            // contour gets 0.05 / 0.1, which is half its length, while earlier ones ask for more
            // than their length and are drawn whole.
            val end = stopDistance / percentage * measureLength

            measure.getSegment(startDistance, end, dstSegment, true)
            nativeCanvas.drawPath(dstSegment, paint)
            measure.nextContour()
        }
    }
}
