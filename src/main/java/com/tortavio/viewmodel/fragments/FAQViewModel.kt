/*
 * Supplies the FAQ screen with a Hilt-injected view model that declares no members of its own.
 * Everything it offers comes from BaseViewModel, built with the injected tracker, user repository
 * and attribute manager.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FAQViewModel @Inject constructor(
        private val analyticsTracker: AnalyticsTracker,
        userRepository: UserRepository,
        newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
}
