/*
 * Loads the list of workout types from MemberWorkoutRepository into a LiveData of OtfResult, going
 * from loading to either success or error. Only one subscription is kept: a new load, or the end
 * of the ViewModel, disposes the one before it. It also reports whether a wearable is connected
 * and sends the analytics event for an out-of-studio workout choice.
 */
package com.tortavio.viewmodel.activities

import app.analytics.AnalyticsEvent
import androidx.lifecycle.MutableLiveData
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import analytics2.AnalyticsTracker
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

@HiltViewModel
class SelectWorkoutViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    private val workoutsRepository: MemberWorkoutRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val workoutTypesLiveData = MutableLiveData<OtfResult<*, *>>()
    private var workoutTypesSubscription: Disposable? = null

    private fun postWorkoutTypes(list: List<*>?) {
        // Uses setValue, so the repository's stream must emit on the main thread, since no
        // scheduler is set here.
        workoutTypesLiveData.value = OtfResult.success(list)
    }

    private fun postWorkoutTypesError(e: Throwable) {
        workoutTypesLiveData.value = OtfResult.error(e)
    }

    fun loadWorkoutTypes() {
        workoutTypesLiveData.value = OtfResult.loading()
        // Disposing the earlier subscription first means only the latest load can post a result
        // after the loading state.
        workoutTypesSubscription?.dispose()
        workoutTypesSubscription = workoutsRepository.getWorkoutTypes()
            .subscribe(
                Consumer { postWorkoutTypes(it) },
                Consumer { postWorkoutTypesError(it) }
            )
    }

    fun getWorkoutTypesLiveData() = workoutTypesLiveData

    fun isWearableConnected(): Boolean {
        // False both when the connected-device data has no value yet and when it holds an empty
        // list.
        return wearableRepository.connectedDeviceLiveData.value?.isNotEmpty() ?: false
    }

    fun trackOutOfStudioSelection(workoutName: String) {
        analyticsTracker.trackEvent("outOfStudioSelection", mapOf(
            "gaCat" to "OUT_OF_STUDIO_WORKOUTS",
            "gaAct" to AnalyticsEvent.SELECT_OOWS_TYPE.value,
            "gaLab" to workoutName
        ))
    }

    override fun onCleared() {
        workoutTypesSubscription?.dispose()
    }
}
