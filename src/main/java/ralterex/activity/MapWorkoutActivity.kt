/*
 * Runs an outdoor map workout screen. It binds to a foreground workout service whose LiveData
 * feeds the heart-rate, calorie, points and timer labels, and it watches the view model's location
 * and route data to draw heart-zone-coloured polylines and a position marker on a Google map.
 * Startup passes through a permissions fragment or a countdown fragment, and the countdown
 * callback starts the workout in the view model and the service together; pause, resume and finish
 * reach both in the same way. Optional guided audio plays alongside the workout, and when the
 * audio ends the save/discard dialog opens. A device disconnect pauses the workout and shows a
 * reconnect dialog that re-checks until the device connects or the user opts out. onStart starts
 * and binds the service, onStop unbinds it and marks the route for redrawing, and onResume redraws
 * the route from the stored locations.
 */
package ralterex.activity

import analytics2.ScreenName
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player
import bearing.BearingProvider
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.tortavio.R
import com.tortavio.data.local.OutOfStudioWorkoutState
import com.tortavio.fragment.performanceDetail.PerformanceDetailCloseListener
import com.tortavio.fragment.performanceDetail.PerformanceDetailSheet
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.video.VideoPlayerManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.VideoPlayerBinding
import com.tortavio.util.constants.DeviceConnectStatus
import app.graphics.getMapStyle
import app.graphics.InsetEdge
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.dpToPx
import app.graphics.setInsetMarginOffsetsListener
import app.contentful.model.GuidedAudioWorkout
import app.ui.summary.HeartZone
import app.ui.summary.HeartZoneUtils
import androidx.core.view.WindowInsetsCompat
import logging.Logger2
import ralterex.util.getLatLng
import ralterex.util.getLocation
import java.text.NumberFormat
import java.util.Locale
import renverio.fragment.CountdownFragment
import ralterex.data.local.LocationUpdateData
import ralterex.fragment.RequestPermissionsFragment
import ralterex.service.MapServiceBinder
import ralterex.service.WorkoutServiceMap
import ralterex.viewmodel.MapWorkoutViewModel
import ralterex.data.local.MapRouteWidth
import com.tortavio.util.functions.utils.showUpdateNowLaterDialog
import app.ble.device.EdgeToEdgeUtils
import sydalio.sdk.Translations
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hilt-injected activity that hosts the whole map workout. It receives countdown callbacks,
 * workout control calls, bearing updates and the summary sheet's close event, and passes each one
 * on to the view model and, once bound, the service binder.
 */
@AndroidEntryPoint
class MapWorkoutActivity() : Hilt_MapWorkoutActivity<MapWorkoutViewModel>(),
    CountdownFragment.CountdownListener,
    WorkoutController, BearingProvider.Listener, PerformanceDetailCloseListener {

    /**
     * Screen identifiers overridden from the base activity; they are constants and are never
     * changed here.
     */
    override var screenName: ScreenName = ScreenName.BEGIN_WORKOUT
    override val analyticsScreenName = "outofstudio:workout:beginworkout"
    override val analyticsScreenSection = "OutOfStudio"
    override val analyticsScreenSubsection = "Workout"
    /**
     * Assigned only inside the getMapAsync callback in onCreate. Any code that touches it earlier,
     * such as a route redraw or a bearing update, throws UninitializedPropertyAccessException, so
     * map work must wait for that callback.
     */
    lateinit var googleMap: GoogleMap

    /**
     * Holds the connection-result subscription made in onCreate, and onDestroy disposes it so the
     * subscriber stops calling into a destroyed activity.
     */
    private val connectionDisposable = CompositeDisposable()

    /**
     * The back-button confirmation dialog. displayBackButtonDialog dismisses the old one before it
     * builds a new one, so at most one is visible.
     */
    private var endWorkoutAlert: AlertDialog? = null

    /**
     * Read from the "workoutID" intent extra, with -1 as the default when the extra is missing.
     * Saving, discarding and the summary depend on it.
     */
    private var workoutID: Int? = null

    private var workoutName: String? = null

    /**
     * Elapsed workout seconds, copied from each service state update and passed to the
     * guided-audio tracking calls.
     */
    private var workoutTimePassed: Long? = null

    /**
     * The save/discard dialog most recently shown through showSaveWorkoutConfirmation. finish and
     * onDestroy dismiss it so it does not outlive the activity.
     */
    private var saveDiscardAlertDialog: SaveDiscardAlertDialog? = null

    /**
     * Set in onStop, so every later onResume clears the map and redraws the full route from the
     * view model's stored locations.
     */
    private var isNeedToResumeMapRoute: Boolean = false

    private var isAudioActive: Boolean = false

    private var guidedAudioWorkout: GuidedAudioWorkout? = null

    /**
     * Created only when the guided workout has a non-empty audio URL. While it is null, the safe
     * calls in pauseAudio, resumeAudio and the tracking calls do nothing.
     */
    private var playerManager: VideoPlayerManager? = null

    /**
     * Set when the user leaves the disconnect dialog by opting out. If the user then presses the
     * neutral start button in the save dialog, the disconnect dialog appears again and the flag is
     * cleared.
     */
    private var isStopWorkoutAction: Boolean = false

    /**
     * Written in three places: CONNECTED by the connection listener, DISCONNECT by
     * displayDeviceConnectionError and CONNECTING by the reconnect button. While it is CONNECTING,
     * the action, save and confirm buttons ignore taps.
     */
    private var deviceConnectStatus = DeviceConnectStatus.DISCONNECT

    /**
     * The device address captured from the view model when the countdown first finishes. An empty
     * value makes the reconnect button skip connectDevice.
     */
    private var workoutDevice: String = ""

    /**
     * Latest bearing from the provider, used as the camera bearing each time
     * navigateToLatLngBearing recentres the map.
     */
    var calculatedBearing: Double = 0.0

    /**
     * Lets only one connection-loss alert appear per disconnect. handleConnectionLoss clears it
     * after showing the alert, and a successful reconnect sets it again.
     */
    private var isDisplayDeviceConnectionError: Boolean = true

    private var deviceDisconnectedAlert: AlertDialog? = null

    /**
     * Last position the camera was centred on. The camera-idle listener returns to it, and
     * onResume redraws the marker there after the map is cleared.
     */
    private var previousLatLng: LatLng? = null

    private val defaultPolylineWidth = MapRouteWidth.THICK.value

    /**
     * Created in onCreate; onResume starts it and onPause stops it, so bearing updates arrive only
     * while the activity is in the foreground.
     */
    lateinit var bearingProvider: BearingProvider

    /**
     * The single position marker. showMarker removes it and adds a new one on every position
     * update.
     */
    var currentLocationMarker: Marker? = null

    private lateinit var binding: VideoPlayerBinding

    /**
     * Null until onServiceConnected. Every service call goes through a safe call, so calls made
     * before binding, for example by an early countdown, never reach the service.
     */
    private var serviceBinder: MapServiceBinder? = null

    /**
     * When true, the heart-rate bars show the cycling values from
     * getNextZonePercentDecimalValueForTestingOnly instead of real readings.
     */
    private var heartRateTestMode = false

    /**
     * Set when guided audio playback ends. It sends pausePlayToggle into its save-dialog branch
     * and keeps the neutral start button out of the save dialog.
     */
    private var isWorkoutFinished: Boolean = false

    /**
     * True after the countdown finishes or the workout resumes, false after pauseWorkout.
     * pausePlayToggle uses it to decide whether to pause or resume.
     */
    private var isWorkoutActive: Boolean = false

    /**
     * Connects the activity to the workout service's LiveData. The service's state and
     * retry-failure streams are observed with this activity as the lifecycle owner, so updates
     * arrive only while it is started.
     */
    private val workoutServiceConnection = object : ServiceConnection {
        // The LiveData instances currently observed, kept so their observers can be removed when
        // the service reconnects or disconnects.
        private var stateLiveData: MutableLiveData<OutOfStudioWorkoutState>? = null
        private var alertLiveData: MutableLiveData<Boolean>? = null

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            serviceBinder = service as MapServiceBinder

            // Observers left on the previous binder's LiveData are removed first; without this a
            // rebind in onStart would leave the old observers attached and the UI would be updated
            // from both.
            stateLiveData?.removeObservers(this@MapWorkoutActivity)
            alertLiveData?.removeObservers(this@MapWorkoutActivity)

            stateLiveData = serviceBinder?.workoutStateReceiverMap

            stateLiveData?.observe(this@MapWorkoutActivity) { state ->
                updateWorkoutUi(this@MapWorkoutActivity, state)
            }

            alertLiveData = serviceBinder?.retryConnectionFailedReceiverMap

            alertLiveData?.observe(this@MapWorkoutActivity) { shouldShow ->
                handleConnectionLoss(this@MapWorkoutActivity, shouldShow)
            }
        }

        // Only the observers are removed here; serviceBinder keeps its last value.
        override fun onServiceDisconnected(component: ComponentName) {
            stateLiveData?.removeObservers(this@MapWorkoutActivity)
            alertLiveData?.removeObservers(this@MapWorkoutActivity)
        }

        // Copies each service state into the view model and into both control sets:
        // overlayControls (whose footer takes the portrait background) and playerControls (whose
        // stats panel takes the landscape background). A null state changes nothing.
        private fun updateWorkoutUi(activity: MapWorkoutActivity, state: OutOfStudioWorkoutState?) {
            if (state != null) {
                // Stored in the view model so that launchSummaryAndFinish can later build the
                // saved workout from the latest state.
                activity.viewModel.outOfStudioWorkoutState = state

                val percentDecimal = state.heartRatePercentage
                // The US percent formatter turns a fraction into text with a trailing percent
                // sign, and dropLast(1) removes that sign. For example, 0.72 becomes "72%" and
                // then "72", and 0.0 becomes "0", which the checks below treat as no reading.
                val hrPercent = "${NumberFormat.getPercentInstance(Locale.US).format(percentDecimal).dropLast(1)}"

                // Test mode overrides every real reading with the cycling test value.
                if(heartRateTestMode) {
                    val percentageList = getNextZonePercentDecimalValueForTestingOnly()
                    activity.binding.overlayControls.heartRateBar.updateHeartRate(percentageList)
                    activity.binding.playerControls.heartRateBar.updateHeartRate(percentageList)

                } else if (
                    hrPercent == "0" &&
                    activity.deviceConnectStatus != DeviceConnectStatus.CONNECTED &&
                    (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
                ) {
                    // A zero reading without a connected device in night mode fills both bars and
                    // switches both backgrounds to the disconnected styles.
                    activity.binding.overlayControls.heartRateBar.updateHeartRate(1.0f)
                    activity.binding.playerControls.heartRateBar.updateHeartRate(1.0f)
                    activity.binding.overlayControls.footerLayout.setBackgroundResource(R.drawable.shim_workout_hr_disconnected)
                    activity.binding.playerControls.statsPanel.setBackgroundResource(R.color.portrait_hr_zone_shim_disconnected)
                } else {
                    activity.binding.overlayControls.heartRateBar.updateHeartRate(percentDecimal)
                    activity.binding.playerControls.heartRateBar.updateHeartRate(percentDecimal)
                }

                // A zero reading without a connected device shows the placeholder in both
                // percentage labels instead of "0".
                if(hrPercent == "0" && activity.deviceConnectStatus != DeviceConnectStatus.CONNECTED) {
                    activity.binding.overlayControls.label1.text =  "--:--"
                    activity.binding.playerControls.labelOne.text =  "--:--"
                } else {
                    activity.binding.overlayControls.label1.text = "$hrPercent"
                    activity.binding.playerControls.labelOne.text = "$hrPercent"
                }

                activity.binding.overlayControls.label2.text = activity.viewModel.formatHeartRate(state.getCurrentHeartRate(), activity.resources)
                activity.binding.playerControls.labelTwo.text = activity.viewModel.formatHeartRate(state.getCurrentHeartRate(), activity.resources)

                // Calories and points text depends on whether the device is connected, so both
                // labels are rebuilt on every state update.
                activity.binding.overlayControls.label4.text = state.getCaloriesText(activity.deviceConnectStatus == DeviceConnectStatus.CONNECTED)
                activity.binding.playerControls.labelFour.text = state.getCaloriesText(activity.deviceConnectStatus == DeviceConnectStatus.CONNECTED)

                activity.binding.overlayControls.label12.text = state.getSplatPointsText(activity.deviceConnectStatus == DeviceConnectStatus.CONNECTED)
                activity.binding.playerControls.labelSix.text = state.getSplatPointsText(activity.deviceConnectStatus == DeviceConnectStatus.CONNECTED)

                activity.binding.overlayControls.label13.text = state.getTimerText()
                activity.binding.playerControls.labelSeven.text = state.getTimerText()

                // Kept so the tracking calls can report elapsed time.
                activity.workoutTimePassed = state.getTimerTextSeconds()
            }
        }

        // Acts only when the service reports a failed retry and the alert gate is set. It pauses
        // the workout, shows the reconnect dialog and clears the gate until the next successful
        // connection.
        private fun handleConnectionLoss(activity: MapWorkoutActivity, shouldShow: Boolean?) {
            if (shouldShow == true && activity.isDisplayDeviceConnectionError) {
                activity.pauseWorkoutAction()
                activity.displayDeviceConnectionError()
                activity.isDisplayDeviceConnectionError = false
            }
        }
    }

    /**
     * Delivers connection results on the main thread. A pair whose first value is true means
     * connected: the toggle runs, the status becomes CONNECTED and the alert gate is set again.
     * For example, after a connection loss has paused the workout, isWorkoutActive is false, so
     * the toggle takes its resume branch.
     */
    private fun listenForConnectionChanges(): Disposable {
        return viewModel.connectionResultsListener
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { connectionEvent ->
                if (connectionEvent.first) {
                    pausePlayToggle()
                    deviceConnectStatus = DeviceConnectStatus.CONNECTED
                    isDisplayDeviceConnectionError = true
                }
            }
    }

    /**
     * State for test mode only: the zone currently shown, its fraction, and a call counter that
     * advances the zone every 20 calls.
     */
    private var currentZone = HeartZone.ZONE_1
    var decimalPercent: Float = 0f
    private val valChangeCounterTrigger: Int = 20
    var valChangeCounterCounter = 0
    /**
     * Zoom levels below this are never adopted as the camera zoom.
     */
    private var minCameraZoom = 12.0f

    /**
     * The zoom used each time the camera recentres; it starts at 15 and follows the user's zoom
     * when that zoom is at least the minimum.
     */
    private var currentCameraZoom = 15.0f

    /**
     * Called from onZoneChanged. The portrait footer changes at once and the landscape stats panel
     * fades in.
     */
    private fun changeBackground(newZone: HeartZone) {
        updatePortraitBackground(newZone, animate = false)
        updateLandscapeBackground(newZone, animate = true)
    }
    /**
     * Runs on button taps, at the end of audio playback and on reconnect. The branches are checked
     * in order: finished pauses the workout, hides the controls and opens the save/discard dialog;
     * active pauses the workout and audio and shows the paused panel; otherwise the workout and
     * audio resume and the close buttons return.
     */
    internal fun pausePlayToggle() {
        when {
            isWorkoutFinished -> {
                pauseWorkout()
                binding.overlayControls.closeButton.visibility = View.GONE
                binding.playerControls.closeButton.visibility = View.INVISIBLE
                binding.overlayControls.panelThird.visibility = View.GONE
                binding.playerControls.panel.visibility = View.INVISIBLE
                SaveDiscardAlertDialog(this).showDialog()
            }

            isWorkoutActive -> {
                pauseWorkout()
                pauseAudio()
                binding.overlayControls.panelThird.visibility = View.VISIBLE
                binding.playerControls.panel.visibility = View.VISIBLE
                binding.overlayControls.closeButton.visibility = View.GONE
                binding.playerControls.closeButton.visibility = View.INVISIBLE
            }

            else -> {
                resumeWorkout()
                resumeAudio()
                binding.overlayControls.panelThird.visibility = View.GONE
                binding.playerControls.panel.visibility = View.INVISIBLE
                binding.overlayControls.closeButton.visibility = View.VISIBLE
                binding.playerControls.closeButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each call increases the counter. When the counter reaches 20, the zone moves to the next
     * one, wrapping from zone 5 back to zone 1, the fraction is set for that zone and the counter
     * restarts. For example, calls 1 to 20 return 0f and call 21 moves to zone 2 and returns 0.61.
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
                HeartZone.ZONE_1 -> 0.51f
                HeartZone.ZONE_2 -> 0.61f
                HeartZone.ZONE_3 -> 0.71f
                HeartZone.ZONE_4 -> 0.85f
                HeartZone.ZONE_5 -> 0.99f
            }
            valChangeCounterCounter = 0
        }
        valChangeCounterCounter++
        return decimalPercent
    }

    /**
     * Wraps the base context with the translation wrapper before anything else uses it, so that
     * resources and strings resolve through that wrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    /**
     * Passes every inflated view to Translations before the normal inflation runs.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Order matters here: the binding must be inflated before any background or listener call uses
     * it, and map-dependent work is deferred to getMapAsync.
     */
    @SuppressLint("SourceLockedOrientationActivity", "MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Heart-rate history loading starts before the UI is built.
        viewModel.fetchHeartRateHistory()

        binding = VideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keeps the divider clear of the bottom system bar when the activity is drawn edge to
        // edge.
        binding.divider.setInsetMarginOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.BOTTOM)
        )

        bearingProvider = BearingProvider(applicationContext, 6, 5.0, 1000)

        // The returned subscription is tracked so that onDestroy can dispose it.
        connectionDisposable.add(listenForConnectionChanges())

        // Keeps the screen on for the whole workout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Both backgrounds start at zone 1 with no animation, before any zone change arrives.
        updateLandscapeBackground(HeartZone.ZONE_1, false)
        updatePortraitBackground(HeartZone.ZONE_1, false)

        // The typed getSerializableExtra overload exists only from API 33; older versions use the
        // untyped call and a safe cast, so a value of the wrong type becomes null.
        guidedAudioWorkout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("WORKOUT_AUDIO_DATA_KEY", GuidedAudioWorkout::class.java)
        } else {
            intent.getSerializableExtra("WORKOUT_AUDIO_DATA_KEY") as? GuidedAudioWorkout
        }

        // A guided audio workout locks the screen to portrait.
        if (guidedAudioWorkout != null) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // A timeout of 0 keeps the player controller from hiding on its own, and touching the view
        // does not hide it either.
        binding.playerView.controllerShowTimeoutMs = 0
        binding.playerView.controllerHideOnTouch = false

        workoutID = intent.getIntExtra("workoutID", -1)
        workoutName = intent.getStringExtra("workoutName")

        // Close buttons always toggle. The action, save and confirm buttons do nothing while a
        // reconnect is in progress.
        binding.overlayControls.closeButton.setOnClickListener { pausePlayToggle() }
        binding.overlayControls.actionButton.setOnClickListener { if (deviceConnectStatus != DeviceConnectStatus.CONNECTING) pausePlayToggle() }
        binding.playerControls.closeButton.setOnClickListener { pausePlayToggle() }
        binding.playerControls.saveButton.setOnClickListener { if (deviceConnectStatus != DeviceConnectStatus.CONNECTING) pausePlayToggle() }
        binding.overlayControls.confirmButton.setOnClickListener { if (deviceConnectStatus != DeviceConnectStatus.CONNECTING) finishWorkout() }
        binding.playerControls.actionButton.setOnClickListener { if (deviceConnectStatus != DeviceConnectStatus.CONNECTING) finishWorkout() }
        // Zone changes detected by the overlay heart-rate bar reach onZoneChanged.
        binding.overlayControls.heartRateBar.zoneChangedListener = this@MapWorkoutActivity

        (supportFragmentManager.findFragmentById(R.id.mapInstance) as SupportMapFragment).getMapAsync { map ->
            googleMap = map

            googleMap.setMapStyle(this@MapWorkoutActivity.getMapStyle())

            bearingProvider.setListener(this@MapWorkoutActivity)

            // Bottom padding of 30 dp moves the map's controls and centre up by that amount.
            googleMap.setPadding(0, 0, 0, 30.dpToPx())

            googleMap.uiSettings.isCompassEnabled = false
            // When the user stops moving the camera, it animates back to the last known position
            // at whatever zoom the user left.
            googleMap.setOnCameraIdleListener {
                previousLatLng?.let { previousLatLng ->
                    val zoom = googleMap.cameraPosition.zoom
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            previousLatLng, zoom
                        )
                    )

                }

            }

            viewModel.locationLiveData.observe(this@MapWorkoutActivity) { location ->
                navigateToMemberPosition(location)
            }

            // Guided audio starts and is paused at once, so it is ready but silent until
            // startWorkout calls resumeAudio.
            guidedAudioWorkout?.let { guidedAudioWorkout ->
                viewModel.trackGuidedWorkoutSkip(guidedAudioWorkout)

                if (!guidedAudioWorkout.audio?.audioUrl.isNullOrEmpty()) {
                    guidedAudioWorkout.audio?.audioUrl?.let { url ->
                        playerManager =
                            VideoPlayerManager(
                                binding.playerView,
                                url
                            )
                        playerManager?.startPlayback(applicationContext, true)
                        pauseAudio()
                        // When playback ends before the workout is marked finished, the workout is
                        // marked finished and the toggle opens the save dialog. The flag stops a
                        // second end event from repeating this.
                        binding.playerView.player?.addListener(object : Player.Listener {

                            override fun onPlaybackStateChanged(playbackState: Int) {
                                if (!isWorkoutFinished) {
                                    if (playbackState == Player.STATE_ENDED) {
                                        isWorkoutFinished = true
                                        pausePlayToggle()
                                    }
                                }
                            }
                        })
                    }
                }
            }

            // Every route update refreshes the speed, pace and distance labels from the newest
            // entry and then draws the newest segment.
            viewModel.routeLiveData.observe(this@MapWorkoutActivity) { updateRouteData ->
                updateRouteData?.run {
                    if (updateRouteData.size > 0) {
                        updateWorkoutData(updateRouteData.last())
                    }

                    // updateRoute reads the last two entries, so at least two are needed. This
                    // check waits for two.
                    if (updateRouteData.size > 1) {
                        updateRoute(updateRouteData)
                    }
                }
            }

            // Unit labels follow the view model's measurement unit, imperial or metric.
            binding.overlayControls.label9.text = when (viewModel.measurementUnit) {
                UnitLocale.IMPERIAL -> (Translations.translateObject(this@MapWorkoutActivity, R.string.you_feet_measurement_unit_text))
                UnitLocale.METRIC -> (Translations.translateObject(this@MapWorkoutActivity, R.string.you_meter_measurement_unit_text))
            }

            binding.overlayControls.label5.text = when (viewModel.measurementUnit) {
                UnitLocale.IMPERIAL -> (Translations.translateObject(this@MapWorkoutActivity, R.string.motivation_miles))
                UnitLocale.METRIC -> (Translations.translateObject(this@MapWorkoutActivity, R.string.motivation_kilometres))
            }
        }

        // Picks the first fragment: the permissions screen or the countdown.
        replaceFragment()

        // Back presses are consumed. On the permissions screen nothing happens; anywhere else the
        // end-workout confirmation appears.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.findFragmentById(R.id.mapContent) !is RequestPermissionsFragment) {
                    displayBackButtonDialog()
                }
            }
        })
    }

    /**
     * Portrait shows the bottom layout and landscape shows the info layout. Other orientation
     * values change neither.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.infoLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.bottomLayout.visibility = View.GONE
                binding.infoLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Takes a heart-rate percentage from 0 to 100 and divides it by 100 before looking up the
     * zone, then sets the alpha of the zone colour to 192 of 255. For example, 72 becomes 0.72,
     * and the resulting zone colour is drawn at about 75 percent opacity.
     */
    private fun getAlphaZoneColor(heartRatePercentage: Float): Int {
        return ColorUtils.setAlphaComponent(
            ContextCompat.getColor(
                this,
                HeartZoneUtils.zoneForHeartRate(heartRatePercentage / 100).notificationColor
            ), 192

        )
    }

    /**
     * From Android Q, the permissions screen appears when background location is missing and has
     * not yet been asked for, or when battery optimisation is on and has not yet been asked about;
     * && binds tighter than ||. Otherwise, and on every older version, the countdown starts at
     * once.
     */
    private fun replaceFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val hasBackgroundLocation = PermissionHandler.hasPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            val locationPromptDismissed = viewModel.userPreferenceManager.getIsRequestedLocationBackground()
            val batteryUnrestricted = isBatteryUnrestricted()
            val batteryPromptDismissed = viewModel.userPreferenceManager.getIsRequestedBattery()

            if (!hasBackgroundLocation && !locationPromptDismissed || !batteryUnrestricted && !batteryPromptDismissed) {
                replaceRequestPermissionsFragment()
            } else {
                replaceCountdownFragment()
            }
        } else {
            replaceCountdownFragment()
        }
    }

    /**
     * True when the system exempts this package from battery optimisation.
     */
    private fun isBatteryUnrestricted(): Boolean {
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * Adds the permissions fragment to the back stack with a fade, under its tag.
     */
    private fun replaceRequestPermissionsFragment() {
        val fragment = RequestPermissionsFragment()
        val transaction = supportFragmentManager.beginTransaction()

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.replace(
            R.id.mapContent,
            fragment,
            "REQUEST_PERMISSIONS_FRAGMENT"
        ).addToBackStack(null)
            .commit()
    }

    /**
     * Public, so it can be called from outside the activity. It replaces the content area with a
     * fresh countdown and adds it to the back stack.
     */
    fun replaceCountdownFragment() {
        val fragment = CountdownFragment()
        val transaction = supportFragmentManager.beginTransaction()

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.replace(R.id.mapContent, fragment, "COUNTDOWN_FRAGMENT").addToBackStack(null)
            .commit()
    }

    /**
     * Ends the countdown: switches to edge-to-edge, records the orientation for guided audio,
     * captures the device address once, marks the workout active, tells the service the starting
     * zone and then starts the workout.
     */
    override fun onCountdownFinished(startingZone: HeartZone) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true, false)
        guidedAudioWorkout?.let { guidedAudioWorkout ->
            viewModel.trackGuidedWorkoutOrientation(guidedAudioWorkout, resources.configuration.orientation)
        }

        // Only the first countdown captures the address, so a later countdown keeps the original
        // device for reconnects.
        if (workoutDevice.isEmpty()) {
            workoutDevice = viewModel.connectedDeviceAddress
        }
        isWorkoutActive = true

        serviceBinder?.serviceCallbacksMap?.let {
            it.onCountdownFinished(startingZone)
        }

        startWorkout()
    }

    /**
     * A plain countdown finish starts in zone 1.
     */
    override fun onCounterFinished() {
        onCountdownFinished(HeartZone.ZONE_1)
    }

    /**
     * With fine location granted, the view model and service start and audio resumes. Otherwise
     * the permission request is made, and onRequestPermissionsResult repeats these steps when it
     * is granted.
     */
    override fun startWorkout() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.startWorkout()

            serviceBinder?.serviceCallbacksMap?.let {
                it.startWorkout()
            }

            resumeAudio()
        } else {
            requestLocationPermissions()
        }
    }

    /**
     * Records the guided-audio event with the current position, then pauses the view model and the
     * service and marks the workout inactive. Audio is left to the callers.
     */
    override fun pauseWorkout() {
        guidedAudioWorkout?.let { guidedAudioWorkout ->
            viewModel.trackGuidedWorkoutComplete(
                guidedAudioWorkout,
                resources.configuration.orientation,
                workoutTimePassed,
                playerManager?.getDurationMs(),
                playerManager?.getPositionMs()
            )
        }

        viewModel.pauseWorkout()

        serviceBinder?.serviceCallbacksMap?.let {
            it.pauseWorkout()
        }
        isWorkoutActive = false
    }

    /**
     * The same as pausePlayToggle but with no resume branch, so a connection loss never restarts a
     * workout that is already paused.
     */
    private fun pauseWorkoutAction() {
        when {
            isWorkoutFinished -> {
                pauseWorkout()
                binding.overlayControls.closeButton.visibility = View.GONE
                binding.playerControls.closeButton.visibility = View.INVISIBLE
                binding.overlayControls.panelThird.visibility = View.GONE
                binding.playerControls.panel.visibility = View.INVISIBLE
                SaveDiscardAlertDialog(this).showDialog()
            }

            isWorkoutActive -> {
                pauseWorkout()
                pauseAudio()
                binding.overlayControls.panelThird.visibility = View.VISIBLE
                binding.playerControls.panel.visibility = View.VISIBLE
                binding.overlayControls.closeButton.visibility = View.GONE
                binding.playerControls.closeButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Records progress for guided audio, then resumes the view model and the service and marks the
     * workout active. Audio is left to the callers.
     */
    override fun resumeWorkout() {
        guidedAudioWorkout?.let { guidedAudioWorkout ->
            viewModel.trackGuidedWorkoutProgress(
                guidedAudioWorkout,
                resources.configuration.orientation,
                workoutTimePassed,
                playerManager?.getDurationMs(),
                playerManager?.getPositionMs()
            )
        }

        viewModel.resumeWorkout()

        serviceBinder?.serviceCallbacksMap?.let {
            it.resumeWorkout()
        }
        isWorkoutActive = true
    }

    /**
     * Reached from the confirm buttons, the back dialog and the disconnect opt-out. Only the audio
     * stops here; the save/discard dialog decides what happens next.
     */
    override fun finishWorkout() {
        guidedAudioWorkout?.let { guidedAudioWorkout ->

            viewModel.trackGuidedWorkoutPause(
                guidedAudioWorkout,
                resources.configuration.orientation,
                workoutTimePassed,
                playerManager?.getDurationMs(),
                playerManager?.getPositionMs()
            )
        }

        pauseAudio()
        showSaveWorkoutConfirmation()
    }

    /**
     * Any dialog still showing is dismissed first, so only one save/discard dialog is on screen.
     */
    private fun showSaveWorkoutConfirmation() {
        if (saveDiscardAlertDialog?.isShowing == true)
            saveDiscardAlertDialog?.dismiss()

        saveDiscardAlertDialog = SaveDiscardAlertDialog(this).showDialog()
    }

    /**
     * Without an id or a workout that can be built from the stored state, the activity just
     * finishes. Otherwise the performance sheet appears, and closing it calls onClose, which
     * finishes.
     */
    private fun launchSummaryAndFinish() {
        val workoutId = workoutID ?: run {

            finish()
            return
        }

        val workoutStats = viewModel.outOfStudioWorkoutState

        val workout = workoutStats?.toOutOfStudioWorkoutItem(workoutId)?.toWorkout(this@MapWorkoutActivity)

        if (workout == null) {
            finish()
            return
        }

        PerformanceDetailSheet.newInstance(viewModel.workoutsRepository, workout).let { performanceDetailSheet ->
            performanceDetailSheet.setCloseListener(this)
            performanceDetailSheet.show(supportFragmentManager, "PERFORMANCE_DETAIL")
        }
    }

    /**
     * Saves with the false flag and then finishes. With no id, nothing happens.
     */
    private fun discardWorkoutNow() {
        workoutID?.let { workoutId ->
            viewModel.saveOutOfStudioWorkout(false, workoutId)
            finish()
        }
    }

    /**
     * Called when the performance sheet closes.
     */
    override fun onClose() {
        finish()
    }

    /**
     * Needs at least two entries, which the route observer guarantees. It draws one segment from
     * the second-to-last point to the last, in the newest entry's zone colour. The route is marked
     * updated in preferences first, even when the distance has not changed and nothing is drawn.
     */
    private fun updateRoute(locationData: ArrayList<LocationUpdateData>) {
        viewModel.userPreferenceManager.markRouteUpdated()

        val startSegment = locationData[locationData.size - 2]
        val endSegment = locationData.last()

        if (startSegment.currentTotalDistance.distanceValue == endSegment.currentTotalDistance.distanceValue) {
            return
        }

        val workoutLine = PolylineOptions()

        workoutLine.add(
            LatLng(startSegment.location.getCoordinates().getLatitude(), startSegment.location.getCoordinates().getLongitude()),
            LatLng(endSegment.location.getCoordinates().getLatitude(), endSegment.location.getCoordinates().getLongitude())
        ).color(getAlphaZoneColor(endSegment.heartRateZone.getResult())).startCap(RoundCap()).endCap(RoundCap())
            .width(defaultPolylineWidth)

        googleMap.addPolyline(workoutLine)
    }

    /**
     * Rebuilds the whole route after the map was cleared, joining consecutive points of one colour
     * into a single polyline. For colours A, A, B at points p0, p1, p2: p1 joins the run; p2 ends
     * it, so [p0, p1, p2] is drawn in A and a new run [p2] starts in B, which the final flush
     * draws.
     */
    private fun resumeRoute(latlngRoute: ArrayList<LocationUpdateData>) {
        val size: Int = latlngRoute.size
        if (size < 2) {
            return
        }

        var firstSegment = latlngRoute.first()

        var pixelColorValue = getAlphaZoneColor(firstSegment.heartRateZone.getResult())

        val prevLoc = LatLng(firstSegment.location.getCoordinates().getLatitude(), firstSegment.location.getCoordinates().getLongitude())

        var prevLocList = mutableListOf<LatLng>()
        prevLocList.add(prevLoc)

        for (i in 1..<size) {
            // An entry with the same total distance as the current one ends the current run there,
            // and the next run starts from this entry.
            if (firstSegment.currentTotalDistance == latlngRoute[i].currentTotalDistance) {
                googleMap.addPolyline(
                    PolylineOptions().addAll(prevLocList)
                        .color(pixelColorValue)
                        .startCap(RoundCap()).endCap(RoundCap())
                        .width(MapRouteWidth.THICK.value)
                )

                prevLocList = mutableListOf()
                firstSegment = latlngRoute[i]

                prevLocList.add(firstSegment.getLocation().getLatLng())
            } else {
                firstSegment = latlngRoute[i]
                val alphaZoneColor = getAlphaZoneColor(firstSegment.heartRateZone.getResult())

                val location = LatLng(firstSegment.location.getCoordinates().getLatitude(), firstSegment.location.getCoordinates().getLongitude())

                if (alphaZoneColor == pixelColorValue) {
                    prevLocList.add(location)
                } else {
                    prevLocList.add(location)

                    googleMap.addPolyline(
                        PolylineOptions().addAll(prevLocList)
                            .color(pixelColorValue)
                            .startCap(RoundCap()).endCap(RoundCap())
                            .width(MapRouteWidth.THICK.value)
                    )

                    prevLocList = mutableListOf()
                    prevLocList.add(location)

                    pixelColorValue = alphaZoneColor
                }
            }
        }

        // Draws the run still open after the loop, which always holds at least one point.
        googleMap.addPolyline(
            PolylineOptions().addAll(prevLocList)
                .color(pixelColorValue)
                .startCap(RoundCap()).endCap(RoundCap())
                .width(MapRouteWidth.THICK.value)
        )

        // Recentres on the last entry in the route.
        navigateToLatLngBearing(LatLng(firstSegment.location.getCoordinates().getLatitude(), firstSegment.location.getCoordinates().getLongitude()))
    }

    /**
     * Null locations are ignored.
     */
    private fun navigateToMemberPosition(location: Location?) {
        location?.let {
            navigateToLatLngBearing(location.getLatLng())
        }
    }

    /**
     * Adopts the user's zoom only when it is at least the minimum. For example, a pinch to 14 is
     * kept, while a zoom-out to 10 is ignored and the camera returns to the last adopted zoom. The
     * camera then jumps without animation to the point, with tilt 0 and the latest bearing.
     */
    private fun navigateToLatLngBearing(latLng: LatLng) {

        if (googleMap.cameraPosition.zoom >= minCameraZoom && googleMap.cameraPosition.zoom != currentCameraZoom) {
            currentCameraZoom = googleMap.cameraPosition.zoom
        }

        // Stored so the idle listener and onResume can return to this point.
        previousLatLng = latLng

        val cameraPositionMap = CameraPosition(
            latLng, // Sets the center of the map to location user
            currentCameraZoom, // Sets the zoom
            0f, // Sets the tilt of the camera to 0 degrees
            calculatedBearing.toFloat()
        )

        showMarker(
            latitude = latLng.latitude,
            longitude = latLng.longitude
        )

        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPositionMap))
        googleMap.uiSettings.isMyLocationButtonEnabled = false
    }

    /**
     * Replaces the marker instead of moving it.
     */
    private fun showMarker(latitude: Double, longitude: Double) {
        currentLocationMarker?.remove()

        currentLocationMarker = googleMap.addMarker(
            MarkerOptions().position(LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_member_location_needle))
        )

        // Anchored at the horizontal centre and 70 percent down the icon, so that point of the
        // icon sits on the location.
        currentLocationMarker?.setAnchor(0.5f, 0.7f)
    }

    /**
     * Safe with no player; only the flag changes then.
     */
    private fun pauseAudio() {
        playerManager?.pausePlayback()
        isAudioActive = false
    }

    private fun resumeAudio() {
        playerManager?.resumePlayback()
        isAudioActive = true
    }

    /**
     * Replaces any earlier dialog. The confirm-labelled button calls finishWorkout, and the
     * cancel-labelled button only closes the dialog.
     */
    private fun displayBackButtonDialog() {
        endWorkoutAlert?.dismiss()

        endWorkoutAlert = Translations.translateDialogButtonBuilder(
            Translations.translateDialogNegativeBuilder(
                Translations.translateDialogMessageBuilder(
                    Translations.translateDialogTitleBuilder(
                        AlertDialog.Builder(this, R.style.Theme_RalteRex_AlertDialog),
                        R.string.workout_back_button_alert_title
                    ),
                    R.string.workout_back_button_alert_message
                ),
                R.string.workout_back_button_alert_confirm
            ) { _, _ ->
                finishWorkout()
            },
            R.string.workout_back_button_alert_cancel
        ) { _, _ ->

        }.show()
    }

    /**
     * A formatted value that comes back empty leaves the label showing its previous text.
     */
    private fun updateWorkoutData(locationUpdateData: LocationUpdateData) {
        val speed = locationUpdateData.instantaneousSpeed.speedValue
        val distance = locationUpdateData.currentTotalDistance.distanceValue
        val speedText = viewModel.formatSpeed(speed)
        val paceText = viewModel.formatPace(speed)
        val distanceText = viewModel.formatDistance(distance)

        if (speedText.isNotEmpty())
            binding.overlayControls.label10.text = speedText

        if (paceText.isNotEmpty())
            binding.overlayControls.label7.text = paceText

        if (distanceText.isNotEmpty())
            binding.overlayControls.label6.text = distanceText
    }

    /**
     * Fine location is always requested, and coarse location is added on Android S and later. The
     * request code must match the one checked in onRequestPermissionsResult.
     */
    private fun requestLocationPermissions() {
        val permissions = mutableListOf<String>().apply {
            add(android.Manifest.permission.ACCESS_FINE_LOCATION)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }

        ActivityCompat.requestPermissions(
            this,
            permissions.toTypedArray(),
            3409
        )
    }

    /**
     * Only the first result is checked, and fine location is always the first permission
     * requested. On grant this repeats startWorkout's steps; a denial leaves the workout not
     * started.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 3409) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.startWorkout()

                serviceBinder?.serviceCallbacksMap?.let {
                    it.startWorkout()
                }

                resumeAudio()
            }
        }
    }

    /**
     * Runs on every start: the service is started in the foreground and bound again, and it
     * receives this activity's simple class name.
     */
    override fun onStart() {
        super.onStart()
        Intent(this, WorkoutServiceMap::class.java).also { intent ->

            intent.putExtra(WorkoutServiceMap.NotificationClassName, MapWorkoutActivity::class.java.simpleName)
            ContextCompat.startForegroundService(this, intent)
            bindService(intent, workoutServiceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * The service is unbound before super.onStop, and the route is marked for a full redraw on
     * return.
     */
    override fun onStop() {
        unbindService(workoutServiceConnection)
        isNeedToResumeMapRoute = true
        super.onStop()
    }

    /**
     * Bearing updates begin again in the foreground.
     */
    override fun onResume() {
        super.onResume()

        bearingProvider.start(this)

        if (isNeedToResumeMapRoute) {
            // clear removes every polyline and the marker, so the route is rebuilt and the marker
            // restored below.
            googleMap.clear()
            resumeRoute(viewModel.routeLocations)
        }

        previousLatLng?.let { location ->
            showMarker(location.latitude, location.longitude)
        }
    }

    /**
     * Stops bearing updates while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        bearingProvider.stop()
    }

    /**
     * The connection subscription is disposed before super.onDestroy, and a save/discard dialog
     * still showing is dismissed.
     */
    override fun onDestroy() {
        if (!connectionDisposable.isDisposed()) {
            connectionDisposable.dispose()
        }
        super.onDestroy()
        if (saveDiscardAlertDialog?.isShowing == true)
            saveDiscardAlertDialog?.dismiss()
    }

    /**
     * Every exit through finish tells the service to finish the workout and closes the disconnect
     * and save dialogs before the activity finishes.
     */
    override fun finish() {
        serviceBinder?.serviceCallbacksMap?.finishWorkout()
        deviceDisconnectedAlert?.dismiss()
        saveDiscardAlertDialog?.dismiss()
        super.finish()
    }

    /**
     * Returns the Hilt-provided view model, scoped to this activity.
     */
    override fun initializeViewModel(): MapWorkoutViewModel {
        val viewModel: MapWorkoutViewModel by viewModels()
        return viewModel
    }

    /**
     * Forwards zone changes from the heart-rate bar to the backgrounds and to the service.
     */
    override fun onZoneChanged(oldZone: HeartZone, newZone: HeartZone) {
        changeBackground(newZone)
        serviceBinder?.serviceCallbacksMap?.onZoneChanged(oldZone, newZone)
    }

    /**
     * Accuracy changes are only logged.
     */
    override fun onAccuracyChanged(accuracy: Int) {
        Logger2.debug("onAccuracyChanged: $accuracy")
    }

    /**
     * The bearing is stored for the next recentre and the current camera rotates to it now.
     */
    override fun onBearingChanged(bearing: Double) {
        calculatedBearing = bearing
        updateCameraBearing(googleMap, bearing.toFloat())
    }

    /**
     * Copies the current camera position and changes only its bearing, so target, zoom and tilt
     * stay the same.
     */
    private fun updateCameraBearing(googleMap: GoogleMap?, bearing: Float) {
        if (googleMap == null) {
            return
        }
        val cp = CameraPosition.builder(googleMap.cameraPosition)
            .bearing(bearing)
            .build()

        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp))
    }

    /**
     * With animation, the footer is set to alpha 0, given the new background, and faded back to
     * full opacity over 750 ms.
     */
    private fun updatePortraitBackground(newZone: HeartZone, animate: Boolean) {
        if (animate) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.setDuration(750)

            binding.overlayControls.footerLayout.alpha = 0f
            binding.overlayControls.footerLayout.setBackgroundResource(getBgForZone(newZone))

            animator.addUpdateListener { animation: ValueAnimator -> binding.overlayControls.footerLayout.alpha = animation.animatedFraction }



            animator.start()
        } else {
            binding.overlayControls.footerLayout.setBackgroundResource(getBgForZone(newZone))
        }
    }

    /**
     * One gradient drawable for each of the five zones.
     */
    private fun getBgForZone(zone: HeartZone): Int {
        return when (zone) {
            HeartZone.ZONE_1 -> R.drawable.gradient_workout_hr_zone_1
            HeartZone.ZONE_2 -> R.drawable.gradient_workout_hr_zone_2
            HeartZone.ZONE_3 -> R.drawable.gradient_workout_hr_zone_3
            HeartZone.ZONE_4 -> R.drawable.gradient_workout_hr_zone_4
            HeartZone.ZONE_5 -> R.drawable.gradient_workout_hr_zone_5
        }
    }

    /**
     * With animation, the stats panel gets the zone colour at alpha 200 of 255 and fades in over
     * 750 ms. Without it, the zone colour resource is applied directly.
     */
    private fun updateLandscapeBackground(newZone: HeartZone, animate: Boolean) {
        if (animate) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.setDuration(750)

            binding.playerControls.statsPanel.alpha = 0f
            val color = ContextCompat.getColor(this, newZone.notificationColor)
            val translucentColor = ColorUtils.setAlphaComponent(color, 200)
            binding.playerControls.statsPanel.setBackgroundColor(translucentColor)

            animator.addUpdateListener { animation: ValueAnimator -> binding.playerControls.statsPanel.alpha = animation.animatedFraction }
            animator.start()
        } else {
            binding.playerControls.statsPanel.setBackgroundResource(newZone.notificationColor)
        }
    }

    /**
     * Inner class so its buttons can read and change the activity's workout state. showDialog adds
     * the buttons, shows the dialog and returns itself so the caller can keep it.
     */
    inner class SaveDiscardAlertDialog(context: Context) : AlertDialog(context, R.style.Theme_RalteRex_AlertDialog) {
        fun showDialog(): SaveDiscardAlertDialog {

            // Touches outside the dialog do not close it, so the user must choose a button.
            setCanceledOnTouchOutside(false)

            setTitle(R.string.save_workout_dialog_title)
            setMessage(Translations.translateObject(context, R.string.save_workout_dialog_message))

            val saveBackButtonText = Translations.translateObject(context, R.string.save_workout_dialog_save_button)
            // Save acts only when the activity has a workout id. A plain workout is tracked and
            // saved under that id. A guided workout records exit and save and is saved under the
            // guided workout type's id, if it has one. Either way the summary follows.
            setButton(DialogInterface.BUTTON_POSITIVE, saveBackButtonText) { _, _ ->
                workoutID?.let { workoutId ->

                    if (guidedAudioWorkout == null) {
                        viewModel.trackOutOfStudioWorkoutSave(true)
                        viewModel.saveOutOfStudioWorkout(true, workoutId)
                    } else {
                        guidedAudioWorkout?.let { guidedAudioWorkout ->
                            val orientation = resources.configuration.orientation

                            viewModel.trackGuidedWorkoutExit(
                                guidedAudioWorkout,
                                orientation,
                                workoutTimePassed,
                                playerManager?.getDurationMs(),
                                playerManager?.getPositionMs(),
                                "Save"
                            )
                            viewModel.trackGuidedWorkoutSave(
                                guidedAudioWorkout,
                                orientation,
                                workoutTimePassed,
                                playerManager?.getDurationMs(),
                                playerManager?.getPositionMs(),
                                "Save"
                            )

                            guidedAudioWorkout.workoutType?.workoutId?.let { workoutId ->
                                viewModel.saveOutOfStudioWorkout(true, workoutId)
                            }
                        }
                    }

                    // Show the workout summary
                    launchSummaryAndFinish()
                }
            }

            val discardBackButtonText = Translations.translateObject(context, R.string.save_workout_dialog_discard_button)
            // Discard records its analytics event, then checks for a required firmware update
            // before discarding.
            setButton(DialogInterface.BUTTON_NEGATIVE, discardBackButtonText) { _, _ ->

                if (guidedAudioWorkout == null) {
                    viewModel.trackOutOfStudioWorkoutSave(false)
                } else {
                    guidedAudioWorkout?.let { guidedAudioWorkout ->
                        viewModel.trackGuidedWorkoutExit(
                            guidedAudioWorkout,
                            resources.configuration.orientation,
                            workoutTimePassed,
                            playerManager?.getDurationMs(),
                            playerManager?.getPositionMs(),
                            "Discard"
                        )
                    }
                }
                // Check if a firmware update is required before discarding the workout
                if (viewModel.firmwareUpdateRequired) {
                    // With a known connected device, the update prompt shows the saved device
                    // name, or "Wearable" if none is saved, and discards through its callback.
                    // Without a device, the workout is discarded at once.
                    val connectedDeviceMac = viewModel.connectedDevice?.address
                    if (connectedDeviceMac != null) {
                        val savedDevice = viewModel.getSavedDeviceByMac(connectedDeviceMac)
                        showUpdateNowLaterDialog(
                            this@MapWorkoutActivity,
                            { discardWorkoutNow() },
                            savedDevice?.deviceName ?: "Wearable"
                        )
                    } else {
                        discardWorkoutNow()
                    }
                } else {
                    discardWorkoutNow()
                }
            }

            // The neutral button continues the workout. It exists only while the workout is not
            // finished, so it is absent after the audio has ended.
            if (!isWorkoutFinished) {
                val startBackButtonText = Translations.translateObject(context, R.string.workout_back_button_alert_start)
                setButton(DialogInterface.BUTTON_NEUTRAL, startBackButtonText) { _, _ ->

                    guidedAudioWorkout?.let { guidedAudioWorkout ->
                        viewModel.trackGuidedWorkoutStart(
                            guidedAudioWorkout,
                            resources.configuration.orientation,
                            workoutTimePassed,
                            playerManager?.getDurationMs(),
                            playerManager?.getPositionMs()
                        )
                    }

                    dismiss()

                    // Audio resumes only if the workout is still active. A paused workout stays
                    // silent.
                    if (isWorkoutActive) {
                        resumeAudio()
                    }

                    // Returning from a disconnect opt-out brings back the reconnect dialog.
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
     * Sets DISCONNECT and replaces any earlier alert with one that cannot be cancelled. Reconnect
     * sets CONNECTING, asks the view model to connect the saved device and checks again after 10
     * seconds. Opting out sets the stop flag and opens the save/discard flow.
     */
    private fun displayDeviceConnectionError() {
        deviceConnectStatus = DeviceConnectStatus.DISCONNECT
        deviceDisconnectedAlert?.dismiss()

        deviceDisconnectedAlert = Translations.translateDialogButtonBuilder(
            Translations.translateDialogNegativeBuilder(
                Translations.translateDialogMessageBuilder(
                    Translations.translateDialogTitleBuilder(
                        AlertDialog.Builder(this, R.style.Theme_RalteRex_AlertDialog).setCancelable(false),
                        R.string.device_connect_alert_title
                    ),
                    R.string.device_connect_alert_message
                ),
                R.string.device_connect_alert_action
            ) { _, _ ->
                deviceConnectStatus = DeviceConnectStatus.CONNECTING
                if (workoutDevice.isNotEmpty()) {
                    viewModel.connectDevice(workoutDevice)
                }

                // The delayed check repeats this dialog if the device is still not connected, so
                // the retries continue until the device connects or the activity finishes.
                Handler(Looper.getMainLooper()).postDelayed({
                    checkDeviceConnection()
                }, 10000)
            },
            R.string.device_connect_alert_opt_out
        ) { _, _ ->
            isStopWorkoutAction = true
            finishWorkout()
        }.show()
    }

    /**
     * Runs after the reconnect delay. A finishing activity or a connected device ends the retry
     * loop.
     */
    private fun checkDeviceConnection() {
        if (!isFinishing && deviceConnectStatus != DeviceConnectStatus.CONNECTED) {
            displayDeviceConnectionError()
        }
    }
}
