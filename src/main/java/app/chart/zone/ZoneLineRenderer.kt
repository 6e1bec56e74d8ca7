/*
 * Draws a data set's smoothed line, either as a cubic curve or with flat tangents at each entry,
 * and colours the stroke by y-value bands when the set is a ZoneLineDataSet with zones. Both
 * drawing methods build the path in value space, fill it, and then call createZoneShader. That
 * method paints the bands into a chart-sized bitmap and sets it as the paint's shader, caching it
 * by size and y mapping. The stroke is then mapped to pixels and drawn, and the shared paint's
 * shader and path effect are cleared afterwards.
 */
package app.chart.zone

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.tortavio.util.classes.charts.ZoneLineChart
import kotlin.math.roundToInt

class ZoneLineRenderer(
    chart: ZoneLineChart?,
    animator: ChartAnimator?,
    vpHandler: ViewPortHandler?
) : LineChartRenderer(chart, animator, vpHandler) {

    /**
     * Built on first use and reused until the chart size or y mapping changes.
     */
    private var shader: BitmapShader? = null

    /**
     * Holds the values the cached shader was built from; any change in chart size, y range, y
     * mapping or zones makes the new list unequal and forces a rebuild.
     */
    private var shaderKey: List<Any>? = null

    private fun yPixelFor(trans: Transformer, value: Float): Float {
        val pixel = trans.getPixelForValues(0f, value)
        MPPointD.recycleInstance(pixel)
        return pixel.y.toFloat()
    }

    // Paints the zone bands into a bitmap, repainted when the mapping changes, and uses it as the line's shader
    private fun createZoneShader(trans: Transformer, dataSet: ZoneLineDataSet) {
        // The pixels for y 0 and y 1 together capture the scale and offset of the y mapping, so
        // vertical zooming or panning changes the key.
        val key = listOf<Any>(
            mChart.width, mChart.height, mChart.yChartMin, mChart.yChartMax,
            yPixelFor(trans, 0f), yPixelFor(trans, 1f), dataSet.zones
        )
        if (shader == null || key != shaderKey) {
            val zonePadding = 1f
            // The bands start one value below the y minimum and end one value above the maximum,
            // so the outer bands reach past the plotted range.
            var lastY = yPixelFor(trans, mChart.yChartMin - zonePadding)
            var topY = yPixelFor(trans, mChart.yChartMax + zonePadding)
            val zones = dataSet.zones
            val bitmap = Bitmap.createBitmap(mChart.width, mChart.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Zones are sorted by second, so each band runs from the previous threshold up to its
            // own. For example, thresholds 0, 50 and 100 give bands from min-1 to 0, from 0 to 50,
            // and from 50 to the top. The last zone's threshold is replaced by the top, and a
            // single zone fills the whole bitmap.
            zones.forEachIndexed { index, event ->
                val min = event.second
                val color = event.first
                // Rounding puts each band edge on a whole pixel row, and the next band reuses the
                // same value as its lower edge.
                val mappedMin = yPixelFor(trans, min.toFloat()).roundToInt().toFloat()
                var startY = if (index == zones.size - 1) {
                    topY
                } else {
                    mappedMin
                }
                // The bands are painted with the shared render paint, and its shader is set only
                // after the bitmap is finished.
                mRenderPaint.color = color
                mRenderPaint.style = Paint.Style.FILL
                canvas.drawRect(0f, startY, mChart.width.toFloat(), lastY, mRenderPaint)
                val skipIndex = index + 1
                if (skipIndex < zones.size) {
                    lastY = mappedMin
                }
            }
            // The bitmap matches the chart's size, so shader pixels line up with canvas pixels and
            // each stroke pixel takes the colour of the band at its height.
            shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            shaderKey = key
        }
        mRenderPaint.shader = shader
    }

    override fun drawCubicBezier(dataSet: ILineDataSet) {
        val phaseY = mAnimator.phaseY
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mXBounds.set(mChart, dataSet)
        val intensity = dataSet.cubicIntensity
        cubicPath.reset()
        // At least two visible entries are needed; otherwise the path stays empty, but the fill
        // and stroke steps below still run.
        if (mXBounds.range >= 1) {
            var prevDx: Float
            var prevDy: Float
            var curDx: Float
            var curDy: Float
            var nextIndex = -1
            // previous starts one entry before the visible window, clamped to index 0, so the
            // first segment's tangent can use an entry that is off screen.
            var previous: Entry? = dataSet.getEntryForIndex(Math.max(mXBounds.min - 1, 0))
            var current: Entry? = dataSet.getEntryForIndex(Math.max(mXBounds.min, 0))
            if (current == null) {
                return
            }
            cubicPath.moveTo(current.x, current.y * phaseY)
            var segmentStart: Entry = current
            for (j in mXBounds.min + 1..mXBounds.range + mXBounds.min) {
                // the entry fetched as "next" in the previous step is reused when it is at j
                if (nextIndex != j) {
                    current = dataSet.getEntryForIndex(j)
                }
                // At the last entry, next is the current entry itself, so the end tangent is built
                // from that entry rather than from a later one.
                nextIndex = if (j + 1 < dataSet.entryCount) j + 1 else j
                val next = dataSet.getEntryForIndex(nextIndex)
                // The control offsets scale entry differences by intensity; with intensity 0.2,
                // entries at x 0 and x 10 give prevDx 2.
                prevDx = (current!!.x - previous!!.x) * intensity
                prevDy = (current.y - previous.y) * intensity
                curDx = (next.x - segmentStart.x) * intensity
                curDy = (next.y - segmentStart.y) * intensity
                // The first control point leaves segmentStart along the earlier slope, and the
                // second approaches current against the slope running from segmentStart to next.
                cubicPath.cubicTo(
                    segmentStart.x + prevDx,
                    (segmentStart.y + prevDy) * phaseY,
                    current.x - curDx,
                    (current.y - curDy) * phaseY,
                    current.x,
                    current.y * phaseY
                )
                // The window shifts one entry along, and current becomes next, so the following
                // pass can skip refetching it.
                previous = segmentStart
                segmentStart = current
                current = next
            }
        }
        // The fill path is copied while cubicPath is still in value coordinates, because
        // pathValueToPixel below rewrites cubicPath in place.
        if (dataSet.isDrawFilledEnabled) {
            cubicFillPath.reset()
            cubicFillPath.addPath(cubicPath)
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds)
        }
        // The zone shader replaces the plain colour and is built only when the set has at least
        // one zone.
        if (dataSet is ZoneLineDataSet && dataSet.zones.isNotEmpty()) {
            createZoneShader(trans, dataSet)
        } else {
            mRenderPaint.color = dataSet.color
        }
        mRenderPaint.style = Paint.Style.STROKE
        trans.pathValueToPixel(cubicPath)
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint)
        // mRenderPaint is shared across the renderer, so a leftover shader or path effect would
        // carry over into the next drawing.
        mRenderPaint.pathEffect = null
        mRenderPaint.shader = null
    }

    override fun drawHorizontalBezier(dataSet: ILineDataSet) {
        val phaseY = mAnimator.phaseY
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mXBounds.set(mChart, dataSet)
        cubicPath.reset()
        if (mXBounds.range >= 1) {
            var previous = dataSet.getEntryForIndex(mXBounds.min)
            cubicPath.moveTo(previous.x, previous.y * phaseY)
            for (j in mXBounds.min + 1..mXBounds.range + mXBounds.min) {
                val current: Entry = dataSet.getEntryForIndex(j)
                // Both control points sit at the x midpoint, at the old and new y, which gives
                // flat tangents: going from (0,10) to (4,20) uses control points (2,10) and
                // (2,20).
                val cpx = previous.x + (current.x - previous.x) / 2.0f
                cubicPath.cubicTo(
                    cpx, previous.y * phaseY,
                    cpx, current.y * phaseY,
                    current.x, current.y * phaseY
                )
                previous = current
            }
        }
        if (dataSet.isDrawFilledEnabled) {
            cubicFillPath.reset()
            cubicFillPath.addPath(cubicPath)
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds)
        }
        if (dataSet is ZoneLineDataSet && dataSet.zones.isNotEmpty()) {
            createZoneShader(trans, dataSet)
        } else {
            mRenderPaint.color = dataSet.color
        }
        mRenderPaint.style = Paint.Style.STROKE
        trans.pathValueToPixel(cubicPath)
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint)
        mRenderPaint.pathEffect = null
        mRenderPaint.shader = null
    }
}
