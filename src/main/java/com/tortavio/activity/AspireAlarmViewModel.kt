/*
 * A view model that adds no behaviour of its own and passes its injected tracker, user repository
 * and attribute manager straight to BaseViewModel.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AspireAlarmViewModel
    @Inject
    constructor(
        private val analyticsTracker: AnalyticsTracker,
        userRepository: UserRepository,
        newRelicAttributeManager: NewRelicAttributeManager,
    ) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager)
