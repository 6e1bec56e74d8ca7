/*
 * Declares a view model with no members of its own: it only passes the injected analytics tracker,
 * user repository and attribute manager up to BaseViewModel, so all of its behaviour comes from
 * that base class.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeviceSummaryViewModel @Inject constructor(
        analyticsTracker: AnalyticsTracker,
        userRepository: UserRepository,
        newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

}
