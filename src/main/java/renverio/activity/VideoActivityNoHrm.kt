/*
 * Plays one video or audio stream, given by a URL in the launching intent, and reports workout
 * playback events to its view model. onCreate reads the intent extras, starts playback through
 * VideoPlayerManager, picks up an optional guided workout or guided audio workout, wires the close
 * control and attaches a player listener that turns playback states into start, resume, pause and
 * finish calls. Each of those calls passes the workout, the screen orientation and, where shown,
 * the manager's duration and position. onPause and onResume pause and resume the manager, and
 * onStop releases it only when finishing or changing configuration.
 */
package renverio.activity

import analytics2.ScreenName
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.media3.common.Player
import app.binding.ActivityVideoNoHrmBinding
import app.ble.device.EdgeToEdgeUtils
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout
import app.graphics.setLightStatusBar
import com.bumptech.glide.Glide
import com.tortavio.video.VideoPlayerManager
import dagger.hilt.android.AndroidEntryPoint
import renverio.viewmodel.VideoActivityViewModelNoHrm
import sydalio.sdk.Translations

@AndroidEntryPoint
class VideoActivityNoHrm : Hilt_VideoActivityNoHrm<VideoActivityViewModelNoHrm>() {
    /**
     * Assigned once in onCreate before any view is touched; other classes can read it but only
     * this class can assign it.
     */
    lateinit var binding: ActivityVideoNoHrmBinding
        private set
    /**
     * Created in onCreate from the player view and the URL extra; every duration and position sent
     * to the view model is read from it.
     */
    private lateinit var playerManager: VideoPlayerManager

    private var videoTitle: String = ""

    private var videoIsHls: Boolean = false

    /**
     * Mirrors the player's play-when-ready flag. It is read from the player when the listener is
     * attached and then updated by the listener.
     */
    private var isPlayWhenReady = false

    /**
     * Tells the first ready-and-playing state (start) from later ones (resume); it is never reset,
     * so every later ready-and-playing state is reported as a resume.
     */
    private var wasVideoStarted = false

    private var videoPromotionId: String = ""

    /**
     * Taken from the intent, where a missing extra counts as true.
     */
    private var shouldHideSystemUi: Boolean = false

    /**
     * When true the close control is hidden, so no exit event can be sent from it.
     */
    private var shouldHideCloseButton: Boolean = false

    /**
     * Both workout fields may be set; each non-null one gets its own event calls, so with both set
     * every event is reported once per workout type.
     */
    var guidedWorkout: GuidedWorkout? = null

    var guidedAudioWorkout: GuidedAudioWorkout? = null

    override var screenName: ScreenName = ScreenName.EMPTY

    /**
     * Returning the viewModels() delegate resolves it here, giving a view model scoped to this
     * activity.
     */
    override fun initializeViewModel(): VideoActivityViewModelNoHrm {
        val viewModel: VideoActivityViewModelNoHrm by viewModels()
        return viewModel
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)

        binding = ActivityVideoNoHrmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing string extras become empty strings and missing flags become false, so an empty
        // URL is still handed to the player manager.
        videoTitle = intent.getStringExtra(VIDEO_TITLE_KEY) ?: ""
        videoIsHls = intent.getBooleanExtra(VIDEO_IS_HLS, false)
        videoPromotionId = intent.getStringExtra(VIDEO_PROMOTION_ID) ?: ""
        val videoUrl = intent.getStringExtra(VIDEO_URL_KEY) ?: ""
        shouldHideSystemUi = intent.getBooleanExtra(SHOULD_HIDE_SYSTEM_UI, true)
        shouldHideCloseButton = intent.getBooleanExtra(SHOULD_HIDE_CLOSE_BUTTON, false)

        // Playback starts before the workout extras are read; the listener below is attached
        // afterwards.
        playerManager = VideoPlayerManager(binding.playerView, videoUrl)
        playerManager.startPlayback(applicationContext, videoIsHls)

        // From API 33 the typed overload is used; older versions use the untyped call with a safe
        // cast, so a value of another type yields null.
        val workoutParcelableData: GuidedWorkout? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(WORKOUT_VOD_DATA_KEY, GuidedWorkout::class.java)
        } else {
            intent.getSerializableExtra(WORKOUT_VOD_DATA_KEY) as? GuidedWorkout
        }
        // Assigns only when the extra is present, so a missing extra leaves the field null.
        workoutParcelableData?.let {
            guidedWorkout = it
        }

        val workoutAudioParcelableData: GuidedAudioWorkout? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(WORKOUT_AUDIO_DATA_KEY, GuidedAudioWorkout::class.java)
        } else {
            intent.getSerializableExtra(WORKOUT_AUDIO_DATA_KEY) as? GuidedAudioWorkout
        }
        workoutAudioParcelableData?.let {
            guidedAudioWorkout = it
            // A poster URL switches to an audio layout: portrait lock, the poster loaded into the
            // background image with Glide, and a controller that stays visible on touch.
            it.posterImageUrl?.let { url ->
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.backgroundImage.visibility = View.VISIBLE
                Glide.with(this).load(url).into(binding.backgroundImage)
                binding.playerView.controllerHideOnTouch = false
            }
        }

        // The playButton view serves as the close control here: it either disappears or sends exit
        // events and finishes.
        if (shouldHideCloseButton) {
            binding.playButton.visibility = View.GONE
        } else {
            // Duration and position are read before finish() so the exit events carry where
            // playback stood, with "Close" as the final argument.
            binding.playButton.setOnClickListener {
                guidedWorkout?.let { guidedWorkout ->
                    viewModel.vodExit(
                        guidedWorkout,
                        resources.configuration.orientation,
                        null,
                        playerManager.getDurationMs(),
                        playerManager.getPositionMs(),
                        "Close"
                    )
                }
                guidedAudioWorkout?.let { guidedAudioWorkout ->
                    viewModel.audioExit(
                        guidedAudioWorkout,
                        resources.configuration.orientation,
                        null,
                        playerManager.getDurationMs(),
                        playerManager.getPositionMs(),
                        "Close"
                    )
                }
                finish()
            }
        }
        // Seeds the flag from the player because the listener only reports changes made after it
        // is attached; a null player gives false.
        isPlayWhenReady = binding.playerView.player?.playWhenReady ?: false
        binding.playerView.player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Branches are checked in order: READY with the flag set means start or resume,
                // READY without it means pause, ENDED means finish, and other states report
                // nothing. For example, BUFFERING then READY with the flag true sends vodPlay or
                // audioPlay the first time and the resume call after that.
                when {
                    playbackState == Player.STATE_READY && isPlayWhenReady -> {
                        // Track Started or Resumed
                        if (!wasVideoStarted) {
                            wasVideoStarted = true
                            guidedWorkout?.let { workout ->
                                viewModel.vodPlay(
                                    workout,
                                    resources.configuration.orientation
                                )
                            }
                            guidedAudioWorkout?.let { workout ->
                                viewModel.audioPlay(
                                    workout,
                                    resources.configuration.orientation
                                )
                            }
                        } else {
                            guidedWorkout?.let { workout ->
                                viewModel.vodResume(
                                    workout,
                                    resources.configuration.orientation,
                                    null,
                                    playerManager.getDurationMs(),
                                    playerManager.getPositionMs()
                                )
                            }
                            guidedAudioWorkout?.let { workout ->
                                viewModel.audioResume(
                                    workout,
                                    resources.configuration.orientation,
                                    null,
                                    playerManager.getDurationMs(),
                                    playerManager.getPositionMs()
                                )
                            }
                        }
                    }

                    // Reached only for READY while the play-when-ready flag is false.
                    playbackState == Player.STATE_READY -> {
                        // Track Paused
                        guidedWorkout?.let { workout ->
                            viewModel.vodPause(
                                workout,
                                resources.configuration.orientation,
                                null,
                                playerManager.getDurationMs(),
                                playerManager.getPositionMs()
                            )
                        }
                        guidedAudioWorkout?.let { workout ->
                            viewModel.audioPause(
                                workout,
                                resources.configuration.orientation,
                                null,
                                playerManager.getDurationMs(),
                                playerManager.getPositionMs()
                            )
                        }
                    }

                    // Reports completion using the manager's duration and position at the moment
                    // the end state arrives.
                    playbackState == Player.STATE_ENDED -> {
                        // Track Completed
                        guidedWorkout?.let { workout ->
                            viewModel.vodFinish(
                                workout,
                                resources.configuration.orientation,
                                null,
                                playerManager.getDurationMs(),
                                playerManager.getPositionMs()
                            )
                        }
                        guidedAudioWorkout?.let { workout ->
                            viewModel.audioFinish(
                                workout,
                                resources.configuration.orientation,
                                null,
                                playerManager.getDurationMs(),
                                playerManager.getPositionMs()
                            )
                        }
                    }
                }
            }

            // Keeps the flag current so the next state change is classified as play or pause
            // correctly.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                isPlayWhenReady = playWhenReady
            }
        })
        // Sent once per onCreate call, after the listener is in place.
        guidedWorkout?.let { viewModel.vodPlayView(it) }
        guidedAudioWorkout?.let { viewModel.audioPlayView(it) }
    }

    /**
     * Applies the light status bar through the window extension; onResume calls it only when
     * shouldHideSystemUi is set.
     */
    private fun hideSystemUI() {
        window.setLightStatusBar()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with resumePlayback in onResume so playback stops while the activity is not in the
        // foreground.
        playerManager.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        if (shouldHideSystemUi) {
            hideSystemUI()
        }
        // Runs on every resume, including the first one right after onCreate has already started
        // playback.
        playerManager.resumePlayback()
    }

    override fun onStop() {
        // Release the player when the activity is going away for good or is being recreated for a
        // configuration change. A stop caused by going to the background keeps the player so
        // onResume can continue it.
        if (isFinishing || isChangingConfigurations) {
            // After release the manager is not used again, because a finishing or recreated
            // activity gets no further onResume on this instance.
            playerManager.release()
        }

        super.onStop()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Lets Translations handle each view name before the default inflation builds it.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context first, so resource lookups in this activity go through the
        // Translations wrapper.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    /**
     * Intent extra keys that callers must use: booleans for the hide, HLS flags, strings for
     * title, promotion ID and URL, and Serializable workout objects for the two data keys.
     */
    companion object {
        const val SHOULD_HIDE_CLOSE_BUTTON = "should_hide_close_button"
        const val SHOULD_HIDE_SYSTEM_UI = "should_hide_system_ui"
        const val VIDEO_TITLE_KEY = "video_title"
        const val VIDEO_IS_HLS = "video_hls"
        const val VIDEO_PROMOTION_ID = "video_promotion_id"
        const val VIDEO_URL_KEY = "video_url"
        const val WORKOUT_AUDIO_DATA_KEY = "WORKOUT_AUDIO_DATA_KEY"
        const val WORKOUT_VOD_DATA_KEY = "WORKOUT_VOD_DATA_KEY"
    }
}
