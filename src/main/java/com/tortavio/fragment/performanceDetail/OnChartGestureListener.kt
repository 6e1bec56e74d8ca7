/*
 * Handles touch gestures on a ZoneLineChart inside a performance detail page. It logs one
 * analytics event per listener instance and stops the parent bottom sheet from being dragged while
 * a gesture is in progress. It also toggles value highlighting on single taps. Selection is wired
 * only while a highlight is wanted: a tap on an existing highlight clears it, runs
 * onHighlightRemoved and detaches the selection listener, and the next tap attaches it again.
 */
package com.tortavio.fragment.performanceDetail

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.tortavio.analytics.customTool.CustomAnalyticsTracker
import com.tortavio.analytics.google.GAAction
import com.tortavio.util.classes.charts.ZoneLineChart

class OnChartGestureListener(
    private val fragment: Fragment,
    private val zoneLineChart: ZoneLineChart,
    private val listener: OnChartValueSelectedListener,
    private val analyticsTracker: CustomAnalyticsTracker,
    private val onHighlightRemoved: () -> Unit = {}
) : com.github.mikephil.charting.listener.OnChartGestureListener {
    // Limits the analytics event to one per lifetime of this listener, not one per gesture.
    private var hasSentAnalyticEvent: Boolean = false

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        if (!hasSentAnalyticEvent) {
            hasSentAnalyticEvent = true
            analyticsTracker.trackEvent(
                "interactionWithHrChart",
                mapOf(
                    "gaCat" to "HEART_RATE_GRAPH",
                    "gaAct" to GAAction.TAP_SCRUBBING_HR_CHART.value
                )
            )
        }
        (fragment.parentFragment as? PerformanceDetailSheetFragment)?.setBottomSheetDraggable(false)
        // When the previous gesture was a single tap, selection is turned back on at the start of
        // the next gesture, so dragging can pick values again after a tap cleared them.
        if (lastPerformedGesture == ChartTouchListener.ChartGesture.SINGLE_TAP) {
            zoneLineChart.setOnChartValueSelectedListener(listener)
            zoneLineChart.isHighlightPerTapEnabled = true
            zoneLineChart.isHighlightPerDragEnabled = true
        }
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        (fragment.parentFragment as? PerformanceDetailSheetFragment)?.setBottomSheetDraggable(true)
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        // highlighted is null or empty when nothing is selected, and both cases take the else
        // branch, which turns highlighting on.
        if (zoneLineChart.highlighted?.isNotEmpty() == true) {
            zoneLineChart.isHighlightPerTapEnabled = false
            zoneLineChart.highlightValues(null)
            onHighlightRemoved()
            zoneLineChart.setOnChartValueSelectedListener(null)
        } else {
            zoneLineChart.isHighlightPerTapEnabled = true
            zoneLineChart.isHighlightPerDragEnabled = true
            zoneLineChart.setOnChartValueSelectedListener(listener)
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
    }

    companion object {
        const val TAG = "OnChartGestureListener"
    }
}
