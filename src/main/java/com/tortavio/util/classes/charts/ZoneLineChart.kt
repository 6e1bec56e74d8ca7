/*
 * A line chart that refits its y axis and redraws x limit lines each time non-empty data is set.
 * The y range is padded to multiples of five and then widened until it splits evenly into label
 * steps. setupForSecBySec sets up the axes and formatters. Its x formatter labels only the two
 * chart ends, and its left y formatter hides the label at the minimum that fitAxisToRange stored.
 * init swaps in ZoneLineRenderer and ZoneHighlighter.
 */
package com.tortavio.util.classes.charts

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import app.chart.zone.ZoneHighlighter
import app.chart.zone.ZoneLineRenderer

/**
 * A [BarLineChartBase] for line data that uses its own renderer and highlighter.
 * Also provides a convenience setup for second-by-second data.
 */
class ZoneLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BarLineChartBase<LineData>(context, attrs, defStyleAttr), LineDataProvider {

    /**
     * The number of y labels. fitAxisToRange requires the range to be a multiple of (labelCount -
     * 1) * 5, which is 25 for 6.
     */
    private val labelCount : Int = 6
    val labels :Int get() = labelCount
    /**
     * Holds the last y minimum fitted, so the left axis formatter can blank that label.
     */
    private var axisMinimum = 0f

    override fun setData(data: LineData?) {
        super.setData(data)
        // Null or set-less data skips both steps, leaving the earlier axis range and limit lines
        // in place.
        if (data != null && data.dataSetCount > 0) {
            fitAxisToRange()
            addTimeLimitLines()
        }

    }

    // Adds a dashed limit line every 900 seconds (15 minutes)
    private fun addTimeLimitLines(){
        // Clearing first keeps repeated setData calls from stacking duplicate lines.
        xAxis.limitLines.clear()
        xAxis.setLabelCount(2, true)
        // Checks every integer between the truncated chart ends and skips 0, so a 0 to 2000 range
        // gets lines at 900 and 1800.
        for (limit in xChartMin.toInt() .. xChartMax.toInt()) {
            if (limit % 900 == 0 && limit != 0) {
                val ll = LimitLine(limit.toFloat())
                ll.lineColor = xAxis.axisLineColor
                ll.lineWidth = xAxis.axisLineWidth
                ll.enableDashedLine(10f, 10f, 0f)
                xAxis.addLimitLine(ll)
            }
        }
    }

    private fun fitAxisToRange() {
        val axis: AxisBase = if (axisLeft.isEnabled) axisLeft else axisRight
        // With labelCount 6 this is (5 coerced to 1..24) * 5 = 25.
        val lables = (labelCount - 1).coerceIn(1, 24) * 5


        // Rounds up to the next multiple of five, or adds a full 5 when already on one. For
        // example, yMax 42 gives 45.
        var hMax = yMax + ((5f - yMax % 5f).takeIf { it != 0f } ?: 5f)
        var hMin = yMin - ((yMin % 5f).takeIf { it != 0f } ?: 5f)

        // Needs at least 3 units of headroom, so 45 - 42 = 3 pushes hMax to 50. The floor below
        // works the same way: yMin 12 gives 10, then 5.
        if (hMax - yMax <=3f){
            hMax += 5f
        }

        if (yMin - hMin <=3f){
            hMin -= 5f
        }

        // Widen the range in steps of 5 until it splits evenly into the label intervals
        var hDiff = (hMax - hMin)
        // Trace: 50 - 5 = 45 is not a multiple of 25, so hMin drops to 0 and the gap of 50 fits.
        // Once hMin is 0 or less, only hMax grows.
        while (hDiff % lables != 0f) {
            if (hMin > 0) {
                hMin -= 5f
                hDiff = hMax - hMin
            }

            if (hDiff % lables != 0f) {
                hMax += 5f
                hDiff = hMax - hMin
            }
        }

        axis.axisMaximum = hMax
        axis.axisMinimum = hMin
        axisMinimum = hMin
        // Forced labels land evenly from hMin to hMax, so 0..50 is labeled 0, 10, 20, 30, 40, 50.
        axis.setLabelCount(labelCount, true)
    }

    override fun getLineData(): LineData = mData as LineData

    override fun init() {
        super.init()
        // Replaces the defaults that super.init() set up, so drawing and touch lookup go through
        // the zone classes.
        mRenderer = ZoneLineRenderer(this, mAnimator, mViewPortHandler)
        mHighlighter = ZoneHighlighter(this)
    }

    fun setupForSecBySec(borderColor: Int,) {
        setBackgroundColor(Color.TRANSPARENT)
        setPinchZoom(false)
        setDrawBorders(true)
        setBorderColor(borderColor)
        setMaxVisibleValueCount(0)
        setScaleEnabled(false)

        val xAxis = xAxis

        with(xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            isEnabled = true
            setDrawLabels(true)
            setDrawGridLines(true)

            // Inside with(xAxis), this sets the x axis minimum rather than this class's field,
            // because the with receiver is innermost.
            axisMinimum = 0f

            enableGridDashedLine(10f, 10f, 0f)

            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Only exact chart ends get a label, read as seconds, so 900 shows as "15:00".
                    return if (value == xChartMin || value == xChartMax) {
                        DateUtils.formatElapsedTime(value.toLong())
                    } else {
                        "" // Hides label
                    }
                }
            }
        }

        val yAxisRight = axisRight
        yAxisRight.isEnabled = false

        val yAxisLeft = axisLeft
        yAxisLeft.apply {
            isEnabled = true
            setDrawGridLines(true)
            granularity = 10f
            valueFormatter = object : DefaultAxisValueFormatter(0) {
                override fun getFormattedValue(value: Float): String {
                    // The qualified reference reads this chart's stored y minimum, which hides the
                    // bottom label.
                    if (value == this@ZoneLineChart.axisMinimum) {
                        return "" // Hides label
                    }
                    return super.getFormattedValue(value)
                }
            }
        }

        legend.isEnabled = false
        description.isEnabled = false
    }
}
