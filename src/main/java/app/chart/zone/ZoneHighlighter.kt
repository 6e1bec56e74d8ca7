/*
 * Lets a zone line chart select the touched entry by horizontal pixel distance alone, returning
 * the nearest candidate within the limit, or null if none is close enough.
 */
package app.chart.zone

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.ChartHighlighter
import com.github.mikephil.charting.highlight.Highlight
import com.tortavio.util.classes.charts.ZoneLineChart

class ZoneHighlighter(chart: ZoneLineChart) : ChartHighlighter<ZoneLineChart>(chart) {

    // Picks the closest highlight by horizontal pixel distance only
    public override fun getClosestHighlightByPixel(
        closestValues: MutableList<Highlight>,
        x: Float,
        y: Float,
        closestAxis: YAxis.AxisDependency?,
        minSelectionDistance: Float
    ): Highlight? {

        var closest: Highlight? = null
        // The distance only shrinks, and the test is strict, so a candidate exactly at
        // minSelectionDistance is rejected and on a tie the earlier candidate stays.
        var distance = minSelectionDistance

        for (i in 0 until closestValues.size) {
            val high = closestValues[i]
            if (closestAxis == null || high.axis == closestAxis) {
                // Both y values are 0, so only the x gap counts: a touch at x 100 against
                // candidates at 92 and 107 gives 8 and 7, so the one at 107 wins.
                val cDistance = getDistance(x, 0f, high.xPx, 0f)
                if (cDistance < distance) {
                    closest = high
                    distance = cDistance
                }
            }
        }

        return closest
    }
}
