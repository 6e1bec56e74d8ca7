/*
 * Open view model base that adds no members of its own: it takes the analytics tracker, user
 * repository and attribute manager by injection and passes them unchanged to BaseViewModel.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel

import javax.inject.Inject

open class BaseJoinClassViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(
    analyticsTracker,
    userRepository,
    newRelicAttributeManager
)
