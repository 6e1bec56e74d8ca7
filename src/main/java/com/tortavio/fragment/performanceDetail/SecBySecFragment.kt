/*
 * Shows a second-by-second heart-rate zone chart for a workout, with a legend that switches
 * between whole-workout summary stats and the details of one sample. onCreateView inflates the
 * binding, then onViewCreated sets up the chart, fills the legend with the summary and wires the
 * share button. A value-selected listener stores the tapped Telemetry in the view model and shows
 * its details, while ChartGestureHandler turns highlighting on or off on taps and restores the
 * summary when a highlight is cleared. Sharing packs the view model's stats into an intent for
 * GraphShareActivity, adding the current highlight when there is one.
 */
package com.tortavio.fragment.performanceDetail

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import analytics2.ScreenName
import app.binding.ZoneChartBinding2
import app.analytics.AnalyticsEvent
import app.graphics.bindSummaryStats
import app.graphics.bindTelemetry
import app.graphics.setOnSafeClickListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.tortavio.R
import com.tortavio.analytics.customTool.CustomAnalyticsTracker
import com.tortavio.data.local.Telemetry
import com.tortavio.features.challengetracker.share.ChartDataModel
import com.tortavio.features.challengetracker.share.GraphShareActivity
import com.tortavio.util.classes.charts.ZoneLineChart
import com.tortavio.viewmodel.fragments.SecBySecViewModel
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations.translateObject

@AndroidEntryPoint
class SecBySecFragment : Hilt_SecBySecFragment<SecBySecViewModel>() {

    override val viewModel: SecBySecViewModel by viewModels()

    var navigateToSecBySecChart: TelemetryListener? = null

    private var _binding: ZoneChartBinding2? = null
    /**
     * Throws if read before onCreateView sets _binding, so every helper here must run only after
     * the view is inflated.
     */
    private val binding get() = _binding!!

    override var screenName: ScreenName = ScreenName.EMPTY

    private fun openNoEquipmentDialog() {
        // The tap is tracked before the dialog opens; the dialog's only button just dismisses it.
        viewModel.analyticsTrackerValue.trackEvent("learnMoreNoEquipmentTapped", mapOf(Pair("gaCat", "HEART_RATE_GRAPH"), Pair("gaAct", AnalyticsEvent.NO_EQUIPMENT_DIALOG.value)))
        AlertDialog.Builder(requireContext())
            .setTitle(translateObject(this, R.string.no_eq_dialog_title))
            .setMessage(translateObject(this, R.string.no_eq_dialog_body))
            .setNeutralButton(translateObject(this, R.string.close_button)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun openNoHeartRateDialog() {
        viewModel.analyticsTrackerValue.trackEvent("learnMoreNoHRTapped", mapOf(Pair("gaCat", "HEART_RATE_GRAPH"), Pair("gaAct", AnalyticsEvent.NO_HEART_RATE_DIALOG.value)))
        AlertDialog.Builder(requireContext())
            .setTitle(translateObject(this, R.string.no_hr_dialog_title))
            .setMessage(translateObject(this, R.string.no_hr_dialog_body))
            .setNeutralButton(translateObject(this, R.string.close_button)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun setChartDataFromTelemetry() {
        binding.chart.run {
            // The chart gets data and a 1000 ms animation only when telemetry exists and yields
            // zone line data; otherwise it is left with no data.
            viewModel.telemetryValue?.getZoneLineData(context)?.let { lineData ->
                data = lineData
                animateX(1000)
            }
        }
    }

    private fun setupChart() {
        val chart: ZoneLineChart = binding.chart
        // Styles the chart with the overlay color taken from resources before any data is
        // assigned.
        chart.setupForSecBySec(
            ContextCompat.getColor(requireContext(), R.color.zone_chart_overlay)
        )

        setChartDataFromTelemetry()

        val valueListener = object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                (e.data as? Telemetry)?.let {
                    viewModel.selectedTelemetryValue = it
                    showDetailedStats(it)
                }
            }

            override fun onNothingSelected() {
                showWorkoutOverview()
            }
        }

        // Attached here so the first tap selects values; the gesture handler later removes and
        // reattaches this same listener instance as highlighting is turned off and on.
        chart.setOnChartValueSelectedListener(valueListener)
        chart.onChartGestureListener = ChartGestureHandler(
            fragment = this,
            zoneLineChart = chart,
            listener = valueListener,
            analyticsTracker = viewModel.analyticsTrackerValue,
            onHighlightRemoved = { showWorkoutOverview() }
        )
    }

    private fun shareChart() {
        val highlightEntry = binding.chart.highlighted?.firstOrNull()
        val telemetryData = viewModel.selectedTelemetryValue

        // A highlight is shared only when the chart has a highlighted point and a sample was
        // selected. After a tap clears the highlight, highlighted is empty, so null is passed even
        // though selectedTelemetryValue still holds the last sample.
        val highlight = if (highlightEntry != null && telemetryData != null) {
            TelemetryHighlight(
                x = highlightEntry.x,
                dataSetIndex = highlightEntry.dataSetIndex,
                telemetry = telemetryData
            )
        } else {
            null
        }

        viewModel.trackHrGraphPreview()

        // With no telemetry, chartData is null and the share activity is still started, with a
        // null model.
        val chartData = viewModel.telemetryValue?.let { metrics ->
            ChartDataModel(
                minHeartRate = viewModel.minHeartRateValue,
                maxHeartRate = viewModel.maxHeartRateValue,
                averageHR = viewModel.averageHeartRateValue,
                splats = viewModel.splatsValue,
                calories = viewModel.calorieCount,
                telemetryData = metrics,
                highlight = highlight,
                unitLocale = viewModel.unitPreferencesValue,
                classDate = viewModel.classDateValue,
                className = viewModel.studioNameValue,
                classType = viewModel.classTypeValue,
                coachName = viewModel.coachNameValue
            )
        }

        val intent = GraphShareActivity.createIntent(requireContext(), chartData)
        startActivity(intent)
    }

    private fun showDetailedStats(telemetry: Telemetry) {
        // Writes into the same legend binding as showWorkoutOverview, so whichever of the two ran
        // last decides what the legend shows.
        binding.legendBinding.run {
            this.bindTelemetry(
                telemetry = telemetry,
                unitLocale = viewModel.unitPreferencesValue,
                onNoEquipmentClick = this@SecBySecFragment::openNoEquipmentDialog,
                onNoHeartRateClick = this@SecBySecFragment::openNoHeartRateDialog
            )
        }
    }

    private fun showWorkoutOverview() {
        binding.legendBinding.run {
            this.bindSummaryStats(
                viewModel.minHeartRateValue,
                viewModel.maxHeartRateValue,
                viewModel.averageHeartRateValue,
                viewModel.splatsValue,
                viewModel.calorieCount
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the framework adds the returned root to the
        // container itself.
        _binding = ZoneChartBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The chart is set up first so its data and listeners are in place, and the legend then
        // starts on the summary until a point is selected.
        setupChart()
        showWorkoutOverview()
        // Tracks the share tap, then builds and launches the share intent.
        binding.actionButton.setOnSafeClickListener {
            viewModel.analyticsTrackerValue.trackEvent("shareHRGraph", mapOf(Pair("gaCat", "HEART_RATE_GRAPH"), Pair("gaAct", AnalyticsEvent.SHARED_HR_GRAPH.value)))
            shareChart()
        }
    }

    companion object {
        const val TELEMETRY_KEY = "telemetry"
        const val STUDIO_NAME = "studioName"
        const val CLASS_TYPE = "classType"
        const val CLASS_DATE = "classDate"
        const val COACH_NAME = "coachName"
        const val SPLATS_KEY = "splats"
        const val AVERAGE_HEART_RATE_KEY = "averageHR"
        const val CALORIES_KEY = "calories"
    }
}
