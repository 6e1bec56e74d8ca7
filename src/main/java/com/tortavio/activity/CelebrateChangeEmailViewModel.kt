/*
 * A Hilt-injected view model for the email-change confirmation screen. It declares no members of
 * its own: it passes the tracker, repository and attribute manager to BaseViewModel and keeps the
 * preference manager as a private property.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CelebrateChangeEmailViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager)
