/*
 * Shows one saved wearable device, chosen by the address in the launching intent, and lets the
 * user connect to it, remove it, restart or factory-reset it, send test commands and open related
 * settings screens. onCreate checks the address, wires every click listener and starts the
 * LiveData observers. Each onResume subscribes to the connection, battery and firmware streams in
 * a new CompositeDisposable, and onPause disposes it. Connecting runs a chain of checks (GPS
 * provider, location permission, Bluetooth permission, adapter on), and each check may stop to
 * show a dialog or a permission request. onRequestPermissionsResult or the enable-Bluetooth
 * launcher then re-enters the chain. A firmware check waits until both the device name and the
 * firmware version have been cached from the firmware stream.
 */
package com.tortavio.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import analytics2.ScreenName
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.local.SavedDevice
import com.tortavio.util.classes.showFirstPermissionDialog
import com.tortavio.util.classes.showSecondPermissionDialog
import com.tortavio.util.classes.toDisplayName
import com.tortavio.viewmodel.activities.DeviceDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.databinding.SettingsBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import java.util.Random
import logging.Logger
import renverio.otbeatbleupate.BlueToothDriverActivity
import renverio.otbeatbleupate.OtBeatUpdateActivity
import app.ble.device.AlarmsCommand
import app.ble.device.AltDisplaySettingsCommand
import app.ble.device.AspireAlarm
import app.ble.device.DateFormat
import app.ble.device.FactoryResetCommand
import app.ble.device.GetPersonalInfoCommand
import app.ble.device.RestartDeviceCommand
import app.ble.device.TimeFormat
import app.ble.device.WeekdayBit
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.createContextWrapper
import sydalio.sdk.Translations.initView
import sydalio.sdk.Translations.translateWithArgs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint
class DeviceDetailActivity : Hilt_DeviceDetailActivity<DeviceDetailViewModel>() {

    /**
     * Tests can read this, but only this class can assign it. onCreate sets it before anything
     * else uses it, so it has to stay the first step there.
     */
    @get:VisibleForTesting
    lateinit var binding: SettingsBinding
        private set

    /**
     * A var because onResume replaces it each time. A CompositeDisposable that has been disposed
     * in onPause disposes anything added to it later, so it cannot be reused.
     */
    private var streamDisposable = CompositeDisposable()

    /**
     * The dialogs are kept in fields so that showing one again dismisses the old copy first, and
     * so that onDestroy can dismiss whatever is still open.
     */
    private var blueToothDisabledDialog: AlertDialog? = null
    private var showRestartConfirmationDialog: AlertDialog? = null
    private var showFactoryResetConfirmationDialog: AlertDialog? = null

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. RESULT_OK means the user switched Bluetooth on,
     * so the connect attempt goes ahead. A cancel explains why Bluetooth is needed. Any other
     * result code is ignored.
     */
    private val enableBluetoothResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> tryConnectToDevice(deviceMac)
            Activity.RESULT_CANCELED -> blueToothDisabledDialog()
            else -> {
            }
        }
    }

    /**
     * Holds the address read from SAVED_DEVICE_EXTRA. deviceMac starts with the same value and is
     * reset to it whenever a connection succeeds.
     */
    lateinit var deviceAddress: String
    /**
     * Stays null until the battery stream emits. It is passed as an intent extra as is, so the
     * receiving screen may get null.
     */
    private var lastBatteryUpdate: Int? = null
    private var lastDeviceName: String? = null
    /**
     * lastDeviceName and lastFirmwareVer are both filled from the firmware stream.
     * checkForFirmwareUpdates returns without doing anything until both are non-null.
     */
    private var lastFirmwareVer: String? = null
    private var filePermissionAlertDialog1: AlertDialog? = null
    private var filePermissionAlertDialog2: AlertDialog? = null
    private var gpsAlert: AlertDialog? = null
    /**
     * Assigned only at the end of onCreate. ensureBluetoothEnabledBeforeConnect reads it, so that
     * method must only run after onCreate has finished.
     */
    private lateinit var locationManager: LocationManager

    private lateinit var deviceMac: String

    override val analyticsScreenName: String = "profile:myaccount:devicedetail"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "MyAccount"
    override var screenName: ScreenName = ScreenName.DEVICE_DETAIL

    /**
     * The viewModels() delegate is scoped to this activity, so the base class gets the same
     * instance across configuration changes.
     */
    override fun initializeViewModel(): DeviceDetailViewModel {
        val viewModel: DeviceDetailViewModel by viewModels()
        return viewModel
    }

    /**
     * The translation wrapper has to be applied here, before super, because an activity's base
     * context cannot be changed after attachment.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(createContextWrapper(newBase))
    }

    /**
     * Each view that is inflated by name is passed to initView first, and then the default
     * inflation runs.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // orEmpty turns a missing extra into an empty string, so the single isEmpty check covers
        // both a missing address and a blank one.
        deviceAddress = intent.getStringExtra(SAVED_DEVICE_EXTRA).orEmpty()
        if (deviceAddress.isEmpty()) {
            finish()
            return
        }
        deviceMac = deviceAddress
        // A device that is not among the saved devices also closes the screen. The return stops
        // any listeners from being wired to a finishing activity.
        val savedDevice = viewModel.getSavedDevice(deviceMac) ?: run {
            finish()
            return
        }
        // Started before the views are built. The observer closes this screen as soon as the
        // address drops out of the saved list, which is how removing the device ends up closing
        // the screen.
        listenForDeviceUpdates(deviceMac)
        setUpViewForDevice(savedDevice)
        // Pads the root layout by the system-bar insets on the top and bottom edges only.
        binding.rootLayout.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM))
        binding.frameLayout.setOnClickListener { finish() }
        // Starts the connect chain. Any step that needs the user's input returns early and is
        // re-entered later from a callback.
        binding.button7.setOnClickListener { ensureBluetoothEnabledBeforeConnect() }
        binding.button9.setOnClickListener { showRemoveConfirmationDialog(deviceMac) }
        binding.button4.setOnClickListener { showRemoveConfirmationDialog(deviceMac) }
        binding.linearLayout10.setOnClickListener {
            startActivity(Intent(this, WatchFaceActivity::class.java))
        }
        binding.timeFormatRow.setOnClickListener {
            startActivity(Intent(this, AspireTimeFormatActivity::class.java))
        }
        binding.linearLayout4.setOnClickListener {
            startActivity(Intent(this, AspireDateFormatActivity::class.java))
        }
        binding.button5.setOnClickListener { showRestartConfirmationDialog() }
        binding.button2.setOnClickListener { showFactoryResetConfirmationDialog() }

        // nextInt(8) gives a value from 0 to 7. It is sent together with the display settings the
        // view model currently holds.
        binding.button1.setOnClickListener {
            viewModel.sendCommand(
                AltDisplaySettingsCommand(
                    Random().nextInt(8),
                    viewModel.getWearableDeviceSettings().deviceDisplaySettings
                )
            )
        }

        // Sends one fixed alarm, at 12:45 on Saturday and Sunday with the flag set to true, and
        // then opens the alarm screen whether or not the command succeeded.
        binding.button6.setOnClickListener {
            viewModel.sendCommand(
                AlarmsCommand(
                    AspireAlarm(12, 45, arrayOf(WeekdayBit.SATURDAY, WeekdayBit.SUNDAY), true),
                    currentAlarmSettings = ByteArray(20)
                )
            )

            startActivity(Intent(this, AspireAlarmActivity::class.java))
        }

        binding.button3.setOnClickListener { viewModel.sendCommand(GetPersonalInfoCommand()) }

        // When file access is allowed, opens the update activity with the cached battery level and
        // the saved device name as extras, then closes this screen. Otherwise it asks for the
        // permission with the firmware-update code. A grant of that request runs a firmware check
        // and does not open the update screen.
        binding.button11.setOnClickListener {
            if (checkFilePermissions()) {
                val intent = Intent(this, OtBeatUpdateActivity::class.java)
                intent.putExtra("last_battery_level", lastBatteryUpdate)
                intent.putExtra(
                    "last_battery_level_name",
                    viewModel.getSavedDevice(deviceMac)?.deviceName
                )
                startActivity(intent)
                finish()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_EXTERNAL_STORGE_REQUEST_CODE_FIRMWARE_UPDATE
                )
            }
        }

        // Same permission gate as button11, but here the grant branch in
        // onRequestPermissionsResult does open BlueToothDriverActivity.
        binding.button8.setOnClickListener {
            if (checkFilePermissions()) {
                startActivity(Intent(this, BlueToothDriverActivity::class.java))
                finish()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_EXTERNAL_STORGE_REQUEST_CODE_LAUNCH_DRIVER
                )
            }
        }
        // Passes every checked-state change of switch2 to the view model.
        binding.switch2.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleSetting(isChecked)
        }
        listenForFirmwareUpdates()
        listenForPMConfig()
        // A device that is already connected when the screen opens gets its views refreshed
        // straight away, but only if file access is allowed. Otherwise the first file-permission
        // dialog is shown.
        if (savedDevice.isConnected) {
            permissionCheckCheckUpdatesConnectedDevice()
        }

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
    }

    /**
     * Each request code retries its action when permission is granted. When permission is denied
     * and the system will not show a rationale, which after a denial means it will not ask again,
     * the user is pointed to the app's details page in Settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            LOCATION_REQUEST_CODE_CONNECT_DEVICE -> {
                // The system returns an empty grantResults when the request was interrupted, so
                // the isNotEmpty check treats that case as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Re-enters the whole chain rather than connecting directly, so the Bluetooth
                    // permission and adapter checks still run after location is granted.
                    ensureBluetoothEnabledBeforeConnect()
                    return
                }

                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showFirstPermissionDialog(this) {
                        when (it) {
                            "positive" -> {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                )
                            }
                            "negative" -> {

                            }
                        }
                    }
                }
            }
            BLUETOOTH_REQUEST_CODE_CONNECT_DEVICE -> {
                // BLUETOOTH_SCAN and BLUETOOTH_CONNECT were requested together, and both must be
                // granted before the connect attempt starts.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    tryConnectToDevice(deviceMac)
                    return
                }

                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_CONNECT)) {
                    showSecondPermissionDialog(this) {
                        when (it) {
                            "positive" -> {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                )
                            }
                            "negative" -> {

                            }
                        }
                    }
                }
            }
            WRITE_EXTERNAL_STORGE_REQUEST_CODE_LAUNCH_DRIVER -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(Intent(this, BlueToothDriverActivity::class.java))
                    finish()
                    return
                }

                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    filePermissionsDialog2()
                }
            }
            WRITE_EXTERNAL_STORGE_REQUEST_CODE_FIRMWARE_UPDATE -> {
                // A grant here starts a firmware check and refreshes the views. Whether the update
                // button appears depends on the firmware LiveData that follows.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkForFirmwareUpdates()
                    updateDeviceViews()
                    return
                }

                // The views are refreshed on a denial as well, so the device status stays current
                // whatever the user chose.
                updateDeviceViews()

                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    filePermissionsDialog2()
                }
            }
        }
    }

    /**
     * A null config shows the switch as off. The switch is enabled only after the first config
     * arrives, and the view model records the value it last reported.
     */
    private fun listenForPMConfig() {
        viewModel.getPMConfig().observe(this) {
            binding.switch2.isChecked = it?.zoneIndicatorEnabled == true
            viewModel.setLastChecked(it?.zoneIndicatorEnabled)
            binding.switch2.isEnabled = true
        }
    }

    /**
     * Disposing here stops stream callbacks from touching the views while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        if (!streamDisposable.isDisposed) {
            streamDisposable.dispose()
        }
    }

    /**
     * A new composite is built on each resume because the one from onPause is already disposed.
     * The labels are also refreshed, so values changed on the time-format or date-format screens
     * show up on return.
     */
    override fun onResume() {
        super.onResume()
        streamDisposable = CompositeDisposable()
        streamDisposable.addAll(listenForConnectionChanges(), listenForBatteryLevel(), listenForFirmwareVersion())
        updateDeviceSerialNumberLabel()


        setDefaultSettings()


    }

    /**
     * Compares the stored numeric format with each enum value. If the date or time format matches
     * neither option, that label keeps whatever text it had before. The serial number, firmware
     * version and hardware version are placed into their translated templates with String.format.
     */
    private fun setDefaultSettings() {

        val settings = viewModel.getWearableDeviceSettings()

        if (settings.dateFormat.toInt() == DateFormat.DD_MM.value) {

            binding.textView4.text = translateObject(this, R.string.date_format_dd_mm)
        } else if (settings.dateFormat.toInt() == DateFormat.MM_DD.value) {

            binding.textView4.text = translateObject(this, R.string.date_format_mm_dd)
        }

        if (settings.timeFormat.toInt() == TimeFormat.TWELVE_HOUR_FORMAT.value) {

            binding.textView16.text = translateObject(this, R.string.twelve_hour)
        } else if (settings.timeFormat.toInt() == TimeFormat.TWENTY_FOUR_HOUR_FORMAT.value) {

            binding.textView16.text = translateObject(this, R.string.twentyfour_hour)
        }

        binding.textView8.text =
            String.format(translateObject(this, R.string.serial_number), settings.serialNumber)
        binding.textView13.text =
            String.format(translateObject(this, R.string.firmware_version), settings.firmwareVersion)
        binding.textView14.text =
            String.format(translateObject(this, R.string.hardware_version), settings.hardwareVersion)
    }

    /**
     * Only fine location decides the result, even though the request may also ask for coarse
     * location.
     */
    private fun checkLocationPermissions(): Boolean {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Before Android 12 (API S) there is no runtime Bluetooth-connect permission, so this reports
     * it as held.
     */
    private fun checkBluetoothPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    private fun dismissDialogs() {
        filePermissionAlertDialog1?.dismiss()
        filePermissionAlertDialog2?.dismiss()
        gpsAlert?.dismiss()
        blueToothDisabledDialog?.dismiss()
        showRestartConfirmationDialog?.dismiss()
        showFactoryResetConfirmationDialog?.dismiss()
    }

    /**
     * From Android 11 (API R) on, this returns true without checking WRITE_EXTERNAL_STORAGE. Below
     * that, the runtime grant decides.
     */
    private fun checkFilePermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The checks run in a fixed order: GPS provider, location permission, Bluetooth permission,
     * adapter state. Each false return means a dialog, a permission request or the enable intent
     * is now pending, and its callback restarts or finishes the flow. The adapter state is read
     * once, before any of the checks.
     */
    private fun ensureBluetoothEnabledBeforeConnect(): Boolean {
        val enableBtAlready = viewModel.isBluetoothEnabled()

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
            return false
        }

        if (!checkLocationPermissions()) {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            // On Android 12 and later, a request for fine location has to include coarse location
            // as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            ActivityCompat.requestPermissions(
                this,
                permissions.toTypedArray(),
                LOCATION_REQUEST_CODE_CONNECT_DEVICE
            )
            return false
        }

        // Below Android 12, checkBluetoothPermissions always returns true, so this inner request
        // branch only runs on Android 12 and later.
        if (!checkBluetoothPermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ),
                    BLUETOOTH_REQUEST_CODE_CONNECT_DEVICE
                )
            }

            return false
        }

        // The system enable prompt answers through enableBluetoothResultLauncher, which connects
        // when the result is OK.
        if (!enableBtAlready) {
            val enableBluetooth = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBluetoothResultLauncher.launch(enableBluetooth)
            return false
        }

        tryConnectToDevice(deviceMac)
        return true
    }

    /**
     * Returns without any feedback until both the device name and the firmware version are known.
     * Without file access, it shows the first permission dialog instead of starting the check.
     */
    private fun checkForFirmwareUpdates() {
        if (checkFilePermissions()) {
            val name = lastDeviceName ?: return
            val version = lastFirmwareVer ?: return

            viewModel.startFirmwareCheck(deviceAddress, name, version)
        } else {
            filePermissionsDialog1()
        }
    }

    /**
     * Replaces any earlier copy of itself, but does not appear while the settings-redirect dialog
     * is showing, so the two never stack. Its positive button sends the request with the
     * firmware-update code. Any exception from that request is logged and not rethrown.
     */
    private fun filePermissionsDialog1() {
        filePermissionAlertDialog1?.dismiss()

        if (filePermissionAlertDialog2 != null && filePermissionAlertDialog2!!.isShowing) {
            return
        }

        filePermissionAlertDialog1 = AlertDialog.Builder(this, R.style.AppAlertDialogTheme)
            .setTitle(translateObject(this, R.string.file_permissions_title))
            .setMessage(translateObject(this, R.string.file_permissions_dialog1))
            .setCancelable(false)
            .setPositiveButton(translateObject(this, R.string.positive_button)) { _, _ ->
                try {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_STORGE_REQUEST_CODE_FIRMWARE_UPDATE)
                } catch (e: Exception) {
                    Logger.error(e, "Unable to request write permissions")
                }
            }
            .setNegativeButton(translateObject(this, R.string.alert_dialog_text_no)) { _, _ -> }
            .show()
    }

    /**
     * The mirror of filePermissionsDialog1. It is shown when the system will not prompt again, so
     * its positive button opens this app's details page in Settings instead of requesting the
     * permission.
     */
    private fun filePermissionsDialog2() {
        filePermissionAlertDialog2?.dismiss()

        if (filePermissionAlertDialog1 != null && filePermissionAlertDialog1!!.isShowing) {
            return
        }

        filePermissionAlertDialog2 = AlertDialog.Builder(this, R.style.AppAlertDialogTheme)
            .setTitle(translateObject(this, R.string.file_permissions_title))
            .setMessage(translateObject(this, R.string.file_permissions_dialog2))
            .setCancelable(false)
            .setPositiveButton(translateObject(this, R.string.positive_button)) { _, _ ->

                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(translateObject(this, R.string.alert_dialog_text_no)) { _, _ ->
            }
            .show()
    }

    /**
     * Refreshes the views when file access is available. Otherwise it shows the first permission
     * dialog and returns false.
     */
    private fun permissionCheckCheckUpdatesConnectedDevice(): Boolean {
        return if (checkFilePermissions()) {
            updateDeviceViews()
            true
        } else {
            filePermissionsDialog1()
            false
        }
    }

    /**
     * Null emissions and emissions whose updateNeeded is null are ignored. A real value is applied
     * after a 500 ms delay on the main looper. For example, true makes button11 visible if the
     * device is still connected at that point.
     */
    private fun listenForFirmwareUpdates() {
        viewModel.firmwareUpdateLiveData.observe(this) { firmwareUpdate ->
            if (firmwareUpdate == null) return@observe
            val updateNeeded = firmwareUpdate.updateNeeded
            if (updateNeeded != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    updateDeviceViews(updateNeeded)
                }, 500)
            }
        }
    }

    /**
     * A null list is treated as empty, so it also closes the screen. Any list that does not
     * contain this address finishes the activity.
     */
    private fun listenForDeviceUpdates(macAddress: String) {
        viewModel.getSavedDevices().observe(this) { savedDeviceList ->
            val savedDevice = savedDeviceList.orEmpty().any { it.deviceAddress == macAddress }
            if (!savedDevice) {
                finish()
            }
        }
    }

    /**
     * Only the first value of the pair is read. On success, the device views, the settings labels
     * and a firmware check are all refreshed. On failure, the error dialog is skipped if the
     * activity is already finishing.
     */
    private fun listenForConnectionChanges(): Disposable {
        return viewModel.getConnectionResultsListener()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { connected ->
                if (connected.first) {
                    // Restores deviceMac to the address from the intent before any lookups use it.
                    deviceMac = deviceAddress
                    updateDeviceViews()
                    // The device has answered its serial number, firmware and hardware reads by now.
                    setDefaultSettings()
                    checkForFirmwareUpdates()
                } else if (!isFinishing) {
                    showDeviceConnectionError(deviceMac)
                }
            }
    }

    /**
     * Subscribed on the IO scheduler and delivered on the main thread, because updateBatteryLevel
     * writes to views.
     */
    private fun listenForBatteryLevel(): Disposable {
        return viewModel.getBatteryReceiver()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { batteryLevel ->
                updateBatteryLevel(batteryLevel)
            }
    }

    /**
     * Caches the version first so that checkForFirmwareUpdates can use it. The saved device
     * supplies the cached name. The check runs only while that device is marked as connected.
     */
    private fun listenForFirmwareVersion(): Disposable {
        return viewModel.getFirmwareReceiver()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { firmwareVersion ->
                lastFirmwareVer = firmwareVersion
                updateDeviceFirmwareLabel(firmwareVersion)

                val connectedDevice = viewModel.getSavedDevice(deviceMac)
                connectedDevice?.let {
                    lastDeviceName = it.deviceName

                    if (it.isConnected && lastFirmwareVer != null) {
                        checkForFirmwareUpdates()
                    }
                }
            }
    }

    /**
     * Shows the firmware download section only when the saved device is found, and refreshes the
     * serial label at the same time.
     */
    private fun updateDeviceFirmwareLabel(firmwareVersion: String) {
        val connectedDevice = viewModel.getSavedDevice(deviceMac)
        if (connectedDevice != null) {
            binding.relativeLayout.visibility = View.VISIBLE
            binding.textView10.text = translateWithArgs(this, R.string.download_firmware_update, firmwareVersion)
            binding.textView11.text = translateWithArgs(this, R.string.download_firmware_button, (toDisplayName(connectedDevice.deviceName)))
            updateDeviceSerialNumberLabel()
        }
    }

    /**
     * Returns before touching any view when deviceMac has not been assigned.
     */
    private fun updateDeviceSerialNumberLabel() {

        if (!::deviceMac.isInitialized) return

        // Hidden first, so the label stays hidden when no saved device matches deviceMac.
        binding.textView12.visibility = View.GONE
        val connectedDevice = viewModel.getSavedDevice(deviceMac)
        connectedDevice?.let {
            binding.textView12.visibility = View.VISIBLE
            // Uses the device address as the displayed value when the view model has no serial
            // number for it.
            val deviceSerial = viewModel.getDeviceSerialNumber(it.deviceAddress) ?: it.deviceAddress
            binding.textView12.text = translateWithArgs(this, R.string.device_serial_number, deviceSerial)
        }
    }

    /**
     * Opens the system location settings on the positive button. Nothing retries the connection
     * when the user comes back, so they have to press the connect button again.
     */
    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(this, R.style.AppAlertDialogTheme)
        builder
            .setMessage(translateObject(this, R.string.no_gps_device))
            .setCancelable(false)
            .setPositiveButton(translateObject(this, R.string.positive_button)) { dialog, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dialog.dismiss()
            }
            .setNegativeButton(translateObject(this, R.string.alert_dialog_text_no)) { dialog, _ ->
                dialog.cancel()
            }

        gpsAlert = builder.create()
        gpsAlert?.show()
    }

    /**
     * Does nothing for an unknown device. The default of false keeps button11 hidden.
     */
    private fun updateDeviceViews(firmwareUpdateNeeded: Boolean = false) {
        val connectedDevice = viewModel.getSavedDevice(deviceMac) ?: return
        setUpViewForDevice(connectedDevice, firmwareUpdateNeeded)
    }

    /**
     * Any exception from setting the image is swallowed, which leaves the previous image in place.
     */
    private fun setUpViewForDevice(savedDevice: SavedDevice, updateNeeded: Boolean = false) {
        runCatching { binding.imageView2.setImageResource(savedDevice.deviceImage) }
        binding.textView9.text = savedDevice.deviceName

        // Hidden by default. Only a connected device with an update needed shows it again further
        // down.
        binding.button11.visibility = View.GONE
        binding.textView11.text = translateWithArgs(this, R.string.download_firmware_button, (toDisplayName(savedDevice.deviceName)))
        toggleZoneIndicatorSwitchVisibility(savedDevice)


        // The animation is hidden in both branches. tryConnectToDevice shows it, and it stays
        // visible until the next refresh reports a result.
        if (savedDevice.isConnected) {
            binding.linearLayout2.visibility = View.VISIBLE
            binding.textView6.text = translateObject(resources, R.string.device_connected)
            binding.textView6.setTextColor(ContextCompat.getColor(this, R.color.gymGreen))
            binding.button7.visibility = View.GONE
            binding.lottieView.visibility = View.GONE

            if (updateNeeded) {
                binding.button11.visibility = View.VISIBLE
            } else {
                binding.button11.visibility = View.GONE
            }

            hideOrShowAspireContent(savedDevice)

        } else {
            binding.linearLayout2.visibility = View.GONE
            binding.button7.visibility = View.VISIBLE
            binding.lottieView.visibility = View.GONE

            binding.textView6.text = translateObject(resources, R.string.device_not_connected)
            binding.textView6.setTextColor(ContextCompat.getColor(this, R.color.gymRed))
        }
    }

    /**
     * Matches the model text case-insensitively, then shows either scrollView or linearLayout3,
     * never both.
     */
    private fun hideOrShowAspireContent(savedDevice: SavedDevice) {

        val isAspire = savedDevice.deviceName.lowercase().contains("otbeat aspire")

        if (isAspire) {
            binding.scrollView.visibility = View.VISIBLE
            binding.linearLayout3.visibility = View.GONE

        } else {
            binding.scrollView.visibility = View.GONE
            binding.linearLayout3.visibility = View.VISIBLE
        }
    }

    /**
     * Only devices whose name contains the model text change linearLayout11. For every other
     * device the row keeps whatever visibility it had.
     */
    private fun toggleZoneIndicatorSwitchVisibility(savedDevice: SavedDevice) {
        val deviceName = savedDevice.deviceName.lowercase()
        val isBeatPm = deviceName.contains("beat pm-1a")
        if (isBeatPm) {
            if (savedDevice.isConnected) {
                binding.linearLayout11.visibility = View.VISIBLE
            } else {
                binding.linearLayout11.visibility = View.GONE
            }
        }
    }

    /**
     * The parameter shadows the field of the same name. The spinner replaces the connect button
     * until the connection stream reports a result.
     */
    private fun tryConnectToDevice(deviceMac: String) {
        viewModel.connectToDevice(deviceMac)
        binding.button7.visibility = View.GONE
        binding.lottieView.visibility = View.VISIBLE
    }

    /**
     * Each bucket is 25 values wide after 0 to 13. For example, 50 shows charge_2 and 90 shows
     * charge_0. Values outside 0 to 100, such as -1 or 120, also fall through to charge_0. The
     * text shows the raw number, for example "50%".
     */
    private fun updateBatteryLevel(batteryLevel: Int) {
        lastBatteryUpdate = batteryLevel
        val levelText = "$batteryLevel%"
        binding.textView2.text = levelText

        when (batteryLevel) {
            in 0..13 -> binding.imageView1.setImageResource(R.drawable.empty)
            in 14..38 -> binding.imageView1.setImageResource(R.drawable.charge_3)
            in 39..63 -> binding.imageView1.setImageResource(R.drawable.charge_2)
            in 64..88 -> binding.imageView1.setImageResource(R.drawable.charge_1)
            in 89..100 -> binding.imageView1.setImageResource(R.drawable.charge_0)
            else -> binding.imageView1.setImageResource(R.drawable.charge_0)
        }
    }

    /**
     * Retry calls tryConnectToDevice again. Cancel refreshes the views, which brings the connect
     * button back.
     */
    private fun showDeviceConnectionError(deviceMac: String) {
        AlertDialog.Builder(this, R.style.AppAlertDialogTheme)
            .setTitle(translateObject(this, R.string.title_device_connect))
            .setMessage(translateObject(this, R.string.error_device_connect))
            .setPositiveButton(translateObject(this, R.string.try_connect_again)) { _, _ ->
                tryConnectToDevice(deviceMac)
            }
            .setNegativeButton(translateObject(this, R.string.cancel)) { _, _ ->
                updateDeviceViews()
            }
            .show()
    }

    /**
     * Clears any firmware check for the address before forgetting the device. This dialog does not
     * close the screen itself: the saved-devices observer does that once the address is gone.
     */
    private fun showRemoveConfirmationDialog(deviceMac: String) {
        AlertDialog.Builder(this, R.style.AppAlertDialogTheme)
            .setTitle(translateObject(this, R.string.remove_device_title))
            .setMessage(translateObject(this, R.string.remove_device_dialog))
            .setPositiveButton(translateObject(this, R.string.remove_device_yes)) { _, _ ->
                viewModel.clearFirmwareCheck(deviceMac)
                viewModel.forgetDevice(deviceMac)
            }
            .setNegativeButton(translateObject(this, R.string.remove_device_no)) { _, _ ->

            }
            .show()
    }

    /**
     * Dismisses any earlier copy first. The screen closes right after the restart command is sent.
     */
    private fun showRestartConfirmationDialog() {
        showRestartConfirmationDialog?.dismiss()
        showRestartConfirmationDialog = AlertDialog.Builder(this, R.style.AppAlertDialogTheme)
            .setTitle(translateObject(this, R.string.restart_dialog_title))
            .setMessage(translateObject(this, R.string.restart_dialog_message))
            .setPositiveButton(translateObject(this, R.string.restart_dialog_positive_button)) { _, _ ->
                viewModel.sendCommand(RestartDeviceCommand())
                finish()
            }
            .setNegativeButton(translateObject(this, R.string.restart_dialog_negative_button)) { _, _ ->

            }.show()
    }

    /**
     * Same pattern as the restart dialog: the old copy is dismissed, and the screen closes once
     * the reset command has been sent.
     */
    private fun showFactoryResetConfirmationDialog() {
        showFactoryResetConfirmationDialog?.dismiss()
        showFactoryResetConfirmationDialog = AlertDialog.Builder(this, R.style.AppAlertDialogTheme)
            .setTitle(translateObject(this, R.string.factory_reset_dialog_title))
            .setMessage(translateObject(this, R.string.factory_reset_dialog_message))
            .setPositiveButton(translateObject(this, R.string.factory_reset_dialog_positive_button)) { _, _ ->
                viewModel.sendCommand(FactoryResetCommand())
                finish()
            }
            .setNegativeButton(translateObject(this, R.string.factory_reset_dialog_negative_button)) { _, _ ->

            }.show()
    }

    /**
     * Informational only. The single button just closes the dialog, and the user has to start
     * connecting again.
     */
    private fun blueToothDisabledDialog() {
        blueToothDisabledDialog?.dismiss()
        blueToothDisabledDialog = AlertDialog.Builder(this, R.style.AppAlertDialogTheme)
            .setTitle(translateObject(this, R.string.bluetooth_has_been_disabled_title))
            .setMessage(translateObject(this, R.string.bluetooth_needs_to_be_enabled))
            .setCancelable(false)
            .setPositiveButton(translateObject(this, R.string.positive_button)) { _, _ ->

            }
            .show()
    }

    /**
     * SAVED_DEVICE_EXTRA is the key that callers use to pass the device address. The request codes
     * route results in onRequestPermissionsResult, so they must stay distinct from one another.
     */
    companion object {
        const val SAVED_DEVICE_EXTRA = "saved_device_extra"

        private const val LOCATION_REQUEST_CODE_CONNECT_DEVICE = 555
        private const val BLUETOOTH_REQUEST_CODE_CONNECT_DEVICE = 444
        private const val WRITE_EXTERNAL_STORGE_REQUEST_CODE_FIRMWARE_UPDATE = 666
        private const val WRITE_EXTERNAL_STORGE_REQUEST_CODE_LAUNCH_DRIVER = 777
    }
}
