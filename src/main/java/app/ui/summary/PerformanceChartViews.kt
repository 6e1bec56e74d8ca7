/*
 * Chooses one of three chart bindings by spc and exposes that binding's root layout and five text
 * views. Callers can then fill the title, min, max, average and unit without knowing which layout
 * is in use. Every property runs the same when on spc, so all six always come from the same
 * binding.
 */
package app.ui.summary

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewPerformanceChartFlexBinding
import app.binding.BarGridCompactBinding

// spc selects the layout variant: 0 basic, 1 route, anything else extended.
class PerformanceChartViews(
    spc: Int,
    performanceChartBasicBinding: ViewPerformanceChartFlexBinding,
    performanceChartRouteBinding: BarGridCompactBinding,
    performanceChartExtendedBinding: ViewPerformanceChartFlexBinding,
) {
    /**
     * All three bindings must be passed in, although only the one that spc selects is read.
     */
    val rootLayout: ConstraintLayout = when (spc) {
        0 -> performanceChartBasicBinding.content
        1 -> performanceChartRouteBinding.barsContainer
        else -> performanceChartExtendedBinding.content
    }
    val titleView: TextView = when (spc) {
        0 -> performanceChartBasicBinding.label2
        1 -> performanceChartRouteBinding.textView2
        else -> performanceChartExtendedBinding.label2
    }
    val minView: TextView = when (spc) {
        0 -> performanceChartBasicBinding.label1
        1 -> performanceChartRouteBinding.textView1
        else -> performanceChartExtendedBinding.label1
    }
    val maxView: TextView = when (spc) {
        0 -> performanceChartBasicBinding.label3
        1 -> performanceChartRouteBinding.textView3
        else -> performanceChartExtendedBinding.label3
    }
    val averageView: TextView = when (spc) {
        0 -> performanceChartBasicBinding.label4
        // The index suffixes do not line up across variants: average is label4 in the flex layouts
        // but textView5 in the route layout, and unit is label5 against textView6.
        1 -> performanceChartRouteBinding.textView5
        else -> performanceChartExtendedBinding.label4
    }
    val unitView: TextView = when (spc) {
        0 -> performanceChartBasicBinding.label5
        1 -> performanceChartRouteBinding.textView6
        else -> performanceChartExtendedBinding.label5
    }
}
