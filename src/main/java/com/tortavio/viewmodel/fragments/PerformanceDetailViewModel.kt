/*
 * Tracks a connected wearable's firmware state for the performance detail screen and records
 * app-rating prompt events. Construction subscribes to two repository streams, one saying whether
 * a firmware update is needed and one carrying the firmware version string. Both subscriptions go
 * into a CompositeDisposable that is cleared in onCleared. After subscribing, the code reads the
 * currently connected device once and asks the firmware repository to check it. The rating
 * overrides call the base class first and then update the rating repository.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import renverio.data.FirmwareCheckRepository
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@HiltViewModel
class PerformanceDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    memberRepository: MemberRepository,
    workoutRepository: MemberWorkoutRepository,
    appRatingEventRepository: AppRatingEventRepository,
    private val userPreferenceManager: UserPreferenceManager,
    private val wearableRepository: WearableRepository,
    private val firmwareCheckRepository: FirmwareCheckRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val memberRepository = memberRepository
    private val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()

    private val workoutRepository = workoutRepository
    private val appRatingEventRepository = appRatingEventRepository
    private val workoutDetailLiveData = workoutRepository.workoutDetailLiveData

    /**
     * Falls back to an empty string when there is no current session, so the field is never null.
     */
    private val username: String = userRepository.currentSession()?.username ?: ""
    private var firmwareVersion: String? = null
    private var connectedDevice: BluetoothDevice? = null

    /**
     * Holds both firmware subscriptions made in init; clearing it in onCleared stops them from
     * outliving the ViewModel.
     */
    private val disposables = CompositeDisposable()
    private var firmwareUpdateInProgress: Boolean = false

    /**
     * Reads the connected device once rather than observing it; if no device is connected at that
     * moment, nothing is stored and no firmware check is started.
     */
    private fun syncConnectedDevice() {
        wearableRepository.connectedDevice.value?.let { device ->
            connectedDevice = device
            firmwareCheckRepository.checkDeviceFirmware(device, firmwareVersion)
        }
    }

    private fun firmwareReceiverFlow() = wearableRepository.getFirmwareReceiver()

    /**
     * Runs the base handling first, then tells the rating repository not to show the prompt again.
     */
    override fun onRatingPromptClosed() {
        super.onRatingPromptClosed()
        appRatingEventRepository.setShouldNotShowAgain()
    }

    override fun onCleared() {
        // Resets the workout detail held by the repository to null; because that LiveData belongs
        // to the repository, any other observer of it also sees the reset.
        workoutDetailLiveData.value = null
        disposables.clear()
        super.onCleared()
    }

    /**
     * Both subscriptions are added before syncConnectedDevice runs, so the firmware check is
     * passed whatever version the receiver has delivered by then, which may still be null.
     */
    init {
        disposables.add(listenForFirmwareUpdates())
        disposables.add(listenForFirmwareVersion())
        syncConnectedDevice()
    }

    /**
     * Each emission from updateNeededSubject overwrites firmwareUpdateInProgress with the latest
     * value; an error is only logged, and the subscription ends with it.
     */
    private fun listenForFirmwareUpdates(): Disposable {
        return firmwareCheckRepository.updateNeededSubject
            .subscribe(
                { updateState -> storeUpdateFlag(updateState) },
                { error -> logFirmwareUpdateFailure(error) }
            )
    }

    private fun listenForFirmwareVersion(): Disposable {
        return firmwareReceiverFlow()
            .subscribe { firmware -> storeFirmwareVersion(firmware) }
    }

    private fun storeUpdateFlag(updateState: Boolean) {
        this.firmwareUpdateInProgress = updateState
    }

    private fun logFirmwareUpdateFailure(error: Throwable) {
        Timber.e(
            error,
            "listenForFirmwareUpdates: FAILURE"
        )
    }

    /**
     * Overwrites the stored version on every emission, and a null emission is stored as is.
     */
    private fun storeFirmwareVersion(firmware: String?) {
        this.firmwareVersion = firmware
    }

    /**
     * The base class handles the impression first, then the repository's displayed counter is
     * incremented.
     */
    override fun onRatingImpressionShown() {
        super.onRatingImpressionShown()
        appRatingEventRepository.incrementDisplayedCounter()
    }
}
