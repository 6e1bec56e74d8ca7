/*
 * Passes workout, member and map-location data to a performance screen. The workout and member
 * fields are the repositories' own objects, so observers see whatever those repositories publish.
 * The username and current total distance are read once, when the view model is built, and are not
 * refreshed later.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import android.content.Context
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import ralterex.data.MapLocationRepository

@HiltViewModel
class AllPerformanceViewModel @Inject constructor(
        @ApplicationContext private val context: Context,
        analyticsTracker: AnalyticsTracker,
        userRepository: UserRepository,
        memberRepository: MemberRepository,
        mapLocationRepository: MapLocationRepository,
        private val workoutRepository: MemberWorkoutRepository,
        private val userPreferenceManager: UserPreferenceManager,
        newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    /**
     * Each of these fields is the repository's own instance rather than a copy, so several screens
     * that share the repository observe the same stream.
     */
    val workoutDetailLiveData = workoutRepository.workoutDetailLiveData
    val workoutHistoryState = workoutRepository.workoutHistoryState
    val workoutDetailedHistoryLiveData = workoutRepository.workoutDetailedHistoryLiveData
    val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()
    val ooswPostErrorStream = workoutRepository.ooswPostErrorStream
    /**
     * Evaluated once at construction, and it yields an empty string when currentSession() returns
     * null.
     */
    val username = userRepository.currentSession()?.username ?: ""

    /**
     * Returns the current total distance from the [MapLocationRepository]'s lastUpdate, or null
     * when there is none.
     */
    val currentTotalDistance: Double? =
            mapLocationRepository.getLastUpdate()?.currentTotalDistance?.distanceValue

    /**
     * Returns the average speed from the [MapLocationRepository].
     */
    val locationDistance = mapLocationRepository.getAverageSpeed()
}
