package renverio.viewmodel

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModel
import customtool.CustomAnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tracking.trackAtHomeWorkout
import tracking.trackAudioPurchaseHrm
import tracking.trackAudioStart
import tracking.trackVodPurchaseHrm
import tracking.trackVodStart
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout

@HiltViewModel
class WorkoutVodDetailsViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
): BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Construction fails with ClassCastException unless the injected tracker is a
     * CustomAnalyticsTracker.
     */
    private var customTracker: CustomAnalyticsTracker = analyticsTracker as CustomAnalyticsTracker

    fun isConnectedDevicePresent(): Boolean {
        // The value stays null until the repository sets it.
        val address = wearableRepository.connectedDeviceLiveData.value
        // A null or empty value means no connected device.
        return !address.isNullOrEmpty()
    }

    fun trackCategorySelect(category: String, workoutName: String) {
        trackAtHomeWorkout(customTracker, category, workoutName)
    }

    /**
     * The purchase calls require a workout, while the start calls below accept null.
     */
    fun onAudioPurchaseHrm(guidedAudioWorkout: GuidedAudioWorkout) {
        trackAudioPurchaseHrm(customTracker, guidedAudioWorkout)
    }

    fun onVodPurchaseHrm(guidedWorkout: GuidedWorkout) {
        trackVodPurchaseHrm(customTracker, guidedWorkout)
    }

    fun onAudioStart(guidedAudioWorkout: GuidedAudioWorkout?) {
        trackAudioStart(customTracker, guidedAudioWorkout)
    }

    fun onVodStart(guidedWorkout: GuidedWorkout?) {
        trackVodStart(customTracker, guidedWorkout)
    }
}
