/*
 * Picks, from an integer view type, which of three already inflated share-sheet layouts (basic,
 * route, extended) supplies each view that callers fill in, so they can use one object whatever
 * layout is shown. All three bindings must be passed in, because several fields read a fixed
 * binding regardless of the type. Choosing the header and performance chart is left to their own
 * adapters, which get the same type plus the matching sub-binding from every layout. All fields
 * are set once, in declaration order, while the object is constructed.
 */
package com.tortavio.view

import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tortavio.databinding.ViewPerformanceChartBinding
import com.tortavio.databinding.ViewPerformanceChartSmallBinding
import com.tortavio.databinding.ViewShareSheetBinding
import com.tortavio.databinding.ViewShareSheetDistanceAvgspeedHorizontalBinding
import com.tortavio.databinding.ViewShareSheetExtendedBinding
import com.tortavio.databinding.ViewShareSheetHeaderBinding
import com.tortavio.databinding.ViewShareSheetHeaderSmallBinding
import com.tortavio.databinding.ViewShareSheetOtConnectRowerBinding
import com.tortavio.databinding.ViewShareSheetOtConnectTreadmillBinding
import com.tortavio.databinding.ViewShareSheetRouteBinding
import com.tortavio.databinding.ViewShareSheetSplatsCalsBinding
import com.tortavio.databinding.ViewShareSheetSplatsCalsHorizontalBinding

/**
 * Only picks and exposes views from bindings the caller has already inflated; it inflates nothing
 * itself.
 */
class CustomShareSheetViewAdapter(
        shareSheetViewType: Int,
        basicBinding: ViewShareSheetBinding,
        routeBinding: ViewShareSheetRouteBinding,
        extendedBinding: ViewShareSheetExtendedBinding
) {
    // View type 0 is the basic sheet, 1 the route sheet, anything else the extended sheet.
    val rootView: ConstraintLayout = when (shareSheetViewType) {
        0 -> basicBinding.root
        1 -> routeBinding.root
        else -> extendedBinding.root
    }

    /**
     * The header adapter, not this class, decides which layout's header is used; the route layout
     * passes the small header binding type.
     */
    val header: CustomShareSheetHeaderAdapter = getHeaderBinding(
            shareSheetViewType,
            basicBinding.viewShareSheetHeader,
            routeBinding.viewShareSheetHeader,
            extendedBinding.viewShareSheetHeader
    )

    /**
     * Read from the route binding whatever the type, so for types other than 1 it refers to a view
     * outside the chosen root.
     */
    val mapImage: ImageView = routeBinding.mapImage

    /**
     * Declared var, so a caller may swap in another chart adapter after construction; the route
     * layout passes the small chart binding.
     */
    var performanceChart: CustomShareSheetPerformanceChartAdapter = getPerformanceChartBinding(
            shareSheetViewType,
            basicBinding.viewPerformanceChart,
            routeBinding.viewPerformanceChart,
            extendedBinding.viewPerformanceChart
    )

    /**
     * Only 2 selects the extended row; 0, 1 and any other value, such as 3, use the basic layout's
     * row, while the route layout exposes its row through splatsCalsHorizontal.
     */
    val splatsCals: ViewShareSheetSplatsCalsBinding = when (shareSheetViewType) {
        0 -> basicBinding.viewShareSheetSplatsCals
        2 -> extendedBinding.viewShareSheetSplatsCals
        else -> basicBinding.viewShareSheetSplatsCals
    }
    /**
     * Like mapImage, this is always taken from the route binding.
     */
    val splatsCalsHorizontal: ViewShareSheetSplatsCalsHorizontalBinding = routeBinding.viewShareSheetSplatsCalsHorizontal

    // extended share sheet only.
    val treadmillOtConnectStats: ViewShareSheetOtConnectTreadmillBinding = extendedBinding.treadmillOtConnectStats
    val rowerOtConnectStats: ViewShareSheetOtConnectRowerBinding = extendedBinding.rowerOtConnectStats

    // route share sheets only.
    val distanceAvgspeedHorizontal: ViewShareSheetDistanceAvgspeedHorizontalBinding = routeBinding.viewShareSheetDistanceAvgspeedHorizontal
    // extended share sheet only.
    val treadmillOtConnectStatsHolder: FrameLayout = extendedBinding.treadmillOtConnectStatsHolder
    val rowerOtConnectStatsHolder: FrameLayout = extendedBinding.rowerOtConnectStatsHolder

    /**
     * Both helpers only forward their arguments and read no fields, so calling them from property
     * initializers never touches a field that is not yet set.
     */
    private fun getHeaderBinding(
            shareSheetViewType: Int,
            headerBasicBinding: ViewShareSheetHeaderBinding,
            headerRouteBinding: ViewShareSheetHeaderSmallBinding,
            headerExtendedBinding: ViewShareSheetHeaderBinding
    ): CustomShareSheetHeaderAdapter {
        return CustomShareSheetHeaderAdapter(shareSheetViewType, headerBasicBinding, headerRouteBinding, headerExtendedBinding)
    }

    private fun getPerformanceChartBinding(
            shareSheetViewType: Int,
            performanceChartBasicBinding: ViewPerformanceChartBinding,
            performanceChartRouteBinding: ViewPerformanceChartSmallBinding,
            performanceChartExtendedBinding: ViewPerformanceChartBinding
    ): CustomShareSheetPerformanceChartAdapter {
        return CustomShareSheetPerformanceChartAdapter(shareSheetViewType, performanceChartBasicBinding, performanceChartRouteBinding, performanceChartExtendedBinding)
    }
}
