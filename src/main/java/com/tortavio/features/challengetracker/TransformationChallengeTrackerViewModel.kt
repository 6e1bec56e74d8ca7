/*
 * Loads challenge detail for a multi-week target restored from saved state and publishes loading,
 * then success or error, through result. loadDetail does nothing until a target exists.
 * updateTarget only swaps the target, so the next loadDetail call requests with the new ids. Each
 * load disposes the previous subscription, so at most one request stays live, and onCleared
 * disposes the last one.
 */
package com.tortavio.features.challengetracker

import analytics2.AnalyticsTracker

import com.tortavio.util.functions.extensions.UnitLocale



import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.model.ChallengeDetailContents
import com.tortavio.features.challengetracker.model.ChallengeDetailTarget
import com.tortavio.features.challengetracker.model.ChallengeTrackerDetailResponse
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import com.tortavio.util.classes.ObserveOnScheduler
import com.tortavio.util.classes.SubscribeOnScheduler

@HiltViewModel
class TransformationChallengeTrackerViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val backendEnvResolver: EnvironmentConfig,
    private val challengeTrackerRepository: ChallengeTrackerRepository,
    @SubscribeOnScheduler private val subscribeOnScheduler: Scheduler,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val _result = MutableLiveData<OtfResult<ChallengeDetailContents, Throwable>>()
    val result: LiveData<OtfResult<ChallengeDetailContents, Throwable>> = _result

    /**
     * Read from the saved-state key "TARGET_ID". It is null when that key is absent, and
     * loadDetail then returns without doing anything.
     */
    var target: ChallengeDetailTarget.MultiWeekDetail? = savedStateHandle.get<ChallengeDetailTarget.MultiWeekDetail>("TARGET_ID")
        private set
    /**
     * Computed once from the initial target, and updateTarget does not change it.
     * handleDetailResponse works out the type again from the target it is given.
     */
    private val category: ChallengeType = ChallengeType.fromCode(target?.challengeCategoryId)

    private val userPreferences: UnitLocale
        get() = userPreferenceManager.getUnitSystem()
    private var disposable: Disposable? = null

    fun loadDetail() {
        // The target is captured here, so the response is mapped with the same target the request
        // used, even if updateTarget runs before it arrives.
        val requestTarget = target ?: return
        _result.value = OtfResult.loading()
        // Disposing the old subscription stops a slower earlier response from replacing the new
        // result.
        disposable?.dispose()
        disposable = challengeTrackerRepository
            .loadDetail(
                equipmentId = requestTarget.equipmentId,
                challengeTypeId = requestTarget.challengeCategoryId,
                challengeSubtypeId = requestTarget.challengeSubCategoryId
            )
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .subscribe(
                { detailResponse ->
                    handleDetailResponse(requestTarget, detailResponse)
                },
                ::handleError
            )
    }

    fun updateTarget(newTarget: ChallengeDetailTarget.MultiWeekDetail) {
        target = newTarget
    }

    private fun handleDetailResponse(target: ChallengeDetailTarget.MultiWeekDetail, response: ChallengeTrackerDetailResponse) {
        val contents = response.toChallengeDetailContents(ChallengeType.fromCode(target.challengeCategoryId), userPreferences, target)
        _result.value = OtfResult.success(contents)
    }

    private fun handleError(e: Throwable) {
        _result.value = OtfResult.error(e)
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
