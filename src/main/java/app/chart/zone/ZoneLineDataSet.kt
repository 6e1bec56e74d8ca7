package app.chart.zone

import C6.o_2
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class ZoneLineDataSet(yVals: MutableList<Entry>, label: String) : LineDataSet(yVals, label) {

    private class ZoneSegmentComparator : Comparator<o_2<Int, Int>> {
        override fun compare(lhs: o_2<Int, Int>, rhs: o_2<Int, Int>): Int {
            return lhs.d().compareTo(rhs.d())
        }
    }

    var zones: List<o_2<Int, Int>> = listOf()
        set(value) {
            // Stored as a copy sorted ascending by d(); the renderer paints bands in this order
            // and treats the last as top.
            field = value.sortedWith(ZoneSegmentComparator())
        }
}
