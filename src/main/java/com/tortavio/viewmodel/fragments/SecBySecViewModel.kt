/*
 * Exposes the data for a second-by-second workout view, read once from SavedStateHandle at
 * construction, along with the unit system from user preferences. Maximum and minimum heart rate
 * are derived from the telemetry list. Missing entries default to 0 or an empty string. The view
 * can set and read a selected Telemetry point, and a single analytics event is sent for the
 * heart-rate graph preview.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.local.Telemetry
import com.tortavio.data.remote.response.TelemetryData
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.AnalyticsEvent
import javax.inject.Inject
import com.tortavio.util.functions.extensions.UnitLocale

@HiltViewModel
class SecBySecViewModel @Inject constructor(
    state: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository, newRelicAttributeManager: NewRelicAttributeManager,
    userPreferenceManager: UserPreferenceManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    private val unitPreferences: UnitLocale = userPreferenceManager.getUnitSystem()

    private var selectedTelemetry: Telemetry? = null

    /**
     * Null when no "telemetry" entry was saved; the derived heart-rate values below then fall back
     * to 0.
     */
    private val telemetryData: TelemetryData? = state.get<TelemetryData>("telemetry")
    val telemetryValue get() = telemetryData
    private val averageHeartRate: Int = state.get<Int>("averageHR") ?: 0
    val averageHeartRateValue get() = averageHeartRate
    /**
     * Null readings are skipped here, but zeros count. For readings 0, 92, null, 140 the maximum
     * is 140 and the minimum is 92. An empty list, or one with only zeros and nulls, gives 0 for
     * the minimum.
     */
    private val maxHeartRate: Int = telemetryData?.telemetry?.mapNotNull { it.hr }?.maxOrNull() ?: 0
    val maxHeartRateValue get() = maxHeartRate
    // Zero readings are left out of the minimum
    private val minHeartRate =
        telemetryData?.telemetry?.filter { it.hr != 0 }?.mapNotNull { it.hr }?.minOrNull() ?: 0
    val minHeartRateValue get() = minHeartRate
    private val splats: Int = state.get<Int>("splats") ?: 0
    val splatsValue get() = splats
    private val calories: Int = state.get<Int>("calories") ?: 0
    val calorieCount get() = calories
    val unitPreferencesValue get() = unitPreferences
    private val classType: String = state.get<String>("classType") ?: ""
    val classTypeValue get() = classType
    private val classDate: String = state.get<String>("classDate") ?: ""
    val classDateValue get() = classDate
    private val coachName: String = state.get<String>("coachName") ?: ""
    val coachNameValue get() = coachName
    private val studioName: String = state.get<String>("studioName") ?: ""
    val studioNameValue get() = studioName

    val analyticsTrackerValue get() = analyticsTracker
    /**
     * Plain read-write access to the selected telemetry point; it is not written to
     * SavedStateHandle, so a recreated ViewModel starts with null.
     */
    var selectedTelemetryValue: Telemetry?
        get() = selectedTelemetry
        set(value) {
            selectedTelemetry = value
        }

    companion object {
        const val PLOT_BAR_COUNT = 8
    }
/**
 * Sends the showHRGraphPreview event with the heart-rate graph category and the preview-share
 * action value.
 */
fun trackHrGraphPreview(){
    analyticsTracker.trackEvent(
        "showHRGraphPreview",
        mapOf(
            "gaCat" to "HEART_RATE_GRAPH",
            "gaAct" to AnalyticsEvent.TAP_SHARE_HR_GRAPH_PREVIEW.value
        )
    )
}
}
