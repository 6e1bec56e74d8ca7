/*
 * Gives a treadmill performance screen its workout data and the user's unit system, on top of
 * BaseViewModel with injected analytics, user and monitoring dependencies. Workout detail LiveData
 * is passed straight through from the workout repository, and member details are held privately.
 * Unit settings are read from the preference manager again on each getPreferenceSettings call.
 */
package com.tortavio.fragment.performanceDetail

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TreadmillPerformanceViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    workoutRepository: MemberWorkoutRepository,
    memberRepository: MemberRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(
    analyticsTracker = analyticsTracker,
    userRepository = userRepository,
    newRelicAttributeManager = newRelicAttributeManager
) {
    val workoutDetailLiveData = workoutRepository.workoutDetailLiveData
    private val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()
    fun getPreferenceSettings() = userPreferenceManager.getUnitSystem()
}
