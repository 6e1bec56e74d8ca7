/*
 * Picks the highlight nearest a touch by horizontal pixel distance alone, so any point directly
 * above or below the touch can be selected.
 */
package com.tortavio.util.classes.charts

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.ChartHighlighter
import com.github.mikephil.charting.highlight.Highlight

class XAxisChartHighlighter(chart: ZoneLineChart) :
    ChartHighlighter<ZoneLineChart>(chart) {

    override fun getClosestHighlightByPixel(
        closestValues: List<Highlight>,
        x: Float,
        y: Float,
        axis: YAxis.AxisDependency?,
        minSelectionDistance: Float
    ): Highlight? {
        // The limit shrinks to the best distance found so far, so each later candidate must be
        // strictly closer. If nothing falls within the first limit, null is returned.
        var minSelectionDistance = minSelectionDistance
        var closest: Highlight? = null
        // only the horizontal distance counts
        for (closetValue in closestValues) {
            if (axis == null || closetValue.axis == axis) {
                val distance = getDistance(x, 0f, closetValue.xPx, 0f)
                if (distance < minSelectionDistance) {
                    minSelectionDistance = distance
                    closest = closetValue
                }
            }
        }
        return closest
    }
}
