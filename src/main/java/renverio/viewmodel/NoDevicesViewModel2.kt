package renverio.viewmodel

import analytics2.AnalyticsTracker
import android.content.Context
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModel
import customtool.CustomAnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import tracking.trackAudioDeviceProceed
import tracking.trackAudioDeviceTryAgain
import tracking.trackVodDeviceProceed
import tracking.trackVodDeviceTryAgain
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout

/**
 * Every method only forwards an analytics event and changes no state in this view model.
 */
@HiltViewModel
class NoDevicesViewModel2 @Inject constructor(
    @ApplicationContext private val context: Context,
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * The injected tracker must be a CustomAnalyticsTracker, or this cast throws while the view
     * model is being built.
     */
    private var customTracker: CustomAnalyticsTracker = analyticsTracker as CustomAnalyticsTracker

    /**
     * A null workout is passed through to the tracking call unchanged.
     */
    fun proceedWithAudioDevice(guidedAudioWorkout: GuidedAudioWorkout?) {
        trackAudioDeviceProceed(customTracker, context, wearableRepository, guidedAudioWorkout)
    }

    fun proceedWithVodDevice(guidedWorkout: GuidedWorkout?) {
        trackVodDeviceProceed(customTracker, context, wearableRepository, guidedWorkout)
    }

    fun tryAgainWithAudioDevice(guidedAudioWorkout: GuidedAudioWorkout?) {
        trackAudioDeviceTryAgain(customTracker, context, wearableRepository, guidedAudioWorkout)
    }

    fun tryAgainWithVodDevice(guidedWorkout: GuidedWorkout?) {
        trackVodDeviceTryAgain(customTracker, context, wearableRepository, guidedWorkout)
    }
}
