/*
 * Reports the playback lifecycle of a guided workout to analytics, with matching methods for video
 * on demand and for audio: view, play, pause, resume, finish and exit. Each method forwards its
 * arguments unchanged to the matching extension on customTracker, with the application context and
 * wearable repository added in front. The caller supplies all orientation and timing values. This
 * view model stores none of them and checks none of them.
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
import app.tracking.trackAudioExit
import app.tracking.trackAudioFinish
import app.tracking.trackAudioPause
import app.tracking.trackAudioPlay
import app.tracking.trackAudioPlayView
import app.tracking.trackAudioResume
import app.tracking.trackVodExit
import app.tracking.trackVodFinish
import app.tracking.trackVodPause
import app.tracking.trackVodPlay
import app.tracking.trackVodPlayView
import app.tracking.trackVodResume
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout

@HiltViewModel
class VideoActivityViewModelNoHrm @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
): BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * The injected tracker must be an app.tracking2.AnalyticsTracker, or construction fails with
     * ClassCastException.
     */
    private var customTracker: app.tracking2.AnalyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker

    /**
     * The play-view event carries only the workout, with no orientation or timing.
     */
    fun vodPlayView(guidedWorkout: GuidedWorkout?) {
        customTracker.trackVodPlayView(context,wearableRepository,guidedWorkout)
    }

    /**
     * The orientation is passed through as the caller's Int. This class does not check or map its
     * value.
     */
    fun vodPlay(guidedWorkout: GuidedWorkout?, orientation: Int) {
        customTracker.trackVodPlay(context,wearableRepository,guidedWorkout,orientation)
    }

    /**
     * The three Long? timings are forwarded in the order workoutTimePassed, videoTimeTotal,
     * videoPlayedTime. Swapping two of them still compiles because they share a type, so keep the
     * order in step with the tracking function. A null is forwarded as null, not replaced by zero.
     */
    fun vodPause(guidedWorkout: GuidedWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        customTracker.trackVodPause(context,wearableRepository,guidedWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    /**
     * Resume takes the same argument list as pause, in the same order, and differs only in the
     * tracking function it calls.
     */
    fun vodResume(guidedWorkout: GuidedWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        customTracker.trackVodResume(context,wearableRepository,guidedWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    /**
     * Finish reports the same orientation and timing values as pause and resume.
     */
    fun vodFinish(guidedWorkout: GuidedWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        customTracker.trackVodFinish(context,wearableRepository,guidedWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    /**
     * Exit is the only video event with exitMethod, a non-null String appended after the timings.
     */
    fun vodExit(guidedWorkout: GuidedWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?, exitMethod: String) {
        customTracker.trackVodExit(context,wearableRepository,guidedWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime, exitMethod)
    }

    /**
     * The audio methods mirror the video ones one for one but take a GuidedAudioWorkout.
     */
    fun audioPlayView(guidedAudioWorkout: GuidedAudioWorkout?) {
        customTracker.trackAudioPlayView(context,wearableRepository,guidedAudioWorkout)
    }

    fun audioPlay(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int) {
        customTracker.trackAudioPlay(context,wearableRepository,guidedAudioWorkout,orientation)
    }

    /**
     * The audio pause keeps the parameter names videoTimeTotal and videoPlayedTime, and forwards
     * them in the same positions as the video pause.
     */
    fun audioPause(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        customTracker.trackAudioPause(context,wearableRepository,guidedAudioWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    fun audioResume(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        customTracker.trackAudioResume(context,wearableRepository,guidedAudioWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    /**
     * As with video, null timings reach the tracking function unchanged.
     */
    fun audioFinish(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?) {
        customTracker.trackAudioFinish(context,wearableRepository,guidedAudioWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime)
    }

    /**
     * Like vodExit, this appends the non-null exitMethod after the timings.
     */
    fun audioExit(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int, workoutTimePassed: Long?, videoTimeTotal: Long?, videoPlayedTime:Long?, exitMethod: String) {
        customTracker.trackAudioExit(context,wearableRepository,guidedAudioWorkout,orientation,workoutTimePassed,videoTimeTotal,videoPlayedTime, exitMethod)
    }
}
