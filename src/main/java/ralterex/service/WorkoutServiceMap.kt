package ralterex.service

import com.tortavio.data.local.Gender
import mapstate.TrackingState
import app.ui.summary.HeartZone
import app.ui.summary.HeartZoneUtils
import ralterex.util.VisibilityMonitor
import ralterex.util.generateTimeZoneTag
import ralterex.util.getLocation
import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.tortavio.data.DeviceConnectionCallBack
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.OutOfStudioWorkoutState
import com.tortavio.data.remote.response.MaxHr
import com.tortavio.util.classes.BleRetryController
import com.tortavio.util.classes.ElapsedTimer
import com.tortavio.util.classes.ZoneTimeTracker
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import e9.Logger2
import java.util.Date
import javax.inject.Inject
import ralterex.R
import ralterex.activity.MapWorkoutActivity
import ralterex.activity.WorkoutController
import ralterex.data.MapLocationRepository
import ralterex.data.local.Coordinates
import ralterex.data.local.Energy
import ralterex.data.local.HeartRate
import ralterex.data.local.HeartRateZone
import ralterex.data.local.LocationCoordinates
import ralterex.data.local.LocationUpdateData
import ralterex.data.local.Speed
import ralterex.data.local.SplatPoints
import ralterex.data.local.Steps
import ralterex.data.local.TotalDistance
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint
class WorkoutServiceMap : Hilt_WorkoutServiceMap(), WorkoutController {

    // ── Injected / constructed dependencies ──────────────────────────────────

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var wearableRepository: WearableRepository

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var mapLocationRepository: MapLocationRepository

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    // ── BLE / device state ───────────────────────────────────────────────────

    private lateinit var heartRateReceiver: LiveData<Int>
    private lateinit var workoutStatsReceiver: LiveData<DeviceConnectionCallBack.WorkoutStats>
    private val workoutStateReceiver = MutableLiveData<OutOfStudioWorkoutState>()
    private val retryConnectionFailedReceiver = MutableLiveData<Boolean>()

    private lateinit var workoutState: OutOfStudioWorkoutState
    private lateinit var workoutDevice: String

    private var isWorkoutRunning = false
    private var isDeviceConnected = false
    private var isRunning = true
    private var currentZone = HeartZone.ZONE_1
    private var notificationClassName: String? = null

    private lateinit var connectionResultsListenerDisposable: Disposable
    private lateinit var isWorkoutRunningListenerDisposable: Disposable

    // ── Location ─────────────────────────────────────────────────────────────

    private var mLocation: Location? = null
    var lastLocation: Location? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var visibilityMonitor: VisibilityMonitor? = null


    // ── Timers & retry ───────────────────────────────────────────────────────

    /**
     * All zone/calorie/splat tracking is delegated to ZoneTimeTracker.
     * The callbacks here update only service-specific state (workoutState,
     * notification, receivers).
     */
    private val timerCoordinator = ZoneTimeTracker(
        { elapsedSeconds, intervalSeconds -> onDurationTick(elapsedSeconds, intervalSeconds) },
        { points -> workoutState.splatPoints = points },
        { zone0, zone1, zone2, zone3, zone4 ->
            workoutState.updateZoneTimes(zone0, zone1, zone2, zone3, zone4)
        },
    )

    /** Retries the BLE connection after a disconnect. */
    private val bleReconnectRetry = BleRetryController()
    private var wakeLock: PowerManager.WakeLock? = null

    // ── Accuracy thresholds ──────────────────────────────────────────────────

    /**
     * Reject locations whose reported horizontal accuracy is worse than this
     * value (metres).  Applied before the per-foreground/background limit.
     */
    val accuracyLimit1 = 15

    /** Maximum accepted GPS accuracy (metres) when the app is in the foreground. */
    private val maxAccuracyAllowedAppForeground = 6  // metres
    private val maxAccuracyAllowedAppBackground = 9  // metres

    /** Active accuracy threshold; switches between the two values above. */
    private var maxAccuracyAllowed = maxAccuracyAllowedAppForeground

    // ── Location callback ────────────────────────────────────────────────────

    /**
     * Receives location updates from [FusedLocationProviderClient] and writes
     * them to [MapLocationRepository].
     */
    private val locationCallBack = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            var location = locationResult.lastLocation ?: return

            // Filter low-accuracy fixes before touching the repository.
            if (location.hasAccuracy()) {
                // Fixes worse than 15 m are dropped. Fixes between the active limit and 15 m are
                // swapped for the previous accepted fix when one exists. With the foreground limit
                // of 6, an accuracy of 10 reuses the previous fix and 20 is discarded. A reused
                // fix measures zero distance from itself, so its speed falls to 0.0 unless the
                // reused fix reports its own speed.
                if (location.accuracy > accuracyLimit1) return          // discard
                if (location.accuracy > maxAccuracyAllowed) {
                    // Use the previous fix instead of a less accurate one, if there is one.
                    location = lastLocation ?: location
                }
            }

            val previousUpdate = mapLocationRepository.getLastUpdate()
            // This seeding path leaves lastLocation null. The next fix then gets speed 0.0 even if
            // it reports one, because the speed lookup needs a previous location.
            if (previousUpdate == null) {
                // First fix for this workout — seed the repository and return.
                mapLocationRepository.onLocationUpdate(location)
                return
            }

            // Derive instantaneous speed.
            // Prefer the device-reported speed; fall back to distance ÷ seconds elapsed.
            val calculatedSpeed = lastLocation?.let { previous ->
                when {
                    location.hasSpeed() -> location.speed.toDouble()
                    location.distanceTo(previous) > 0f ->
                        location.distanceTo(previous).toDouble() / ((location.time - previous.time) / 1000.0)
                    else -> 0.0
                }
            } ?: 0.0

            // Assigned only after the speed is derived, so the calculation always compares against
            // the prior accepted fix.
            lastLocation = location

            // Build the snapshot, then update distance and speed based on
            // whether tracking is active.
            val timestamp = generateTimeZoneTag()
            val updateData = LocationUpdateData(
                LocationCoordinates(Coordinates(location.longitude, location.latitude, location.altitude)),
                totalCalories = Energy(workoutState.totalCalories),
                splatPoints = SplatPoints(workoutState.splatPoints),
                totalSteps = Steps(workoutState.totalSteps),
                currentHeartRate = HeartRate(workoutState.getCurrentHeartRate()),
                heartRateZone = HeartRateZone(workoutState.heartRatePercentage * 100f),
                timestamp = timestamp,
            )

            // Distance is measured from the last recorded update, not from lastLocation. When
            // tracking is not ACTIVE, the totals are frozen and the callback unregisters itself.
            // Updates then stay off until registerLocationListener runs again, for example in
            // resumeWorkout.
            if (mapLocationRepository.trackingState == TrackingState.ACTIVE) {
                // Accumulate distance only while tracking is active.
                updateData.currentTotalDistance =
                    TotalDistance(previousUpdate.currentTotalDistance.distanceValue +
                        previousUpdate.getLocation().distanceTo(location))
                mapLocationRepository.addSpeedSample(calculatedSpeed)
                updateData.instantaneousSpeed = Speed(calculatedSpeed)
            } else {
                // Not active: keep the accumulated values and stop location updates.
                updateData.currentTotalDistance =
                    TotalDistance(previousUpdate.currentTotalDistance.distanceValue)
                mapLocationRepository.addSpeedSample(previousUpdate.instantaneousSpeed.speedValue)
                updateData.instantaneousSpeed =
                    Speed(previousUpdate.instantaneousSpeed.speedValue)
                unRegisterLocationListener()
            }

            mapLocationRepository.recordLocationUpdate(updateData, location)
        }
    }

    // ── Companion ────────────────────────────────────────────────────────────

    companion object {
        /**
         * Intent extra key read in onBind.
         */
        val NotificationClassName = "NotificationClassName"
    }

    // ── Service lifecycle ────────────────────────────────────────────────────

    override fun onCreate() {
        super.onCreate()
        Logger2.info("WorkoutServiceMap: onCreate")

        visibilityMonitor = VisibilityMonitor(this, object : VisibilityMonitor.ScreenStateListener {
            override fun onVisibilityChanged(isVisible: Boolean, isScreenOn: Boolean) {
                when {
                    isVisible && isScreenOn -> {
                        Logger2.info("State: App foreground + screen on")
                        // User is actively looking at the app: use the foreground threshold.
                        setMaxAccuracyAllowed(false)
                    }
                    isVisible && !isScreenOn -> {
                        Logger2.info("State: App foreground + screen off")
                        // Screen turned off while app was foreground — treat like background.
                        setMaxAccuracyAllowed(true)
                    }
                    else -> {
                        Logger2.info("State: App background")
                        // App is backgrounded: use the background threshold.
                        setMaxAccuracyAllowed(true)
                    }
                }
            }

        }).also {
            it.start()
        }

        // Order matters here. initializeRepositoryVars assigns workoutState and the lateinit
        // receivers that subscribeToDeviceUpdates observes. Connection results handled before the
        // running listener reports see isWorkoutRunning false and take the cancel branch.
        initializeRepositoryVars()
        initializeNotification()
        initializeConnectionListener()
        initializeWorkoutRunningListener()
        subscribeToDeviceUpdates()

        // Signal that no reconnect attempt is needed at start.
        retryConnectionFailedReceiver.postValue(false)

        // Empty when no device is connected at creation. onRetryResult checks for this before
        // reconnecting.
        workoutDevice = wearableRepository.connectedDeviceLiveData.value ?: ""

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        createLocationRequest()
        acquireWakeLock()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        isRunning = true
        // START_NOT_STICKY: don't restart if the system kills us.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)

        notificationClassName = intent.getStringExtra(NotificationClassName)
        // Rebuilds the builder and calls startForeground again with the same id 93, replacing the
        // notification created in onCreate.
        initializeNotification()

        return MapServiceBinder(
            workoutStateReceiver, this, retryConnectionFailedReceiver
        )
    }

    override fun onDestroy() {
        isRunning = false
        timerCoordinator.reset()
        bleReconnectRetry.stopRetry(true)
        // Both disposables are assigned in onCreate. The isDisposed checks avoid disposing them
        // twice.
        if (!connectionResultsListenerDisposable.isDisposed) {
            connectionResultsListenerDisposable.dispose()
            Logger2.debug("Connection Result Listener Disposed")
        }
        if (!isWorkoutRunningListenerDisposable.isDisposed) {
            isWorkoutRunningListenerDisposable.dispose()
            Logger2.debug("Connection Workout Running Listener Disposed")
        }
        wakeLock?.let {
            // Both finishWorkout and onDestroy release the lock. The isHeld check keeps a second
            // release from throwing on an under-locked wake lock.
            if (it.isHeld) it.release()
        }
        visibilityMonitor?.stopMonitoring()
        unRegisterLocationListener()
        Logger2.info("WorkoutServiceMap: onDestroy")
        super.onDestroy()
    }

    // ── Location helpers ─────────────────────────────────────────────────────

    @SuppressLint("WakelockTimeout")
    private fun acquireWakeLock() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // PARTIAL_WAKE_LOCK keeps the CPU running so GPS fixes are delivered
        // even when the screen is off.
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK, "WorkoutServiceMap::LocationWakeLock"
        )
        // Acquired with no timeout, hence the lint suppression. It stays held until finishWorkout
        // or onDestroy releases it.
        wakeLock?.acquire()
    }

    /** Builds the high-accuracy, 3-second-interval location request. */
    private fun createLocationRequest() {
        // The interval, the fastest interval and the maximum delay are all 3000 ms, so fixes
        // arrive one at a time about every 3 s with no batching. Initial delivery waits for an
        // accurate fix.
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            3000,
        ).setWaitForAccurateLocation(true)
            .setMinUpdateIntervalMillis(3000)
            .setMaxUpdateDelayMillis(3000)
            .build()
    }

    /**
     * Returns true if the app's process is in a visible/user-interactive state
     * (either foreground or visible importance).
     */
    private fun foregrounded(): Boolean {
        // getMyMemoryState fills in the importance of this process. Only the FOREGROUND and
        // VISIBLE levels count as foregrounded.
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
            appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }

    private fun getLastLocation() {
        try {
            // The client is created in onCreate before any workout call reaches this line. A
            // SecurityException means location permission is missing.
            mFusedLocationClient!!.lastLocation
                .addOnCompleteListener { task -> onLastLocationResult(task) }
        } catch (unlikely: SecurityException) {
            Logger2.error(unlikely, "Unable to get last location permission")
        }
    }

    private fun onLastLocationResult(task: Task<Location>) {
        // A null result means no cached fix exists. Nothing is seeded then, and the first callback
        // fix seeds the repository instead.
        if (task.isSuccessful && task.result != null) {
            mLocation = task.result
            mLocation?.let { mapLocationRepository.onLocationUpdate(it) }
            Logger2.debug(mLocation.toString())
        } else {
            Logger2.info("Failed to get location.")
        }
    }

    /**
     * Switches the active accuracy gate between foreground and background
     * thresholds. Below Android 10 the foreground threshold is always used.
     *
     * @param isNeedReduceAccuracy `true` to use the background threshold.
     */
    private fun setMaxAccuracyAllowed(isNeedReduceAccuracy: Boolean = false) {
        maxAccuracyAllowed = when {
            // Below Android 10 the foreground limit of 6 m always applies, whatever the visibility
            // state.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> maxAccuracyAllowedAppForeground
            isNeedReduceAccuracy -> maxAccuracyAllowedAppBackground
            else -> maxAccuracyAllowedAppForeground
        }
    }

    // ── WorkoutController implementation ─────────────────────────────────────

    /**
     * Resets location state and starts location updates; the zone timers begin
     * in [onCountdownFinished].
     */
    override fun startWorkout() {
        Logger2.info("WorkoutServiceMap: startWorkout")
        // Clears the previous workout's track and nulls lastLocation, so no distance or speed
        // carries over between workouts.
        mapLocationRepository.clear()
        currentZone = HeartZone.ZONE_1
        lastLocation = null
        timerCoordinator.getTotalTimer().start()
        getLastLocation() // To get the first location
        registerLocationListener()
    }

    override fun onCountdownFinished(startingZone: HeartZone) {
        // Without a device, the zone timers stay stopped. They start later from the connection
        // listener once both connected and running are true. The start time is set either way.
        if (isDeviceConnected) timerCoordinator.startZone(startingZone)
        workoutState.startTime = Date()
    }

    /** Pauses all timers. */
    override fun pauseWorkout() {
        Logger2.info("WorkoutServiceMap: pauseWorkout")
        // Pauses the active zone timer before the clock, matching the reverse order used in
        // resumeWorkout.
        timerCoordinator.pauseZone(timerCoordinator.getCurrentZone())
        timerCoordinator.getTotalTimer().stop()
    }

    /** Resumes counting from where the workout was paused. */
    override fun resumeWorkout() {
        Logger2.info("WorkoutServiceMap: resumeWorkout")
        timerCoordinator.getTotalTimer().start()
        timerCoordinator.startZone(timerCoordinator.getCurrentZone())
        // Removing first leaves a single registration. It also restores updates that the callback
        // removed while tracking was not ACTIVE.
        unRegisterLocationListener()
        registerLocationListener()
    }

    /**
     * Stops timers, observers, retries and location updates, then stops the service.
     */
    override fun finishWorkout() {
        // Cleared first so updateNotification ignores any tick that arrives during teardown.
        isRunning = false
        timerCoordinator.reset()
        heartRateReceiver.removeObservers(this)
        workoutStatsReceiver.removeObservers(this)
        // Abort any ongoing retry loop so we don't attempt to reconnect after finish.
        bleReconnectRetry.stopRetry(true)
        // Release the partial wake lock so the CPU can sleep normally again.
        wakeLock?.let { if (it.isHeld) it.release() }
        visibilityMonitor?.stopMonitoring()
        stopSelf()
        unRegisterLocationListener()
        Logger2.info("WorkoutServiceMap: finishWorkout")
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Logger2.warn("onTaskRemoved")
        // Clean up when the user forcefully swipes the app away from Recents.
        timerCoordinator.reset()
        stopSelf()
    }

    // ── Timer tick (called every second) ─────────────────────────────────────

    private fun onDurationTick(elapsedSeconds: Long, intervalSeconds: Long) {
        workoutState.updateDuration(elapsedSeconds, intervalSeconds)
        // splitMillis returns the parts in the order seconds, minutes, hours.
        val (sec, min, hr) = ElapsedTimer.splitMillis(elapsedSeconds)
        updateNotification(sec, min, hr)
        workoutStateReceiver.postValue(workoutState)
    }

    // ── Heart-rate change handling ────────────────────────────────────────────

    /**
     * Called when the watch reports a new heart rate.
     *
     * Responsibilities of this method:
     *   1. Store the raw value in the workout state.
     *   2. Calculate the current zone and, if it changed while the app is not
     *      in the foreground, tell the timer coordinator to swap the active zone timer.
     */
    private fun onHeartRateChanged(heartRate: Int) {
        workoutState.updateHeartRate(heartRate)

        val newZone = HeartZoneUtils.zoneForHeartRate(workoutState.heartRatePercentage)

        // The heart rate is stored before this return, so the notification and snapshots still see
        // it while the app is in the foreground. Zone switches made through onZoneChanged also
        // update currentZone, so the next background comparison starts from the latest zone.
        if (foregrounded()) return // Ignore zone changes while in foreground

        if (currentZone != newZone) {
            // Delegate the timer swap to the coordinator.
            timerCoordinator.changeZone(newZone, currentZone)
            currentZone = newZone
        }
    }

    override fun onZoneChanged(oldZone: HeartZone, newZone: HeartZone) {
        timerCoordinator.changeZone(newZone, oldZone)
        currentZone = newZone
    }

    private fun subscribeToDeviceUpdates() {
        heartRateReceiver.observe(this) { heartRate -> onHeartRateChanged(heartRate) }
        workoutStatsReceiver.observe(this) { stats -> onWorkoutStatsChanged(stats) }
    }

    // ── Wearable callbacks ───────────────────────────────────────────────────

    private fun onWorkoutStatsChanged(stats: DeviceConnectionCallBack.WorkoutStats) {
        workoutState.updateWorkoutStats(stats)
    }

    /**
     * Initialises all state that must be fetched from repositories before the
     * workout begins.
     *
     * Default values are used when member details are unavailable.
     */
    private fun initializeRepositoryVars() {
        heartRateReceiver = wearableRepository.getHeartRate()
        workoutStatsReceiver = wearableRepository.workoutStatsReceiver

        // Fall back to defaults when member details are unavailable.
        val weightKg = memberRepository.getCurrentMemberDetail()?.weight?.kilograms ?: 29.4835
        val age = memberRepository.getCurrentMemberDetail()?.ageForWorkout ?: 37
        val maxHrV2 = memberRepository.getCurrentMemberDetail()?.maxHeartRateV2 ?: 0
        val gender = memberRepository.getCurrentMemberDetail()?.gender ?: Gender.UNSPECIFIED

        workoutState = OutOfStudioWorkoutState(weightKg, age, maxHrV2, gender)

        memberRepository.getMaxHRLiveData().observe(this) { maxHrResult ->
            onMaxHrResult(maxHrResult)
        }
    }

    private fun onMaxHrResult(maxHrResult: OtfResult<MaxHr?, Throwable>?) {
        if (maxHrResult is OtfResult.Success) {
            // A success holding no MaxHr passes null to updateMaxHeartRate.
            workoutState.updateMaxHeartRate(maxHrResult.value?.value)
        }
    }

    /** Subscribes to BLE connection-state changes and reacts to disconnects. */
    private fun initializeConnectionListener() {
        val resultsListener = wearableRepository.connectionResultsListener
        connectionResultsListenerDisposable = resultsListener.subscribe { result ->
            isDeviceConnected = result.first

            Logger2.debug("Is BLE connected: $result")

            if (isWorkoutRunning && isDeviceConnected) {
                // Restarts the active zone timer after a reconnect, or starts it when
                // onCountdownFinished skipped the start because no device was connected.
                timerCoordinator.startZone(timerCoordinator.getCurrentZone())
            }

            // Timers keep running during the disconnect. Each retry step is handled in
            // onRetryResult.
            if (isWorkoutRunning && !isDeviceConnected) {
                // BLE dropped mid-workout: keep timers running but start reconnect loop.
                bleReconnectRetry.startRetry { message, isFinished, isManualRetry ->
                    onRetryResult(message, isFinished, isManualRetry)
                }
                trackDeviceDisconnected(workoutDevice)
                Logger2.debug("State Should Retry Connect isConnected: $result isWorkoutRunning: $isWorkoutRunning")
            } else {
                // BLE restored or no workout running: reset the retry and hide the dialog.
                bleReconnectRetry.stopRetry(true)
                retryConnectionFailedReceiver.postValue(false)
            }
        }
    }

    private fun onRetryResult(message: String, isFinished: Boolean, isManualRetry: Boolean) {
        Logger2.debug("message: $message, isFinished: $isFinished")
        // A reconnect is attempted on every unfinished step only when a device was recorded, since
        // workoutDevice is empty otherwise. A finished manual retry posts nothing.
        if (!isFinished) {
            // Retry still in progress: attempt a BLE reconnect.
            if (workoutDevice.isNotEmpty()) wearableRepository.connectToDevice(workoutDevice)
        } else if (!isManualRetry) {
            // All automatic retries exhausted: surface the dialog/notification.
            retryConnectionFailedReceiver.postValue(true)
            Logger2.debug("Will show Dialog/Notification for to reconnect")
        }
    }

    /** Observes whether a workout is in progress. */
    private fun initializeWorkoutRunningListener() {
        val runningListener = wearableRepository.getIsWorkoutRunningListener()
        isWorkoutRunningListenerDisposable = runningListener.subscribe { isRunning ->
            isWorkoutRunning = isRunning
            Logger2.debug("Is Workout Running: $isWorkoutRunning")
        }
    }

    // ── Notification ─────────────────────────────────────────────────────────

    private lateinit var notificationManager: NotificationManager
    private lateinit var notificationBuilder: NotificationCompat.Builder

    private fun initializeNotification() {
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Tapping the notification brings the user back to the map workout screen.
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, MapWorkoutActivity::class.java).apply {
                // Read by MapWorkoutActivity to resume the running workout rather than start a new
                // one.
                putExtra("resume_workout", true)
            },
            PendingIntent.FLAG_IMMUTABLE,
        )

        notificationBuilder = NotificationCompat.Builder(this, "otf_workout")
            .setContentTitle(getString(R.string.out_of_the_studio))
            .setContentText(getString(R.string.all_workout_paused))
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setColor(ContextCompat.getColor(this, R.color.white))

        // Id 93 is reused by every notify call, so updates replace this foreground notification
        // rather than adding new ones. The location type lets the service receive fixes while the
        // app is in the background.
        ServiceCompat.startForeground(
            this,
            93,
            notificationBuilder.build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        )
    }

    /**
     * Rebuilds the foreground notification with the latest workout stats.
     *
     * The notification text includes: elapsed time, % max HR, calories burned
     * and splat points so the user can glance at it from any screen.
     *
     * The colour updates to match the current heart-rate zone.
     */
    private fun updateNotification(sec: Int, min: Int, hr: Int) {
        // Ticks can still arrive after finishWorkout. This return keeps them from reposting the
        // notification.
        if (!isRunning) return // Prevent updating notification after workout is finished

        val elapsed = ElapsedTimer.formatClock(sec, min, hr)

        val zoneLabel = getString(R.string.connected)
        val zone = workoutState.heartRatePercentage.let { HeartZoneUtils.zoneForHeartRate(it) }

        val zoneColor = zone.notificationColor
        // The percentage is truncated: 0.756 becomes 75. Calories are also truncated to a whole
        // number.
        val maxHrPct  = (workoutState.heartRatePercentage * 100).toInt()
        val cals      = workoutState.totalCalories.toInt()
        val splats    = workoutState.splatPoints

        val connectionString = java.lang.String.format(
            "%d%% max HR     %d calories      %d splat pts", maxHrPct, cals, splats
        )

        // A null value skips the update entirely. onCreate seeds false with postValue, which lands
        // asynchronously, so ticks before it is applied leave the notification unchanged.
        val isConnectionFailed = retryConnectionFailedReceiver.value
        if (isConnectionFailed != null) {
            // A failed reconnect turns the notification orange and adds the label to the title.
            // Otherwise the colour follows the current heart-rate zone.
            if (isConnectionFailed) {
                notificationManager.notify(
                    93,
                    notificationBuilder
                        .setContentTitle("$elapsed - $zoneLabel")
                        .setContentText(connectionString)
                        .setOngoing(true)
                        .setColor(ContextCompat.getColor(this, R.color.active_orange))
                        .build(),
                )
            } else {
                notificationManager.notify(
                    93,
                    notificationBuilder
                        .setContentTitle(elapsed)
                        .setContentText(connectionString)
                        .setColor(ContextCompat.getColor(this, zoneColor))
                        .build(),
                )
            }
        }
    }

    // ── Analytics ────────────────────────────────────────────────────────────

    private fun trackDeviceDisconnected(deviceMac: String) {
        val device = wearableRepository.getSavedDevice(deviceMac)
        // A device that is not saved is reported with an empty label.
        val deviceLabel = device?.deviceName ?: ""
        analyticsTracker.trackEvent(
            "deviceDisconnected",
            mapOf(
                "gaCat" to "DEVICES",
                "gaAct" to AnalyticsEvent.DEVICE_DISCONNECTED.value,
                "gaLab" to deviceLabel,
            ),
        )
    }

    // ── Location listeners ───────────────────────────────────────────────────

    private fun registerLocationListener() {
        try {
            val isPermitted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED

            // Without fine location permission nothing is registered and no error is logged.
            if (isPermitted) {
                locationRequest?.let { request ->
                    mFusedLocationClient?.requestLocationUpdates(
                        request,
                        locationCallBack,
                        Looper.myLooper(),
                    )
                }
                Logger2.debug("Google Locations Updates Requested")
            }
        } catch (error: Exception) {
            Logger2.error(error, "registerLocationListener: FAILURE")
        }
    }

    private fun unRegisterLocationListener() {
        try {
            mFusedLocationClient?.removeLocationUpdates(locationCallBack)
        } catch (error: Exception) {
            Logger2.error(error, "unRegisterLocationListener: FAILURE")
        }
    }
}
