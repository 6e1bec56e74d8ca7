package com.tortavio.activity

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Context
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Minimal ViewModel used by UI that only needs scan start/stop and connection listener.
 */
@HiltViewModel
class SearchingForDevicesViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    private val wearableRepository: WearableRepository
    private val analyticsTracker: AnalyticsTracker
    private val scanResults: PublishProcessor<List<Pair<BluetoothDevice, Boolean>>>
    private val connectionResultsListener: PublishSubject<Pair<Boolean, BluetoothDevice>>

    /**
     * The `isBluetoothEnabled` function in Kotlin delegates the check for Bluetooth being
     * enabled to the wearableRepository.
     *
     * @return The function `isBluetoothEnabled()` is returning the result of calling the
     * `checkIfBluetoothEnabled()` function on the `wearableRepository` object.
     */
    fun isBluetoothEnabled(): Boolean {
        return wearableRepository.checkIfBluetoothEnabled()
    }

    /**
     * This function returns a PublishSubject<String> that listens for connection results.
     *
     * @return A `PublishSubject<String>` object.
     */
    fun getConnectionResultsListener(): PublishSubject<Pair<Boolean, BluetoothDevice>> {
        return connectionResultsListener
    }

    /**
     * The function `getScanResults` returns an `PublishProcessor` of BLE scan results.
     *
     * @return An `PublishProcessor` of `ScanResult` nullable objects.
     */
    fun getScanResults(): PublishProcessor<List<Pair<BluetoothDevice, Boolean>>> {
        return scanResults
    }

    /**
     * Starts scanning for OTF devices.
     */
    fun startScan() {
        // Passes true and 10000, while SearchingListDevicesViewModel passes false, 20000 and a
        // third flag, so the two screens start scans with different settings.
        wearableRepository.scanOtfDevices(true, 10000)
    }

    /**
     * The function stops scanning.
     */
    fun stopScan() {
        wearableRepository.stopScan()
    }

    /**
     * Tracks a "pairNewDevice" analytics event with the name of the given device,
     * if the permission check passes.
     *
     * @param context The context used for the permission check.
     * @param bluetoothDevice The Bluetooth device whose name is tracked.
     */
    fun trackPairNewDevice(context: Context, bluetoothDevice: BluetoothDevice) {
        // The device name is read only after the permission check, since reading a Bluetooth
        // device name can require a runtime permission on newer Android versions.
        if (PermissionHandler.hasPermissions(context)) {
            val deviceName = bluetoothDevice.name
            analyticsTracker.trackEvent(
                "pairNewDevice", mapOf(
                    "gaCat" to "DEVICES",
                    "gaAct" to AnalyticsEvent.PAIR_NEW_DEVICE.value,
                    "gaLab" to deviceName
                )
            )
        }
    }

    /**
     * The state objects are fetched from the repository once here, so every getter call returns
     * the same instance for this view model's lifetime.
     */
    init {
        this.analyticsTracker = analyticsTracker
        this.wearableRepository = wearableRepository
        scanResults = wearableRepository.scanResults
        connectionResultsListener = wearableRepository.connectionResultsListener
    }
}
