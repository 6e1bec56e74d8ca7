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
import tracking.trackAudioExit
import tracking.trackAudioFinish
import tracking.trackAudioPause
import tracking.trackAudioPlay
import tracking.trackAudioPlayView
import tracking.trackAudioResume
import tracking.trackVodExit
import tracking.trackVodFinish
import tracking.trackVodPause
import tracking.trackVodPlay
import tracking.trackVodPlayView
import tracking.trackVodResume
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout

/**
 * Each method maps one playback event to its tracking call. It adds the tracker, the context and
 * the wearable repository in front of the caller's arguments.
 */
@HiltViewModel
class VideoActivityViewModelNoHrm @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
): BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * The injected tracker must be a CustomAnalyticsTracker, or construction fails with
     * ClassCastException.
     */
    private var customTracker: CustomAnalyticsTracker = analyticsTracker as CustomAnalyticsTracker

    fun vodPlayView(guidedWorkout: GuidedWorkout?) {
        trackVodPlayView(customTracker,context,wearableRepository,guidedWorkout)
    }

    /**
     * Orientation is forwarded as the raw Int the caller supplies.
     */
    fun vodPlay(guidedWorkout: GuidedWorkout?, orientation: Int) {
        trackVodPlay(customTracker, context,wearableRepository,guidedWorkout,orientation)
    }

    /**
     * The three timing values share the type Long?, so swapping their order still compiles but
     * misreports them. A null timing is forwarded as null, not as zero.
     */
    fun vodPause(guidedWorkout: GuidedWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        trackVodPause(customTracker,context,wearableRepository,guidedWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    fun vodResume(guidedWorkout: GuidedWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        trackVodResume(customTracker,context,wearableRepository,guidedWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    fun vodFinish(guidedWorkout: GuidedWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        trackVodFinish(customTracker,context,wearableRepository,guidedWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    /**
     * The exit method must be non-null, unlike the timing values.
     */
    fun vodExit(guidedWorkout: GuidedWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?, exitMethod: String) {
        trackVodExit(customTracker,context,wearableRepository,guidedWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime, exitMethod)
    }

    fun audioPlayView(guidedAudioWorkout: GuidedAudioWorkout?) {
        trackAudioPlayView(customTracker,context,wearableRepository,guidedAudioWorkout)
    }

    fun audioPlay(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int) {
        trackAudioPlay(customTracker, context,wearableRepository,guidedAudioWorkout,orientation)
    }

    /**
     * Audio events reuse the video-named timing parameters, in the same order as the video calls.
     */
    fun audioPause(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        trackAudioPause(customTracker,context,wearableRepository,guidedAudioWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    fun audioResume(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        trackAudioResume(customTracker,context,wearableRepository,guidedAudioWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    fun audioFinish(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        trackAudioFinish(customTracker,context,wearableRepository,guidedAudioWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    fun audioExit(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?, exitMethod: String) {
        trackAudioExit(customTracker,context,wearableRepository,guidedAudioWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime, exitMethod)
    }
}
