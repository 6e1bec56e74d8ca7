/*
 * Records the user's choice on the no-device screen for audio and video-on-demand workouts: either
 * proceed anyway or try again. Each of the four methods hands the application context, the
 * wearable repository and the workout to one tracking extension on customTracker. The workout may
 * be null. Nothing is stored between calls.
 */
package renverio.viewmodel

import analytics2.AnalyticsTracker
import android.content.Context
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.tracking.trackAudioDeviceProceed
import app.tracking.trackAudioDeviceTryAgain
import app.tracking.trackVodDeviceProceed
import app.tracking.trackVodDeviceTryAgain
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout

@HiltViewModel
class NoDevicesViewModel2 @Inject constructor(
    @ApplicationContext private val context: Context,
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * The injected tracker must be an app.tracking2.AnalyticsTracker, or this cast throws while the view
     * model is being built.
     */
    private var customTracker: app.tracking2.AnalyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker

    /**
     * The audio and video variants are separate methods because they take different workout types:
     * GuidedAudioWorkout here and GuidedWorkout for the Vod methods.
     */
    fun proceedWithAudioDevice(guidedAudioWorkout: GuidedAudioWorkout?) {
        customTracker.trackAudioDeviceProceed(context, wearableRepository, guidedAudioWorkout)
    }

    fun proceedWithVodDevice(guidedWorkout: GuidedWorkout?) {
        customTracker.trackVodDeviceProceed(context, wearableRepository, guidedWorkout)
    }

    /**
     * Try-again mirrors proceed. The same three values go to a different tracking function, so the
     * two choices are told apart only by which function is called.
     */
    fun tryAgainWithAudioDevice(guidedAudioWorkout: GuidedAudioWorkout?) {
        customTracker.trackAudioDeviceTryAgain(context, wearableRepository, guidedAudioWorkout)
    }

    fun tryAgainWithVodDevice(guidedWorkout: GuidedWorkout?) {
        customTracker.trackVodDeviceTryAgain(context, wearableRepository, guidedWorkout)
    }
}
