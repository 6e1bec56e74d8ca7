/*
 * Records the user's choice on the soft location prompt: one method stores a location flag in
 * preferences, and two send the same "locationAccessSoft" event, which differs only in a label
 * saying whether location was shared or skipped.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LocationPrimerViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val userPreferenceManager: UserPreferenceManager,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    companion object

    /**
     * Writes isFirstTimeLocation exactly as given; GatekeeperViewModel.isLocationShared reads a
     * different preference.
     */
    fun setLocationShared(value: Boolean) {
        userPreferenceManager.isFirstTimeLocation = value
    }

    /**
     * Category and action match those in trackSoftAccessSkipped, so the two events can only be
     * told apart by gaLab.
     */
    fun trackSoftAccessShared() {
        analyticsTracker.trackEvent(
            "locationAccessSoft",
            mapOf(
                "gaCat" to "PERMISSIONS",
                "gaAct" to AnalyticsEvent.ACCESS_LOCATION.value,
                "gaLab" to "Share Location"
            )
        )
    }

    fun trackSoftAccessSkipped() {
        analyticsTracker.trackEvent(
            "locationAccessSoft",
            mapOf(
                "gaCat" to "PERMISSIONS",
                "gaAct" to AnalyticsEvent.ACCESS_LOCATION.value,
                "gaLab" to "Skip Location Access For Now"
            )
        )
    }
}
