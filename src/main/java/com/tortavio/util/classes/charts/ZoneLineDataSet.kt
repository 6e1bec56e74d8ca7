/*
 * A line data set that carries color zones for the zone renderer.
 */
package com.tortavio.util.classes.charts

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class ZoneLineDataSet(yVals: List<Entry>, label: String) : LineDataSet(yVals, label) {
    var zones: List<Pair<Int, Int>> = emptyList()
        set(value) {
            // Kept sorted ascending by upper bound, the order the band drawing relies on.
            field = value.sortedBy { it.second }
        }
}
