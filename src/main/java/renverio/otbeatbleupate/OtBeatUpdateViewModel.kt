/*
 * Drives a BLE firmware update for a wearable. It copies the repository's scan, connection,
 * firmware-version and battery streams into LiveData, picks the target device, opens the firmware
 * file as an InputStream and hands that stream to EasyDfu2. The view model is also EasyDfu2's
 * logger and listener, so DFU callbacks come back here and are posted to dfuStateData as
 * DfuUpdateData. pendingDevice, fileUri and fileStream are shared state: startDfuModeUpgrade sets
 * pendingDevice, setupUri sets fileUri and fileStream, and retryDfu and the callbacks read them.
 * Every error goes through reportDfuError, which also informs FirmwareCheckRepository.
 */
package renverio.otbeatbleupate

import analytics2.AnalyticsTracker
import android.app.NotificationManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.SavedDevice
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject
import renverio.data.FirmwareCheckRepository
import com.goodix.ble.gr.lib.com.ILogger
import com.goodix.ble.gr.lib.dfu.v2.DfuProgressListener
import com.goodix.ble.gr.lib.dfu.v2.EasyDfu2
import sydalio.sdk.Translations
import timber.log.Timber
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable

@HiltViewModel
class OtBeatUpdateViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    @ApplicationContext private val context: Context,
    private val wearableRepository: WearableRepository,
    private val firmwareCheckRepository: FirmwareCheckRepository,
    newRelicAttributeManager: NewRelicAttributeManager
): BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager), ILogger, DfuProgressListener {
    /**
     * Counts retries since the last resetDfu. Once it reaches 2, retryDfu starts no more attempts.
     */
    private var retryCount = 0
    /**
     * Tells whether retryDfu may start another attempt. onDfuError deletes the firmware file only
     * when this is false.
     */
    var canRetry = false
        private set
    /**
     * Holds the Uri that the current stream was opened from. setupUri sets it on success, and
     * openFileStream and deleteTempFile read it.
     */
    private var fileUri: Uri?= null
    /**
     * Holds the stream handed to EasyDfu2. closeStream closes it but does not null it, so callers
     * assign a new value afterwards.
     */
    private var fileStream : InputStream? = null
    private var lastErrorMessage: String? = null
    var selectedDevice : BluetoothDevice? = null
    var targetAddress: String? = null
    var dfuInProgress = false
    var startProgress : Int? = null
    var scanEnabled : Boolean = true
    var batteryThreshold: Int? = 100
    var selectedFilePath: String? = null
    /**
     * Keyed by device address, so a repeated result for the same device replaces the older one.
     */
    val scanResults = HashMap<String, ScanResult>()
    private var scanSubscription: Disposable? = null
    /**
     * Holds every repository subscription except the scan one. onCleared disposes them all.
     */
    private val repositoryDisposables = CompositeDisposable()

    private val scanRunningData = MutableLiveData<Boolean>()
    val deviceFoundData = MutableLiveData<Boolean>()

    //connect
    val connectedDeviceData = MutableLiveData<BluetoothDevice>()
    val firmwareVersionData = MutableLiveData<String>()
    val batteryLevelData = MutableLiveData<Int>()
    val disconnectedDeviceData = MutableLiveData<BluetoothDevice>()

    //deviceBLE DFU
    val dfuStateData = MutableLiveData<DfuUpdateData>()

    /**
     * setupDfuManager in init registers this instance as the manager's logger and listener.
     */
    val dfuManager = EasyDfu2()

    /**
     * Holds the device a DFU is waiting for. startDfuModeUpgrade sets it and connectToDevice
     * clears it. scheduleDfuStart, retryDfu and the DFU callbacks read it, the callbacks for its
     * address.
     */
    var pendingDevice: BluetoothDevice? = null
        private set


    /**
     * setupDfuManager runs before any update can start, so even the first DFU reports its
     * callbacks here.
     */
    init {
        logCreated()
        observeRepository()
        setupDfuManager()
        canRetry = true
    }

    private fun logCreated() {
        Timber.d("OtBeatUpdateViewModel created")
    }

    private fun observeRepository() {
        // This subscription is kept in scanSubscription, so that onCleared can dispose it.
        wearableRepository.incrementalScanResult.subscribe { result ->
            handleScanResult(result)
        }.also { scanSubscription = it }

        wearableRepository.getIsScanRunning().subscribe { running ->
            scanRunningData.postValue(running ?: false)
        }.also { repositoryDisposables.add(it) }

        wearableRepository.deviceConnectedResult.subscribe { bluetoothDevice ->
            connectedDeviceData.postValue(bluetoothDevice)
        }.also { repositoryDisposables.add(it) }

        wearableRepository.deviceDisConnectedResult.subscribe { bluetoothDevice ->
            disconnectedDeviceData.postValue(bluetoothDevice)
        }.also { repositoryDisposables.add(it) }

        wearableRepository.getFirmwareReceiver().subscribe {
            firmwareVersionData.postValue(it)
        }.also { repositoryDisposables.add(it) }

        wearableRepository.batteryReceiver.subscribe {
            batteryLevelData.postValue(it)
        }.also { repositoryDisposables.add(it) }
    }

    private fun handleScanResult(result: ScanResult){
        scanResults[result.device.address] = result
        // Posts true for every result, repeats included.
        deviceFoundData.postValue(true)

    }
    fun clearScanResults() {
        scanResults.clear()
    }

    fun connectToDevice(device: BluetoothDevice) {
        wearableRepository.connectToDevice(device)
        // Clearing this means later scheduleDfuStart or retryDfu calls do nothing until
        // startDfuModeUpgrade sets it again.
        pendingDevice = null
    }
    /**
     * If the repository lists the device as supported (matched by lowercased name), the DFU starts
     * at once with the saved firmware. Any other device is kept as pendingDevice and sent the
     * put-into-DFU-mode command, and scheduleDfuStart does the start later.
     */
    fun startDfuModeUpgrade(){
        val deviceName = getDeviceNameLowercase(selectedDevice)
        if (firmwareCheckRepository.getSupportedDevices().contains(deviceName)) {
            Timber.d("sendPutIntoDFUModeCommand: Start Easy DFU2 Upgrade Process")
            pendingDevice = selectedDevice
            pendingDevice?.let {
                startEasyDfu2Update(firmwareUri, it)
            }
        } else {
            pendingDevice = selectedDevice
            wearableRepository.sendPutIntoDFUModeCommand()
        }
    }
    /**
     * dfuInProgress is set even when there is no pending device and nothing gets scheduled. The
     * start runs on the main thread after 500 ms.
     */
    fun scheduleDfuStart() {
        dfuInProgress=true
        val device = pendingDevice ?: return
        Handler(Looper.getMainLooper()).postDelayed({
            startDfuIfSupported(device)
        }, 500)
    }

    /**
     * Matches the lowercased name against a fixed set of names. Any other name, or a null device,
     * starts nothing and reports nothing.
     */
    private fun startDfuIfSupported(device: BluetoothDevice?) {
        val allowedDevices = setOf("otbeat burn6.0", "beat pm-1a")
        if (allowedDevices.contains(getDeviceNameLowercase(device))) {
            val uri = firmwareUri
            startEasyDfu2Update(uri, device)
        }
    }
    private fun findSavedDevice(macAddress: String): SavedDevice? {
        return wearableRepository.getSavedDevice(macAddress)
    }

    /**
     * Uses the Bluetooth name, or else the name stored for the saved device with this address.
     * Lowercasing uses Locale.ROOT so comparisons don't depend on the user's locale. Returns null
     * when the device is null or both names are null.
     */
    private fun getDeviceNameLowercase(device: BluetoothDevice?): String? {
        return device?.let {
            (it.name ?: findSavedDevice(it.address)?.deviceName)?.lowercase(Locale.ROOT)
        }
    }

    private fun setupDfuManager() {
        dfuManager.setLogger(this)
        dfuManager.setListener(this)
    }

    val firmwareFilePath: String?
        get() {
            // Null when there is no current update or it carries no firmware update.
            val savedDeviceFirmwareUpdate = firmwareCheckRepository.getCurrentUpdate()
            return savedDeviceFirmwareUpdate?.firmwareUpdate?.firmwareFilePath
        }

    val firmwareUri: Uri?
        get() {
            // Always returns a non-null Uri, even when firmwareFilePath is null.
            val filePath = firmwareFilePath ?: ""
            val file = File(filePath)
            return Uri.fromFile(file)
        }

    private fun closeStream() {
        // Logs and swallows an IOException, so callers can go on to replace the stream.
        try {
            fileStream?.close()
        } catch (e: IOException) {
            Timber.e(e, "Error closing file stream")
        }
    }

    /**
     * Deletes the file at fileUri's path. Called after a completed DFU, and after an error once no
     * retries are left.
     */
    fun deleteTempFile() {
        fileUri?.let {
            getFileFromUri(it)?.delete()
        }
    }

    fun getFileFromUri(fileUri: Uri?): File? {
        val path = fileUri?.path ?: ""

        return File(path)

    }

    /**
     * Opens a second, fresh stream on fileUri, but only while fileStream is already open.
     * Otherwise, or if opening throws, it returns null.
     */
    fun openFileStream() : InputStream? {
        if (fileStream !=null) {
            val contentResolver: ContentResolver = context.contentResolver
            return try {
                contentResolver.openInputStream(fileUri ?: Uri.EMPTY)
            }

            catch (e: Exception) {
                null
            }
        }
        return null
    }
    fun stopScan() {
        wearableRepository.stopScan()
    }

    fun restartScan() {
        scanResults.clear()
        wearableRepository.scanOtfDevices(false, 10000L)
    }

    fun isBluetoothEnabled(): Boolean {
        return wearableRepository.checkIfBluetoothEnabled()
    }


    /**
     * setupUri opens stream A and sets fileUri. Because A is open, openFileStream then opens
     * stream B on the same Uri. A is closed, and B becomes fileStream and goes to EasyDfu2 in copy
     * mode. If setupUri failed, fileStream is null, so B is null and a file-not-found error is
     * reported on top of setupUri's own error.
     */
    fun startEasyDfu2Update(firmwareUri: Uri?, selectDevice: BluetoothDevice?) {
       setupUri(firmwareUri)
        if (selectDevice != null) {
            val opened = openFileStream()
            closeStream()
            fileStream = opened
            val stream = fileStream
            if(stream != null) {
                dfuManager.startDfuInCopyMode(
                    context,
                    selectDevice,
                    stream,
                    0x1080000
                )
            } else {
                val address = selectedDevice?.address ?: ""
                reportDfuError(address, -1, -1, Translations.translateObject(context, R.string.file_not_found))
                Timber.d("startEasyDfu2FirmwareUpdate: File not found. Please select a file.")
            }

        } else {
            val address = selectedDevice?.address ?: ""
            reportDfuError(address, -1, -1, Translations.translateObject(context, R.string.file_not_found))
            Timber.d("startEasyDfu2FirmwareUpdate: Device not found. Please select a device.")
        }
    }

    /**
     * Any earlier fileStream is closed first. On failure fileUri is cleared. An exception without a
     * message is reported as "null".
     */
    fun setupUri(firmwareUri: Uri?) {
        closeStream()
        fileStream = null
        try {
            // A null Uri gives a null stream and takes the else branch. If openInputStream throws,
            // the catch reports the exception message and fileUri keeps its old value.
            val stream = firmwareUri?.let {
                context.contentResolver.openInputStream(it)
            }
            if (stream != null) {
                fileUri = firmwareUri
                fileStream = stream
            } else {
                fileUri = null
                val address = selectedDevice?.address ?: ""
                reportDfuError(address, -1, -1, "setupUri: Failed to read file.")
            }
        } catch (e: Exception) {
            Timber.e(e, "setupUri: FAILURE")
            val address = selectedDevice?.address ?: ""
            reportDfuError(address, -1, -1, e.message.toString())
        }
    }
    /**
     * Posts ON_ERROR with the details and remembers the message. It then cancels the DFU
     * notification after 200 ms and records the failure with FirmwareCheckRepository three times:
     * a failed transfer, a failed update and the error itself.
     */
    fun reportDfuError(
        deviceAddress: String,
        error: Int,
        errorType: Int,
        message: String
    ) {
        val errorArgs = DfuUpdateDataErrorArgs(deviceAddress, error, errorType, message)
        val updateData = DfuUpdateData(
            dfuState = DfuState.ON_ERROR,
            dfuUpdateDataErrorArgs = errorArgs
        )

        lastErrorMessage = message
        dfuStateData.postValue(updateData)
        scheduleNotificationCancel()

        firmwareCheckRepository.onDfuTransfer(deviceAddress, transferStatus = "Failed")
        firmwareCheckRepository.onDfuUpdate(deviceAddress, updateStatus = "Failed")
        firmwareCheckRepository.onDfuError(
            deviceAddress,
            error,
            errorType,
            message = message
        )
    }

    private fun scheduleNotificationCancel() {
        Handler(Looper.getMainLooper()).postDelayed({
            cancelDfuNotification()
        }, 200)
    }

    /**
     * Starts the retry count afresh for the next update.
     */
    fun resetDfu() {
        retryCount = 0
        canRetry = true
    }

    /**
     * Trace from resetDfu: the first call restarts the DFU and sets retryCount to 1, and canRetry
     * stays true. The second call sets retryCount to 2 and canRetry to false. Later calls start
     * nothing. retryCount grows even when pendingDevice is null.
     */
    fun retryDfu() {
        if (retryCount < 2) {
            pendingDevice?.let {
                startDfuIfSupported(it)
            }
            retryCount++
        }
        canRetry = retryCount < 2
    }
    private fun cancelDfuNotification() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationId = 283
        notificationManager.cancel(notificationId)
    }

    /**
     * The scan subscription is held apart from the composite, so both are disposed here before
     * super.onCleared.
     */
    override fun onCleared() {
        scanSubscription?.dispose()
        repositoryDisposables.dispose()
        super.onCleared()
    }

    /**
     * Every ILogger level goes to Timber.d, prefixed with the level letter.
     */
    override fun w(tag: String?, message: String?) {
        Timber.d("w: $tag and $message")
    }

    override fun d(tag: String?, message: String?) {
        Timber.d("d: $tag and $message")
    }

    override fun i(tag: String?, message: String?) {
        Timber.d("i: $tag and $message")
    }

    override fun onDfuStart() {
        Timber.d("onDfuStart: Called")
        // Setting this here also covers a start made without scheduleDfuStart.
        dfuInProgress = true
        dfuStateData.postValue(DfuUpdateData(dfuState = DfuState.PROCESS_STARTING))
    }

    override fun v(tag: String?, message: String?) {
        Timber.d("v: $tag and $message")
    }

    override fun onDfuComplete() {
        Timber.d("onDfuComplete: Called")
        // Closes the stream before deleting the firmware file it was read from.
        closeStream()
        dfuStateData.postValue(DfuUpdateData(dfuState = DfuState.DFU_COMPLETED))
        deleteTempFile()
    }

    override fun onDfuError(message: String?, error: Error?) {
        Timber.e(error, "onDfuError")
        // Posts a bare ON_ERROR, and then reportDfuError posts one with details. postValue
        // delivers only the latest value if both arrive before the main thread runs, so observers
        // may see only the detailed one. The reported text comes from error's message, not from
        // the message argument.
        dfuStateData.postValue(DfuUpdateData(dfuState = DfuState.ON_ERROR))
        reportDfuError(pendingDevice?.address ?: "", -1, -1, error?.message ?: "")
        if (!canRetry) {
            deleteTempFile()
        }
    }

    override fun onDfuProgress(percentage: Int, speed: Int, message: String?) {
        Timber.d("onDfuProgress: $percentage%")
        // Passes on only the percentage and pendingDevice's address. Speed and part fields are
        // fixed at zero.
        dfuStateData.postValue(
            DfuUpdateData(
                dfuState = DfuState.PROGRESS_CHANGED,
                dfuUpdateDataArgs = DfuUpdateDataArgs(
                    deviceAddress = pendingDevice?.address,
                    percent = percentage,
                    speed = 0F,
                    avgSpeed = 0F,
                    currentPart = 0,
                    partsTotal = 0,
                ),
            ),
        )
    }
}
