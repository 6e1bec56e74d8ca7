/*
 * Drives a wearable-tracked workout outside a studio: it sends start, pause, resume and finish
 * commands to the wearable repository and logs each to the analytics tracker. On a saved finish,
 * it stamps the held workout state and sends it to the workout repository. From construction, it
 * subscribes to two firmware streams, one setting the connected device MAC and one setting the
 * update-available flag; starting a workout captures the connected device and asks the firmware
 * repository to check it with that MAC. Both subscriptions live in one CompositeDisposable that is
 * disposed when the view model is cleared.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import analytics2.ScreenName
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.Resources
import app.ble.device.FinishWorkoutCommand
import app.ble.device.PauseWorkoutCommand
import app.ble.device.StartWorkoutCommand
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsScreen
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.OutOfStudioWorkoutState
import com.tortavio.data.local.SavedDevice
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import renverio.data.FirmwareCheckRepository
import sydalio.sdk.Translations
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@HiltViewModel
class OutOfStudioViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    val workoutsRepository: MemberWorkoutRepository,
    private val wearableRepository: WearableRepository,
    private val userPreferenceManager: UserPreferenceManager,
    private val firmwareCheckRepository: FirmwareCheckRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository,newRelicAttributeManager) {
    /**
     * Set only through setWorkoutState; finishWorkout saves nothing while it is null.
     */
    private var workoutState: OutOfStudioWorkoutState? = null
    private val memberDetailsLiveData =
        memberRepository.getMemberDetailsLiveData()
    private val subscriptions = CompositeDisposable()
    /**
     * Captured only by checkForFirmwareUpdates, so it stays null until a workout starts while the
     * repository reports a connected device.
     */
    private var connectedDevice: BluetoothDevice? = null
    /**
     * Written by the firmware receiver subscription and passed to the firmware check; null until
     * the receiver emits.
     */
    private var connectedDeviceMac: String? = null
    private var firmwareUpdateAvailable = false
    /**
     * Read once at construction; it is an empty string when there is no session, and later session
     * changes are not picked up.
     */
    private val username: String = userRepository.currentSession()?.username ?: ""

    //region init
    init {
        // If subscribing throws, the error is logged and construction continues; a failure in the
        // first call also skips the second subscription.
        try {
            subscriptions.add(subscribeToFirmwareUpdates())
            subscriptions.add(subscribeToFirmwareVersion())
        } catch (exc: Exception) {
            Timber.e(exc, "listenForFirmwareVersion: FAILURE")
        }
    }

    override fun onCleared() {
        // Disposes both firmware subscriptions so their callbacks stop writing to this view
        // model's fields.
        subscriptions.dispose()
        super.onCleared()
    }

    // Format string used for the heart-rate label
    private val heartRateStringRes = R.string.heart_rate_with_default_sydalio_zone


    //region connectToDevice
    fun connectToDevice(deviceMac: String) {
        wearableRepository.connectToDevice(deviceMac)
    }
    //endregion

    fun startWorkout(screenName: ScreenName) {
        // The command is sent before analytics and the firmware check, so a failing check, which
        // is caught and logged, never stops the workout from starting.
        wearableRepository.sendWearableCommand(StartWorkoutCommand())
        analyticsTracker.trackEvent(
            "startWorkout",
            mapOf(
                "gaCat" to "OUT_OF_STUDIO_WORKOUTS",
                "gaAct" to AnalyticsEvent.START_WORKOUT.value,
                "gaLab" to screenName.getValue()
            )
        )

        try {
            checkForFirmwareUpdates()
        } catch (exc: Exception) {
            Timber.e(exc, "checkForFirmwareUpdates: FAILURE")
        }
    }

    fun pauseWorkout() {
        wearableRepository.sendWearableCommand(PauseWorkoutCommand())
        analyticsTracker.trackEvent(
            "pauseWorkout",
            mapOf(
                "gaCat" to "OUT_OF_STUDIO_WORKOUTS",
                "gaAct" to AnalyticsEvent.PAUSE_WORKOUT.value
            )
        )
    }

    fun resumeWorkout() {
        // Resuming sends the same StartWorkoutCommand as startWorkout, but skips the firmware
        // check and sends no screen label.
        wearableRepository.sendWearableCommand(StartWorkoutCommand())
        analyticsTracker.trackEvent(
           "resumeWorkout",
            mapOf(
                "gaCat" to "OUT_OF_STUDIO_WORKOUTS",
                "gaAct" to AnalyticsEvent.RESUME_WORKOUT.value
            )
        )
    }

    fun finishWorkout(saveWorkout: Boolean, workoutId: Int) {
        wearableRepository.sendWearableCommand(FinishWorkoutCommand())
        analyticsTracker.trackEvent(
           "finishWorkout",
            mapOf(
                "gaCat" to "OUT_OF_STUDIO_WORKOUTS",
                "gaAct" to AnalyticsEvent.FINISH_WORKOUT.value
            )
        )

        // The finish command and analytics event go out whether or not the workout is saved; on
        // save, endTime is set to the current time just before the state is converted with the
        // given workoutId and sent under the session username.
        if (saveWorkout) {
            workoutState?.run {
                endTime = Date()
                workoutsRepository.sendWorkoutData(
                    context = context,
                    memberId = username,
                    workoutData = this.toOutOfStudioWorkoutItem(workoutId)
                )
            }
        }
    }


    //region getters
    fun getConnectionResultsListener() = wearableRepository.connectionResultsListener

    fun getSavedDevice(macAddress: String): SavedDevice? {
        return wearableRepository.getSavedDevice(macAddress)
    }


    fun getSupportedServices() = wearableRepository.supportedServices

    fun getUserPreferenceFlow() = userPreferenceManager.getUnitSystem()

    fun getConnectedDevice() = connectedDevice

    /**
     * Returns an empty string when the repository's connected-device LiveData holds no value.
     */
    fun getConnectedDeviceAddress(): String {
        return wearableRepository.connectedDeviceLiveData.value ?: ""
    }

    fun getFirmwareUpdateAvailable() = firmwareUpdateAvailable

    private fun getFirmwareReceiver() = wearableRepository.getFirmwareReceiver()
    //endregion

    //region events
    fun trackWorkoutSave(isSave: Boolean) {
        analyticsTracker.trackEvent(
            "outOfStudioWorkoutSave",
            mapOf(
                "gaCat" to AnalyticsScreen.OUT_OF_STUDIO.value,
                "gaAct" to AnalyticsEvent.WORKOUT_SAVE.value,
                "gaLab" to if (isSave) "save" else "discard"
            )
        )
    }


    //endregion

    fun getWorkoutState() = workoutState

    fun setWorkoutState(workoutState: OutOfStudioWorkoutState?) {
        this.workoutState = workoutState
    }

    /**
     * Looks up the translated format string and passes the rate as its only argument, e.g. 142 is
     * substituted into the string's placeholder.
     */
    fun formatHeartRate(heartRate: Int, resources: Resources): String =
        String.format(Translations.translateObject(resources, heartRateStringRes), heartRate)

    //region firmware update
    private fun checkForFirmwareUpdates() {
        // Does nothing when no device is connected; otherwise the device is kept for
        // getConnectedDevice and checked with the MAC last received from the firmware receiver,
        // which may still be null.
        wearableRepository.connectedDevice.value?.run {
            connectedDevice = this
            firmwareCheckRepository.checkDeviceFirmware(this, connectedDeviceMac)
        }
    }

    private fun subscribeToFirmwareUpdates(): Disposable =
        firmwareCheckRepository.updateNeededSubject
            .subscribe({
                // Each emission overwrites the flag, so getFirmwareUpdateAvailable returns the
                // latest result, and false before any emission.
                this.firmwareUpdateAvailable = it
            }) {
                logFirmwareUpdateFailure(it)
            }

    private fun logFirmwareUpdateFailure(throwable: Throwable) {
        Timber.e(
            throwable,
            "listenForFirmwareUpdates: FAILURE"
        )
    }

    private fun subscribeToFirmwareVersion(): Disposable =
        getFirmwareReceiver().subscribe {
            this.connectedDeviceMac = it
        }
    //endregion
}
