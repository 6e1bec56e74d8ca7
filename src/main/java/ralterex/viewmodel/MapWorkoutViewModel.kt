/*
 * Mirrors the location repository's current position and route into LiveData. It drives workout
 * start, pause, resume and finish by setting the repository's tracking state and sending commands
 * to the wearable, and it formats heart rate, distance, speed and pace in the user's unit system.
 * Construction subscribes to the location, route, firmware-update and device-MAC streams, and
 * onCleared disposes all of them. startWorkout hands the connected device and the last reported
 * MAC to the firmware check, whose answer lands in firmwareUpdateRequired. The caller must set
 * outOfStudioWorkoutState before calling saveOutOfStudioWorkout, or nothing is uploaded.
 */
package ralterex.viewmodel

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsScreen
import analytics2.AnalyticsTracker
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.Resources
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.tracking.trackAudioCancelExit
import app.tracking.trackAudioExit
import app.tracking.trackAudioFinish
import app.tracking.trackAudioPause
import app.tracking.trackAudioPlay
import app.tracking.trackAudioPlayView
import app.tracking.trackAudioResume
import app.tracking.trackAudioSave
import com.google.gson.Gson
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.OutOfStudioWorkoutState
import com.tortavio.data.local.SavedDevice
import com.tortavio.util.classes.LengthUnit
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.SpeedUnit
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import app.ble.device.FinishWorkoutCommand
import app.ble.device.PauseWorkoutCommand
import app.ble.device.StartWorkoutCommand
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import com.tortavio.util.constants.NUMBER_FORMAT_TWO_DECIMALS
import app.contentful.model.GuidedAudioWorkout
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger
import mapstate.TrackingState
import renverio.data.FirmwareCheckRepository
import ralterex.data.MapLocationRepository
import ralterex.data.local.LocationUpdateData
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.roundToDecimals
import java.util.Date
import javax.inject.Inject

/**
 * Hilt supplies every constructor argument. userRepository and newRelicAttributeManager go to
 * BaseViewModel, and userRepository is also read once here for userName.
 */
@HiltViewModel
class MapWorkoutViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    val workoutsRepository: MemberWorkoutRepository,
    private val wearableRepository: WearableRepository,
    private val mapLocationRepository: MapLocationRepository,
    private val firmwareCheckRepository: FirmwareCheckRepository,
    private val gson: Gson,
    val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val tag = MapWorkoutViewModel::class.java.simpleName
    /**
     * Throws ClassCastException at construction unless the injected tracker is an
     * app.tracking2.AnalyticsTracker, the type the audio tracking helpers take.
     */
    private var customAnalyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker
    /**
     * Read once at construction, so a session started later is not picked up, and without a
     * session the workout upload gets an empty user name.
     */
    private val userName = userRepository.currentSession()?.username ?: ""
    /**
     * Must be set before saveOutOfStudioWorkout; while it is null, saving sends only the finish
     * command and uploads nothing.
     */
    var outOfStudioWorkoutState: OutOfStudioWorkoutState? = null

    /**
     * Latest value from the firmware receiver, or null until that receiver first emits;
     * syncConnectedDevice passes it unchanged to the firmware check.
     */
    private var deviceMac: String? = null

    // Last connected device handed to the firmware check.
    var connectedDevice: BluetoothDevice? = null
        private set
    /**
     * Written only by the firmware subscription, so it stays false until the firmware check emits.
     */
    var firmwareUpdateRequired: Boolean = false
        private set

    val locationLiveData = MutableLiveData<Location>()

    /**
     * Subscribed while the object is built. postValue lets the repository emit from any thread,
     * and LiveData may deliver only the latest of several quick emissions to observers. Disposed
     * in onCleared.
     */
    private val locationSubscription: Disposable = mapLocationRepository.getLocationSubject().subscribe { location ->
        locationLiveData.postValue(location)
    }

    val routeLiveData = MutableLiveData<ArrayList<LocationUpdateData>>()

    /**
     * Same pattern for the whole route; observers receive the list object the repository emits.
     */
    private val routeSubscription: Disposable = mapLocationRepository.getLocationUpdatesSubject().subscribe { routeLocations ->
        routeLiveData.postValue(routeLocations)
    }

    /**
     * Must stay above the init block, because Kotlin runs property initializers and init blocks in
     * source order; declared later, it would still be null when init adds to it.
     */
    private val subscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * Both streams go into the composite so onCleared can drop them with one dispose call.
     */
    init {
        subscriptions.add(subscribeFirmwareState())
        subscriptions.add(subscribeDeviceMac())
    }

    // String resource with a placeholder for the heart rate
    private val heartRateStringResId = R.string.heart_rate_bpm
    private val minSpeedThreshold = 0.1 // Speeds below this are shown to the user as 0
    /**
     * These are getters, not stored values, so each read goes back to the repository.
     */
    val connectionResultsListener get() = wearableRepository.connectionResultsListener
    private val firmwareReceiver get() = wearableRepository.getFirmwareReceiver()

    val routeLocations: ArrayList<LocationUpdateData>
        get() = mapLocationRepository.getLocationUpdates()

    val measurementUnit: UnitLocale
        get() = userPreferenceManager.getUnitSystem()

    /**
     * Empty string while the repository's LiveData holds no value.
     */
    val connectedDeviceAddress: String
        get() = wearableRepository.connectedDeviceLiveData.value ?: ""

    /**
     * Does nothing when the repository reports no connected device. Otherwise it caches the device
     * and starts the firmware check, whose answer arrives later through updateNeededSubject.
     */
    private fun syncConnectedDevice() {
        val device = wearableRepository.connectedDevice.value

        if (device != null) {
            connectedDevice = device
            firmwareCheckRepository.checkDeviceFirmware(device, deviceMac)
        }
    }

    /**
     * A failure on the subject is logged through logFirmwareError rather than rethrown.
     */
    private fun subscribeFirmwareState(): Disposable {
        return firmwareCheckRepository.updateNeededSubject.subscribe({
            // Each emitted value is cast, so a non-Boolean emission throws here.
            firmwareUpdateRequired = it as Boolean
        }, { logFirmwareError(it) })
    }

    private fun logFirmwareError(throwable: Throwable) {
        Logger.error(throwable, "listenForFirmwareUpdates: FAILURE")
    }

    private fun subscribeDeviceMac(): Disposable {
        return firmwareReceiver.subscribe {
            deviceMac = it
        }
    }

    fun trackGuidedWorkoutSkip(guidedAudioWorkout: GuidedAudioWorkout?) {
        customAnalyticsTracker.trackAudioPlayView(context, wearableRepository, guidedAudioWorkout)
    }

    fun trackGuidedWorkoutProgress(
        guidedAudioWorkout: GuidedAudioWorkout?,
        orientation: Int,
        workoutTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?
    ) {
        customAnalyticsTracker.trackAudioResume(
            context,
            wearableRepository,
            guidedAudioWorkout,
            orientation,
            workoutTimePassed,
            videoTimeTotal,
            videoPlayedTime
        )
    }

    /**
     * Passes saveDecision and the timing values through unchanged; null times stay null.
     */
    fun trackGuidedWorkoutSave(
        guidedAudioWorkout: GuidedAudioWorkout?,
        orientation: Int,
        workoutTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?,
        saveDecision: String
    ) {
        customAnalyticsTracker.trackAudioSave(
            context,
            wearableRepository,
            guidedAudioWorkout,
            orientation,
            workoutTimePassed,
            videoTimeTotal,
            videoPlayedTime,
            saveDecision
        )
    }

    fun trackGuidedWorkoutOrientation(guidedAudioWorkout: GuidedAudioWorkout?, orientation: Int) {
        customAnalyticsTracker.trackAudioPlay(context, wearableRepository, guidedAudioWorkout, orientation)
    }

    /**
     * Sends one event, labelled "save" when isSave is true and "discard" otherwise.
     */
    fun trackOutOfStudioWorkoutSave(isSave: Boolean) {
        analyticsTracker.trackEvent("outOfStudioWorkoutSave", mapOf(
            "gaCat" to AnalyticsScreen.OUT_OF_STUDIO.value,
            "gaAct" to AnalyticsEvent.WORKOUT_SAVE.value,
            "gaLab" to if(isSave) "save" else "discard"
        ))
    }

    fun connectDevice(deviceMac: String) {
        wearableRepository.connectToDevice(deviceMac)
    }

    /**
     * The finish command goes to the wearable in every case, even on a discard or a null state;
     * only a save with a state present uploads.
     */
    fun saveOutOfStudioWorkout(saveWorkout: Boolean, workoutId: Int) {
        wearableRepository.sendWearableCommand(FinishWorkoutCommand())

        outOfStudioWorkoutState?.let {
            if (saveWorkout) {
                // Pruning comes first so the detail data is built from the pruned update list.
                mapLocationRepository.removeStaleUpdates()
                it.updateDetailData(mapLocationRepository.getLocationUpdates())
                // The end time is stamped when the save runs, not when tracking stopped.
                it.endTime = Date()
                workoutsRepository.sendWorkoutData(context, userName, it.toOutOfStudioWorkoutItem(workoutId))
            }
        }
    }

    /**
     * The resource text needs one placeholder that accepts an Int. String.format uses the default
     * locale, so 142 yields the resource text with 142 in that slot.
     */
    fun formatHeartRate(heartRate: Int, resources: Resources): String {
        val translation = resources.getString(heartRateStringResId)
        return String.format(translation, heartRate)
    }

    /**
     * measurementUnit is read on each call, so a preference change applies to the next format. For
     * example, 5000 meters is formatted with NUMBER_FORMAT_TWO_DECIMALS as about 3.107 miles under
     * IMPERIAL or 5 kilometers under METRIC.
     */
    fun formatDistance(meters: Double): String {
        val length = Measurement.createLength(meters, LengthUnit.METERS)
        return when (measurementUnit) {
            UnitLocale.IMPERIAL -> NUMBER_FORMAT_TWO_DECIMALS.format(length?.miles)
            UnitLocale.METRIC -> NUMBER_FORMAT_TWO_DECIMALS.format(length?.kilometers)
        }
    }

    /**
     * Converts meters per second to mph or kph and rounds to two places. Falls back to 0.0 if the
     * measurement or the unit value is null.
     */
    fun formatSpeed(mps: Double): String {
        val speed = Measurement.createSpeed(mps, SpeedUnit.MPS)
        val speedValue = when (measurementUnit) {
            UnitLocale.IMPERIAL -> speed?.mph?.roundToDecimals(2) ?: 0.0
            UnitLocale.METRIC -> speed?.kph?.roundToDecimals(2) ?: 0.0
        }
        // Values under 0.1 print as "0"; others use Double.toString, so 5.3 prints "5.3" and 12.0
        // prints "12.0".
        return if (speedValue >= minSpeedThreshold) speedValue.toString() else "0"
    }

    /**
     * Pace is seconds per mile or kilometer: the speed is found as in formatSpeed, and 3600 is
     * divided by it.
     */
    fun formatPace(mps: Double): String {
        val speed = Measurement.createSpeed(mps, SpeedUnit.MPS)
        val speedValue = when (measurementUnit) {
            UnitLocale.IMPERIAL -> speed?.mph?.roundToDecimals(2) ?: 0.0
            UnitLocale.METRIC -> speed?.kph?.roundToDecimals(2) ?: 0.0
        }

        // Example: 1 m/s is 3.6 kph, giving 1000 seconds per kilometer; a speed under 0.1 gives
        // 0.0 instead of dividing.
        val pace = if (speedValue >= minSpeedThreshold) 3600 / speedValue else 0.0
        // Any pace under one second, including the 0.0 fallback, shows "--:--", because toInt
        // truncates 0.9 to 0.
        return when (pace.toInt() == 0) {
            true -> "--:--"
            false -> Measurement.Pace.formatHms(pace)
        }
    }

    fun getSavedDeviceByMac(macAddress: String): SavedDevice? {
        return wearableRepository.getSavedDevice(macAddress)
    }

    /**
     * The two location subscriptions are held outside the composite, so each needs its own
     * dispose.
     */
    override fun onCleared() {
        super.onCleared()
        locationSubscription.dispose()
        routeSubscription.dispose()
        subscriptions.dispose()
    }

    /**
     * Pause tells the wearable first and then marks tracking PAUSED, while resume and start set
     * ACTIVE before sending the start command.
     */
    fun pauseWorkout() {
        wearableRepository.sendWearableCommand(PauseWorkoutCommand())
        mapLocationRepository.trackingState = TrackingState.PAUSED
    }

    fun fetchHeartRateHistory() {
        memberRepository.getHRHistory()
    }

    fun resumeWorkout() {
        mapLocationRepository.trackingState = TrackingState.ACTIVE
        wearableRepository.sendWearableCommand(StartWorkoutCommand())
    }

    /**
     * Same steps as resumeWorkout, plus the device sync, which runs after the start command is
     * sent.
     */
    fun startWorkout() {
        mapLocationRepository.trackingState = TrackingState.ACTIVE
        wearableRepository.sendWearableCommand(StartWorkoutCommand())
        syncConnectedDevice()
    }

    fun trackGuidedWorkoutStart(
        guidedAudioWorkout: GuidedAudioWorkout?,
        orientation: Int,
        workoutTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?
    ) {
        customAnalyticsTracker.trackAudioCancelExit(
            context,
            wearableRepository,
            guidedAudioWorkout,
            orientation,
            workoutTimePassed,
            videoTimeTotal,
            videoPlayedTime
        )
    }

    /**
     * Passes exitMethod and the timing values through unchanged to trackAudioExit.
     */
    fun trackGuidedWorkoutExit(
        guidedAudioWorkout: GuidedAudioWorkout?,
        orientation: Int,
        workoutTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?,
        exitMethod: String
    ) {
        customAnalyticsTracker.trackAudioExit(
            context,
            wearableRepository,
            guidedAudioWorkout,
            orientation,
            workoutTimePassed,
            videoTimeTotal,
            videoPlayedTime,
            exitMethod
        )
    }

    fun trackGuidedWorkoutPause(
        guidedAudioWorkout: GuidedAudioWorkout?,
        orientation: Int,
        workoutTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?
    ) {
        customAnalyticsTracker.trackAudioFinish(
            context,
            wearableRepository,
            guidedAudioWorkout,
            orientation,
            workoutTimePassed,
            videoTimeTotal,
            videoPlayedTime
        )
    }

    fun trackGuidedWorkoutComplete(
        guidedAudioWorkout: GuidedAudioWorkout?,
        orientation: Int,
        workoutTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?
    ) {
        customAnalyticsTracker.trackAudioPause(
            context,
            wearableRepository,
            guidedAudioWorkout,
            orientation,
            workoutTimePassed,
            videoTimeTotal,
            videoPlayedTime
        )
    }
}
