package app.chart.zone

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class ZoneLineDataSet(yVals: List<Entry>, label: String) : LineDataSet(yVals, label) {

    private class ZoneSegmentComparator : Comparator<Pair<Int, Int>> {
        override fun compare(lhs: Pair<Int, Int>, rhs: Pair<Int, Int>): Int {
            return lhs.second.compareTo(rhs.second)
        }
    }

    var zones: List<Pair<Int, Int>> = listOf()
        set(value) {
            // Stored as a copy sorted ascending by second; the renderer paints bands in this order
            // and treats the last as top.
            field = value.sortedWith(ZoneSegmentComparator())
        }
}
