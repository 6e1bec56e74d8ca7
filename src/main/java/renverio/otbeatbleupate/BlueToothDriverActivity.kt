/*
 * Drives a Bluetooth LE screen that gathers scan and location permissions, checks that location
 * services and Bluetooth are on, scans and lists devices, connects to one, and uploads a firmware
 * zip with the Nordic DFU library. The activity owns the UI and the permission flow. The nested
 * view model subscribes to WearableRepository streams and republishes them as LiveData. The nested
 * adapter draws the view model's scan map, which is keyed by address. A DFU run starts when a
 * command puts the connected device into DFU mode and a rescan finds the address one above its
 * MAC. Listener results are applied at once while the screen is resumed; otherwise they are kept
 * in fields and replayed by onResume.
 */
package renverio.otbeatbleupate

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityBlueToothDriverBinding
import com.tortavio.R
import com.tortavio.data.WearableRepository
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.util.classes.PermissionResultListener
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.Logger2
import app.graphics.showToast
import java.util.HashMap
import javax.inject.Inject
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import renverio.data.FirmwareCheckRepository
import sydalio.sdk.Translations.applyText
import sydalio.sdk.Translations.createContextWrapper
import sydalio.sdk.Translations.initView
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.translateWithArgs
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * permissionGranted and permissionDenied each receive one permission string at a time, and either
 * re-enter scanIfPermissions or close the screen.
 */
@AndroidEntryPoint
class BlueToothDriverActivity : Hilt_BlueToothDriverActivity(), PermissionResultListener {
    /**
     * Latest firmware string and battery level from the view model. Both start null, so
     * updateConnectedDeviceDetails prints them as "null" until a value arrives.
     */
    var deviceFirmwareVersion: String? = null
    var deviceBatteryLevel: Int? = null
    private lateinit var deviceAdapter: DeviceAdapter
    /**
     * Path chosen in the picker. startDFU passes it to setZip, so it must point at the firmware
     * zip before an upload starts.
     */
    private var mFileChooser: FilePickerDialog? = null
    private var mFilePath: String? = null
    lateinit var binding: ActivityBlueToothDriverBinding
        private set

    private val permissionHelper = PermissionHandler(this)
    /**
     * Mirror of the view model's connected device. connectedDeviceLiveData sets it, a disconnect
     * clears it, and triggerDfuModeDfuUpdate copies it into dfuConnectedDevice.
     */
    private var connectedDevice: BluetoothDevice? = null
    private lateinit var locationManager: LocationManager
    /**
     * Both alerts are kept so each is built and shown only while its field is still null, which
     * stops repeated checks from stacking dialogs.
     */
    private var gpsAlert: AlertDialog? = null
    private var preciseLocationAlert: AlertDialog? = null
    /**
     * Set once the user accepts the precise-location prompt. The next coarse-location grant then
     * closes the screen instead of prompting again.
     */
    var isRequestUpgradeToPreciseLocation = false

    @Inject
    lateinit var firmwareCheckRepository: FirmwareCheckRepository

    @Inject
    lateinit var wearableRepository2: WearableRepository

    /**
     * Obtained with viewModels(), so the same instance survives configuration changes. This is why
     * its init releases any earlier subscriptions.
     */
    private val viewModel: BlueToothDriverViewModel by viewModels()

    /**
     * Wraps the base context with createContextWrapper before the activity uses it, so the
     * activity's resources and strings come from the wrapped context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(createContextWrapper(newBase))
    }

    /**
     * Gives initView each inflated view's name, context and attributes before the default
     * inflation runs.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed by ensureBluetoothScanningEnabled, which checks the GPS provider before any scan.
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager




        binding = ActivityBlueToothDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val layoutManager = LinearLayoutManager(this)


        // Starts the full check with both flags false, so both permission groups are checked and
        // requested if missing.
        binding.scanButton.setOnClickListener { v: View? ->
            scanIfPermissions()
        }

        // Asks the repository to disconnect and hides the panel at once. The
        // disconnectedDeviceLiveData observer clears the text when the repository reports the
        // disconnect.
        binding.disconnectButton.setOnClickListener {
            viewModel.disconnect()
            binding.connectedDeviceLayout.visibility = View.INVISIBLE
        }

        binding.dfuModeButton.setOnClickListener { triggerDfuModeDfuUpdate() }

        binding.startDfuButton.setOnClickListener {
            // True when the path is null or empty. For null, null?.isEmpty() is null and null !=
            // false is true; for "", true != false is also true.
            if (mFilePath?.isEmpty() != false) {
                val message = translateObject(this, R.string.no_selected_files)
                showToast(message)
            }
            // startDfuUpdate does nothing unless the DFU mode button has first set
            // dfuConnectedDevice.
            mFilePath?.apply {
                startDfuUpdate()
            }
        }

        // The listener receives a nullable file, so a dismissed pick stores null and shows an
        // empty path.
        mFileChooser = FilePickerDialog(this).setListener {
            mFilePath = it?.absolutePath
            binding.filePathText.text = mFilePath
        }
        binding.chooseFileButton.setOnClickListener { mFileChooser?.showDialog() }

        // Binds the repository before any scan or connect is requested. Every view model call that
        // goes through the repository uses a null-safe call, so it does nothing until this runs.
        viewModel.init(wearableRepository2)

        // The adapter keeps a reference to the view model's map, not a copy, so refresh() alone is
        // enough to show new results.
        deviceAdapter =
            DeviceAdapter(this, viewModel.deviceScanResults, viewModel.deviceConnectCallback)

        binding.deviceList.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = deviceAdapter
        }


        // A null value counts as not running, so the button stays enabled.
        viewModel.scanRunningLiveData
            .observe(this) { isRunning ->
                binding.scanButton.isEnabled = !(isRunning ?: false)
            }


        // Fires on each scan result. After a DFU mode trigger, each result also checks whether the
        // target address has appeared; the first match stops the scan and starts the upload.
        viewModel.deviceFoundLiveData.observe(this) {
            if (it == true) {
                deviceAdapter.refresh()
                dfuConnectedDevice?.let {
                    // look up the DFU target under the remembered device's MAC plus one
                    val calculatedClientAddress = SdkUtils.macPlus(it.address, 1).uppercase()
                    // The key is uppercased to match the map keys, which are BluetoothDevice
                    // addresses as reported by Android.
                    viewModel.deviceScanResults[calculatedClientAddress]?.apply {
                        viewModel.stopScan()
                        startDfuUpdate()
                    }
                }
            }

        }

        // Firmware, battery and connection updates each redraw the panel, so it shows the latest
        // combination whichever value arrives last.
        viewModel.firmwareLiveData.observe(this) {
            deviceFirmwareVersion = it
            updateConnectedDeviceDetails()
        }
        viewModel.batteryLiveData.observe(this) {
            deviceBatteryLevel = it
            updateConnectedDeviceDetails()
        }

        viewModel.connectedDeviceLiveData.observe(this) {
            connectedDevice = it
            updateConnectedDeviceDetails()
        }

        viewModel.disconnectedDeviceLiveData.observe(this) {
            binding.connectedDeviceText.text = null
            connectedDevice = null
        }

    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. RESULT_OK re-enters the enable check so the scan can go ahead; a
     * cancel closes the screen; any other code is ignored.
     */
    private val enableBluetoothResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    ensureBluetoothScanningEnabled()
                }

                RESULT_CANCELED -> {
                    exitWithFailure(R.string.bluetooth_must_be_enabled_message)
                }

                else -> {

                }
            }
        }

    /**
     * Posted to the main looper, so it reads connectedDevice when it runs, not when it is posted.
     * Name and address are read only with BLUETOOTH_CONNECT; without it the panel is hidden.
     */
    private fun updateConnectedDeviceDetails() {
        Handler(Looper.getMainLooper()).post {
            val localConnectedDevice = connectedDevice
            if (localConnectedDevice == null || !PermissionHandler.hasBluetoothConnect(this)) {
                binding.connectedDeviceLayout.visibility = View.GONE
                binding.connectedDeviceText.text = null
            } else {
                binding.connectedDeviceLayout.visibility = View.VISIBLE
                binding.connectedDeviceText.text = "Device Name: ${connectedDevice?.name} \nDevice Mac: ${connectedDevice?.address} \nDevice Firmware: $deviceFirmwareVersion \n Device Battery: $deviceBatteryLevel"
            }
        }
    }

    /**
     * Remembers the connected device before sending the command, because the later scan match and
     * the reconnect after completion both read dfuConnectedDevice.
     */
    private fun triggerDfuModeDfuUpdate() {
        dfuConnectedDevice = connectedDevice
        wearableRepository2.sendPutIntoDFUModeCommand()
        // rescan so the device in DFU mode can be found
        Handler(Looper.getMainLooper()).postDelayed({
            scanIfPermissions()
        }, 1000)
    }


    /**
     * Asks only for the location pair, with an empty Bluetooth list. The grant comes back through
     * permissionGranted, where isRequestUpgradeToPreciseLocation decides the outcome.
     */
    private fun requestAnUpgradeToPreciseLocationPermission() {
        permissionHelper.requestBluetoothAndLocation(
            this,
            emptyArray(),
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * The dialog cannot be cancelled. Yes opens the system location settings and keeps this
     * screen; No shows a toast and finishes.
     */
    private fun buildAlertMessageNoGps() {
        if (gpsAlert == null) {
            val builder = AlertDialog.Builder(
                this, R.style.AlertDialogStyle
            )
            gpsAlert = builder.setMessage(
                translateObject(this, R.string.location_service_is_required)
            ).setCancelable(false).setPositiveButton(translateObject(this, R.string.yes)) { dialog, _ ->
                startActivity(
                    Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                )
                dialog.dismiss()
            }.setNegativeButton(translateObject(this, R.string.no)) { dialog, _ ->
                dialog.cancel()
                showToast(
                    translateObject(this, R.string.location_permission_is_required)
                )
                finish()
            }.create()
            gpsAlert?.show()
        }
    }

    /**
     * OK requests the precise-location upgrade and sets the flag; Cancel finishes the screen.
     */
    private fun buildAlertMessageNeedPreciseLocation() {
        if (preciseLocationAlert == null) {
            val builder =
                AlertDialog.Builder(
                    this
                )
            builder.setTitle(translateObject(this, R.string.precise_location_title))
            preciseLocationAlert =
                builder.setMessage(translateObject(this, R.string.precise_location_is_required))
                    .setCancelable(false)
                    .setPositiveButton(translateObject(this, R.string.ok)) { dialog, _ ->
                        requestAnUpgradeToPreciseLocationPermission()
                        isRequestUpgradeToPreciseLocation = true
                        dialog.dismiss()
                    }.setNegativeButton(translateObject(this, R.string.cancel)) { dialog, _ ->
                        dialog.cancel()
                        finish()
                    }.create()
            preciseLocationAlert?.show()
        }
    }

    /**
     * A flag set to true drops that group from both the check and the request; permissionGranted
     * uses this after one group is granted. Example: a BLUETOOTH_CONNECT grant calls this with
     * bluetoothGranted = true, so only the two location permissions are checked. Returns true only
     * when ensureBluetoothScanningEnabled was reached.
     */
    private fun scanIfPermissions(
        bluetoothGranted: Boolean = false,
        locationGranted: Boolean = false
    ): Boolean {
        // API 31 (Android 12) added the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions.
        // Earlier versions use BLUETOOTH_ADMIN plus fine location.
        if (Build.VERSION.SDK_INT >= 31) {
            val bluetoothPermissions = if (!bluetoothGranted) {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                emptyArray()
            }
            val locationPermissions = if (!locationGranted) {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } else {
                emptyArray()
            }

            if (PermissionHandler.hasPermissions(
                    this,
                    *bluetoothPermissions
                ) && PermissionHandler.hasPermissions(this, *locationPermissions)
            ) {
                ensureBluetoothScanningEnabled()
                return true
            } else {
                permissionHelper.requestBluetoothAndLocation(
                    this, bluetoothPermissions, locationPermissions
                )
                return false
            }
        } else {
            // Below API 31 the list holds at most two entries, and requestPermissions receives the
            // same list that was checked.
            val permissions = mutableListOf<String>()
            if (!bluetoothGranted) {
                permissions.add(Manifest.permission.BLUETOOTH_ADMIN)
            }
            if (!locationGranted) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            if (PermissionHandler.hasPermissions(
                    this, *permissions.toTypedArray()
                )
            ) {
                ensureBluetoothScanningEnabled()
                return true
            } else {
                permissionHelper.requestPermissions(this, *permissions.toTypedArray())
                return false
            }
        }
    }

    /**
     * The GPS provider is checked first, then the adapter state. Only when both are on are the old
     * results cleared, the list redrawn and a new scan started. Returns false after showing the
     * GPS alert or launching the enable-Bluetooth request; the launcher's RESULT_OK leads back
     * here.
     */
    private fun ensureBluetoothScanningEnabled(): Boolean {
        val localCurrentBluetoothEnabled = viewModel.isBluetoothEnabled()
        if (!locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        ) {
            buildAlertMessageNoGps()
        } else if (!localCurrentBluetoothEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBluetoothResultLauncher.launch(enableBtIntent)
        } else {
            viewModel.clearScanResults()
            deviceAdapter.refresh()
            viewModel.startScan()
            return true
        }
        return false
    }

    /**
     * Device to reconnect after a DFU run; its address plus one is the DFU target. Null means no
     * DFU run is pending.
     */
    private var dfuConnectedDevice: BluetoothDevice? = null

    /**
     * A denial of any of the four listed permissions closes the screen with a matching message;
     * other permission strings are ignored.
     */
    override fun permissionDenied(permission: String) {
        when (permission) {
            Manifest.permission.BLUETOOTH_ADMIN -> {
                exitWithFailure(R.string.bluetooth_permission_is_required)
            }

            Manifest.permission.ACCESS_FINE_LOCATION -> {
                exitWithFailure(R.string.location_permission_is_required)
            }

            Manifest.permission.BLUETOOTH_CONNECT -> {
                exitWithFailure(R.string.bluetooth_connect_permission_is_required)
            }

            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                exitWithFailure(R.string.location_permission_is_required)
            }
        }
    }

    private fun exitWithFailure(messageResId: Int) {
        showToast(translateObject(this, messageResId))
        finish()
    }

    /**
     * Each grant re-enters scanIfPermissions with its group marked as granted, so only the other
     * group is checked next.
     */
    override fun permissionGranted(permission: String) {
        when (permission) {
            Manifest.permission.BLUETOOTH_ADMIN -> {
                scanIfPermissions(bluetoothGranted = true)
            }
            Manifest.permission.BLUETOOTH_CONNECT -> {
                scanIfPermissions(bluetoothGranted = true)
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                scanIfPermissions(locationGranted = true)
            }
            // On API 31 and later, a coarse-location grant leads to the precise-location prompt.
            // If the upgrade was already requested, the grant closes the screen instead.
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                if (Build.VERSION.SDK_INT >= 31) {
                    if (isRequestUpgradeToPreciseLocation) {
                        exitWithFailure(R.string.precise_location_permission_is_required)
                    } else {
                        buildAlertMessageNeedPreciseLocation()
                    }
                } else {
                    scanIfPermissions(locationGranted = true)
                }
            }
        }
    }

    /**
     * Keeps the repository reference and scan map across configuration changes and turns
     * repository streams into LiveData.
     */
    @HiltViewModel
    class BlueToothDriverViewModel @Inject constructor() : ViewModel() {
        private var wearableRepository: WearableRepository? = null
        /**
         * Keyed by device address, so repeated advertisements from one device replace its entry
         * instead of adding rows. startScan and clearScanResults empty it.
         */
        val deviceScanResults = HashMap<String, ScanResult>()

        val scanRunningLiveData = MutableLiveData<Boolean>()
        val deviceFoundLiveData = MutableLiveData<Boolean>()
        /**
         * Passed to the adapter; does nothing while the repository is not yet set.
         */
        val deviceConnectCallback: (BluetoothDevice) -> Unit = { device ->
            wearableRepository?.connectToDevice(device)
        }
        val connectedDeviceLiveData = MutableLiveData<BluetoothDevice>()
        val firmwareLiveData = MutableLiveData<String>()
        val batteryLiveData = MutableLiveData<Int>()
        val disconnectedDeviceLiveData = MutableLiveData<BluetoothDevice>()

        /**
         * The scan subscription is kept apart from the composite; both are released on re-init and
         * in onCleared.
         */
        private var scanDisposable: Disposable? = null
        private val disposables = CompositeDisposable()

        init {
            logCreated()
        }

        private fun logCreated() {
            Logger2.log("BlueToothDriverViewModel created")
        }

        fun init(wearableRepository2: WearableRepository) {
            wearableRepository = wearableRepository2
            // Subscriptions from an earlier init are released, so a recreated activity does not
            // add a second set.
            scanDisposable?.dispose()
            disposables.clear()
            // postValue lets emissions from any thread reach main-thread observers. Several posts
            // made before the main thread runs may merge into one, so the map, not the LiveData
            // value, carries the results.
            scanDisposable = wearableRepository2.incrementalScanResult.subscribe {
                deviceScanResults[it.device.address] = it
                deviceFoundLiveData.postValue(true)
            }
            disposables.add(wearableRepository2.getIsScanRunning().subscribe { scanRunningLiveData.postValue(it ?: false) })
            disposables.add(wearableRepository2.deviceConnectedResult.subscribe { connectedDeviceLiveData.postValue(it) })
            disposables.add(wearableRepository2.deviceDisConnectedResult.subscribe { disconnectedDeviceLiveData.postValue(it) })
            disposables.add(wearableRepository2.getFirmwareReceiver().subscribe { firmwareLiveData.postValue(it) })
            disposables.add(wearableRepository2.batteryReceiver.subscribe { batteryLiveData.postValue(it) })
        }

        /**
         * Clears old entries before asking the repository to scan, so the list shows only this
         * run's devices.
         */
        fun startScan() {
            deviceScanResults.clear()
            wearableRepository?.scanOtfDevices(false, 10000L)
        }

        fun stopScan() {
            wearableRepository?.stopScan()
        }

        /**
         * dispose(), unlike clear() in init, leaves the composite unusable; this is fine because
         * the view model is finished.
         */
        override fun onCleared() {
            scanDisposable?.dispose()
            disposables.dispose()
            super.onCleared()
        }

        fun isBluetoothEnabled(): Boolean {
            return wearableRepository?.checkIfBluetoothEnabled() ?: false
        }

        fun clearScanResults() {
            deviceScanResults.clear()
        }

        fun disconnect() {
            wearableRepository?.disconnectDevice()
        }
    }

    /**
     * Draws one TextView row per scan result in the shared map and reports taps through
     * deviceConnect.
     */
    class DeviceAdapter(
        private val context: Context,
        private val deviceDataSet: HashMap<String, ScanResult>,
        private val deviceConnect: (BluetoothDevice) -> Unit
    ) :
        RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {

        class DeviceViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        /**
         * Example: flags 0x06 give 6 and 2 = 2, so the device counts as connectible; 0x04 gives 0,
         * so it does not. A missing scan record yields null and false.
         */
        private fun buildDeviceDescription(result: ScanResult): String {
            // advertising flag 0x02: LE General Discoverable Mode
            val isConnectible =
                (result.scanRecord?.advertiseFlags?.and(2))?.takeIf { it == 2 } != null
            val deviceName: String?
            val deviceMac: String
            val rssi: String
            /**
             * Without BLUETOOTH_CONNECT, the name, MAC and signal are left blank; the connectible
             * flag is still shown.
             */
            if (!PermissionHandler.hasBluetoothConnect(context)) {
                deviceName = ""
                deviceMac = ""
                rssi = ""
            } else {
                deviceName = result.device.name
                deviceMac = result.device.address
                rssi = result.rssi.toString()
            }
            return "Device Name: $deviceName \nDevice Mac: $deviceMac \nDevice Signal: $rssi \n Is Connectible: $isConnectible"
        }

        /**
         * The row layout's root must be a TextView, because it is cast directly.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DeviceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_bluetooth_device, parent, false
            ) as TextView
        )

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            // Rows follow the HashMap's value order, rebuilt into a list at each bind. That order
            // is unspecified and can change as entries are added, which is why the list is redrawn
            // in full.
            val result = ArrayList(deviceDataSet.values)[position]
            // The device is stored in the view tag, so a click reads the device currently bound to
            // this recycled view.
            holder.textView.tag = result.device
            holder.textView.text = buildDeviceDescription(result)
            holder.textView.setOnClickListener { v ->
                v.tag?.let { deviceConnect(it as BluetoothDevice) }
            }
        }

        override fun getItemCount() = deviceDataSet.size

        /**
         * Full redraw, because the map gives no positions for updating single items.
         */
        fun refresh() {
            notifyDataSetChanged()
        }
    }


    /**
     * Callbacks arrive through DfuServiceListenerHelper while the listener is registered. Most
     * status callbacks switch the bar to indeterminate and set a status text; only
     * onProgressChanged sets a percentage.
     */
    private val dfuProgressListener: DfuProgressListener = object : DfuProgressListenerAdapter() {
        override fun onDeviceConnecting(deviceAddress: String) {
            binding.dfuProgressBar.isIndeterminate = true
            applyText(binding.dfuStatusText, R.string.dfu_status_connecting)
        }

        override fun onDeviceDisconnecting(deviceAddress: String) {
            binding.dfuProgressBar.isIndeterminate = true
            applyText(binding.dfuStatusText, R.string.dfu_status_disconnecting)
        }

        override fun onEnablingDfuMode(deviceAddress: String) {
            binding.dfuProgressBar.isIndeterminate = true
            applyText(binding.dfuStatusText, R.string.dfu_status_switching_to_dfu)
        }

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            binding.dfuProgressBar.isIndeterminate = false
            binding.dfuProgressBar.progress = percent
            binding.dfuProgressText.text = translateWithArgs(this@BlueToothDriverActivity, R.string.dfu_uploading_percentage, percent)
        }

        override fun onFirmwareValidating(deviceAddress: String) {
            binding.dfuProgressBar.isIndeterminate = true
            applyText(binding.dfuStatusText, R.string.dfu_status_validating)
        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            binding.dfuProgressBar.isIndeterminate = true
            applyText(binding.dfuStatusText, R.string.dfu_status_starting)
        }

        override fun onDfuCompleted(deviceAddress: String) {
            applyText(binding.dfuStatusText, R.string.dfu_status_completed)

            // UI follow-up runs only while resumed; a completion that arrives while paused is kept
            // in dfuCompleted and shown by onResume, and the device is reconnected at once.
            if (resumed) {
                dfuFinished()

                // The delay puts the UI reset and reconnect after the 200 ms notification cancel
                // that dfuFinished posts.
                Handler(Looper.getMainLooper()).postDelayed({ notifyTransferCompleted() }, 300)
            } else {
                dfuCompleted = true
                dfuConnectedDevice?.let { wearableRepository2.connectToDevice(it) }
                dfuConnectedDevice = null
            }
        }

        // Reconnects the remembered device and clears it, so later scan results no longer match a
        // DFU target.
        private fun notifyTransferCompleted() {
            onTransferCompleted()
            dfuConnectedDevice?.apply {
                wearableRepository2.connectToDevice(this)
                dfuConnectedDevice = null
            }
        }

        // An aborted run hides the DFU panel but keeps dfuConnectedDevice; no reconnect happens
        // here.
        override fun onDfuAborted(deviceAddress: String) {
            applyText(binding.dfuStatusText, R.string.dfu_status_aborted)
            dfuFinished()
        }

        // While paused, only the latest message is kept; onResume shows it once.
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
            if (resumed) {
                showErrorMessage(message)

                dfuFinished()
            } else dfuError = message
        }
    }

    /**
     * resumed decides whether the listener updates the UI at once; dfuCompleted and dfuError hold
     * results for onResume.
     */
    private var resumed = false
    private var dfuCompleted = false
    private var dfuError: String? = null
    private fun initDFU() {
        DfuServiceListenerHelper.registerProgressListener(this, dfuProgressListener)
    }

    private fun deInitDFU() {

        DfuServiceListenerHelper.unregisterProgressListener(this, dfuProgressListener)
    }

    /**
     * Replays held results, cancels the DFU notification and resets both fields, then registers
     * the listener again.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        if (dfuCompleted) {
            onTransferCompleted()
        }
        dfuError?.let { showErrorMessage(it) }
        if (dfuCompleted || dfuError != null) {
            // 283 is the notification id of the DFU service
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(283)
            dfuCompleted = false
            dfuError = null
        }
        initDFU()
    }

    /**
     * Unregisters the listener, so DFU callbacks do not reach this activity while it is paused.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
        deInitDFU()
    }

    override fun onDestroy() {
        super.onDestroy()
        DfuServiceListenerHelper.unregisterProgressListener(this, dfuProgressListener)
    }

    /**
     * Empties the progress text and shows the first status line; onProgressChanged later fills in
     * the percentage.
     */
    @SuppressLint("SetTextI18n")
    private fun showProgressBar() {
        binding.dfuProgressBar.visibility = View.VISIBLE
        binding.dfuProgressText.visibility = View.VISIBLE
        binding.dfuProgressText.text = null
        applyText(binding.dfuStatusText, R.string.dfu_status_delivering_auth_code)
        binding.dfuStatusText.visibility = View.VISIBLE
    }

    /**
     * Hides the whole DFU panel at once; the notification is cancelled 200 ms later.
     */
    private fun dfuFinished() {
        Handler(Looper.getMainLooper()).postDelayed({
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(
                283
            )
        }, 200)
        binding.dfuLayout.visibility = View.GONE
    }

    /**
     * Hides only the bar and texts inside the panel; startDFU and dfuFinished handle the
     * visibility of dfuLayout itself.
     */
    private fun clearUI() {
        binding.dfuProgressBar.visibility = View.INVISIBLE
        binding.dfuProgressText.visibility = View.INVISIBLE
        binding.dfuStatusText.visibility = View.INVISIBLE
    }

    private fun showErrorMessage(message: String) {
        showToast("Upload failed: $message")
    }

    /**
     * Clears the scan results so the next scan starts with an empty list.
     */
    private fun onTransferCompleted() {
        clearUI()
        showToast(translateObject(this, R.string.firmware_upload_completed))
        viewModel.clearScanResults()
        deviceAdapter.refresh()
    }

    /**
     * Builds the initiator for the given address with bonding not kept and DFU not forced,
     * attaches the zip at mFilePath as a plain path with no Uri, starts DfuService and shows the
     * DFU panel.
     */
    fun startDFU(context: Context, name: String, mac: String) {
        val starter = DfuServiceInitiator(mac)
            .setDeviceName(name)
            .setKeepBond(false)
            .setForceDfu(false)
            .setPacketsReceiptNotificationsEnabled(false)
            .setPacketsReceiptNotificationsValue(12)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)

        starter?.setZip(null, mFilePath)
        starter?.start(context, DfuService::class.java)
        binding.dfuLayout.visibility = View.VISIBLE
    }

    /**
     * Posts the start 500 ms later and computes the target from dfuConnectedDevice when the post
     * runs, not when it is made. Does nothing if no device is remembered.
     */
    private fun startDfuUpdate() {
        dfuConnectedDevice?.apply {
            Handler(Looper.getMainLooper()).postDelayed({
                val calculatedClientAddress =
                    SdkUtils.macPlus(dfuConnectedDevice?.address, 1).uppercase()
                startDFU(
                    applicationContext,
                    "otf_burn_dfu",
                    calculatedClientAddress,
                )
                // Runs after the service start; the listener's status callbacks then replace the
                // text set here.
                showProgressBar()
            }, 500)
        }

    }

}
