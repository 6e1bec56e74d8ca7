/*
 * Runs a bound foreground service that tracks an out-of-studio workout. It builds an
 * OutOfStudioWorkoutState from the current member's details, feeds it heart-rate and stats updates
 * from WearableRepository, and lets a ZoneTimeTracker time the whole workout and each heart zone.
 * Each duration tick from the tracker updates the state, refreshes the ongoing notification and
 * posts the state to workoutStateReceiver, which the binder from onBind hands to clients along
 * with the reconnect-failure flag. When the wearable disconnects mid-workout, BleRetryController
 * drives reconnect attempts. The bound activity drives the workout through the
 * WorkoutStateListener methods, and finishWorkout, onTaskRemoved or onDestroy tear the timers and
 * retries down.
 */
package com.tortavio.service

import analytics2.AnalyticsTracker
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortavio.data.local.Gender
import com.tortavio.R
import com.tortavio.activity.OutOfStudioWorkoutActivity
import com.tortavio.activity.WorkoutStateListener
import com.tortavio.data.DeviceConnectionCallBack
import com.tortavio.data.MemberRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.OutOfStudioWorkoutState
import com.tortavio.util.classes.BleRetryController
import com.tortavio.util.classes.ElapsedTimer
import com.tortavio.util.classes.ZoneTimeTracker
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsEvent
import app.ui.summary.HeartZone
import app.ui.summary.HeartZoneUtils
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger
import java.util.Date
import javax.inject.Inject
import renverio.activity.WorkoutVodPlayerActivity
import sydalio.sdk.Translations

@AndroidEntryPoint
class WorkoutService : WorkoutStateListener, Hilt_WorkoutService() {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var connectionResultsListenerDisposable: Disposable
    private lateinit var heartRateReceiver: LiveData<Int>
    private lateinit var isWorkoutRunningListenerDisposable: Disposable
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    private var isDeviceConnected = false
    /**
     * Mirrors the repository's running listener; only while it is true does a disconnect start
     * reconnect retries and a disconnect analytics event.
     */
    private var isWorkoutRunning: Boolean = false
    private var currentZone = HeartZone.ZONE_1
    private lateinit var workoutDevice: String
    /**
     * Gate for updateNotification: cleared by finishWorkout and onDestroy so later timer ticks
     * stop touching the notification, and set again by onStartCommand.
     */
    private var isRunning = true
    private val workoutStateReceiver = MutableLiveData<OutOfStudioWorkoutState?>()
    /**
     * Holds null until the false posted in onCreate reaches the main thread, and
     * updateNotification posts nothing while it is null; true means the retries finished without
     * an error.
     */
    private val retryConnectionFailedReceiver = MutableLiveData<Boolean>()

    private lateinit var workoutState: OutOfStudioWorkoutState
    private lateinit var workoutStatsReceiver: LiveData<DeviceConnectionCallBack.WorkoutStats>

    @Inject
    lateinit var wearableRepository: WearableRepository

    @Inject
    lateinit var memberRepository: MemberRepository

    // True while the app process is in the foreground or visible.
    private fun foregrounded(): Boolean {
        // getMyMemoryState fills in the importance of this app's own process.
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)

        return (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
    }

    // Callbacks for elapsed time, splat points and per-zone times.
    private val timerCoordinator = ZoneTimeTracker(
        { hours: Long, minutes: Long ->
            workoutState.updateDuration(hours, minutes)
            // The first tracker value is split into three parts, passed in order as the seconds,
            // minute and hours arguments of updateNotification.
            val (first, second, third) = ElapsedTimer.splitMillis(hours)
            updateNotification(first, second, third)
            workoutStateReceiver.postValue(workoutState)

        },
        { splatPoints -> workoutState.splatPoints = splatPoints.toInt() },
        { secondsZone1, secondsZone2, secondsZone3, secondsZone4, secondsZone5 ->
            workoutState.updateZoneTimes(
                secondsZone1,
                secondsZone2,
                secondsZone3,
                secondsZone4,
                secondsZone5
            )

        })
    private val bleReconnectRetry = BleRetryController()

    /**
     * Each connection result carries the connected flag as its first element.
     */
    private fun initializeConnectionListener() {
        connectionResultsListenerDisposable =
            wearableRepository.connectionResultsListener.subscribe { isConnected ->
                this@WorkoutService.isDeviceConnected = isConnected.first
                Logger.logger.log("Is BLE connected: $isConnected")
                if (isWorkoutRunning && !this@WorkoutService.isDeviceConnected) {
                    // Reconnect to the saved device until the retries are used up.
                    bleReconnectRetry.startRetry(
                        resultListener = { message, status, hasError ->
                            Logger.logger.log("message: $message, isFinished: $status")
                            if (!status) {
                                // The device string is empty when onCreate found no connected
                                // device, and then no reconnect is attempted.
                                if (workoutDevice.isNotEmpty()) {
                                    wearableRepository.connectToDevice(workoutDevice)
                                }
                            } else {
                                // Only a finished retry run without an error raises the failure
                                // flag, which switches the notification to the reconnect-failed
                                // title and error color.
                                if (!hasError) {
                                    retryConnectionFailedReceiver.postValue(true)
                                    Logger.logger.log("Will show Dialog/Notification for to reconnect")
                                }
                            }

                        }
                    )

                    trackDeviceDisconnected(workoutDevice)
                    Logger.logger.log("State Should Retry Connect isConnected: $isConnected isWorkoutRunning: $isWorkoutRunning")
                } else {
                    // Any other result, whether connected or disconnected while no workout runs,
                    // cancels the retries and clears the failure flag so the notification returns
                    // to the normal title and zone color.
                    bleReconnectRetry.stopRetry(true)
                    retryConnectionFailedReceiver.postValue(false)
                }
            }
    }


    private var notificationClassName: String? = null

    private fun initializeNotification() {
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        var activityIntent =
            Intent(this, OutOfStudioWorkoutActivity::class.java)
        // Only the simple name of WorkoutVodPlayerActivity changes the tap target; null or any
        // other value keeps OutOfStudioWorkoutActivity.
        notificationClassName?.let {
            if (it == WorkoutVodPlayerActivity::class.java.simpleName) {
                activityIntent = Intent(this@WorkoutService, WorkoutVodPlayerActivity::class.java)
            }
        }

        activityIntent.putExtra("resume_workout", true)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, activityIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(this, "otf_workout")
            .setContentTitle(Translations.translateObject(this, R.string.tracking_workout))
            .setContentText(Translations.translateObject(this, R.string.workout_in_progress))
            .setSmallIcon(R.drawable.ic_otf_logo_white_single_color_24dp)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setColorized(true)
            .setColor(ContextCompat.getColor(this, R.color.workout_notification_orange))

        // Kept so updateNotification can rebuild the same notification with new title, text and
        // color.
        notificationBuilder = builder

        val notification = builder.build()
        // Id 93 is shared with the notify calls in updateNotification, so each update replaces
        // this notification instead of adding another.
        ServiceCompat.startForeground(this, 93, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
    }

    private fun initializeRepositoryVars() {
        heartRateReceiver = wearableRepository.getHeartRate()
        workoutStatsReceiver = wearableRepository.workoutStatsReceiver

        // Each missing member field falls back to its own default, and a null member detail uses
        // all four.
        workoutState =
            OutOfStudioWorkoutState(
                memberRepository.getCurrentMemberDetail()?.weight?.kilograms ?: 29.4835,
                memberRepository.getCurrentMemberDetail()?.ageForWorkout ?: 37,
                memberRepository.getCurrentMemberDetail()?.maxHeartRateV2 ?: 0,
                memberRepository.getCurrentMemberDetail()?.gender ?: Gender.UNSPECIFIED
            )
    }

    private fun initializeWorkoutRunningListener() {
        isWorkoutRunningListenerDisposable =
            wearableRepository.getIsWorkoutRunningListener().subscribe {
                isWorkoutRunning = it
                Logger.logger.log("Is Workout Running: $isWorkoutRunning")
            }
    }

    private fun subscribeToDeviceUpdates() {
        // Observed with the service as lifecycle owner, so updates arrive on the main thread.
        heartRateReceiver.observe(this) { heartRate ->
            workoutState.updateHeartRate(heartRate)
            val zone = HeartZoneUtils.zoneForHeartRate(workoutState.heartRatePercentage)
            // This observer moves the zone timers only while the app is neither foreground nor
            // visible. Otherwise the zone timers change only through onZoneChanged, which also
            // updates currentZone.
            if (!foregrounded()) {
                // For example, with currentZone at ZONE_1 and a sample that maps to ZONE_3, the
                // ZONE_1 timer hands over to ZONE_3 and later ZONE_3 samples change nothing.
                if (currentZone != zone) {
                    timerCoordinator.changeZone(zone, currentZone)
                    currentZone = zone
                }
            }
        }

        workoutStatsReceiver.observe(this) { stats ->
            workoutState.updateWorkoutStats(stats)
        }
    }

    private fun trackDeviceDisconnected(deviceMac: String) {
        // An unknown device is reported with an empty label.
        val deviceName = wearableRepository.getSavedDevice(deviceMac)?.deviceName ?: ""

        analyticsTracker.trackEvent(
            "deviceDisconnected",
            mapOf(
                "gaCat" to "DEVICES",
                "gaAct" to AnalyticsEvent.DEVICE_DISCONNECTED.value,
                "gaLab" to deviceName
            )
        )
    }

    /**
     * The three arguments come from the tracker's duration callback.
     */
    private fun updateNotification(seconds: Int, minute: Int, hours: Int) {
        if (isRunning) {
            val time = ElapsedTimer.formatClock(seconds, minute, hours)
            val reconnectTitle =
                Translations.translateObject(this, R.string.message_failed_reconnect)
            val statusText = workoutState.run {
                val hr = heartRatePercentage

                // The fractional heart-rate percentage is scaled and truncated, so 0.8567 shows as
                // 85.
                String.format(
                    "%d%% max HR     %d calories      %d splat pts",
                    (hr * 100.0f).toInt(),
                    totalCalories.toInt(),
                    splatPoints
                )
            }

            val color = HeartZoneUtils.zoneForHeartRate(workoutState.heartRatePercentage)
                .getNotificationColor()

            retryConnectionFailedReceiver.value?.let { isFailedConnectionDevice ->
                if (isFailedConnectionDevice) {
                    // The builder is shared, so the error branch overwrites title and color and
                    // the normal branch sets both back.
                    notificationManager.notify(
                        93,
                        notificationBuilder
                            .setContentTitle("$time - $reconnectTitle")
                            .setContentText(statusText)
                            .setOngoing(true)
                            .setColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.service_error_message
                                )
                            )
                            .build()
                    )
                } else {
                    notificationManager.notify(
                        93,
                        notificationBuilder
                            .setContentTitle(time)
                            .setContentText(statusText)
                            .setColor(ContextCompat.getColor(this, color))
                            .build()
                    )
                }
            }
        }
    }

    override fun finishWorkout() {
        // Cleared first so no tick arriving during teardown refreshes the notification.
        isRunning = false
        timerCoordinator.reset()
        heartRateReceiver.removeObservers(this)
        workoutStatsReceiver.removeObservers(this)
        bleReconnectRetry.stopRetry(true)
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // The extra picks the activity the notification opens, and rebuilding calls
        // startForeground again with the same id, which replaces the notification.
        notificationClassName = intent.getStringExtra(NotificationClassName)
        initializeNotification()
        // Clients get the live state, this service as the WorkoutStateListener, and the
        // reconnect-failure flag.
        return ServiceBinder(workoutStateReceiver, this, retryConnectionFailedReceiver)
    }

    override fun onCountdownFinished(startingZone: HeartZone) {
        // The zone timer starts only here, after the countdown, and the workout's start time is
        // stamped at the same moment.
        timerCoordinator.startZone(startingZone)
        workoutState.startTime = Date()
    }

    override fun onCreate() {
        super.onCreate()

        // Must run first: the listeners and observers below and the tracker callbacks read the
        // lateinit workoutState, heartRateReceiver and workoutStatsReceiver, which would throw if
        // not yet set.
        initializeRepositoryVars()
        initializeNotification()
        initializeConnectionListener()
        initializeWorkoutRunningListener()
        subscribeToDeviceUpdates()

        retryConnectionFailedReceiver.postValue(false)
        // Taken once at creation, so retries reconnect to the device connected when the service
        // started.
        workoutDevice = wearableRepository.connectedDeviceLiveData.value ?: ""
    }

    override fun onDestroy() {
        isRunning = false
        timerCoordinator.reset()
        bleReconnectRetry.stopRetry(true)
        // Checked so a subscription already disposed is not disposed or logged twice.
        if (!connectionResultsListenerDisposable.isDisposed) {
            connectionResultsListenerDisposable.dispose()
            Logger.logger.log("Connection Result Listener Disposed")
        }

        if (!isWorkoutRunningListenerDisposable.isDisposed) {
            isWorkoutRunningListenerDisposable.dispose()
            Logger.logger.log("Connection Workout Running Listener Disposed")
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        isRunning = true
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Logger.logger.logWarning("onTaskRemoved")
        // Swiping the app's task away ends the timers and the service without going through
        // finishWorkout.
        timerCoordinator.reset()
        stopSelf()
    }

    override fun onZoneChanged(oldZone: HeartZone, newZone: HeartZone) {
        // The tracker takes the new zone first, then the old one; currentZone is kept in step so
        // the background heart-rate observer compares against the right zone.
        timerCoordinator.changeZone(newZone, oldZone)
        currentZone = newZone
    }

    override fun pauseWorkout() {
        // Pauses both the current zone's timer and the total timer so zone times and duration stay
        // consistent.
        timerCoordinator.pauseZone(timerCoordinator.getCurrentZone())
        timerCoordinator.getTotalTimer().stop()
    }

    override fun resumeWorkout() {
        timerCoordinator.startZone(timerCoordinator.getCurrentZone())
        timerCoordinator.getTotalTimer().start()
    }

    override fun startWorkout() {
        // Only the total timer starts here; the zone timer waits for onCountdownFinished.
        currentZone = HeartZone.ZONE_1
        timerCoordinator.getTotalTimer().start()
    }

    companion object {

        /**
         * Intent extra key that onBind reads to choose the notification's tap target.
         */
        const val NotificationClassName = "NotificationClassName"
    }
}
