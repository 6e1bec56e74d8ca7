/*
 * Backs FoundDevicesFragment through Hilt injection. It passes the tracker, user repository and
 * attribute manager on to BaseViewModel and keeps the wearable repository, but adds no behaviour
 * of its own.
 */
package com.tortavio.fragment

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FoundDevicesViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {}
