/*
 * Reports analytics for the heart-rate zones screen, keeping its own reference to the tracker
 * besides passing it to BaseViewModel so it can send zone-tap events.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HeartRateZonesViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Sends a zoneInfoTapped event whose label is the zone name and whose value is the position as
     * text, so position 2 is sent as "2".
     */
    fun trackZoneInfoTap(name: String, position: Int) {
        analyticsTracker.trackEvent(
            "zoneInfoTapped",
            mapOf(
                "gaCat" to "MAX_HR_ZONE_DESCRIPTION",
                "gaAct" to AnalyticsEvent.DISPLAY_MAX_HR_ZONE_TAP.value,
                "gaLab" to name,
                "gaVal" to position.toString()
            )
        )
    }
}
