/*
 * Adds nothing to BaseViewModel. It exists only so that Hilt can supply the settings screen with
 * the analytics tracker, user repository and attribute manager.
 */
package com.tortavio.viewmodel.activities

import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import analytics2.AnalyticsTracker

@HiltViewModel
class SettingsViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
}
