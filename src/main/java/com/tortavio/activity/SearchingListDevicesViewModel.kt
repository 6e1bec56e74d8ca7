package com.tortavio.activity

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.ScannedDevice
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.util.classes.getDeviceIconRes
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import renverio.data.DeviceSNRepository
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Scans for devices, connects to the found devices one after another
 * and keeps the list of scanned devices for the UI.
 */
@HiltViewModel
class SearchingListDevicesViewModel @Inject constructor(
    @param:ApplicationContext context: Context,
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    wearableRepository: WearableRepository,
    deviceSNRepository: DeviceSNRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(
    analyticsTracker,
    userRepository,
    newRelicAttributeManager
) {
    private val wearableRepository: WearableRepository
    private val analyticsTracker: AnalyticsTracker
    private val deviceSNRepository: DeviceSNRepository
    val scanResults: PublishProcessor<List<Pair<BluetoothDevice, Boolean>>>
    val connectionResultsListener: PublishSubject<Pair<Boolean, BluetoothDevice>>
    val deviceFoundScanResult: PublishSubject<ScanResult>
    val batteryScanReceiver: PublishSubject<Int>
    private val isScanRunning: PublishProcessor<Boolean>
    private var scanRunning = false
    private val foundLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    private var connectRequested: Boolean = false

    /**
     * The function `addScannedDevice` adds a ScannedDevice to a list of scanned devices based on the
     * scan result and battery level.
     *
     * @param batteryLevel The `batteryLevel` parameter in the `addScannedDevice` function represents the
     * battery level of the scanned device. It is an integer value that indicates the current
     * battery level of the device being scanned.
     */
    fun addScannedDevice(batteryLevel: Int): Boolean {
        // Reads the entry at currentIndex, so this must only run once currentIndex points at the
        // device whose battery was just reported.
        val scanResult: ScanResult = scanResultList!!.get(currentIndex)
        val deviceSN: String = getDeviceSerialNumber(scanResult)
        var deviceName: String?
        if (PermissionHandler.hasPermissions(appContext)) {
            deviceName = scanResult.getDevice().getName()
            if (deviceName == null) {
                deviceName = scanResult.getScanRecord()?.getDeviceName()
                if (deviceName == null)
                    deviceName = ""
            }
        } else {
            deviceName = scanResult.getScanRecord()?.getDeviceName()
            if (deviceName == null)
                deviceName = ""
        }

        val deviceAddress =
            scanResult.getDevice().getAddress()
        val deviceIcon = getDeviceIconRes(deviceName)
        val scannedDevice =
            ScannedDevice(deviceAddress, deviceIcon, deviceName, deviceSN, batteryLevel)
        // Duplicates are matched by address. Returning false keeps onDeviceScanned from moving to
        // the next device.
        for (targetDevice in scannedDevices!!) {
            if (targetDevice.deviceAddress == scannedDevice.deviceAddress) {
                return false
            }
        }
        scannedDevices!!.add(scannedDevice)
        return true
    }

    /**
     * Adds a scan result to the list if it doesn't already exist.
     */
    fun addScanResult(scanResult: ScanResult): Boolean {
        // Repeated advertisements from the same address return false, so a device already in the
        // list never starts another connection.
        for (existingResult in scanResultList!!) {
            if (existingResult.getDevice().getAddress() == scanResult.getDevice().getAddress()) {
                return false
            }
        }
        scanResultList!!.add(scanResult)
        return true
    }

    /**
     * Checks if any device has been found during a scan
     * @return true if any scanner find a device during a scan
     */
    val isDeviceFound: Boolean
        get() = deviceFound

    /**
     * Checks if a connection request has already been marked
     * @return true if a connection was marked
     */
    val isConnectRequested: Boolean
        get() = connectRequested

    /**
     * Checks if a scan is running
     * @return PublishProcessor with true if a scan is running
     */
    fun isScanRunning(): PublishProcessor<Boolean> {
        return this.isScanRunning
    }

    /**
     * Gets the found LiveData of the ViewModel
     * @return MutableLiveData of the found LiveData
     */
    fun getFoundLiveData(): MutableLiveData<Boolean?> {
        return foundLiveData
    }

    /**
     * Gets if bluetooth is enabled.
     *
     * @return true if Bluetooth is enabled.
     */
    val isBluetoothEnabled: Boolean
        get() = wearableRepository.checkIfBluetoothEnabled()

    /**
     * Scanner Device method.
     * Uses *scanOtfDevices* method from *WearableRepository.class* to scan devices.
     */
    fun startScan() {
        // The flag is set before the scan starts so that connectToDeviceDelayed sees it right
        // away.
        scanRunning = true
        wearableRepository.scanOtfDevices(
            false,
            20000,
            true
        )
    }

    /**
     * Updates only the local flag and does not start or stop a scan.
     */
    fun setScanRunning(scanning: Boolean) {
        scanRunning = scanning
    }

    /**
     * Stops scan
     */
    fun stopScan() {
        wearableRepository.stopScan()
    }

    /**
     * This function handles a scan result by adding it to the list of scan results and connecting to the device.
     *
     * @param scanResult The ScanResult from the scan
     */
    fun onScanResult(scanResult: ScanResult) {
        // If new result added
        if (addScanResult(scanResult)) {
            // If there are not devices connecting
            if (!autoConnecting) {
                // Starts the connection chain at the newest result. For example, with three
                // results already listed, a fourth one sets currentIndex to 3. Results added while
                // the chain runs wait here until onDeviceScanned reaches them.
                autoConnecting = true
                currentIndex = scanResultList!!.size - 1
                connectToDevice(scanResultList!!.get(currentIndex).getDevice())
            }
        }
    }

    /**
     * Adds the scanned device with its battery level and connects to the next
     * discovered device after a delay.
     */
    fun onDeviceScanned(battery: Int) {
        // A duplicate address returns here without advancing currentIndex or changing
        // autoConnecting.
        if (addScannedDevice(battery)) {
            // foundLiveData gets true only for the first device found, and false for every later
            // one.
            if (!deviceFound) {
                deviceFound = true
                foundLiveData.postValue(true)
            } else foundLiveData.postValue(false)

            // If is not last index
            if (currentIndex < scanResultList!!.size - 1) {
                // Wait and connect to next discovered device
                currentIndex++
                autoConnecting = true
                val handler = Handler(Looper.getMainLooper())
                // currentIndex is read when the posted block runs on the main thread, not when it
                // is posted.
                handler.postDelayed({
                    connectToDevice(
                        scanResultList!!.get(
                            currentIndex
                        ).getDevice()
                    )
                }, 2000)
            } else autoConnecting = false
        }
    }

    /**
     * Connects to a device.
     * Uses *connectToDevice* method from WearableRepository to connect.
     *
     * @param device The BluetoothDevice to be connected
     */
    fun connectToDevice(device: BluetoothDevice) {
        wearableRepository.connectToDevice(device, true)
    }

    /**
     * Connects to a device; if a scan is running, stops it first and connects after two seconds.
     * Uses *connectToDevice* method from WearableRepository to connect.
     *
     * @param macAddress The String with device address
     */
    fun connectToDeviceDelayed(macAddress: String) {
        // The delay is 0 when no scan is flagged, and 2000 ms after stopping a running scan.
        // stopScan does not clear scanRunning; that flag changes only through startScan and
        // setScanRunning.
        var delay: Long = 0
        if (scanRunning) {
            stopScan()
            delay = 2000
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            wearableRepository.connectToDevice(
                macAddress
            )
        }, delay)
    }

    /**
     * Gets the serial number cached for the device address of the scan result,
     * or the address itself if none is cached.
     *
     * @return the cached serial number, otherwise the device address,
     * otherwise an empty string if there is no address
     */
    fun getDeviceSerialNumber(scanResult: ScanResult?): String {
        // Returns an empty string when the result or its address is null. A cached serial number
        // takes precedence over the address.
        var deviceSN = ""
        val deviceMacAddress: String? = scanResult?.getDevice()?.getAddress()
        if (deviceMacAddress != null) {
            deviceSN = deviceSNRepository.getCachedSerialNumber(deviceMacAddress)
                ?: deviceMacAddress
        }
        return deviceSN
    }

    /**
     * currentIndex indexes scanResultList. autoConnecting stays true while a device in the chain
     * is connecting or waiting on the delayed post.
     */
    private var currentIndex = 0
    private var autoConnecting = false

    private var deviceFound = false // If some device has been found

    private val appContext: Context

    /**
     * All scanned devices
     */
    var scannedDevices: ArrayList<ScannedDevice> =
        ArrayList<ScannedDevice>()
        private set
    /**
     * Holds every distinct advertiser in discovery order. scannedDevices holds only those that
     * later reported a battery level.
     */
    private var scanResultList: ArrayList<ScanResult> = ArrayList<ScanResult>()

    init {
        this.appContext = context
        this.analyticsTracker = analyticsTracker
        this.wearableRepository = wearableRepository
        this.deviceSNRepository = deviceSNRepository
        scanResults = wearableRepository.scanResults
        connectionResultsListener = wearableRepository.connectionResultsListener
        deviceFoundScanResult = wearableRepository.deviceFoundScanResult
        batteryScanReceiver = wearableRepository.batteryScanReceiver
        isScanRunning = wearableRepository.getIsScanRunning()
    }

    /**
     * Tracks a "pairNewDevice" analytics event with the name of the given device,
     * if the permission check passes.
     *
     * @param context The context used for the permission check.
     * @param bluetoothDevice The Bluetooth device whose name is tracked.
     */
    fun trackPairNewDevice(context: Context, bluetoothDevice: BluetoothDevice) {
        if (PermissionHandler.hasPermissions(context)) {
            val deviceName = bluetoothDevice.getName()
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
     * Marks the scanned device with the given address as connected.
     * Returns true only the first time; later calls return false.
     */
    fun markDeviceConnected(macAddress: String): Boolean {
        // Nothing in this class resets connectRequested, so only one device can be marked per view
        // model instance.
        if (connectRequested) return false
        connectRequested = true

        val index = scannedDevices.indexOfFirst { it.deviceAddress == macAddress }
        // Replaces the element with a copy that has connected set to true, keeping all other
        // fields.
        scannedDevices[index] = scannedDevices[index].copy(isConnecting = true)
        return true
    }
}
