/*
 * Keeps waitlist confirmation preferences. incrementWaitlistCount raises a stored view count, and
 * optOutWaitlistConfirmation sends a one-time opt-out event labelled with that count, guarded by a
 * stored flag. setOptOutEnabled writes the given value straight into showWaitlistView.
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
class WaitlistClassViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
): BaseViewModel(analyticsTracker = analyticsTracker,
    userRepository = userRepository,
    newRelicAttributeManager = newRelicAttributeManager
) {
    private val analyticsTracker = analyticsTracker

    fun setOptOutEnabled(optOutEnabled: Boolean) {
        userPreferenceManager.showWaitlistView = optOutEnabled
    }
    fun optOutWaitlistConfirmation() {
        // The flag is set only after tracking, so the event goes out once and later calls do
        // nothing. The label is the count at that moment, so a count of 3 gives "3".
        if(!userPreferenceManager.waitlistConfirmationOptOutTrackingSent) {
            analyticsTracker.trackEvent(
                "waitlistConfirmationOptOut",
                mapOf("gaCat" to "WAITLIST",
                    "gaAct" to AnalyticsEvent.CONFIRMATION_OPT_OUT.value,
                    "gaLab" to userPreferenceManager.waitlistConfirmationViewCount.toString()
                )
            )
            userPreferenceManager.waitlistConfirmationOptOutTrackingSent = true
        }
    }

    /**
     * Reads the count, adds one and writes it back, so 4 becomes 5. The new value appears in any
     * opt-out label sent later.
     */
    fun incrementWaitlistCount() {
        var waitlistCount = userPreferenceManager.waitlistConfirmationViewCount
        var newWaitlistCount = waitlistCount + 1
        userPreferenceManager.waitlistConfirmationViewCount = newWaitlistCount
    }
}
