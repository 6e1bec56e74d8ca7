/*
 * Hilt-provided view model for the device-connected screen. It adds no state or behavior of its
 * own and only forwards the injected analytics tracker, user repository and attribute manager to
 * BaseViewModel.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeviceConnectedViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(
    analyticsTracker = analyticsTracker,
    userRepository = userRepository,
    newRelicAttributeManager = newRelicAttributeManager
)
