/*
 * Exposes the wearable repository's Bluetooth scan stream and connection listener to the
 * device-search screen, starts and stops scans through that repository, and reports a pairing
 * analytics event. Both streams are read from the repository once, when the view model is built,
 * and kept in fields, so every getter call hands back the same instance. Because a
 * PublishProcessor delivers only items emitted after subscription, a screen should subscribe to
 * getScanResults before calling startScan or it misses early results.
 */
package ralterex.activity

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.rxjava3.processors.PublishProcessor

@HiltViewModel
class SearchingForDevicesMapViewModel2 @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository, private val wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Each emission is a whole list of device and Boolean pairs, not a single device; the flag's
     * meaning is set by the repository.
     */
    private val scanResults: PublishProcessor<List<Pair<BluetoothDevice, Boolean>>> = wearableRepository.scanResults
    private val connectionResultsListener = wearableRepository.connectionResultsListener

    fun isBluetoothEnabled(): Boolean {
        return wearableRepository.checkIfBluetoothEnabled()
    }

    fun getConnectionResultsListener() = connectionResultsListener

    fun getScanResults(): PublishProcessor<List<Pair<BluetoothDevice, Boolean>>> {
        return scanResults
    }

    // Scan for 10 seconds
    fun startScan() {
        wearableRepository.scanOtfDevices(true, 10000L)
    }

    fun stopScan() {
        // Delegates entirely to the repository, so a scan can be ended here before its timeout
        // runs out.
        wearableRepository.stopScan()
    }

    fun trackPairNewDevice(context: Context, bluetoothDevice: BluetoothDevice) {
        // Reading bluetoothDevice.name needs the Bluetooth connect permission on newer Android
        // versions, so without it no event is sent at all and nothing is reported to the caller.
        if (PermissionHandler.hasBluetoothConnect(context)) {
            // The name can be null, in which case the gaLab entry carries null.
            val deviceName = bluetoothDevice.name
            analyticsTracker.trackEvent(
                "pairNewDevice",
                mapOf(
                    "gaCat" to "DEVICES",
                    "gaAct" to AnalyticsEvent.PAIR_NEW_DEVICE.value,
                    "gaLab" to deviceName
                )
            )
        }
    }
}
