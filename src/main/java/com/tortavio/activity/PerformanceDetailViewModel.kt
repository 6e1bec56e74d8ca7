/*
 * Hilt-provided view model for the performance detail screen: it forwards the tracker, user
 * repository and New Relic manager to BaseViewModel and exposes the member workout repository as a
 * public property.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PerformanceDetailViewModel @Inject constructor(
        private val analyticsTracker: AnalyticsTracker,
        userRepository: UserRepository,
        newRelicAttributeManager: NewRelicAttributeManager,
        private val userPreferenceManager: UserPreferenceManager,
        val workoutRepository: MemberWorkoutRepository,
): BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager)
