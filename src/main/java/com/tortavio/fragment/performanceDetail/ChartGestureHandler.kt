package com.tortavio.fragment.performanceDetail

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import analytics2.AnalyticsTracker
import com.tortavio.util.classes.charts.ZoneLineChart

/**
 * A gesture handler for a [ZoneLineChart].
 *
 * This class implements the [OnChartGestureListener] to manage interactions with the chart:
 * 1.  It turns off dragging of the parent [PerformanceDetailSheet] when a chart gesture
 *     starts and turns it back on when the gesture ends.
 * 2.  On a [ChartTouchListener.ChartGesture.SINGLE_TAP] it enables or disables the chart's
 *     highlighting of points by tap.
 * 3.  It tracks the first interaction with the chart.
 *
 * @param fragment The [Fragment] holding the chart. Used to access the [PerformanceDetailSheet].
 * @property zoneLineChart The [ZoneLineChart] instance this handler is attached to.
 * @property listener The listener to be attached to the chart when a point should be highlightable.
 * @property analyticsTracker Tracks analytics events.
 * @property onHighlightRemoved Invoked when a highlight is removed.
 */
class ChartGestureHandler(
    private val fragment: Fragment,
    private val zoneLineChart: ZoneLineChart,
    private val listener: OnChartValueSelectedListener,
    private val analyticsTracker: AnalyticsTracker,
    private val onHighlightRemoved: () -> Unit
) : OnChartGestureListener {
    // Set once the chart interaction has been tracked
    private var interactionLogged = false

    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        // Logged only once per handler instance, on the first gesture of any kind.
        if (!interactionLogged) {
            interactionLogged = true
            analyticsTracker.trackEvent("interactionWithHrChart", mapOf(
                Pair("gaCat", "HEART_RATE_GRAPH"),
                Pair("gaAct", AnalyticsEvent.TAP_SCRUBBING_HR_CHART.value)
            ))
        }

        (fragment.parentFragment as? PerformanceDetailSheet)?.setDraggable(false)
        // A gesture that follows a single tap gets tap and drag highlighting back, along with the
        // value listener, so points can be selected again.
        if (lastPerformedGesture == ChartTouchListener.ChartGesture.SINGLE_TAP) {
            zoneLineChart.setOnChartValueSelectedListener(listener)
            zoneLineChart.isHighlightPerTapEnabled = true
            zoneLineChart.isHighlightPerDragEnabled = true
        }
    }

    /**
     * Every gesture start turns off sheet dragging, so each start must be followed by this end to
     * turn it back on.
     */
    override fun onChartGestureEnd(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        (fragment.parentFragment as? PerformanceDetailSheet)?.setDraggable(true)
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        // A single tap toggles: with a highlight present it clears it, otherwise it arms
        // highlighting.
        if (zoneLineChart.highlighted?.isNotEmpty() == true) {
            // Turned off first so this same tap does not select a new point.
            zoneLineChart.isHighlightPerTapEnabled = false
            zoneLineChart.highlightValues(null)
            // Called directly so the fragment returns to the summary view once the highlight is
            // cleared.
            onHighlightRemoved()
            // Detached so the fragment gets no selection callbacks until a later tap reattaches
            // it.
            zoneLineChart.setOnChartValueSelectedListener(null)
        } else {
            zoneLineChart.isHighlightPerTapEnabled = true
            zoneLineChart.isHighlightPerDragEnabled = true
            zoneLineChart.setOnChartValueSelectedListener(listener)
        }
    }

    /**
     * The remaining gestures need no handling.
     */
    override fun onChartLongPressed(me: MotionEvent?) {}
    override fun onChartDoubleTapped(me: MotionEvent?) {}
    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
}
