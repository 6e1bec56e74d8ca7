/*
 * Manages Bluetooth LE wearables: it scans for known device names, connects through
 * BluetoothMessenger, keeps the saved-device list in preferences and LiveData, and relays device
 * readings to LiveData and Rx streams. BluetoothMessenger calls back into this class through
 * DeviceConnectionCallBack, and those callbacks update connection state, saved devices, battery,
 * serial numbers and PM config. The isGetBatteryScanning flag, set on each connect, switches the
 * callbacks to a mode that only reads the battery and then disconnects. After a normal connection,
 * the first PM config the device reports is merged with the member's latest values and written
 * back.
 */
package com.tortavio.data

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortavio.data.local.OtfWearableDeviceSettings
import com.tortavio.data.local.SavedDevice
import com.tortavio.util.classes.PermissionsHelper
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.classes.BluetoothMessenger
import com.tortavio.util.classes.getDeviceIconRes
import dagger.hilt.android.qualifiers.ApplicationContext
import com.tortavio.util.constants.otfDevices as OTF_DEVICES
import com.tortavio.data.DeviceConnectionCallBack.WorkoutStats
import java.util.Locale
import javax.inject.Inject
import renverio.data.DeviceSNRepository
import app.ble.device.DeviceCommand
import app.ble.device.FinishWorkoutCommand
import app.ble.device.MemberDataCommand
import app.ble.device.OpenPairWindowCommand
import app.ble.device.PMConfig
import app.ble.device.PauseWorkoutCommand
import app.ble.device.ServiceDeviceSettingCommand
import app.ble.device.SetPinCommand
import app.ble.device.StartWorkoutCommand
import timber.log.Timber
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class WearableRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferences: UserPreferenceManager,
    private val bluetoothManager: BluetoothManager,
    private val deviceSNRepository: DeviceSNRepository,
    private val memberRepository: MemberRepository,
) : DeviceConnectionCallBack {

    /**
     * Set by scanOtfDevices; when true, the scan callback connects to the first known device
     * instead of reporting results.
     */
    var autoConnectDevice: Boolean = false

    private val savedDevicesLiveData: MutableLiveData<List<SavedDevice>?> = MutableLiveData()

    val connectedDeviceLiveData: MutableLiveData<String?> = MutableLiveData()

    private val pmConfigLiveData: MutableLiveData<PMConfig?> = MutableLiveData()

    var connectedDevice: MutableLiveData<BluetoothDevice?> = MutableLiveData()

    var connectedDeviceFirmwareVersion: MutableLiveData<String?> = MutableLiveData()

    /**
     * Emits true on each normal connection, and false only when a disconnect is flagged as a
     * connection error.
     */
    val connectionResultsListener: PublishSubject<Pair<Boolean, BluetoothDevice>> =
        PublishSubject.create()

    private val isWorkoutRunningListener: PublishProcessor<Boolean> = PublishProcessor.create()

    val scanResults: PublishProcessor<List<Pair<BluetoothDevice, Boolean>>> = PublishProcessor.create()

    private val isScanRunningResult: PublishProcessor<Boolean> = PublishProcessor.create()

    val incrementalScanResult: BehaviorSubject<ScanResult> = BehaviorSubject.create()

    val deviceFoundScanResult: PublishSubject<ScanResult> =
        PublishSubject.create()

    val deviceConnectedResult: BehaviorSubject<BluetoothDevice> = BehaviorSubject.create()

    /**
     * Completed on each disconnect and replaced with a new subject on each normal connection, so
     * subscribers must read this property again after connecting.
     */
    var deviceDisConnectedResult: BehaviorSubject<BluetoothDevice> = BehaviorSubject.create()
        private set

    private val bluetoothAdapter = bluetoothManager.adapter

    // Device names seen while scanning, keyed by MAC address
    private var deviceNameMap = mutableMapOf<String, String>()

    private val bluetoothBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action ?: ""
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val state = bluetoothAdapter?.state
                val disconnectGatt =
                    state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF
                // Closing on STATE_TURNING_OFF as well as STATE_OFF releases the current wearable
                // before the adapter is fully down.
                if (disconnectGatt) {
                    btMessenger.closeCurrentWearable(true)
                    Timber.i("bluetoothBroadcastReceiver_onReceive: intent: $intent state: $state")
                }
            }
        }
    }

    var supportedServices: SupportedServices = SupportedServices(
        heartRate = false,
        steps = false,
        distance = false
    )
    private val heartRateReceiver: MutableLiveData<Int> = MutableLiveData()

    private val stepsReceiver: MutableLiveData<Int> = MutableLiveData()

    private val distanceReceiver: MutableLiveData<Int> = MutableLiveData()

    /**
     * BehaviorProcessor replays the last battery level to new subscribers. batteryScanReceiver is
     * a PublishSubject and carries only levels read in battery-scan mode.
     */
    val batteryReceiver: BehaviorProcessor<Int> = BehaviorProcessor.create()
    val batteryScanReceiver: PublishSubject<Int> = PublishSubject.create()

    /**
     * Set on every connectToDevice call and read by the connection, disconnection and battery
     * callbacks to choose between the battery-only path and the normal path.
     */
    var isGetBatteryScanning = false

    private val firmwareVersionReceiver: BehaviorProcessor<String> = BehaviorProcessor.create()

    private val aspirePairingReceiver: MutableLiveData<Boolean> = MutableLiveData()

    val workoutStatsReceiver: MutableLiveData<WorkoutStats> = MutableLiveData()

    /**
     * Assigned in init, because it needs this instance as its callback.
     */
    private val btMessenger: BluetoothMessenger

    private val searchScanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            // Results that arrive after stopScan has cleared the flag are dropped.
            if (!isScanRunning) return
            // Every result, from any device, is cached before the mode-specific handling.
            deviceSNRepository.cacheScanResult(result)

            if (autoConnectDevice) {
                val device = result?.device ?: return
                if (device.name.isNullOrEmpty()) return

                if (!PermissionsHelper.checkBluetoothPermission(context)) {
                    return
                }

                if (!device.name.isNullOrEmpty()) {
                    Timber.i("Autoconnect looking for device name: ${device.name}")
                }
                val deviceName = device.name.lowercase(Locale.ROOT)
                // OTF_DEVICES may already lack "otbeat burn6.0" if filterBurn6 removed it during
                // an earlier list scan.
                val found = OTF_DEVICES.contains(deviceName)

                if (!found) {
                    return
                }

                // The scan is stopped first so no other device triggers a second connect. The
                // connection itself follows 2000 ms later on the main looper.
                stopScan()

                Handler(Looper.getMainLooper()).postDelayed({
                    val macAddress = device.address
                    setDeviceNameWhenNull(device.name ?: "", macAddress)
                    connectToDevice(device)
                    Timber.i("Autoconnecting to device: $device")
                }, 2000)
            } else {
                result?.device ?: return
                if (result.device != null && (!result.device.name.isNullOrEmpty())) {
                    val macAddress = result.device.address
                    setDeviceNameWhenNull(result.device.name ?: "", macAddress)
                    val deviceName = result.device.name.lowercase(Locale.ROOT)
                    if (scanListDevice) {
                        // filterBurn6 writes back into the shared OTF_DEVICES array. Once "otbeat
                        // burn6.0" is seen with the flag off, it stays removed for later scans in
                        // this process.
                        OTF_DEVICES =
                            filterBurn6( deviceName, OTF_DEVICES )
                        val found = OTF_DEVICES.contains(deviceName)

                        if (found) {
                            // For example, a result at -65 is reported for "otf_burn_dfu", which
                            // needs -71 or higher, but not for "otbeat burn", which needs -60 or
                            // higher.
                            val goodRssi =
                                if (deviceName == "otf_burn_dfu") result.rssi >= -71 else result.rssi >= -60
                            if (goodRssi) {
                                deviceFoundScanResult.onNext(result)
                                Timber.d("Scanning found Device Name: ${result.device.name} \nDevice Mac: ${result.device.address} \nDevice Signal: ${result.rssi}")
                            }
                        }
                    } else {
                        // Incremental mode accepts only these four names and ignores signal
                        // strength. incrementalScanResult replays the last match to new
                        // subscribers.
                        val validDevice = listOf(
                            "otbeat burn", "otf_burn_dfu", "otbeat burn6.0", "beat pm-1a"
                        ).contains(deviceName)
                        if (validDevice) {
                            incrementalScanResult.onNext(result)
                            Timber.d("Incremental scanning found Device Name: ${result.device.name} \nDevice Mac: ${result.device.address} \nDevice Signal: ${result.rssi}")
                        }
                    }
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Timber.e("onScanFailed due to $errorCode")
        }
    }

    init {
        val savedDevices = getSavedDevicesFromSharedPrefs()

        // Seeded from preferences so that onDeviceConnected can copy a non-null list.
        savedDevicesLiveData.value = savedDevices.toMutableList()
        // An empty string means no device is connected. The saved devices above were built while
        // this was still null, so each one starts as not connected.
        connectedDeviceLiveData.value = ""

        // BluetoothMessenger receives this repository as its DeviceConnectionCallBack, which is
        // why this class implements that interface.
        btMessenger = BluetoothMessenger(context, this, memberRepository)

        // Subscribes the receiver above to adapter state changes, so the current wearable is
        // closed when Bluetooth turns off.
        ContextCompat.registerReceiver(
            context,
            bluetoothBroadcastReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    fun connectToDevice(device: BluetoothDevice, isGetBatteryScanning: Boolean = false) {
        // Stored before connecting, so the callbacks that this connection triggers see the right
        // mode.
        this.isGetBatteryScanning = isGetBatteryScanning
        btMessenger.connectToDevice(context, device, false, isGetBatteryScanning)
        Timber.d("connectToDevice: $device")
    }

    private fun buildScanFilters(deviceMacs: List<String>): List<ScanFilter> {
        val scanPredicates = mutableListOf<ScanFilter>()
        deviceMacs.forEach { deviceMac ->
            val scanFilter = ScanFilter.Builder().setDeviceAddress(deviceMac).build()
            scanPredicates.add(scanFilter)
        }
        return scanPredicates
    }

    fun filterBurn6(deviceName: String,
            otfDevices: Array<String>
    ): Array<String> {
        val burnDeviceName = "otbeat burn6.0"
        val featureEnabled = preferences.isFeatureEnabledForFlag("enableDisableBurn6Support")
        // For example, with the flag off and deviceName "otbeat burn6.0", this returns a copy
        // without that entry. Any other name, or the flag on, returns the same array unchanged.
        return if (!featureEnabled && deviceName == burnDeviceName) {
            val list = otfDevices.toMutableList()
            list.removeIf { deviceName -> deviceName == burnDeviceName }
            list.toTypedArray()
        } else {
            otfDevices
        }
    }

    private fun getSavedDevicesFromSharedPrefs(): List<SavedDevice> {
        val savedDevices = preferences.getSavedDevices().toMutableList()
        return savedDevices.map { deviceInfo ->
            deviceInfo.toSavedDevice()
        }
    }

    fun getWearableDeviceSettings(): OtfWearableDeviceSettings {
        val deviceSettings = btMessenger.currentDeviceSettings
        Timber.d("getWearableDeviceSettings: $deviceSettings")
        return deviceSettings
    }

    // Values from the member's latest PM config take precedence over the ones read from the device
    private fun mergePMConfig(currentConfig: PMConfig): PMConfig {
        val updatedConfig = memberRepository.getLatestPMConfig()
        // For example, a latest config with heightCm 180 and a null weightKg, merged with a device
        // config of 170 cm and 70 kg, gives a height of 180 and a weight of 70.
        val height = updatedConfig?.heightCm ?: currentConfig.heightCm
        val weight = updatedConfig?.weightKg ?: currentConfig.weightKg
        val gender = updatedConfig?.gender ?: currentConfig.gender
        val birthday = updatedConfig?.birthday ?: currentConfig.birthday
        val zones = updatedConfig?.zones ?: currentConfig.zones
        // copy keeps every other field as the device reported it.
        return currentConfig.copy(
            heightCm = height,
            gender = gender,
            weightKg = weight,
            birthday = birthday,
            zones = zones
        )
    }

    var scanListDevice = false

    private val scanStopHandler = Handler(Looper.getMainLooper())

    fun scanOtfDevices(autoConnectDevice: Boolean, duration: Long = -1, scanList: Boolean = false, deviceFilters: List<String> = emptyList()) {
        this.autoConnectDevice = autoConnectDevice
        scanListDevice = scanList
        // On Android 12 and later without BLUETOOTH_SCAN, the call returns before starting, and
        // isScanRunning is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }

        val scanPredicates = buildScanFilters( deviceFilters )
        val scanSettings = ScanSettings.Builder().build()
        // If the adapter or its scanner is null, nothing starts, but isScanRunning is still set to
        // true below.
        bluetoothAdapter?.bluetoothLeScanner?.startScan(scanPredicates, scanSettings, searchScanCallback)
        isScanRunning = true
        isScanRunningResult.onNext(isScanRunning)

        // Any pending stop from an earlier scan is cancelled, so the timer restarts. A duration of
        // -1 keeps the scan running until stopScan is called.
        scanStopHandler.removeCallbacks(stopSearchOtfDevices)
        if (duration != -1L) {
            scanStopHandler.postDelayed(stopSearchOtfDevices, duration)
        }
    }

    private fun setDeviceNameWhenNull(deviceName: String, macAddress: String) {
        // Only these known names, compared lowercased, are recorded. The stored value is the
        // lowercased name, used later when the connected device reports no name.
        when (deviceName.lowercase(Locale.ROOT)) {
            "otbeat burn" -> {
                deviceNameMap[macAddress] = "otbeat burn"
            }
            "otbeat mio link" -> {
                deviceNameMap[macAddress] = "otbeat mio link"
            }
            "otbeat pulse" -> {
                deviceNameMap[macAddress] = "otbeat pulse"
            }
            "otbeat" -> {
                deviceNameMap[macAddress] = "otbeat"
            }
            "otbeat flex" -> {
                deviceNameMap[macAddress] = "otbeat flex"
            }
            "otbeat aspire" -> {
                deviceNameMap[macAddress] = "otbeat aspire"
            }
            "otbeat burn6.0" -> {
                deviceNameMap[macAddress] = "otbeat burn6.0"
            }
            "otf_burn_dfu"    -> {
                deviceNameMap[macAddress] = "otf_burn_dfu"
            }
            "beat pm-1a"      -> {
                deviceNameMap[macAddress] = "beat pm-1a"
            }
        }
    }

    /**
     * The timer path, unlike a direct stopScan, also emits an empty list on scanResults so
     * listeners see that the scan ended.
     */
    private val stopSearchOtfDevices = Runnable {
        if (isScanRunning) {
            stopScan()
            isScanRunning = false
            isScanRunningResult.onNext(isScanRunning)
            scanResults.onNext(emptyList())
        }
    }

    fun stopScan(callback: ScanCallback = searchScanCallback) {
        // Stopping when no scan runs does nothing. On Android 12 and later, a missing
        // BLUETOOTH_SCAN also returns early with the flag still set.
        if (!isScanRunning) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }

        isScanRunning = false
        bluetoothAdapter?.bluetoothLeScanner?.stopScan(callback)
        isScanRunningResult.onNext(isScanRunning)
    }

    /**
     * Read by the scan callback, the stop timer and onNextSerialNumber to tell scan time apart
     * from a normal connection.
     */
    private var isScanRunning: Boolean = false

    fun connectToDevice(deviceMac: String) {
        val device = bluetoothAdapter?.getRemoteDevice(deviceMac)
        val excludeStates = listOf(
            BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF
        )
        val bluetoothDisabled = excludeStates.contains(bluetoothAdapter?.state)
        // No connection is attempted when the adapter cannot give a device for the MAC, or when
        // Bluetooth is off or turning off.
        if (device == null || bluetoothDisabled) return

        connectToDevice(device, false)
    }

    private fun Pair<String, String>.toSavedDevice(): SavedDevice {
        // A device counts as connected only if its MAC equals the value of
        // connectedDeviceLiveData.
        val connectedDeviceId = connectedDeviceLiveData.value?.let { arrayListOf(it) } ?: arrayListOf<String>()
        val deviceAddress = first
        val deviceName = second
        val isConnected = connectedDeviceId.contains(deviceAddress)
        return SavedDevice(
            deviceAddress,
            getDeviceIconRes(deviceName),
            deviceName,
            isConnected)
    }

    private fun updateSavedDeviceConnectionStatus(deviceAddress: String, isConnected: Boolean) {
        Timber.d("updateSavedDeviceConnectionStatus: $deviceAddress isConnected: $isConnected")
        val currentList = savedDevicesLiveData.value
        // map is used only for its side effect: matching entries are changed in place, and the
        // same list is posted so observers are notified.
        currentList?.map { device ->
            if (device.deviceAddress == deviceAddress) {
                device.isConnected = isConnected
            }
        }
        savedDevicesLiveData.postValue(currentList)
    }

    fun sendWearableCommand(command: DeviceCommand) {
        btMessenger.sendWearableCommand(command)
        // The command is sent before the running state is updated.
        updateWorkoutRunningState(command)
        Timber.i("sendWearableCommand: $command")
    }

    private fun updateWorkoutRunningState(wearableCommand: DeviceCommand) {
        // A pause still emits true, only finish emits false, and other commands emit nothing.
        when (wearableCommand) {
            is StartWorkoutCommand -> {
                isWorkoutRunningListener.onNext(true)
                Timber.d("Workout Running")
            }
            is PauseWorkoutCommand -> {
                isWorkoutRunningListener.onNext(true)
                Timber.d("Workout Paused")
            }
            is FinishWorkoutCommand -> {
                isWorkoutRunningListener.onNext(false)
                Timber.d("Workout Not Running")
            }
        }
    }

    fun checkIfBluetoothEnabled(): Boolean {
        return bluetoothManager.adapter.isEnabled
    }
    fun userHasBluetooth(): Boolean {
        return bluetoothManager.adapter != null
    }

    fun getSavedDevice(macAddress: String): SavedDevice? {
        return savedDevicesLiveData.value?.firstOrNull { it.deviceAddress == macAddress }
    }

    fun removeSavedDevice(macAddress: String) {
        val devices = savedDevicesLiveData.value?.filter {
            it.deviceAddress != macAddress
        }

        // The list is persisted first. Then the serial number is dropped and the current wearable
        // is closed, whichever device it is, and the filtered list is posted last.
        devices?.let { it1 -> preferences.setSavedDevices(ArrayList(it1)) }
        deviceSNRepository.removeSerialNumber(macAddress)
        btMessenger.closeCurrentWearable(true)
        savedDevicesLiveData.postValue(devices)
    }

    private var shouldSyncPMConfig = false

    override fun onServicesRegistered(services: SupportedServices) {
        supportedServices = services
    }

    override fun onDeviceConnected(device: BluetoothDevice) {

        // On a battery-only connection, the previous device is marked disconnected in the saved
        // list, but connection state, saved devices and the subjects are not updated.
        if (isGetBatteryScanning) {
            val connectedDevice = connectedDeviceLiveData.value ?: ""
            if (connectedDevice != device.address) {
                updateSavedDeviceConnectionStatus(connectedDevice, false)
            }
            return
        } else {
            // Arms the one-time PM config sync done in onNextPmConfig.
            shouldSyncPMConfig = true
            connectedDevice.postValue(device)
            Timber.i("onDeviceConnected: $device")
            // Relies on init having set a non-null list. A copy is edited, so the LiveData value
            // is replaced rather than changed in place.
            val savedDevices = ArrayList(savedDevicesLiveData.value!!)
            val connectedDevice = connectedDeviceLiveData.value ?: ""
            // When switching devices, the previous MAC is marked not connected and the new MAC
            // becomes current.
            if (connectedDevice != device.address) {
                updateSavedDeviceConnectionStatus(connectedDevice, false)
                connectedDeviceLiveData.postValue(device.address)
            }

            val containsDevice = savedDevices.isNotEmpty() && savedDevices.any { savedDevice ->
                savedDevice.deviceAddress == device.address
            }

            if (!containsDevice) {

                if (PermissionsHelper.checkBluetoothPermission(context)) {
                    // The name falls back to the one recorded during scanning when the device
                    // reports none, and to an empty string when neither is known.
                    val deviceName =
                        deviceNameMap[device.address] ?: ""
                    savedDevices.add(
                        Pair(
                            device.address,
                            if (device.name.isNullOrEmpty()) deviceName else device.name
                        ).toSavedDevice().apply { isConnected = true }
                    )
                    preferences.setSavedDevices(savedDevices)
                    savedDevicesLiveData.postValue(savedDevices)
                    // A newly saved "otbeat aspire" is sent OpenPairWindowCommand.
                    if (device.name == "otbeat aspire") {
                        sendWearableCommand(OpenPairWindowCommand())
                    }
                }
            } else {
                updateSavedDeviceConnectionStatus(device.address, true)
            }
            // The boolean is true when the device was newly added to the saved list.
            scanResults.onNext(listOf(Pair(device, !containsDevice)))
            connectionResultsListener.onNext(Pair(true, device))
            deviceConnectedResult.onNext(device)
            // A new subject is created for the next disconnect, since the previous one completed.
            deviceDisConnectedResult = BehaviorSubject.create()
        }
    }

    override fun onDeviceDisconnected(device: BluetoothDevice, deviceConnectionError: Boolean) {
        // Disconnects of battery-only connections are ignored.
        if (isGetBatteryScanning) return
        // Only a "beat pm-1a" disconnect, compared case-insensitively, cancels a pending PM config
        // sync.
        if (PermissionsHelper.checkBluetoothPermission(context) && device.name.equals("beat pm-1a", true)) {
            shouldSyncPMConfig = false
        }
        connectedDevice.postValue(null)
        Timber.i("onDeviceDisconnected: $device connection Error: $deviceConnectionError")
        val connectedDevice = connectedDeviceLiveData.value
        if (connectedDevice == device.address) {
            connectedDeviceLiveData.postValue("")
        }
        updateSavedDeviceConnectionStatus(device.address,false)
        // connectionResultsListener hears only about disconnects flagged as errors.
        if (deviceConnectionError) {
            connectionResultsListener.onNext(Pair(false, device))
        }
        deviceDisConnectedResult.onNext(device)
        deviceDisConnectedResult.onComplete()
    }

    override fun onNextBatteryLevel(value: Int) {
        if (isGetBatteryScanning) {
            batteryScanReceiver.onNext(value)
            // In battery-scan mode, a single reading ends the connection.
            disconnectDevice()
        } else {
            batteryReceiver.onNext(value)
        }

    }

    override fun onNextSerialNumber(serialNumber: String, macAddress: String) {
        // While scanning, the serial number is only cached; otherwise it is saved for the MAC.
        if (isScanRunning) {
            deviceSNRepository.cacheSerialNumber(serialNumber, macAddress)
        } else {
            deviceSNRepository.saveSerialNumber(serialNumber, macAddress)
        }
    }

    override fun onNextFirmwareVersion(value: String) {
        connectedDeviceFirmwareVersion.postValue(value)
        firmwareVersionReceiver.onNext(value)
    }

    override fun onNextHeatRate(value: Int) {
        heartRateReceiver.postValue(value)
        Timber.d("onNextHeatRate: $value")
    }

    override fun onNextWorkoutStats(value: WorkoutStats) {
        workoutStatsReceiver.postValue(value)
        Timber.d("onNextWorkoutStats: $value")
    }

    override fun onNextDistance(value: Int) {
        distanceReceiver.postValue(value)
        Timber.d("onNextDistance: $value")
    }

    override fun onNextStep(value: Int) {
        stepsReceiver.postValue(value)
        Timber.d("onNextStep: $value")
    }

    override fun onNextPmConfig(pmConfig: PMConfig) {
        // For example, the first config after a normal connect is merged, sent back and clears the
        // flag, and later configs are posted as received.
        if (shouldSyncPMConfig) {
            val newPmConfig = mergePMConfig(pmConfig)
            sendWearableCommand(MemberDataCommand(newPmConfig))
            pmConfigLiveData.postValue(newPmConfig)
            shouldSyncPMConfig = false
        } else {
            pmConfigLiveData.postValue(pmConfig)
        }
    }

    override fun onAspirePairingResult(value: Boolean) {
        aspirePairingReceiver.postValue(value)
    }

    fun pair(pin: IntArray) {
        // For example, a 4-element PIN is logged and dropped without sending anything.
        if (pin.size != 6) {
            Timber.tag("OTF").i("Error: Aspire pairing PIN is not correct")
            return
        }

        val setPinCommand = SetPinCommand(pin)
        btMessenger.sendWearableCommand(setPinCommand)
    }

    fun wearableSettingsStream(): BehaviorSubject<OtfWearableDeviceSettings> {
        return btMessenger.wearableSettingsStream
    }

    fun sendPutIntoDFUModeCommand() {
        btMessenger.sendWearableCommand(ServiceDeviceSettingCommand())
    }

    fun isDeviceConnected(): Boolean {
        // Reads connectedDevice, which is updated with postValue, so the value changes only once
        // the main thread applies the post.
        return connectedDevice.value != null
    }

    fun connectToAspire() {

        savedDevicesLiveData.value?.let { savedDevices ->
            savedDevices.forEach { device ->
                if (device.deviceName.equals("otbeat aspire", ignoreCase = true)) {
                    // The return leaves connectToAspire, so only the first saved Aspire is tried.
                    this.connectToDevice(device.deviceAddress)
                    return
                }
            }
        }
    }

    fun disconnectDevice() {
        btMessenger.disconnectDevice()
    }

    fun getIsAspireConnected(): Boolean {
        // True only when the currently connected MAC belongs to a saved device named "otbeat
        // aspire".
        savedDevicesLiveData.value?.let { savedDevices ->
            savedDevices.forEach { device ->
                if (device.deviceAddress == connectedDeviceLiveData.value &&
                    device.deviceName.equals("otbeat aspire", ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    fun getIsWorkoutRunningListener(): PublishProcessor<Boolean> = isWorkoutRunningListener

    fun getIsScanRunning(): PublishProcessor<Boolean> = isScanRunningResult

    fun getSavedDevices(): MutableLiveData<List<SavedDevice>?> = savedDevicesLiveData

    fun getPMConfig(): LiveData<PMConfig?> = pmConfigLiveData

    fun getHeartRate(): LiveData<Int> = heartRateReceiver

    fun getStepsReceiver(): LiveData<Int> = stepsReceiver

    fun getDistanceReceiver(): LiveData<Int> = distanceReceiver

    fun getFirmwareReceiver(): BehaviorProcessor<String> = firmwareVersionReceiver

}
