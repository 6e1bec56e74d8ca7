/*
 * Backs the workout details screen. It reports whether a wearable address is present and forwards
 * the screen's actions to tracking extensions on customTracker: category select, HRM purchase and
 * start, for both audio and video workouts. These calls pass only the workout or strings, not the
 * context or wearable repository. The purchase methods require a non-null workout, while the start
 * methods accept null.
 */
package renverio.viewmodel

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.tracking.trackAtHomeWorkout
import app.tracking.trackAudioPurchaseHrm
import app.tracking.trackAudioStart
import app.tracking.trackVodPurchaseHrm
import app.tracking.trackVodStart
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
     * Construction fails with ClassCastException unless the injected tracker is an
     * app.tracking2.AnalyticsTracker.
     */
    private var customTracker: app.tracking2.AnalyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker

    /**
     * Reads connectedDeviceLiveData, as AtHomeTabViewModel does. A null or empty address returns
     * false.
     */
    fun isConnectedDevicePresent(): Boolean {
        val address = wearableRepository.connectedDeviceLiveData.value
        return !address.isNullOrEmpty()
    }

    /**
     * Sends both the category and the workout name to the at-home workout event.
     */
    fun trackCategorySelect(category: String, workoutName: String) {
        customTracker.trackAtHomeWorkout(category, workoutName)
    }

    /**
     * The parameter is non-null, so Kotlin callers cannot pass null, and a null from Java fails on
     * entry.
     */
    fun onAudioPurchaseHrm(guidedAudioWorkout: GuidedAudioWorkout) {
        customTracker.trackAudioPurchaseHrm(guidedAudioWorkout)
    }

    fun onVodPurchaseHrm(guidedWorkout: GuidedWorkout) {
        customTracker.trackVodPurchaseHrm(guidedWorkout)
    }

    /**
     * Unlike the purchase methods, start accepts a null workout and forwards it as is.
     */
    fun onAudioStart(guidedAudioWorkout: GuidedAudioWorkout?) {
        customTracker.trackAudioStart(guidedAudioWorkout)
    }

    fun onVodStart(guidedWorkout: GuidedWorkout?) {
        customTracker.trackVodStart(guidedWorkout)
    }
}
