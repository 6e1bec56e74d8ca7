/*
 * Backs the performance screen. Construction asks for fresh member details for the current user.
 * If a current member UUID is already known, it also starts a body-composition load, whose data is
 * exposed through bodyCompLiveData. Workout history from the workout repository is adapted into
 * LiveData. The starting tab comes from saved state. The calendar feature-highlight flag is read
 * and cleared through user preferences.
 */
package com.tortavio.viewmodel.fragments.homeV2

import analytics2.AnalyticsTracker

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData


import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.InBodyRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.fragment.homeV2.PerformanceFragment
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import io.reactivex.disposables.Disposable

@HiltViewModel
class PerformanceViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val inBodyRepository: InBodyRepository,
    private val memberRepository: MemberRepository,
    private val wearableRepository: WearableRepository,
    private val workoutRepository: MemberWorkoutRepository,
    private val userPreferenceManager: UserPreferenceManager,
    val zendeskProvider: SupportTicketLauncher,
    newRelicAttributeManager: NewRelicAttributeManager,
    state: SavedStateHandle,
    @ApplicationContext context: Context
) : BaseViewModel(
    analyticsTracker,
    userRepository,
    newRelicAttributeManager
) {
    private val workoutHistoryLiveData = workoutRepository.workoutHistoryState
        .asLiveData()
    /**
     * Read once from the saved-state key; a missing entry falls back to the WORKOUTS tab.
     */
    val destinationTab: PerformanceFragment.DestinationTab =
        state.get<PerformanceFragment.DestinationTab>("destination_tab_tag")
            ?: PerformanceFragment.DestinationTab.WORKOUTS
    /**
     * Set by callers, not filled from workoutHistoryLiveData here; hasWorkoutHistory reads it.
     */
    var workoutHistory: List<*>? = null

    var isLoading: Boolean = false
    private var disposable: Disposable? = null

    /**
     * Runs once per view model instance, so the load is not repeated when the fragment's view is
     * recreated while the view model survives.
     */
    init {
        loadBodyComposition(context)
    }

    val bodyCompLiveData = inBodyRepository.bodyCompLiveData

    private fun loadBodyComposition(context: Context) {
        // The member refresh is requested before the UUID lookup below.
        refreshCurrentMember()
        // If there is no current member detail or its UUID is null, no body-composition request is
        // made.
        memberRepository.getCurrentMemberDetail()?.uuid?.let { memberId ->
            inBodyRepository.getBodyCompData(context, memberId)
        }
    }

    private fun refreshCurrentMember() {
        memberRepository.getMemberDetails(userRepository.currentUserId())
    }

    /**
     * Each access asks the repository for the LiveData again.
     */
    val memberDetailsLiveData
        get() = memberRepository.getMemberDetailsLiveData()


    private var workoutList: List<*> = listOf<Any?>()
    private var cachedWorkouts: List<*> = listOf<Any?>()

    fun setWorkoutList(workoutList: List<*>) {
        this.workoutList.toMutableList().clear()
        // Stores the caller's list reference as-is.
        this.workoutList = workoutList
    }

    fun clearFirstRunFlag() {
        // Writing false stops isFeatureEnabled from reporting the highlight as pending.
        userPreferenceManager.showCalendarFeatureHighlight = false
    }

    fun getWorkoutHistoryLiveData() = workoutHistoryLiveData

    fun isFeatureEnabled() = userPreferenceManager.showCalendarFeatureHighlight

    /**
     * True only when workoutHistory is non-null and has at least one element.
     */
    fun hasWorkoutHistory() = !workoutHistory.isNullOrEmpty()

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

}
