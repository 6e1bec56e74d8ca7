/*
 * Backs the guided-workout device search with a Hilt view model. It exposes the wearable
 * repository's Bluetooth state, scan results and connection listener, and starts or stops scanning
 * there. The tracking methods send analytics events through the injected tracker, passing the
 * application context and, where needed, the repository. Scan and connection outcomes reach
 * callers through the exposed repository streams rather than through return values here.
 */
package renverio.activity

import analytics2.AnalyticsTracker
import app.contentful.model.GuidedWorkout
import app.tracking.trackConnectionFailed
import app.tracking.trackNoDeviceFound
import app.tracking.trackSearchingForDevice
import app.tracking.trackVodDeviceProceed
import android.bluetooth.BluetoothDevice
import android.content.Context
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SearchingForDevicesGuidedWorkoutsViewModel2 @Inject constructor(
    @param:ApplicationContext
    private val appContext: Context,
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * The cast runs during construction, so an injected tracker of another type throws
     * ClassCastException when the view model is created.
     */
    private var eventTracker: app.tracking2.AnalyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker

    /**
     * Asks the repository on every read instead of caching, so it reflects changes to the
     * Bluetooth state.
     */
    val bluetoothEnabled: Boolean
        get() = wearableRepository.checkIfBluetoothEnabled()

    val scanResults = wearableRepository.scanResults

    val connectionResultsListener = wearableRepository.connectionResultsListener

    val isBluetoothEnabled: Boolean
        get() = wearableRepository.checkIfBluetoothEnabled()

    fun startScan() {
        wearableRepository.scanOtfDevices(true, 10000L)
    }

    fun stopScan() {
        wearableRepository.stopScan()
    }

    fun trackScreenView() {
        eventTracker.trackSearchingForDevice()
    }

    fun trackPairNewDevice(context: Context, bluetoothDevice: BluetoothDevice) {
        // The event, including the device name read from BluetoothDevice, is sent only when
        // PermissionHandler reports the permissions granted. Otherwise nothing is recorded.
        if (PermissionHandler.hasPermissions(context)) {
            val deviceName = bluetoothDevice.name
            eventTracker.trackEvent(
                "pairNewDevice",
                mapOf(
                    "gaCat" to ("DEVICES"),
                    "gaAct" to (AnalyticsEvent.PAIR_NEW_DEVICE.value),
                    "gaLab" to (deviceName)
                )
            )
        }
    }

    /**
     * Only records a connection-failed event for this workout and device, and starts no
     * connection.
     */
    fun connectGuidedWorkout(guidedWorkout: GuidedWorkout, device: BluetoothDevice) {
        eventTracker.trackConnectionFailed(appContext, guidedWorkout, device)
    }

    fun launchGuidedWorkout(guidedWorkout: GuidedWorkout) {
        eventTracker.trackNoDeviceFound(appContext, wearableRepository, guidedWorkout)
    }

    /**
     * Accepts a null workout and passes it through unchanged to the proceed event.
     */
    fun resumeGuidedWorkout(guidedWorkout: GuidedWorkout?) {
        eventTracker.trackVodDeviceProceed(appContext, wearableRepository, guidedWorkout)
    }
}
