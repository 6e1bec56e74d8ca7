package app.ui.summary

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BarChartBinding
import app.binding.BarGridCompactBinding
import app.binding.ConstraintStatsBinding
import app.binding.ConstraintStatsTwoBinding
import app.binding.DetailRowBinding2
import app.binding.HeartRateZonesActivityComponent
import app.binding.IconTextBinding
import app.binding.ItemSummaryBinding2
import app.binding.MenuBinding
import app.binding.MetricsBinding
import app.binding.NavBinding
import app.binding.PanelBinding

// spc selects the layout variant: 0 basic, 1 route, anything else extended.
class ShareSheetViews(
    spc: Int,
    basicBinding: MenuBinding,
    routeBinding: HeartRateZonesActivityComponent,
    extendedBinding: NavBinding,
) {
    val rootLayout: ConstraintLayout = when (spc) {
        0 -> basicBinding.root
        1 -> routeBinding.root
        else -> extendedBinding.root
    }

    /**
     * In the route variant the header views come from footerBinding, and the chart views below
     * come from headerBinding.
     */
    val header: ShareHeaderViews = createHeader(
        spc,
        basicBinding.shareSheetHeader,
        routeBinding.footerBinding,
        extendedBinding.shareSheetHeader,
    )

    /**
     * This field, splatsHorizontal and distanceAvgspeedHorizontal always read routeBinding, and
     * the treadmill and rower fields always read extendedBinding, whatever spc is.
     */
    val mapImage: ImageView = routeBinding.imageView


    /**
     * Only this class can reassign it; the code here sets it once, at construction.
     */
    var performanceChart: PerformanceChartViews = createPerformanceChart(
        spc,
        basicBinding.performanceChartBinding,
        routeBinding.headerBinding,
        extendedBinding.performanceChartBinding,
    )
        private set

    // Only the extended variant (2) uses its own binding; every other value falls back to the basic one.
    val splatsCalsHorizontal: IconTextBinding = when (spc) {
        // Header and chart treat any spc other than 0 and 1 as extended, but here spc 3 gets the
        // basic binding.
        0 -> basicBinding.splatsCalsBinding
        2 -> extendedBinding.splatsCalsBinding
        else -> basicBinding.splatsCalsBinding
    }
    val splatsHorizontal: PanelBinding = routeBinding.panelBinding
    val treadmillStats: DetailRowBinding2 = extendedBinding.treadmillStatsBinding
    val rowerStats: MetricsBinding = extendedBinding.rowerStatsBinding


    /**
     * Runs from a property initializer, so it may use only its parameters, since later properties
     * are not yet initialized.
     */
    private fun createHeader(
        spc: Int,
        basicHeader: ConstraintStatsBinding,
        routeHeader: ConstraintStatsTwoBinding,
        extendedHeader: ConstraintStatsBinding,
    ): ShareHeaderViews = ShareHeaderViews(spc, basicHeader, routeHeader, extendedHeader)

    private fun createPerformanceChart(
        spc: Int,
        basicChart: BarChartBinding,
        routeChart: BarGridCompactBinding,
        extendedChart: BarChartBinding,
    ): PerformanceChartViews = PerformanceChartViews(spc, basicChart, routeChart, extendedChart)

    val distanceAvgspeedHorizontal: ItemSummaryBinding2 = routeBinding.bodyBinding
    val treadmillHolder: FrameLayout = extendedBinding.treadmillHolder
    val rowerHolder: FrameLayout = extendedBinding.rowerHolder
}
