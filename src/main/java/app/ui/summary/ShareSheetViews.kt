/*
 * Collects the views of a share sheet from three variant bindings. The root, header and
 * performance chart follow spc, and the header and chart are built by ShareHeaderViews and
 * PerformanceChartViews, which use the same 0, 1, else choice. The remaining properties read a
 * fixed binding whatever spc is, such as mapImage from the route binding and the treadmill and
 * rower views from the extended one. Every value is resolved once, during construction.
 */
package app.ui.summary

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewPerformanceChartFlexBinding
import app.binding.BarGridCompactBinding
import app.binding.ConstraintStatsBinding
import app.binding.ConstraintStatsTwoBinding
import app.binding.ViewShareSheetOtConnectTreadmillBinding
import app.binding.ContentFrameBinding
import app.binding.IconTextBinding
import app.binding.TripleContainerBinding
import app.binding.MetricsBinding
import app.binding.ContentPanelBinding
import com.tortavio.databinding.ViewShareSheetDistanceAvgspeedHorizontalBinding
import com.tortavio.databinding.ViewShareSheetSplatsCalsHorizontalBinding

// spc selects the layout variant: 0 basic, 1 route, anything else extended.
class ShareSheetViews(
    spc: Int,
    basicBinding: TripleContainerBinding,
    routeBinding: ContentFrameBinding,
    extendedBinding: ContentPanelBinding,
) {
    val rootLayout: ConstraintLayout = when (spc) {
        0 -> basicBinding.root
        1 -> routeBinding.root
        else -> extendedBinding.root
    }

    /**
     * The header comes from the basic secondSection, the route footerBinding or the extended
     * quadMetricsRow.
     */
    val header: ShareHeaderViews = createHeader(
        spc,
        basicBinding.secondSection,
        routeBinding.footerBinding,
        extendedBinding.quadMetricsRow,
    )

    val mapImage: ImageView = routeBinding.imageView


    /**
     * The private setter means code outside this class can read the chart but not replace it; the
     * shown code assigns it only here.
     */
    var performanceChart: PerformanceChartViews = createPerformanceChart(
        spc,
        basicBinding.firstSection,
        routeBinding.headerBinding,
        extendedBinding.multiValueRow,
    )
        private set

    // Only the extended variant (2) uses its own binding; every other value falls back to the basic one.
    val splatsCalsHorizontal: IconTextBinding = when (spc) {
        // Where the header and chart treat any spc above 1 as extended, spc 3 or above lands here
        // on the basic binding.
        0 -> basicBinding.thirdSection
        2 -> extendedBinding.footerRow
        else -> basicBinding.thirdSection
    }
    /**
     * These three are taken from fixed bindings, so they are set even when spc selects another
     * variant.
     */
    val splatsHorizontal: ViewShareSheetSplatsCalsHorizontalBinding = routeBinding.panelBinding
    val treadmillStats: ViewShareSheetOtConnectTreadmillBinding = extendedBinding.progressRow
    val rowerStats: MetricsBinding = extendedBinding.metricsRow


    private fun createHeader(
        spc: Int,
        basicHeader: ConstraintStatsBinding,
        routeHeader: ConstraintStatsTwoBinding,
        extendedHeader: ConstraintStatsBinding,
    ): ShareHeaderViews = ShareHeaderViews(spc, basicHeader, routeHeader, extendedHeader)

    private fun createPerformanceChart(
        spc: Int,
        basicChart: ViewPerformanceChartFlexBinding,
        routeChart: BarGridCompactBinding,
        extendedChart: ViewPerformanceChartFlexBinding,
    ): PerformanceChartViews = PerformanceChartViews(spc, basicChart, routeChart, extendedChart)

    /**
     * The generated bind wraps the route body's existing root in a new binding object, and it
     * throws if a required child view is missing.
     */
    val distanceAvgspeedHorizontal: ViewShareSheetDistanceAvgspeedHorizontalBinding =
        ViewShareSheetDistanceAvgspeedHorizontalBinding.bind(routeBinding.bodyBinding.root)
    val treadmillHolder: FrameLayout = extendedBinding.leftSection
    val rowerHolder: FrameLayout = extendedBinding.rightSection
}
