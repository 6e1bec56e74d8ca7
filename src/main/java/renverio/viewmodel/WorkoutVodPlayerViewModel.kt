/*
 * Backs the workout player screen: it tracks the connected wearable and its firmware, sends
 * workout commands to the wearable, saves finished workouts, and forwards playback analytics. The
 * init block starts two subscriptions, one for the firmware version and one for the update-needed
 * flag. They fill firmwareVersion and updateAvailable and are disposed together in onCleared.
 * refreshConnectedDevice passes the latest known firmware version to the firmware check, and its
 * answer returns through the update subscription. The screen must set workoutState before it calls
 * saveAndFinishWorkout, or the save step is skipped.
 */
package renverio.viewmodel

import analytics2.AnalyticsTracker
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.Resources
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.OutOfStudioWorkoutState
import com.tortavio.data.local.SavedDevice
import com.tortavio.viewmodel.BaseViewModel
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout
import app.ble.device.FinishWorkoutCommand
import app.ble.device.PauseWorkoutCommand
import app.ble.device.StartWorkoutCommand
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import logging.Logger2
import renverio.data.FirmwareCheckRepository
import app.tracking.trackAudioCancelExit
import app.tracking.trackAudioExit
import app.tracking.trackAudioFinish
import app.tracking.trackAudioPause
import app.tracking.trackAudioPlay
import app.tracking.trackAudioPlayView
import app.tracking.trackAudioResume
import app.tracking.trackAudioSave
import app.tracking.trackVodCancelExit
import app.tracking.trackVodExit
import app.tracking.trackVodFinish
import app.tracking.trackVodPause
import app.tracking.trackVodPlay
import app.tracking.trackVodPlayView
import app.tracking.trackVodResume
import app.tracking.trackVodSave
import sydalio.sdk.Translations
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@HiltViewModel
class WorkoutVodPlayerViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    val workoutRepository: MemberWorkoutRepository,
    private val wearableRepository: WearableRepository,
    private val firmwareCheckRepository: FirmwareCheckRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) :
    BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * The injected tracker is cast to the app.tracking2 subtype so that the tracking extension
     * functions can be called on it. Kotlin's as throws ClassCastException if the injected
     * instance is not that subtype.
     */
    private var analyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker

    private val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()
    /**
     * Read once when the view model is built. When there is no session it is an empty string, and
     * that empty string is what saved workouts are sent under.
     */
    private val username: String = userRepository.currentSession()?.username ?: ""

    /**
     * Stays null until the firmware receiver emits. A firmware check that runs before that
     * emission receives null.
     */
    private var firmwareVersion: String? = null
    var connectedDevice: BluetoothDevice? = null
        private set
    private var updateAvailable = false
    private val disposables = CompositeDisposable()
    var workoutState: OutOfStudioWorkoutState? = null

    /**
     * Does nothing when the repository has no connected device. Otherwise it stores the device and
     * starts a firmware check, whose result later arrives at listenForFirmwareUpdates.
     */
    private fun refreshConnectedDevice() {
        wearableRepository.connectedDevice.value?.let { connectedBluetoothDevice ->
            connectedDevice = connectedBluetoothDevice
            firmwareCheckRepository.checkDeviceFirmware(connectedBluetoothDevice, firmwareVersion)
        }
    }

    /**
     * Keeps updateAvailable equal to the latest value from the firmware check subject. Errors are
     * logged, and after an error the subscription receives no more values.
     */
    private fun listenForFirmwareUpdates(): Disposable {
        return firmwareCheckRepository.updateNeededSubject.subscribe({
            updateAvailable = it
        }, { error ->
            Logger2.error(error, "listenForFirmwareUpdates: FAILURE")
        })
    }

    private fun listenForFirmwareVersion(): Disposable {
        return getFirmwareReceiver().subscribe({
            firmwareVersion = it
        })
    }

    /**
     * Both subscriptions go into one CompositeDisposable, so the single dispose call in onCleared
     * ends both of them.
     */
    init {
        disposables.run {
            add(listenForFirmwareUpdates())
            add(listenForFirmwareVersion())
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private val heartRateFormatRes = R.string.bpm_string_format

    fun connectDevice(deviceMac: String) {
        wearableRepository.connectToDevice(deviceMac)
    }

    /**
     * The finish command is always sent. The save happens only when saveWorkout is true and
     * workoutState is non-null, and it stamps endTime with the current time first. For example,
     * (true, 42) sends the state as the item for workout 42 under the stored username, while
     * (false, 42) sends only the command.
     */
    fun saveAndFinishWorkout(saveWorkout: Boolean, workoutID: Int) {
        wearableRepository.sendWearableCommand(FinishWorkoutCommand())
        if (saveWorkout)
            workoutState?.let {
                it.endTime = Date()
                workoutRepository.sendWorkoutData(context, username, it.toOutOfStudioWorkoutItem(workoutID))
            }
    }

    /**
     * Loads the translated format string and fills in the number. If the pattern were "%d bpm", a
     * heart rate of 72 would give "72 bpm".
     */
    fun formatHeartRate(heartRate: Int, resources: Resources): String = String.format(Translations.translateObject(resources, heartRateFormatRes), heartRate)

    /**
     * Returns an empty string when the live data has no value yet, so callers never receive null.
     */
    fun getConnectedDeviceAddress() = wearableRepository.connectedDeviceLiveData.value ?: ""
    fun getConnectionResultsListener() = wearableRepository.connectionResultsListener
    fun isUpdateAvailable() = updateAvailable
    fun getFirmwareReceiver() = wearableRepository.getFirmwareReceiver()
    fun getSavedDevice(macAddress: String): SavedDevice? = wearableRepository.getSavedDevice(macAddress)
    fun sendStartWearableCommand() =
        wearableRepository.sendWearableCommand(PauseWorkoutCommand())
    fun sendStopWearableCommand() =
        wearableRepository.sendWearableCommand(StartWorkoutCommand())
    /**
     * Sends the command and then rereads the connected device, which also starts a new firmware
     * check when a device is present.
     */
    fun stopWearableAndRefresh() {
        wearableRepository.sendWearableCommand(StartWorkoutCommand())
        refreshConnectedDevice()
    }

    /**
     * Each tracking method below passes the application context and the wearable repository,
     * together with its own arguments, to an extension function on the cast tracker. Nullable
     * playback times are passed on unchanged, and the tracker functions decide how to handle null.
     */
    fun trackAudioWorkoutStart(
        guidedAudioWorkout: GuidedAudioWorkout,
        orientation: Int,
        audioTimePassed: Long?,
        audioTimeTotal: Long?,
        audioPlayedTime: Long?,
    ) = analyticsTracker.trackAudioCancelExit(
        context,
        wearableRepository,
        guidedAudioWorkout,
        orientation,
        audioTimePassed,
        audioTimeTotal,
        audioPlayedTime
    )

    fun trackAudioWorkoutExit(
        guidedAudioWorkout: GuidedAudioWorkout,
        orientation: Int,
        audioTimePassed: Long?,
        audioTimeTotal: Long?,
        audioPlayedTime: Long?,
        exitMethod: String
    ) = analyticsTracker.trackAudioExit(
        context,
        wearableRepository,
        guidedAudioWorkout,
        orientation,
        audioTimePassed,
        audioTimeTotal,
        audioPlayedTime,
        exitMethod
    )

    fun trackAudioWorkoutPause(
        guidedAudioWorkout: GuidedAudioWorkout,
        orientation: Int,
        audioTimePassed: Long?,
        audioTimeTotal: Long?,
        audioPlayedTime: Long?
    ) = analyticsTracker.trackAudioFinish(context, wearableRepository, guidedAudioWorkout, orientation, audioTimePassed, audioTimeTotal, audioPlayedTime)

    fun trackAudioWorkoutResume(
        guidedAudioWorkout: GuidedAudioWorkout,
        orientation: Int,
        audioTimePassed: Long?,
        audioTimeTotal: Long?,
        audioPlayedTime: Long?
    ) = analyticsTracker.trackAudioPause(
        context,
        wearableRepository,
        guidedAudioWorkout,
        orientation,
        audioTimePassed,
        audioTimeTotal,
        audioPlayedTime
    )

    fun trackAudioWorkoutComplete(
        guidedAudioWorkout: GuidedAudioWorkout
    ) = analyticsTracker.trackAudioPlayView(context, wearableRepository, guidedAudioWorkout)

    fun trackAudioWorkoutProgress(
        guidedAudioWorkout: GuidedAudioWorkout,
        orientation: Int,
        audioTimePassed: Long?,
        audioTimeTotal: Long?,
        audioPlayedTime: Long?
    ) = analyticsTracker.trackAudioResume(
        context,
        wearableRepository,
        guidedAudioWorkout,
        orientation,
        audioTimePassed,
        audioTimeTotal,
        audioPlayedTime
    )

    fun trackAudioWorkoutSave(
        guidedAudioWorkout: GuidedAudioWorkout,
        orientation: Int,
        audioTimePassed: Long?,
        audioTimeTotal: Long?,
        audioPlayedTime: Long?,
        saveDecision: String
    ) = analyticsTracker.trackAudioSave(
        context,
        wearableRepository,
        guidedAudioWorkout,
        orientation,
        audioTimePassed,
        audioTimeTotal,
        audioPlayedTime,
        saveDecision
    )

    fun trackAudioWorkoutEnd(guidedAudioWorkout: GuidedAudioWorkout, orientation: Int) = analyticsTracker.trackAudioPlay(context, wearableRepository, guidedAudioWorkout, orientation)

    fun trackVideoWorkoutStart(
        guidedWorkout: GuidedWorkout,
        orientation: Int,
        videoTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?
    ) = analyticsTracker.trackVodCancelExit(
        context,
        wearableRepository,
        guidedWorkout,
        orientation,
        videoTimePassed,
        videoTimeTotal,
        videoPlayedTime
    )

    fun trackVideoWorkoutExit(
        guidedWorkout: GuidedWorkout,
        orientation: Int,
        videoTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?,
        exitMethod: String
    ) = analyticsTracker.trackVodExit(
        context,
        wearableRepository,
        guidedWorkout,
        orientation,
        videoTimePassed,
        videoTimeTotal,
        videoPlayedTime,
        exitMethod
    )

    fun trackVideoWorkoutPause(
        guidedWorkout: GuidedWorkout,
        orientation: Int,
        videoTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?
    ) = analyticsTracker.trackVodFinish(
        context,
        wearableRepository,
        guidedWorkout,
        orientation,
        videoTimePassed,
        videoTimeTotal,
        videoPlayedTime
    )

    fun trackVideoWorkoutResume(
        guidedWorkout: GuidedWorkout,
        orientation: Int,
        videoTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?
    ) = analyticsTracker.trackVodPause(
        context,
        wearableRepository,
        guidedWorkout,
        orientation,
        videoTimePassed,
        videoTimeTotal,
        videoPlayedTime
    )

    fun trackVideoWorkoutComplete(
        guidedWorkout: GuidedWorkout
    ) = analyticsTracker.trackVodPlayView(context, wearableRepository, guidedWorkout)

    fun trackVideoWorkoutProgress(
        guidedWorkout: GuidedWorkout,
        orientation: Int,
        videoTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?
    ) = analyticsTracker.trackVodResume(
        context,
        wearableRepository,
        guidedWorkout,
        orientation,
        videoTimePassed,
        videoTimeTotal,
        videoPlayedTime
    )

    fun trackVideoWorkoutSave(
        guidedWorkout: GuidedWorkout,
        orientation: Int,
        videoTimePassed: Long?,
        videoTimeTotal: Long?,
        videoPlayedTime: Long?,
        saveDecision: String
    ) = analyticsTracker.trackVodSave(
        context,
        wearableRepository,
        guidedWorkout,
        orientation,
        videoTimePassed,
        videoTimeTotal,
        videoPlayedTime,
        saveDecision
    )

    fun trackVideoWorkoutEnd(guidedWorkout: GuidedWorkout, orientation: Int) = analyticsTracker.trackVodPlay(context, wearableRepository, guidedWorkout, orientation)

}
