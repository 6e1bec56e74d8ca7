/*
 * Chooses one of three performance-chart bindings with the same integer scheme as the header
 * adapter: 0 is basic, 1 is the small route layout, and anything else is extended. It exposes the
 * chart container plus five value labels. Each property resolves on its own at construction, but
 * all use the same mapping, so for a given type all six come from one binding.
 */
package com.tortavio.view

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortavio.databinding.ViewPerformanceChartBinding
import com.tortavio.databinding.ViewPerformanceChartSmallBinding

class CustomShareSheetPerformanceChartAdapter(
    shareSheetViewType : Int,
    performanceChartBasicBinding: ViewPerformanceChartBinding,
    performanceChartRouteBinding: ViewPerformanceChartSmallBinding,
    performanceChartExtendedBinding: ViewPerformanceChartBinding
) {
    /**
     * Basic and extended share one binding class, so they differ only in which inflated instance
     * is passed in.
     */
    val chart: ConstraintLayout = when(shareSheetViewType){
        0 -> performanceChartBasicBinding.chart
        1 -> performanceChartRouteBinding.chart
        else -> performanceChartExtendedBinding.chart
    }!!

    /**
     * The five labels, gray through red, follow the same order as the colours in BarViewType.
     */
    val grayValue: TextView = when(shareSheetViewType){
        0 -> performanceChartBasicBinding.grayValue
        1 -> performanceChartRouteBinding.grayValue
        else -> performanceChartExtendedBinding.grayValue
    }!!

    val blueValue: TextView = when(shareSheetViewType){
        0 -> performanceChartBasicBinding.blueValue
        1 -> performanceChartRouteBinding.blueValue
        else -> performanceChartExtendedBinding.blueValue
    }!!

    val greenValue: TextView = when(shareSheetViewType){
        0 -> performanceChartBasicBinding.greenValue
        1 -> performanceChartRouteBinding.greenValue
        else -> performanceChartExtendedBinding.greenValue
    }!!

    val orangeValue: TextView = when(shareSheetViewType){
        0 -> performanceChartBasicBinding.orangeValue
        1 -> performanceChartRouteBinding.orangeValue
        else -> performanceChartExtendedBinding.orangeValue
    }!!

    val redValue: TextView = when(shareSheetViewType){
        0 -> performanceChartBasicBinding.redValue
        1 -> performanceChartRouteBinding.redValue
        else -> performanceChartExtendedBinding.redValue
    }!!

}
