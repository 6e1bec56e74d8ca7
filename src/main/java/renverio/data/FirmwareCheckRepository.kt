/*
 * Checks paired wearables against a remote firmware service, downloads any needed firmware through
 * the system DownloadManager, and reports download and DFU progress back to that service.
 * fetchNextVersion asks the service for the next version, saves any required update in the
 * preference store and hands it to downloadFirmware. downloadFirmware either queues a download or,
 * if the file already exists, emits the saved entry at once on updateSubject. downloadReceiver
 * matches the finished download by downloadId and emits savedUpdate. DfuProgressReceiver turns DFU
 * broadcasts into status posts, analytics and cleanup of the saved entry and its file, which are
 * keyed by device address.
 */
package renverio.data

import android.Manifest
import android.app.DownloadManager
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.local.FirmwareUpdate
import com.tortavio.data.local.SavedDeviceFirmwareUpdate
import com.tortavio.data.remote.request.WearableFirmwareNextRequest
import com.tortavio.data.remote.request.WearableFirmwareSetStatusRequest
import com.tortavio.data.remote.response.NullableOtfResponse
import com.tortavio.data.remote.service.exponentialBackoffObservable
import com.tortavio.data.remote.service.WearableFirmwareApi
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.util.classes.UserPreferenceManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.File

import javax.inject.Inject

import renverio.otbeatbleupate.SdkUtils

import timber.log.Timber

/**
 * Instances register both receivers during construction, so download and DFU broadcasts are
 * handled as soon as an instance exists.
 */
class FirmwareCheckRepository @Inject constructor(
        private val context: Context,
        private val preferenceManager: UserPreferenceManager,
        private val firmwareApi: WearableFirmwareApi,
        private val newRelicManager: NewRelicAttributeManager
) {
    /**
     * A value of -1 means no download is pending. Any other value is the id returned by
     * DownloadManager.enqueue, and it blocks new downloads until the completion broadcast resets
     * it.
     */
    private var downloadId: Long = -1L
    /**
     * The stored entry for the most recent download or already-present file. downloadReceiver
     * reads it when the download completes.
     */
    private var savedUpdate: SavedDeviceFirmwareUpdate? = null

    /**
     * Holds lower-cased advertised names. fetchNextVersion does nothing for a device whose
     * lower-cased name is not in this set.
     */
    private val supportedDevices = setOf(
            "otbeat burn6.0",
            "beat pm-1a"
    )

    /**
     * Receives every download-complete broadcast. It only acts when the broadcast id equals
     * downloadId, so downloads queued by other code are ignored.
     */
    private var downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            val id = intent.extras?.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
            if (id != null && downloadId == id) {
                //resetting downloadId if it was finished with the same id
                downloadId = -1L

                // Looks up the final status of this one download. Statuses other than successful
                // or failed are ignored, and the download is reported as neither.
                val query = DownloadManager.Query()
                query.setFilterById(id)
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val cursor: Cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    if (cursor.count > 0) {
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        when (status) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                // Emits savedUpdate before reporting the status. Subscribers get
                                // the entry even if the status post later fails.
                                updateSubject.onNext(savedUpdate)

                                savedUpdate?.let { update ->
                                    update.firmwareUpdate?.deviceName?.let { firmwareName ->
                                        update.firmwareUpdate?.updateVersionNumber?.let { updateVersionNumber ->
                                            notifyDownloadStatus(firmwareName, updateVersionNumber, "Success")
                                        }
                                    }
                                }
                            }
                            DownloadManager.STATUS_FAILED -> {
                                savedUpdate?.let { update ->
                                    update.firmwareUpdate?.deviceName?.let { firmwareName ->
                                        update.firmwareUpdate?.updateVersionNumber?.let { updateVersionNumber ->
                                            notifyDownloadStatus(firmwareName, updateVersionNumber, "Failed")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                cursor.close()
            }
        }
    }

    /**
     * Registered with LocalBroadcastManager, so it only sees DFU broadcasts sent inside this app's
     * process.
     */
    private val dfuReceiver = DfuProgressReceiver()

    init {
        ContextCompat.registerReceiver(
                context,
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED
        )

        LocalBroadcastManager.getInstance(context).registerReceiver(dfuReceiver, IntentFilter().apply {
            addAction("no.nordicsemi.android.dfu.broadcast.BROADCAST_PROGRESS")
            addAction("no.nordicsemi.android.dfu.broadcast.BROADCAST_ERROR")
        })
    }

    /**
     * A PublishSubject only reaches current subscribers, so emissions made before anyone
     * subscribes are lost.
     */
    var updateSubject = PublishSubject.create<SavedDeviceFirmwareUpdate>()
        private set
    var updateNeededSubject = PublishSubject.create<Boolean>()
        private set

    /**
     * Errors from the version check end updateSubject. After onError, later onNext calls on it
     * have no effect.
     */
    private fun propagateError(ex: Throwable) {
        updateSubject.onError(ex)
    }

    /**
     * Fire-and-forget report: it is retried with exponential backoff on the io scheduler, its
     * result is only logged, and its subscription is not kept.
     */
    private fun postWearableStatus(deviceName: String, firmwareVersion: String, statusType: String, status: String, deviceId: String) {
        firmwareApi.postNextWearableSetStatus(
                WearableFirmwareSetStatusRequest(
                        deviceName,
                        firmwareVersion,
                        statusType,
                        status,
                        deviceId
                )
        )
                .retryWhen(exponentialBackoffObservable())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    logStatusResponse(it)
                }, { logStatusError(it) })
    }

    private fun logStatusResponse(it: NullableOtfResponse<*>) {
        Timber.d("Set wearable status - ${it.code}")
    }

    private fun logStatusError(it: Throwable) {
        Timber.e(it, "Unable to set wearable status")
    }

    /**
     * Download results are sent with the status word in the statusType slot and empty status and
     * deviceId fields.
     */
    private fun notifyDownloadStatus(firmwareName: String, updateVersionNumber: String, status: String) {
        postWearableStatus(firmwareName, updateVersionNumber, status, "", "")
    }

    fun clearUpdate(deviceAddress: String) {
        preferenceManager.removeSavedDevice(deviceAddress)
    }

    fun getStoredDevices() = preferenceManager.getSavedDeviceAddressesNeedingUpdate()
    fun getCurrentUpdate() = savedUpdate
    fun getDeviceCount() = preferenceManager.getSavedDeviceCount()
    fun getSupportedDevices() = supportedDevices

    /**
     * Proceeds only when firmwareUpdate is non-null and, below Android R, the storage write
     * permission is granted. Otherwise the call is silently ignored.
     */
    fun downloadFirmware(firmwareUpdate: FirmwareUpdate?) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && firmwareUpdate != null) {
            val filenameLocal = firmwareUpdate.getFirmwareFileName()
            if (filenameLocal != null) {
                val destination = Environment.DIRECTORY_DOWNLOADS
                val filepath = context.getExternalFilesDir(destination)
                // Rejects file names that escape the otf-fw-dl folder. For example "../x.bin"
                // canonicalizes outside the folder and the call returns without downloading.
                if (!isInsideDownloadFolder(filepath, filenameLocal)) {
                    return
                }
                val fileUri = Uri.parse(filepath?.absolutePath + "/otf-fw-dl/" + filenameLocal)
                if (!firmwareUpdate.isFirmwareDownloaded(filepath)) {
                    // Only one download runs at a time. A request made while downloadId is set is
                    // dropped, not queued.
                    if (downloadId == -1L) {
                        // Any exception in this block is swallowed. If enqueue throws, downloadId
                        // stays -1, so a later call can try again.
                        runCatching {
                            val downloadmanager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                            val title = context.getString(R.string.downloading, firmwareUpdate.firmwareName)
                            val request = DownloadManager.Request(Uri.parse(firmwareUpdate.url))
                            request.setDescription(title)
                            request.setTitle(title)
                            //if you want to be available from media scanner
                            request.allowScanningByMediaScanner()
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                            request.setDestinationInExternalFilesDir(context, destination, "otf-fw-dl/$filenameLocal")

                            //save firmware status
                            firmwareUpdate.setFirmwareFilePath(fileUri)
                            preferenceManager.saveFirmwareUpdate(firmwareUpdate.deviceAddress, firmwareUpdate)

                            // savedUpdate must be read back before enqueue. downloadReceiver may
                            // run as soon as the download finishes and relies on it.
                            savedUpdate = preferenceManager.getSavedDeviceFirmwareUpdate(firmwareUpdate.deviceAddress)
                            downloadId = downloadmanager.enqueue(request)
                        }
                    }
                } else {
                    //save downloaded status
                    firmwareUpdate.setFirmwareFilePath(fileUri)
                    preferenceManager.saveFirmwareUpdate(firmwareUpdate.deviceAddress, firmwareUpdate)

                    savedUpdate = preferenceManager.getSavedDeviceFirmwareUpdate(firmwareUpdate.deviceAddress)
                    updateSubject.onNext(savedUpdate)
                }
            }
        }
    }

    /**
     * Compares canonical paths so that ".." segments and links are resolved first. For example
     * "fw.bin" becomes ".../otf-fw-dl/fw.bin", which starts with the folder path plus a separator,
     * so the result is true. Any exception yields false.
     */
    private fun isInsideDownloadFolder(base: File?, fileName: String): Boolean {
        return runCatching {
            val folder = File(base, "otf-fw-dl").canonicalFile
            val target = File(folder, fileName).canonicalFile
            target.path.startsWith(folder.path + File.separator)
        }.getOrDefault(false)
    }

    /**
     * Does nothing when the device has no name, the version is null or Bluetooth connect
     * permission is missing.
     */
    fun checkDeviceFirmware(device: BluetoothDevice, lastFirmwareVersion: String?) {
        val deviceName = device.name
        if (deviceName != null && lastFirmwareVersion != null && PermissionHandler.hasBluetoothConnect(context)) {
            fetchNextVersion(device.address, deviceName, lastFirmwareVersion)
        }
    }

    fun checkFirmware(deviceAddress: String, deviceName: String, firmwareVersion: String) {
        fetchNextVersion(deviceAddress, deviceName, firmwareVersion)
    }

    private fun fetchNextVersion(deviceAddress: String, deviceName: String, firmwareVersion: String) {
        // Example: "OTbeat Burn6.0" becomes "otbeat burn6.0", which is in supportedDevices and
        // maps to "Burn 6" for the request.
        val lowercaseDeviceName = deviceName.lowercase()
        if (supportedDevices.contains(lowercaseDeviceName)) {
            val adjustedDeviceName = when (lowercaseDeviceName) {
                "otbeat burn" -> deviceName.replace("OTbeat ", "")
                "otbeat burn6.0" -> "Burn 6"
                "beat pm-1a" -> "beat"
                else -> deviceName
            }
            // Removes every "v" after lower-casing, so "V1.2.3" becomes "1.2.3". This stripped
            // form is also what toFirmware receives.
            val adjustedFirmwareVersion = firmwareVersion.lowercase().replace("v", "")
            firmwareApi.getNextWearableVersion(
                    WearableFirmwareNextRequest(
                            adjustedDeviceName,
                            adjustedFirmwareVersion
                    )
            )
                    .retryWhen(exponentialBackoffObservable())
                    .map {
                        return@map it.data?.toFirmware(deviceAddress, adjustedFirmwareVersion)
                    }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ update ->
                        if (update != null && update.updateNeeded == true) {
                            // The entry is saved before downloadFirmware runs, and
                            // downloadFirmware saves it again with its file path.
                            preferenceManager.saveFirmwareUpdate(update.deviceAddress, update)
                            updateNeededSubject.onNext(true)
                            downloadFirmware(update)
                        } else if (update != null && update.updateNeeded == false) {
                            update.deviceAddress?.let { address ->
                                preferenceManager.removeSavedDevice(address)
                            }
                        }
                    }, this::propagateError)
        }
    }

    fun onDfuError(dfuDeviceAddress: String, error: Int, errorType: Int, message: String) {
        // The DFU address passes through SdkUtils.macPlus with -1 and is uppercased before lookup.
        // Saved entries match only if they are keyed in that form.
        val address = SdkUtils.macPlus(dfuDeviceAddress, -1).uppercase()
        // The error is recorded only when a saved entry for the converted address exists and has
        // both a device name and a version number.
        preferenceManager.getSavedDeviceFirmwareUpdate(address)?.firmwareUpdate?.let { firmwareUpdate ->
            firmwareUpdate.deviceName?.let { deviceName ->
                firmwareUpdate.updateVersionNumber?.let { currentVersionNumber ->
                    newRelicManager.recordOtaUpgradeError(deviceName, address, error.toString(), errorType.toString(), message, currentVersionNumber)
                }
            }
        }
    }

    fun onDfuTransfer(dfuDeviceAddress: String, transferStatus: String) {
        // Uses the same address conversion as onDfuError, so it only finds entries keyed in that
        // form.
        val address = SdkUtils.macPlus(dfuDeviceAddress, -1).uppercase()
        preferenceManager.getSavedDeviceFirmwareUpdate(address)?.firmwareUpdate?.let { firmwareUpdate ->
            firmwareUpdate.deviceName?.let { deviceName ->
                firmwareUpdate.updateVersionNumber?.let { currentVersionNumber ->
                    postWearableStatus(deviceName, currentVersionNumber, "Transfer", transferStatus, address)
                }
            }
        }
    }

    fun onDfuUpdate(dfuDeviceAddress: String, updateStatus: String) {
        val address = SdkUtils.macPlus(dfuDeviceAddress, -1).uppercase()
        preferenceManager.getSavedDeviceFirmwareUpdate(address)?.firmwareUpdate?.let { firmwareUpdate ->
            firmwareUpdate.deviceName?.let { deviceName ->
                firmwareUpdate.updateVersionNumber?.let { currentVersionNumber ->
                    postWearableStatus(deviceName, currentVersionNumber, "Update", updateStatus, address)
                }
            }
        }
    }

    /**
     * Returns false when there is no saved entry, no stored path, or the file has been deleted.
     */
    fun hasFirmwareFile(deviceAddress: String): Boolean {
        val filepath = preferenceManager.getSavedDeviceFirmwareUpdate(deviceAddress)?.firmwareUpdate?.firmwareFilePath

        return if (filepath != null) File(filepath).exists() else false
    }

    inner class DfuProgressReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing address extra becomes an empty string, and the DFU handlers still receive
            // it.
            val deviceAddress = intent.getStringExtra("no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_ADDRESS").orEmpty()
            val action = intent.action

            if (action != null) {
                when (action) {
                    "no.nordicsemi.android.dfu.broadcast.BROADCAST_PROGRESS" -> {
                        // Only this one progress value triggers any action. All other progress
                        // values are ignored.
                        when (intent.getIntExtra("no.nordicsemi.android.dfu.extra.EXTRA_DATA", 0)) {
                            // progress value the DFU service reports once the update has completed
                            -6 -> {
                                // The order matters. The status post and the file removal both
                                // read the saved entry, and clearUpdate deletes it, so they must
                                // run before clearUpdate.
                                onDfuUpdate(deviceAddress, "Success")
                                val address = SdkUtils.macPlus(deviceAddress, -1).uppercase()
                                removeFirmwareFile(address)
                                clearUpdate(address)
                            }
                        }
                    }
                    "no.nordicsemi.android.dfu.broadcast.BROADCAST_ERROR" -> {
                        // A missing error or error-type extra is reported as 0, and the message is
                        // always empty.
                        onDfuError(
                                deviceAddress,
                                intent.getIntExtra("no.nordicsemi.android.dfu.extra.EXTRA_DATA", 0),
                                intent.getIntExtra("no.nordicsemi.android.dfu.extra.EXTRA_ERROR_TYPE", 0),
                                ""
                        )
                    }
                }
            }
        }
    }

    private fun removeFirmwareFile(address: String) {
        preferenceManager.getSavedDeviceFirmwareUpdate(address)?.firmwareUpdate?.firmwareFilePath?.let {
            val firmwareFile = File(it)
            // The result of delete is ignored, and the saved entry is left for clearUpdate to
            // remove.
            firmwareFile.delete()
        }
    }

    companion object
}
