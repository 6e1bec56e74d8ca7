/*
 * Plays a guided video or audio workout taken from the launch intent, keeps it in step with a
 * bound workout service, and shows that service's heart-rate state in a portrait overlay and a
 * landscape side panel. onCreate builds a VideoPlayerManager for the media URL it finds and leaves
 * it paused; when the countdown ends, playback starts and the service workout begins. Each
 * OutOfStudioWorkoutState from the service's LiveData refreshes the labels, heart-rate bars and
 * elapsed time, and zone changes from the bar restyle the backgrounds and are sent back to the
 * service. The isVideoActive and isWorkoutFinished flags decide what pausePlayToggle does. Ending
 * a workout goes through a save/discard dialog that saves through the view model, then opens the
 * performance summary or finishes, while losing the device raises a retry/stop/continue dialog.
 */
package renverio.activity

import analytics2.ScreenName
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player
import com.bumptech.glide.Glide
import com.tortavio.R
import com.tortavio.activity.PerformanceDetailActivity
import com.tortavio.activity.WorkoutStateListener
import com.tortavio.data.local.OutOfStudioWorkoutState
import com.tortavio.data.local.SavedDevice
import com.tortavio.service.ServiceBinder
import com.tortavio.service.WorkoutService
import com.tortavio.video.VideoPlayerManager
import com.tortavio.util.constants.DeviceConnectStatus
import dagger.hilt.android.AndroidEntryPoint
import app.binding.HeartRateBinding
import app.binding.PlayerVodWorkoutControlsPortraitBinding
import app.binding.ActivityPlayerVodWorkoutBinding
import app.binding.TwoButtonBinding
import com.tortavio.util.functions.utils.showUpdateNowLaterDialog
import app.graphics.setLightStatusBar
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.NumberFormat
import java.util.Locale
import logging.Logger
import renverio.fragment.CountdownFragment
import renverio.viewmodel.WorkoutVodPlayerViewModel
import app.ui.summary.HeartZone
import sydalio.sdk.Translations

/**
 * As a WorkoutStateListener, its start, pause, resume and finish calls go to the bound service's
 * callbacks once the service is connected. As a CountdownListener, the end of the countdown starts
 * playback and the workout.
 */
@AndroidEntryPoint
class WorkoutVodPlayerActivity : Hilt_WorkoutVodPlayerActivity<WorkoutVodPlayerViewModel>(),
    WorkoutStateListener, CountdownFragment.CountdownListener {

    companion object {

        /**
         * Intent extra keys, each holding a Serializable GuidedWorkout or GuidedAudioWorkout.
         * onCreate checks both keys, and if both are present the audio player is built second and
         * replaces the video one in playerManager.
         */
        const val WORKOUT_VOD_DATA_KEY = "WORKOUT_VOD_DATA_KEY"
        const val WORKOUT_AUDIO_DATA_KEY = "WORKOUT_AUDIO_DATA_KEY"
    }

    /**
     * Every tracking call, save path and summary path checks these two independently, so a null
     * one is simply skipped.
     */
    var guidedWorkout: GuidedWorkout? = null
    var guidedAudioWorkout: GuidedAudioWorkout? = null
    override var screenName: ScreenName = ScreenName.BODY_COMP_DETAIL
    /**
     * Elapsed seconds from the service timer in the latest state. It is null until the first state
     * arrives and is passed as is to every tracking call.
     */
    private var workoutTimePassed: Long? = null
    /**
     * Set in onCreate only when a video or audio URL is found. Pause, resume, tracking, metric
     * updates and release all use it and require that assignment.
     */
    private lateinit var playerManager: VideoPlayerManager
    /**
     * Becomes true once, when the player reports STATE_ENDED. From then on pausePlayToggle opens
     * the save/discard dialog instead of toggling, and back presses, the secondary button and
     * onPause stop acting.
     */
    private var isWorkoutFinished = false
    private var serviceBinder: ServiceBinder? = null
    /**
     * True between resumeVideo and pauseVideo. pausePlayToggle reads it to choose whether to pause
     * or resume.
     */
    private var isVideoActive = false
    private var isWorkoutActive = false
    /**
     * Counts metric updates between system UI refreshes; see fireDelayedHideUI.
     */
    var fireHideUICounter = 0
    /**
     * Fixed at true, so the time fields in both overlays always show the player's time text rather
     * than the service timer.
     */
    private val videoPlayTimeShown = true

    /**
     * Last value produced by the test-mode zone cycling. It starts at 0, so the first 20 test
     * updates report 0.
     */
    var decimalPercent: Float = 0f
    private var countdownIsRunning = true
    /**
     * Device address captured when the countdown finishes, if none is stored yet. The retry button
     * reconnects to it and skips connectDevice while it is still empty.
     */
    private var workoutDevice: String = ""
    /**
     * Gate that lets only one connection-failure dialog open per loss. handleDeviceConnectionLoss
     * closes it, and a successful connection event reopens it.
     */
    private var isDisplayDeviceConnectionError = true

    private var deviceDisconnectedAlert: AlertDialog? = null
    private var saveDiscardAlertDialog: SaveDiscardAlertDialog? = null
    /**
     * Set when Stop is chosen in the connection dialog. If the user then cancels the save dialog,
     * the connection dialog is shown again and the flag is cleared.
     */
    private var isStopWorkoutAction = false

    private lateinit var binding: ActivityPlayerVodWorkoutBinding
    private lateinit var controlsPortraitBinding: PlayerVodWorkoutControlsPortraitBinding
    private lateinit var controlsLandscapeRightBinding: HeartRateBinding
    private lateinit var controlsResumeFinishBinding: TwoButtonBinding

    // TEST
    private var heartRateTestMode = false

    /**
     * Zone used only in heart-rate test mode. It starts at ZONE_1, so the first switch moves to
     * ZONE_2.
     */
    private var currentZone = HeartZone.ZONE_1
    /**
     * The test value changes when this counter reaches valChangeCounterTrigger, so each test zone
     * lasts 20 metric updates.
     */
    var valChangeCounterCounter = 0
    val valChangeCounterTrigger = 20
    /**
     * Holds the connection-result subscription from onCreate until onDestroy disposes it.
     */
    private val connectionDisposable = CompositeDisposable()
    /**
     * Starts as DISCONNECT. While it is CONNECTING, the footer, cancel, start and submit buttons
     * and the back press are ignored. Only CONNECTED lets calories and points text be shown, and
     * only the connection listener sets it.
     */
    private var deviceConnectStatus = DeviceConnectStatus.DISCONNECT

    /**
     * The viewModels() delegate scopes the instance to this activity, so it survives configuration
     * changes.
     */
    override fun initializeViewModel(): WorkoutVodPlayerViewModel {
        val viewModel: WorkoutVodPlayerViewModel by viewModels()
        return viewModel
    }

    /**
     * Builds the UI, reads the workout extras, wires the buttons, and creates the paused player.
     * Playback itself waits for the countdown.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerVodWorkoutBinding.inflate(layoutInflater)
        // The three included layouts are: the portrait overlay, the landscape panel with its own
        // heart-rate bar, and the two-button footer used for resume and finish.
        controlsPortraitBinding = binding.includedOverlay
        controlsLandscapeRightBinding = binding.includedControls
        controlsResumeFinishBinding = binding.includedFooter

        setContentView(binding.root)

        // Subscribed first and kept until onDestroy, so connection results that arrive while the
        // activity is stopped are still handled.
        connectionDisposable.add(listenForConnectionChanges())

        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Styles both backgrounds for ZONE_1 without animation, so they look right before any
        // heart-rate state arrives.
        updateLandscapeBackground(HeartZone.ZONE_1, false)
        updatePortraitBackground(HeartZone.ZONE_1, false)

        // From API 33 the typed getSerializableExtra is used. Older versions use the untyped call
        // with a safe cast, so a value of the wrong type yields null rather than an exception.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(WORKOUT_VOD_DATA_KEY, GuidedWorkout::class.java)?.let { data ->
                guidedWorkout = data
            }
        } else {
            (intent.getSerializableExtra(WORKOUT_VOD_DATA_KEY) as? GuidedWorkout)?.let { data ->
                guidedWorkout = data
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(WORKOUT_AUDIO_DATA_KEY, GuidedAudioWorkout::class.java)?.let { data ->
                guidedAudioWorkout = data
                // Audio workouts lock the screen to portrait and show the poster image over the
                // player, when a poster URL exists.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                guidedAudioWorkout?.posterImageUrl?.let {
                    binding.imageView1.isVisible = true
                    Glide.with(this).load(it).into(binding.imageView1)
                }
            }
        } else {
            (intent.getSerializableExtra(WORKOUT_AUDIO_DATA_KEY) as? GuidedAudioWorkout)?.let { data ->
                guidedAudioWorkout = data
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                guidedAudioWorkout?.posterImageUrl?.let {
                    binding.imageView1.isVisible = true
                    Glide.with(this).load(it).into(binding.imageView1)
                }
            }
        }

        binding.playerView.apply {
            // With a timeout of 0 and hide-on-touch off, the player's own controller is never
            // hidden by time or by a tap.
            controllerShowTimeoutMs = 0
            controllerHideOnTouch = false
        }

        // The menu and close buttons toggle playback even while connecting. The footer and cancel
        // buttons below are ignored while connecting.
        controlsPortraitBinding.menuButton.setOnClickListener {
            pausePlayToggle()
        }

        controlsPortraitBinding.footerButton.setOnClickListener {
            if (deviceConnectStatus != DeviceConnectStatus.CONNECTING) {
                pausePlayToggle()
            }
        }

        controlsLandscapeRightBinding.closeButton.setOnClickListener {
            pausePlayToggle()
        }

        controlsLandscapeRightBinding.cancelButton.setOnClickListener {
            if (deviceConnectStatus != DeviceConnectStatus.CONNECTING) {
                pausePlayToggle()
            }
        }

        // Ignored after the workout has ended, since toggling then would open the save dialog a
        // second time.
        controlsResumeFinishBinding.secondaryButton.setOnClickListener {
            if (!isWorkoutFinished) {
                pausePlayToggle()
            }
        }

        // The start and submit buttons open the save/discard flow through finishWorkout, but not
        // while connecting. The footer primary button has no such guard.
        controlsPortraitBinding.startButton.setOnClickListener {
            if (deviceConnectStatus != DeviceConnectStatus.CONNECTING) {
                finishWorkout()
            }
        }

        controlsLandscapeRightBinding.submitButton.setOnClickListener {
            if (deviceConnectStatus != DeviceConnectStatus.CONNECTING) {
                finishWorkout()
            }
        }

        controlsResumeFinishBinding.primaryButton.setOnClickListener {
            finishWorkout()
        }

        guidedWorkout?.run {
            // Reported as soon as the workout is loaded, before any playback.
            viewModel.trackVideoWorkoutComplete(this)

            video?.let { videoData ->
                // The HLS stream is preferred; the plain media URL is the fallback
                val isHls = !videoData.videoUrlHls.isNullOrEmpty()
                val videoUrl = if (isHls) {
                    videoData.videoUrlHls
                } else {
                    videoData.mediaUrl
                }

                // A null URL leaves playerManager unassigned.
                videoUrl?.let { url ->
                    playerManager = VideoPlayerManager(binding.playerView, url)
                    playerManager.startPlayback(applicationContext, isHls)
                    // Paused right after starting, so nothing plays before the countdown ends.
                    // This also sets the play icons and clears isVideoActive.
                    pauseVideo()
                    // The guard makes the end handling run once. With isWorkoutFinished set,
                    // pausePlayToggle pauses the service workout, hides the controls, and opens
                    // the save/discard dialog.
                    binding.playerView.player?.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (!isWorkoutFinished && playbackState == Player.STATE_ENDED) {
                                isWorkoutFinished = true
                                pausePlayToggle()
                            }
                        }
                    })
                }
            }
        }

        guidedAudioWorkout?.run {
            viewModel.trackAudioWorkoutComplete(this)

            val audioUrl = audio?.audioUrl
            if (!audioUrl.isNullOrEmpty()) {
                playerManager = VideoPlayerManager(binding.playerView, audioUrl)
                // Audio streams are always started with the HLS flag set to true.
                playerManager.startPlayback(applicationContext, true)
                pauseVideo()
                binding.playerView.player?.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (!isWorkoutFinished && playbackState == Player.STATE_ENDED) {
                            isWorkoutFinished = true
                            pausePlayToggle()
                        }
                    }
                })
            }
        }

        // Zone changes detected by the portrait bar arrive in onZoneChanged.
        controlsPortraitBinding.heartRateBar.zoneChangedListener = this@WorkoutVodPlayerActivity

        // Back never closes the activity directly: it toggles pause. It does nothing once the
        // workout has ended or while a device is connecting.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isWorkoutFinished && deviceConnectStatus != DeviceConnectStatus.CONNECTING) {
                    pausePlayToggle()
                }
            }
        })
    }

    /**
     * Every inflated view passes through Translations before the default inflation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Results are observed on the main thread because the handler changes views. Only events whose
     * first value is true are handled: they toggle playback (resuming it if it was paused), mark
     * the device connected, and reopen the error-dialog gate. Events with false are ignored.
     */
    private fun listenForConnectionChanges(): Disposable =
        viewModel.getConnectionResultsListener()
            .observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                if (event.first) {
                    pausePlayToggle()
                    deviceConnectStatus = DeviceConnectStatus.CONNECTED
                    isDisplayDeviceConnectionError = true
                }
            }

    /**
     * Bound again on every onStart. It swaps in the service's LiveData and removes observers left
     * from any earlier LiveData, so repeated connections do not stack observers. The observers are
     * tied to the activity lifecycle.
     */
    private val workoutServiceConnection = object : ServiceConnection {

        private var workoutStateLiveData: MutableLiveData<OutOfStudioWorkoutState?>? = null
        private var alertLiveData: MutableLiveData<Boolean>? = null

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Throws ClassCastException if the service returns a binder of another type.
            this@WorkoutVodPlayerActivity.serviceBinder = service as ServiceBinder
            workoutStateLiveData?.removeObservers(this@WorkoutVodPlayerActivity)
            workoutStateLiveData = this@WorkoutVodPlayerActivity.serviceBinder?.workoutStateReceiver
            workoutStateLiveData?.observe(this@WorkoutVodPlayerActivity) { state ->
                updateWorkoutMetrics(this@WorkoutVodPlayerActivity, state)
            }

            alertLiveData?.removeObservers(this@WorkoutVodPlayerActivity)
            alertLiveData = this@WorkoutVodPlayerActivity.serviceBinder?.retryConnectionFailedReceiver
            alertLiveData?.observe(this@WorkoutVodPlayerActivity) { showError ->
                handleDeviceConnectionLoss(this@WorkoutVodPlayerActivity, showError)
            }
        }

        // Called only when the connection is lost unexpectedly, not on unbindService. Removing the
        // observers stops updates from the lost binder.
        override fun onServiceDisconnected(component: ComponentName) {
            workoutStateLiveData?.removeObservers(this@WorkoutVodPlayerActivity)
            alertLiveData?.removeObservers(this@WorkoutVodPlayerActivity)
        }

        // Null states are ignored. Each non-null state is stored on the view model, which
        // launchSummaryAndFinish later converts into the summary workout.
        private fun updateWorkoutMetrics(
            activity: WorkoutVodPlayerActivity,
            state: OutOfStudioWorkoutState?
        ) {
            state?.run {
                activity.viewModel.workoutState = this

                val avgPercentage = heartRatePercentage
                // Formats with the US percent format and drops the trailing percent sign. For
                // example, 0.72 becomes "72%" and then "72", and 0.004 becomes "0".
                val avgPercentageWhole = NumberFormat.getPercentInstance(Locale.US)
                    .format(avgPercentage)
                    .dropLast(1)

                activity.apply {
                    // Test mode feeds the bars cycled zone values instead of the real percentage,
                    // but the labels still use the real state.
                    if (heartRateTestMode) {
                        val v = getNextZonePercentDecimalValueForTestingOnly()
                        controlsPortraitBinding.heartRateBar.updateHeartRate(v)
                        controlsLandscapeRightBinding.heartRateBar.updateHeartRate(v)
                    } else {
                        controlsPortraitBinding.heartRateBar.updateHeartRate(avgPercentage)
                        controlsLandscapeRightBinding.heartRateBar.updateHeartRate(avgPercentage)
                    }
                    // A "0" reading shows a placeholder unless the device is CONNECTED, in which
                    // case "0" is shown as is.
                    if (avgPercentageWhole == "0" && deviceConnectStatus != DeviceConnectStatus.CONNECTED) {
                        controlsPortraitBinding.valueView2.text = "--:--"
                        controlsLandscapeRightBinding.label2.text = "--:--"
                    } else {
                        controlsPortraitBinding.valueView2.text = avgPercentageWhole
                        controlsLandscapeRightBinding.label2.text = avgPercentageWhole
                    }

                    controlsPortraitBinding.valueView3.text =
                        activity.viewModel.formatHeartRate(getCurrentHeartRate(), resources)
                    controlsLandscapeRightBinding.label3.text =
                        activity.viewModel.formatHeartRate(getCurrentHeartRate(), resources)
                    // Calories and points text get whether the device is CONNECTED. Every field is
                    // written to both the portrait and landscape views, so either orientation is
                    // current.
                    controlsPortraitBinding.valueView5.text =
                        getCaloriesText(deviceConnectStatus == DeviceConnectStatus.CONNECTED)
                    controlsLandscapeRightBinding.label5.text =
                        getCaloriesText(deviceConnectStatus == DeviceConnectStatus.CONNECTED)
                    controlsPortraitBinding.valueView7.text =
                        getSplatPointsText(deviceConnectStatus == DeviceConnectStatus.CONNECTED)
                    controlsLandscapeRightBinding.label7.text =
                        getSplatPointsText(deviceConnectStatus == DeviceConnectStatus.CONNECTED)

                    if (videoPlayTimeShown) {
                        controlsPortraitBinding.valueView8.text = playerManager.getTimeText()
                        controlsLandscapeRightBinding.label8.text = playerManager.getTimeText()
                    } else {
                        controlsPortraitBinding.valueView8.text = getTimerText()
                        controlsLandscapeRightBinding.label8.text = getTimerText()
                    }

                    // The footer always shows the service timer, and its seconds are kept for the
                    // tracking calls.
                    controlsResumeFinishBinding.messageView.text = getTimerText()
                    workoutTimePassed = getTimerTextSeconds()

                    playerManager.getProgressPercent()

                    // Counted per state update, so the system UI is refreshed periodically while
                    // data flows.
                    activity.fireDelayedHideUI()
                }
            }
        }

        // Only acts when the service reports a failure and the gate is open. It pauses without
        // ever resuming, shows the dialog, and closes the gate so later failure signals add no
        // dialogs until a connection succeeds.
        private fun handleDeviceConnectionLoss(
            activity: WorkoutVodPlayerActivity,
            showError: Boolean
        ) {
            if (showError && activity.isDisplayDeviceConnectionError) {
                activity.pauseWorkoutAction()
                activity.displayDeviceConnectionError()
                activity.isDisplayDeviceConnectionError = false
            }
        }
    }

    /**
     * Zone changes animate both orientations, while onCreate and the continue button set them
     * without animation.
     */
    private fun changeBackground(newZone: HeartZone) {
        updatePortraitBackground(newZone, true)
        updateLandscapeBackground(newZone, true)
    }

    /**
     * When animated, the panel gets the zone's notification color with alpha 200 of 255 and fades
     * from transparent to opaque over 750 ms. When not animated, the color resource is applied as
     * defined.
     */
    private fun updateLandscapeBackground(newZone: HeartZone, animate: Boolean) {
        if (animate) {
            val fadeInAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 750
            }

            controlsLandscapeRightBinding.scrollPanel.alpha = 0f
            val zoneColor = ColorUtils.setAlphaComponent(
                ContextCompat.getColor(this, newZone.notificationColor),
                200
            )
            controlsLandscapeRightBinding.scrollPanel.setBackgroundColor(zoneColor)

            fadeInAnimation.addUpdateListener {
                controlsLandscapeRightBinding.scrollPanel.alpha =
                    fadeInAnimation.animatedFraction
            }
            fadeInAnimation.start()
        } else {
            controlsLandscapeRightBinding.scrollPanel.setBackgroundResource(newZone.notificationColor)
        }
    }

    /**
     * Uses the zone's gradient drawable and the same 750 ms fade as the landscape panel.
     */
    private fun updatePortraitBackground(newZone: HeartZone, animate: Boolean) {
        if (animate) {
            val fadeInAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 750
            }

            controlsPortraitBinding.bottomRightContainer.alpha = 0f

            controlsPortraitBinding.bottomRightContainer.setBackgroundResource(getBgForZone(newZone))

            fadeInAnimation.addUpdateListener {
                controlsPortraitBinding.bottomRightContainer.alpha =
                    fadeInAnimation.animatedFraction
            }
            fadeInAnimation.start()
        } else {
            controlsPortraitBinding.bottomRightContainer.setBackgroundResource(getBgForZone(newZone))
        }
    }

    private fun getBgForZone(newZone: HeartZone): Int {
        // An exhaustive when: adding a HeartZone fails compilation until a drawable is mapped
        // here.
        return when (newZone) {
            HeartZone.ZONE_1 -> R.drawable.grad_zone1
            HeartZone.ZONE_2 -> R.drawable.grad_zone2
            HeartZone.ZONE_3 -> R.drawable.grad_zone3
            HeartZone.ZONE_4 -> R.drawable.grad_zone4
            HeartZone.ZONE_5 -> R.drawable.grad_zone5
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    /**
     * Each call increments the counter, and on the call that finds it at 20 the zone advances
     * (ZONE_5 wraps to ZONE_1) and the counter resets. Traced from the start: calls 1 to 20 return
     * 0, call 21 switches to ZONE_2 and returns 0.61, and call 41 switches to ZONE_3.
     */
    private fun getNextZonePercentDecimalValueForTestingOnly(): Float {
        if (valChangeCounterCounter == valChangeCounterTrigger) {
            currentZone = when (currentZone) {
                HeartZone.ZONE_1 -> HeartZone.ZONE_2
                HeartZone.ZONE_2 -> HeartZone.ZONE_3
                HeartZone.ZONE_3 -> HeartZone.ZONE_4
                HeartZone.ZONE_4 -> HeartZone.ZONE_5
                HeartZone.ZONE_5 -> HeartZone.ZONE_1
            }

            decimalPercent = when (currentZone) {
                HeartZone.ZONE_1 -> {
                    0.51f
                }
                HeartZone.ZONE_2 -> {
                    0.61f
                }
                HeartZone.ZONE_3 -> {
                    0.71f
                }
                HeartZone.ZONE_4 -> {
                    0.85f
                }
                HeartZone.ZONE_5 -> {
                    0.99f
                }
            }
            valChangeCounterCounter = 0
        }

        valChangeCounterCounter++
        return decimalPercent
    }

    /**
     * Has three cases. After the end, it pauses the workout, hides all controls, and opens an
     * untracked save/discard dialog. While playing, it pauses and shows the resume/finish footer.
     * While paused, it resumes and shows the pause button.
     */
    private fun pausePlayToggle() {
        if (isWorkoutFinished) {
            pauseWorkout()
            controlsPortraitBinding.menuButton.isInvisible = true
            controlsLandscapeRightBinding.closeButton.isInvisible = true
            controlsPortraitBinding.footerContainer.isInvisible = true
            controlsLandscapeRightBinding.panelLeft.isInvisible = true
            SaveDiscardAlertDialog(this).buildSaveDiscardDialog()
        } else if (isVideoActive) {
            pauseVideo()
            controlsPortraitBinding.footerContainer.isVisible = true
            controlsLandscapeRightBinding.panelLeft.isVisible = true
            controlsPortraitBinding.menuButton.isInvisible = true
            controlsLandscapeRightBinding.closeButton.isInvisible = true
        } else {
            resumeVideo()
            controlsPortraitBinding.footerContainer.isInvisible = true
            controlsLandscapeRightBinding.panelLeft.isInvisible = true
            controlsPortraitBinding.menuButton.isVisible = true
            controlsLandscapeRightBinding.closeButton.isVisible = true
        }
    }

    /**
     * Same as the first two cases of pausePlayToggle but with no resume branch, so a connection
     * loss can pause playback but never restart it.
     */
    private fun pauseWorkoutAction() {
        if (isWorkoutFinished) {
            pauseWorkout()
            controlsPortraitBinding.menuButton.isInvisible = true
            controlsLandscapeRightBinding.closeButton.isInvisible = true
            controlsPortraitBinding.footerContainer.isInvisible = true
            controlsLandscapeRightBinding.panelLeft.isInvisible = true
            SaveDiscardAlertDialog(this).buildSaveDiscardDialog()
        } else if (isVideoActive) {
            pauseVideo()
            controlsPortraitBinding.footerContainer.isVisible = true
            controlsLandscapeRightBinding.panelLeft.isVisible = true
            controlsPortraitBinding.menuButton.isInvisible = true
            controlsLandscapeRightBinding.closeButton.isInvisible = true
        }
    }

    /**
     * Switches both toggle buttons to the pause icon and reports the player's duration and
     * position with the elapsed time.
     */
    private fun resumeVideo() {
        playerManager.resumePlayback()
        controlsPortraitBinding.menuButton.setImageResource(R.drawable.selector_icon_pause_circle_white)
        controlsLandscapeRightBinding.closeButton.setImageResource(R.drawable.selector_icon_pause_circle_white)
        isVideoActive = true
        guidedWorkout?.let {
            viewModel.trackVideoWorkoutProgress(
                it,
                resources.configuration.orientation,
                workoutTimePassed,
                playerManager.getDurationMs(),
                playerManager.getPositionMs()
            )
        }
        guidedAudioWorkout?.let {
            viewModel.trackAudioWorkoutProgress(
                it,
                resources.configuration.orientation,
                workoutTimePassed,
                playerManager.getDurationMs(),
                playerManager.getPositionMs()
            )
        }
    }

    /**
     * Also runs in onCreate before any state arrives, so workoutTimePassed is still null in that
     * first report.
     */
    private fun pauseVideo() {
        controlsPortraitBinding.menuButton.setImageResource(R.drawable.selector_icon_play_circle_white)
        controlsLandscapeRightBinding.closeButton.setImageResource(R.drawable.selector_icon_play_circle_white)
        playerManager.pausePlayback()
        isVideoActive = false
        guidedWorkout?.let {
            viewModel.trackVideoWorkoutResume(
                it,
                resources.configuration.orientation,
                workoutTimePassed,
                playerManager.getDurationMs(),
                playerManager.getPositionMs()
            )
        }

        guidedAudioWorkout?.let {
            viewModel.trackAudioWorkoutResume(
                it,
                resources.configuration.orientation,
                workoutTimePassed,
                playerManager.getDurationMs(),
                playerManager.getPositionMs()
            )
        }
    }

    /**
     * For a video workout, the tracking, the unsaved finish and finish() all run only when
     * workoutType.workoutId is present. For audio, finish() runs even without an id.
     */
    private fun discardWorkoutNow() {
        guidedWorkout?.let { w ->
            w.workoutType?.workoutId?.let { workoutId ->
                viewModel.trackVideoWorkoutSave(
                    w,
                    resources.configuration.orientation,
                    workoutTimePassed,
                    playerManager.getDurationMs(),
                    playerManager.getPositionMs(),
                    "Discard",
                )
                viewModel.trackVideoWorkoutExit(
                    w,
                    resources.configuration.orientation,
                    workoutTimePassed,
                    playerManager.getDurationMs(),
                    playerManager.getPositionMs(),
                    "Discard",
                )
                viewModel.saveAndFinishWorkout(false, workoutId.toInt())
                finish()
            }
        }
        guidedAudioWorkout?.let {
            it.workoutType?.workoutId?.let { workoutId ->
                viewModel.saveAndFinishWorkout(false, workoutId.toInt())
            }
            finish()
        }
    }

    /**
     * Dismisses the dialog stored by an earlier call before storing the new one, so at most one
     * stored dialog is showing. Dialogs opened from pausePlayToggle are not stored here.
     */
    private fun showSaveWorkoutConfirmation() {
        saveDiscardAlertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        saveDiscardAlertDialog = SaveDiscardAlertDialog(this).buildSaveDiscardDialog()
    }

    /**
     * Inner, so its button handlers can reach the activity's view model, player and flags.
     */
    inner class SaveDiscardAlertDialog(context: Context) :
        AlertDialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert) {

        /**
         * Configures the buttons, shows itself and returns itself for storing. An outside touch
         * cannot close it, and the cancel button is added only while the workout has not ended.
         */
        fun buildSaveDiscardDialog(): SaveDiscardAlertDialog {
            setCanceledOnTouchOutside(false)
            setTitle(com.tortavio.R.string.save_changes_title)
            setMessage(Translations.translateObject(context, com.tortavio.R.string.save_changes_message))
            // Save reports the choice, saves with true, and opens the summary. It does all this
            // only when the workout has a workoutId, otherwise the dialog just closes.
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                Translations.translateObject(context, com.tortavio.R.string.action_save)
            ) { _: DialogInterface?, _: Int ->
                guidedWorkout?.let {
                    viewModel.trackVideoWorkoutSave(
                        it,
                        resources.configuration.orientation,
                        workoutTimePassed,
                        playerManager.getDurationMs(),
                        playerManager.getPositionMs(),
                        "Save",
                    )
                    viewModel.trackVideoWorkoutExit(
                        it,
                        resources.configuration.orientation,
                        workoutTimePassed,
                        playerManager.getDurationMs(),
                        playerManager.getPositionMs(),
                        "Save",
                    )
                    it.workoutType?.workoutId?.let { workoutId ->
                        viewModel.saveAndFinishWorkout(true, workoutId.toInt())
                        launchSummaryAndFinish()
                    }
                }

                guidedAudioWorkout?.let {
                    viewModel.trackAudioWorkoutSave(
                        it,
                        resources.configuration.orientation,
                        workoutTimePassed,
                        playerManager.getDurationMs(),
                        playerManager.getPositionMs(),
                        "Save",
                    )
                    viewModel.trackAudioWorkoutExit(
                        it,
                        resources.configuration.orientation,
                        workoutTimePassed,
                        playerManager.getDurationMs(),
                        playerManager.getPositionMs(),
                        "Save",
                    )
                    it.workoutType?.workoutId?.let { workoutId ->
                        viewModel.saveAndFinishWorkout(true, workoutId.toInt())
                        launchSummaryAndFinish()
                    }
                }
            }

            // Discard runs at once unless an update is available and a device address is known. In
            // that case the update-now/later dialog is shown first, with discard as its callback
            // and "Wearable" used when no saved name exists.
            setButton(
                DialogInterface.BUTTON_NEGATIVE,
                Translations.translateObject(context, com.tortavio.R.string.action_discard)
            ) { _: DialogInterface?, _: Int ->
                if (!viewModel.isUpdateAvailable()) {
                    discardWorkoutNow()
                } else {
                    val address = viewModel.connectedDevice?.address
                    if (address != null) {
                        val device: SavedDevice? = viewModel.getSavedDevice(address)
                        val deviceName: String = device?.deviceName ?: "Wearable"
                        showUpdateNowLaterDialog(
                            this@WorkoutVodPlayerActivity,
                            { discardWorkoutNow() },
                            deviceName
                        )
                    } else {
                        discardWorkoutNow()
                    }
                }
            }

            // Cancel reports a restart and closes the dialog without resuming playback. If the
            // dialog came from the connection dialog's Stop button, that dialog is shown again.
            if (!isWorkoutFinished) {
                setButton(
                    DialogInterface.BUTTON_NEUTRAL,
                    Translations.translateObject(context, com.tortavio.R.string.cancel)
                ) { _: DialogInterface?, _: Int ->
                    guidedWorkout?.let {
                        viewModel.trackVideoWorkoutStart(
                            it,
                            resources.configuration.orientation,
                            workoutTimePassed,
                            playerManager.getDurationMs(),
                            playerManager.getPositionMs()
                        )
                    }
                    guidedAudioWorkout?.let {
                        viewModel.trackAudioWorkoutStart(
                            it,
                            resources.configuration.orientation,
                            workoutTimePassed,
                            playerManager.getDurationMs(),
                            playerManager.getPositionMs()
                        )
                    }
                    dismiss()
                    if (isStopWorkoutAction) {
                        displayDeviceConnectionError()
                        isStopWorkoutAction = false
                    }
                }
            }
            show()
            return this
        }
    }

    /**
     * Leaving the screen pauses playback and shows the resume/finish footer, unless the workout
     * has already ended.
     */
    override fun onPause() {
        super.onPause()
        if (!isWorkoutFinished) {
            pauseVideo()
            controlsPortraitBinding.footerContainer.isVisible = true
            controlsLandscapeRightBinding.panelLeft.isVisible = true
            controlsPortraitBinding.menuButton.isInvisible = true
            controlsLandscapeRightBinding.closeButton.isInvisible = true
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
    }

    /**
     * Fixes the layout for the current rotation, then starts the workout service in the foreground
     * with this activity's simple class name as an extra, and binds to it. Being started as well
     * as bound keeps the service running after onStop unbinds it.
     */
    override fun onStart() {
        super.onStart()

        correctOrientaionIfStartedInLandscapeWhenPortrait()
        Intent(this, WorkoutService::class.java).apply {
            putExtra(
                "NotificationClassName",
                WorkoutVodPlayerActivity::class.java.simpleName
            )
            ContextCompat.startForegroundService(this@WorkoutVodPlayerActivity, this)
        }.also { intent ->
            this.bindService(intent, workoutServiceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Unbinds on every stop, matching the bind in onStart. When finishing, the player is released
     * if the workout's media title is non-null.
     */
    override fun onStop() {
        unbindService(workoutServiceConnection)

        if (isFinishing) {
            guidedWorkout?.video?.title?.let {
                playerManager.release()
            }
            guidedAudioWorkout?.audio?.title?.let {
                playerManager.release()
            }
        }

        super.onStop()
    }

    /**
     * Reads the display rotation (Activity.display from API 30, defaultDisplay before that). Only
     * 90 and 270 degrees change anything: they switch to the landscape layout.
     */
    private fun correctOrientaionIfStartedInLandscapeWhenPortrait() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.display
        } else {
            @Suppress("DEPRECATION")
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }?.let { display ->
            when (display.rotation) {
                Surface.ROTATION_90, Surface.ROTATION_270 -> {
                    binding.linearLayout3.visibility = View.GONE
                    binding.linearLayout2.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Disposes the connection subscription before super.onDestroy, then closes the stored save
     * dialog and releases the player.
     */
    override fun onDestroy() {
        if (!connectionDisposable.isDisposed) {
            connectionDisposable.dispose()
        }
        super.onDestroy()
        saveDiscardAlertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        playerManager.release()
    }

    /**
     * Runs after the countdown. If the service is not bound yet, only the view model call happens.
     */
    override fun startWorkout() {
        viewModel.stopWearableAndRefresh()
        serviceBinder?.serviceCallbacks?.startWorkout()
    }

    /**
     * Reports the pause and opens the save/discard dialog. Stopping the service happens later, in
     * finish().
     */
    override fun finishWorkout() {
        guidedWorkout?.let {
            viewModel.trackVideoWorkoutPause(
                it,
                resources.configuration.orientation,
                workoutTimePassed,
                playerManager.getDurationMs(),
                playerManager.getPositionMs()
            )
        }

        guidedAudioWorkout?.let {
            viewModel.trackAudioWorkoutPause(
                it,
                resources.configuration.orientation,
                workoutTimePassed,
                playerManager.getDurationMs(),
                playerManager.getPositionMs()
            )
        }

        showSaveWorkoutConfirmation()
    }

    override fun resumeWorkout() {
        viewModel.sendStopWearableCommand()
        serviceBinder?.serviceCallbacks?.resumeWorkout()
        isWorkoutActive = true
    }

    override fun pauseWorkout() {
        viewModel.sendStartWearableCommand()
        serviceBinder?.serviceCallbacks?.pauseWorkout()
        isWorkoutActive = false
    }

    /**
     * Tells the service the workout is finished and closes both dialogs before the activity goes
     * away, so no dialog outlives the window.
     */
    override fun finish() {
        serviceBinder?.serviceCallbacks?.finishWorkout()
        deviceDisconnectedAlert?.dismiss()
        saveDiscardAlertDialog?.dismiss()
        super.finish()
    }

    /**
     * Keeps the first device address found, starts playback, reports, clears the countdown flag,
     * passes the starting zone to the service, and starts the service workout.
     */
    override fun onCountdownFinished(startingZone: HeartZone) {
        if (workoutDevice.isEmpty()) {
            workoutDevice = viewModel.getConnectedDeviceAddress()
        }
        isWorkoutActive = true
        resumeVideo()

        guidedWorkout?.let {
            viewModel.trackVideoWorkoutEnd(it, resources.configuration.orientation)
        }

        guidedAudioWorkout?.let {
            viewModel.trackAudioWorkoutEnd(it, resources.configuration.orientation)
        }

        countdownIsRunning = false
        serviceBinder?.serviceCallbacks?.onCountdownFinished(startingZone)
        startWorkout()
    }

    /**
     * A counter that finishes without a zone starts in ZONE_1.
     */
    override fun onCounterFinished() {
        onCountdownFinished(HeartZone.ZONE_1)
    }

    /**
     * Restyles the backgrounds, then forwards the change to the service if it is bound.
     */
    override fun onZoneChanged(oldZone: HeartZone, newZone: HeartZone) {
        changeBackground(newZone)
        serviceBinder?.serviceCallbacks?.onZoneChanged(oldZone, newZone)
    }

    /**
     * The counter is checked before it is incremented. The first refresh happens on the 32nd call,
     * and the next ones every 31 calls after that.
     */
    fun fireDelayedHideUI() {
        if (fireHideUICounter > 30) {
            hideSystemUI()
            Logger.log("Hide System UI")
            fireHideUICounter = 0
        }
        fireHideUICounter++
    }

    /**
     * Refreshes the window's status bar through setLightStatusBar.
     */
    private fun hideSystemUI() {
        window.setLightStatusBar()
    }

    /**
     * Shows linearLayout2 in landscape and linearLayout3 in portrait. Other orientations leave
     * both as they are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.linearLayout3.apply { visibility = View.GONE }
                binding.linearLayout2.apply { visibility = View.VISIBLE }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.linearLayout2.apply { visibility = View.GONE }
                binding.linearLayout3.apply { visibility = View.VISIBLE }
            }
            else -> Unit
        }
    }

    /**
     * Runs 10 s after a retry. If the activity is still open and not CONNECTED, the failure dialog
     * is shown again.
     */
    private fun checkDeviceConnection() {
        if (!this.isFinishing && deviceConnectStatus != DeviceConnectStatus.CONNECTED) {
            displayDeviceConnectionError()
        }
    }

    /**
     * Marks the device disconnected and replaces any open failure dialog with a new non-cancelable
     * one. Each Translations call wraps the builder for the title, message and the retry, stop and
     * continue buttons.
     */
    private fun displayDeviceConnectionError() {
        deviceConnectStatus = DeviceConnectStatus.DISCONNECT
        deviceDisconnectedAlert?.dismiss()
        deviceDisconnectedAlert = Translations.translateDialogNegativeBuilder(
            Translations.translateDialogNegativeButton(
                Translations.translateDialogButtonBuilder(
                    Translations.translateDialogMessageBuilder(
                        Translations.translateDialogTitleBuilder(
                            AlertDialog.Builder(
                                this,
                                R.style.Theme_AppCompat_Light_Dialog_Alert
                            ).setCancelable(false),
                            R.string.unable_to_connect_title
                        ),
                        R.string.unable_to_connect_message
                    ),
                    R.string.retry_button
                ) { _, _ ->
                    deviceConnectStatus = DeviceConnectStatus.CONNECTING
                    // Retry sets CONNECTING, which blocks most buttons until the connection
                    // listener reports success or the delayed check reopens this dialog.
                    if (workoutDevice.isNotEmpty()) {
                        viewModel.connectDevice(workoutDevice)
                    }
                    // This posted check is never cancelled, so it still runs if the connection
                    // result arrives sooner.
                    Handler(Looper.getMainLooper()).postDelayed({ checkDeviceConnection() }, 10000)
                    hideSystemUI()
                },
                R.string.unable_to_connect_stop
            ) { _, _ ->
                isStopWorkoutAction = true
                finishWorkout()
                hideSystemUI()
            },
            R.string.unable_to_connect_continue
        ) { _, _ ->
            binding.includedOverlay.valueView2.isInvisible = true
            binding.includedOverlay.valueView1.isInvisible = true
            binding.includedOverlay.headerContainer.isInvisible = true
            binding.includedControls.label2.isInvisible = true
            binding.includedControls.label1.isInvisible = true
            binding.includedControls.headerPanel.isInvisible = true
            pausePlayToggle()
            updateLandscapeBackground(HeartZone.ZONE_1, false)
            updatePortraitBackground(HeartZone.ZONE_1, false)
        }.show()
    }

    /**
     * When a workoutId is present, it converts the stored service state into a summary workout and
     * opens PerformanceDetailActivity. With no stored state, no summary opens but the activity
     * still finishes. The last statement finishes the activity when neither workout has an id.
     */
    private fun launchSummaryAndFinish() {
        guidedWorkout?.workoutType?.workoutId?.let { workoutId ->
            val workout = viewModel
                .workoutState
                ?.toOutOfStudioWorkoutItem(workoutId.toInt())
                ?.toWorkout(this)

            workout?.let {
                viewModel.workoutRepository.currentWorkoutSummaryData = it
                this@WorkoutVodPlayerActivity.startActivity(
                    Intent(this@WorkoutVodPlayerActivity, PerformanceDetailActivity::class.java)
                )
            }
            this@WorkoutVodPlayerActivity.finish()
        }
        guidedAudioWorkout?.workoutType?.workoutId?.let { workoutId ->
            val workout = viewModel
                .workoutState
                ?.toOutOfStudioWorkoutItem(workoutId.toInt())
                ?.toWorkout(this)

            workout?.let {
                viewModel.workoutRepository.currentWorkoutSummaryData = it
                this@WorkoutVodPlayerActivity.startActivity(
                    Intent(this@WorkoutVodPlayerActivity, PerformanceDetailActivity::class.java)
                )
            }
            this@WorkoutVodPlayerActivity.finish()
        }
        (guidedWorkout?.workoutType?.workoutId
            ?: guidedAudioWorkout?.workoutType?.workoutId) ?: finish()
    }
}
