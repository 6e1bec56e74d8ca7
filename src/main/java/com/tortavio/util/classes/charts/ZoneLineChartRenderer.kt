/*
 * Draws cubic and horizontal-bezier lines, and strokes data sets that carry zones with a shader
 * made of horizontal color bands. Each draw method builds its path in value space and fills it if
 * enabled. It then picks a solid color or the zone shader, converts the path to pixels, strokes it
 * onto the bitmap canvas and clears the paint's shader. The zone shader comes from a bitmap the
 * size of the chart. It is cached with a key and rebuilt only when that key changes.
 */
package com.tortavio.util.classes.charts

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
import kotlin.math.roundToInt

class ZoneLineChartRenderer(
    chart: ZoneLineChart, animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Rebuilt when the axis range, chart size or zones change, and otherwise reused.
     */
    private var zoneShader: BitmapShader? = null
    /**
     * The key holds the chart size, the pixel rows of the widened axis bounds and a snapshot of
     * the zones, compared by list equality. A single cache serves every data set this renderer
     * draws.
     */
    private var zoneShaderKey: List<Any>? = null

    override fun drawCubicBezier(dataSet: ILineDataSet) {
        val phaseY: Float = mAnimator.phaseY
        val trans: Transformer = mChart.getTransformer(dataSet.axisDependency)
        mXBounds.set(mChart, dataSet)
        val intensity: Float = dataSet.cubicIntensity
        cubicPath.reset()
        // With fewer than two visible entries the path stays empty, but the fill and stroke steps
        // below still run.
        if (mXBounds.range >= 1) {
            var prevDx = 0f
            var prevDy = 0f
            var curDx: Float
            var curDy: Float

            // Take an extra point from the left, and an extra from the right.
            // That's because we need 4 points for a cubic bezier (cubic=4), otherwise we get lines moving and doing weird stuff on the edges of the chart.
            // So in the starting `prevPrev` and `cur`, go -2, -1
            val firstIndex: Int = mXBounds.min + 1
            val lastIndex: Int = mXBounds.min + mXBounds.range
            // Clamping to 0 makes the start degenerate at the left edge. With mXBounds.min at 0,
            // firstIndex is 1 and both prevPrev and cur are entry 0.
            var prevPrev: Entry? = dataSet.getEntryForIndex(Math.max(firstIndex - 2, 0))
            var cur: Entry? = dataSet.getEntryForIndex(Math.max(firstIndex - 1, 0))
            if (cur == null) return
            var prev: Entry = cur

            // let the spline start
            cubicPath.moveTo(cur.x, cur.y * phaseY)
            for (j in firstIndex..lastIndex) {
                cur = dataSet.getEntryForIndex(j)
                // At the last entry, next repeats the current entry, so the outgoing tangent is
                // cur minus prev.
                val nextIndex = if (j + 1 < dataSet.entryCount) j + 1 else j
                var next = dataSet.getEntryForIndex(nextIndex)
                // Control points are offset from prev and cur by neighbor differences times
                // intensity. For example, intensity 0.2 with cur.x 4 and prevPrev.x 0 puts the
                // first control point 0.8 to the right of prev.
                prevDx = (cur!!.x - prevPrev!!.x) * intensity
                prevDy = (cur.y - prevPrev.y) * intensity
                curDx = (next.x - prev.x) * intensity
                curDy = (next.y - prev.y) * intensity
                cubicPath.cubicTo(
                    prev.x + prevDx, (prev.y + prevDy) * phaseY,
                    cur.x - curDx, (cur.y - curDy) * phaseY,
                    cur.x, cur.y * phaseY
                )
                prevPrev = prev
                prev = cur
            }
        }

        // if filled is enabled, close the path
        if (dataSet.isDrawFilledEnabled) {
            cubicFillPath.reset()
            cubicFillPath.addPath(cubicPath)
            drawCubicFill(
                mBitmapCanvas,
                dataSet, cubicFillPath, trans, mXBounds
            )
        }
        if (dataSet is ZoneLineDataSet) {
            if (dataSet.zones.isNotEmpty()) {
                setZonePatternShader(trans, dataSet)
            } else {
                mRenderPaint.color = dataSet.color
            }
        } else {
            mRenderPaint.color = dataSet.color
        }
        mRenderPaint.style = Paint.Style.STROKE
        // The path holds value units with the phaseY animation already applied, and is converted
        // to pixels only after cubicFillPath has copied it.
        trans.pathValueToPixel(cubicPath)
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint)
        mRenderPaint.pathEffect = null
        mRenderPaint.shader = null
    }

    override fun drawHorizontalBezier(dataSet: ILineDataSet) {
        val phaseY: Float = mAnimator.phaseY
        val trans: Transformer = mChart.getTransformer(dataSet.axisDependency)
        mXBounds.set(mChart, dataSet)
        cubicPath.reset()
        if (mXBounds.range >= 1) {
            var prev = dataSet.getEntryForIndex(mXBounds.min)
            var cur: Entry
            cubicPath.moveTo(prev.x, prev.y * phaseY)

            for (j in mXBounds.min + 1..mXBounds.range + mXBounds.min) {
                cur = dataSet.getEntryForIndex(j)
                // Both control points sit at the x midpoint, so each segment leaves prev and
                // enters cur horizontally. For example, x going from 2 to 6 gives cpx 4.
                val cpx: Float = prev.x + (cur.x - prev.x) / 2f
                cubicPath.cubicTo(
                    cpx, prev.y * phaseY,
                    cpx, cur.y * phaseY,
                    cur.x, cur.y * phaseY
                )
                prev = cur
            }
        }

        // if filled is enabled, close the path
        if (dataSet.isDrawFilledEnabled) {
            cubicFillPath.reset()
            cubicFillPath.addPath(cubicPath)
            drawCubicFill(
                mBitmapCanvas,
                dataSet, cubicFillPath, trans, mXBounds
            )
        }
        if (dataSet is ZoneLineDataSet) {
            if (dataSet.zones.isNotEmpty()) {
                setZonePatternShader(trans, dataSet)
            } else {
                mRenderPaint.color = dataSet.color
            }
        } else {
            mRenderPaint.color = dataSet.color
        }
        mRenderPaint.style = Paint.Style.STROKE
        trans.pathValueToPixel(cubicPath)
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint)
        mRenderPaint.pathEffect = null
        mRenderPaint.shader = null
    }

    private fun setZonePatternShader(
        trans: Transformer,
        dataSet: ZoneLineDataSet
    ) {
        val key = listOf(
            mChart.width, mChart.height,
            positionForValue(trans, (mChart.yChartMin - 1).toFloat()),
            positionForValue(trans, (mChart.yChartMax + 1).toFloat()),
            dataSet.zones.toList()
        )
        if (zoneShader == null || key != zoneShaderKey) {
            // This is one unit below the axis minimum and forms the bottom edge of the first band.
            val zone = mChart.yChartMin - 1
            val margin = positionForValue(trans, zone.toFloat())
            val maxY = positionForValue(trans, (mChart.yChartMax + 1).toFloat())
            val zones = dataSet.zones
            val zoneShaderBitmap: Bitmap = Bitmap.createBitmap(mChart.width, mChart.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(zoneShaderBitmap)
            var endY = margin
            // each zone is a (color, upper bound) pair, drawn as a band below its bound
            zones.forEachIndexed { index, (color, zone) ->
                val startY = if (index == zones.size - 1) maxY else positionForValue(trans, zone.toFloat()).roundToInt()
                        .toFloat()
                // Zones come sorted by bound, and pixel y grows downward, so each band runs from
                // the previous band's top up to its own bound. The last band ignores its bound and
                // reaches one unit above the axis maximum. For example, zones (a,10) and (b,20) on
                // axis 0..30 paint a from -1 to 10 and b from 10 to 31.
                mRenderPaint.color = color
                mRenderPaint.style = Paint.Style.FILL
                c.drawRect(0f, startY, mChart.width.toFloat(), endY, mRenderPaint)
                endY = startY
            }
            val shader =
                BitmapShader(zoneShaderBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            zoneShader = shader // Done for caching
            zoneShaderKey = key
        }
        // The shader supplies the stroke's colors. The caller sets STROKE after this call and
        // clears the shader after drawing.
        mRenderPaint.shader = zoneShader
    }

    /**
     * Only the y value is mapped to a pixel row, and the x of 0 does not affect it. The pooled
     * point is recycled before returning.
     */
    private fun positionForValue(trans: Transformer, value: Float): Float {
        val result = trans.getPixelForValues(0f, value)
        val y = result.y.toFloat()
        MPPointD.recycleInstance(result)
        return y
    }
}
