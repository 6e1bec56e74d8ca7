/*
 * Provides a member's workout history and starts loading it when the view model is created: init
 * calls loadData, which calls getWorkoutHistory, which asks the workout repository to fetch
 * history for the current member's email. Results never pass through here; they arrive on the
 * repository's state flow, shared directly.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs

import android.content.Context
import androidx.lifecycle.MutableLiveData
import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.BaseWorkout
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class WorkoutsViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val workoutRepository: MemberWorkoutRepository,
    private val memberRepository: MemberRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    @ApplicationContext context: Context
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * This is the repository's own state flow, not a copy, so anything the repository posts
     * reaches collectors of this view model.
     */
    val workoutHistoryLiveData: MutableStateFlow<OtfResult<List<BaseWorkout>, Throwable>?> =
        workoutRepository.workoutHistoryState

    /**
     * The context is used only to start loading and is not kept as a field.
     */
    init {
        loadData(context)
    }

    private fun loadData(context: Context) {
        getWorkoutHistory(context)
    }

    /**
     * Can be called again to reload; the email is read from the member repository on each call,
     * not cached.
     */
    fun getWorkoutHistory(context: Context) {
        workoutRepository.getWorkoutHistory(context, memberRepository.getCurrentMemberDetail()?.email ?: "")
    }
}
