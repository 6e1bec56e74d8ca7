/*
 * Runs the device search screen: it gathers Bluetooth and location permissions, checks that GPS
 * and Bluetooth are on, starts a scan through the view model, and moves on to a connected screen
 * or a no-devices screen. onStart calls scanIfPermissions, which either asks PermissionHandler for
 * the missing permissions or goes on to ensureBluetoothScanningEnabled. Permission outcomes come
 * back through permissionGranted and permissionDenied, which re-enter the scan check or show an
 * exit dialog. onResume subscribes to the view model's streams into scanDisposable, and onStop
 * disposes them and stops the scan. When the found-device LiveData reports true, the search layout
 * is swapped for FoundDevicesFragment.
 */
package com.tortavio.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import analytics2.ScreenName
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentTransaction
import app.binding.ActivitySearchingForDevicesBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.showToast
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.tortavio.R
import com.tortavio.fragment.FoundDevicesFragment
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.util.classes.PermissionResultListener
import com.tortavio.util.classes.showFirstPermissionDialog
import com.tortavio.util.classes.showSecondPermissionDialog
import com.tortavio.util.classes.showThirdPermissionDialog
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class SearchingListDevicesActivity :
    Hilt_SearchingListDevicesActivity<SearchingListDevicesViewModel>(),
    PermissionResultListener {
    /**
     * Built at field init with this activity; its requests also pass this activity as the result
     * listener, and onRequestPermissionsResult forwards the system results to it.
     */
    private val permissionHelper = PermissionHandler(this)
    /**
     * A single instance created up front and reused: each true value from the found LiveData
     * replaces it into the container again, and connectToDevice pushes the device list into the
     * same instance.
     */
    private var foundDevicesFragment: FoundDevicesFragment = FoundDevicesFragment.newInstance()
    /**
     * Assigned in onCreate, so it is ready before onStart runs the first GPS check.
     */
    private lateinit var locationManager: LocationManager
    /**
     * Held so a second call cannot stack another dialog; the settings button sets it back to null.
     */
    private var gpsAlert: AlertDialog? = null
    /**
     * Never set back to null after creation, so the precise-location dialog appears at most once
     * per activity instance.
     */
    private var preciseLocationAlert: AlertDialog? = null
    /**
     * Copied from the launching intent in onCreate and passed on to NoDevicesActivity.
     */
    private var fromAddDevice: Boolean = false
    /**
     * Holds the subscriptions made in onResume; onStop disposes it and clears it.
     */
    private var scanDisposable: CompositeDisposable? = null
    private lateinit var _binding: ActivitySearchingForDevicesBinding

    override val analyticsScreenName: String
        get() = "profile:myaccount:devicesearch"

    override val analyticsScreenSection: String
        get() = "Profile"

    override val analyticsScreenSubsection: String
        get() = "MyAccount"

    override var screenName: ScreenName = ScreenName.SET_NEW_PASSWORD

    override fun initializeViewModel(): SearchingListDevicesViewModel = viewModels<SearchingListDevicesViewModel>().value

    /**
     * Registered at field init, as the result API requires before the activity starts. On
     * RESULT_OK the check runs again, GPS first and then Bluetooth. If the user refuses the enable
     * request, the screen closes.
     */
    private val enableBluetoothResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> {
                    ensureBluetoothScanningEnabled()
                }

                RESULT_CANCELED -> {
                    finish()
                }

                else -> {
                    // Nothing to do
                }
            }
        }

    /**
     * Sends the user to NoDevicesActivity with the failure flag set. FLAG_ACTIVITY_FORWARD_RESULT
     * passes any result from that screen back to this activity's caller. The isFinishing guard
     * stops a second screen from opening when this activity is already leaving, for example after
     * a scan result.
     */
    private fun connectionError() {
        if (isFinishing) return

        val intent = Intent(this, NoDevicesActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            putExtra(FROM_ADD_DEVICE_SCREEN, fromAddDevice)
            putExtra(EXTRA_ADD_DEVICE_CONNECTION_FAILED, true)
        }

        startActivity(intent)
        finish()
    }

    /**
     * Same route as connectionError but without the failure extra; it is used when a scan ends
     * without finding a device.
     */
    private fun noDevicesFound() {
        if (isFinishing) return

        val intent = Intent(this, NoDevicesActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            putExtra(FROM_ADD_DEVICE_SCREEN, fromAddDevice)
        }

        startActivity(intent)
        finish()
    }

    private fun buildAlertMessageNoGps() {
        // The dialog is built once and reset to null when location settings are opened, so a
        // later call while GPS is still off shows it again.
        if (gpsAlert == null) {
            gpsAlert = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(getString(R.string.gps_network_not_enabled))
                .setCancelable(false)
                .setPositiveButton(R.string.show_settings) { dialog, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    dialog.dismiss()
                    // Cleared so that the dialog is built again on the next check if GPS is still
                    // off when the user returns.
                    gpsAlert = null
                }
                .setNegativeButton(R.string.dialog_negative_button) { dialog, _ ->
                    dialog.cancel()
                    val message = getString(R.string.missing_permissions_bluetooth_primary)
                    showToast(message)
                    // Declining leaves the screen, because scanning cannot start without location.
                    finish()
                }
                .create()
             gpsAlert?.show()
        }
    }

    private fun buildAlertMessageNeedPreciseLocation() {
        if (preciseLocationAlert == null) {
            preciseLocationAlert = AlertDialog.Builder(this)
                .setTitle(getString(R.string.beta_program_terms_title))
                .setMessage(getString(R.string.need_precise_location_access))
                .setCancelable(false)
                .setPositiveButton(R.string.about_upgrade_software_choice_yes) { dialog, _ ->
                    requestAnUpgradeToPreciseLocationPermission()
                    // Set so that a later coarse-only grant goes to the final exit dialog instead
                    // of asking again.
                    isRequestUpgradeToPreciseLocation = true
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.dialog_cancel_button) { dialog, _ ->
                    dialog.cancel()
                    finish()
                }
                .create()
            preciseLocationAlert?.show()
        }
    }

    /**
     * Asks again for location only; the empty Bluetooth array keeps Bluetooth permissions out of
     * this request.
     */
    private fun requestAnUpgradeToPreciseLocationPermission() {
        val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val bluetoothPermissions = emptyArray<String>()
        permissionHelper.requestBluetoothAndLocation(this, bluetoothPermissions, locationPermissions)
    }

    /**
     * GPS is checked before Bluetooth, so while GPS is off the Bluetooth prompt is never shown.
     * Returns true only when startScan was called. When Bluetooth is off, the system enable
     * request is launched and enableBluetoothResultLauncher re-enters this method.
     */
    private fun ensureBluetoothScanningEnabled(): Boolean {
        val isBluetoothOn = viewModel.isBluetoothEnabled
        val isGpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isGpsOn) {
            buildAlertMessageNoGps()
            return false
        }

        return if (!isBluetoothOn) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBluetoothResultLauncher.launch(enableBtIntent)
            false
        } else {
            viewModel.startScan()
            true
        }
    }

    /**
     * Each flag removes its group from both the check and the request. Below API S, a call with no
     * flags checks [BLUETOOTH_ADMIN, ACCESS_FINE_LOCATION]; with isLocationPermissionsGranted =
     * true it checks only [BLUETOOTH_ADMIN]. On S and above, both groups go into one combined
     * request. Returns true when the GPS and Bluetooth check was started, and false when a
     * permission request was issued instead.
     */
    private fun scanIfPermissions(isBlueToothPermissionGranted: Boolean = false, isLocationPermissionsGranted: Boolean = false): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothPermissions =
                if (isBlueToothPermissionGranted) {
                    arrayOf()
                } else {
                    arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                }
            val locationPermissions =
                if (isLocationPermissionsGranted) {
                    arrayOf()
                } else {
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            if (PermissionHandler.hasPermissions(this, *bluetoothPermissions) && PermissionHandler.hasPermissions(this, *locationPermissions)) {
                ensureBluetoothScanningEnabled()
                true
            } else {
                permissionHelper.requestBluetoothAndLocation(this, bluetoothPermissions, locationPermissions)
                false
            }
        } else {
            val allPermissions =
                mutableListOf<String>().apply {
                    if (!isBlueToothPermissionGranted) add(Manifest.permission.BLUETOOTH_ADMIN)
                    if (!isLocationPermissionsGranted) add(Manifest.permission.ACCESS_FINE_LOCATION)
                }.toTypedArray()
            if (PermissionHandler.hasPermissions(this, *allPermissions)) {
                ensureBluetoothScanningEnabled()
                true
            } else {
                permissionHelper.requestPermissions(this, *allPermissions)
                false
            }
        }
    }

    /**
     * Picks one of three permission dialogs from the string id; any other id shows nothing. The
     * handler reacts to the "positive" and "negative" actions: positive opens this app's system
     * details page, and either action closes the screen.
     */
    private fun exitWithFailure(message: Int) {
        val handler: (String) -> Unit = { action ->
            when (action) {
                "positive" -> {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                    )
                    finish()
                }

                "negative" -> {
                    finish()
                }
            }
        }
        when (message) {
            R.string.missing_permissions_bluetooth_primary -> showFirstPermissionDialog(this, handler)
            R.string.missing_permissions_bluetooth_secondary -> showSecondPermissionDialog(this, handler)
            R.string.missing_permissions_bluetooth_last -> showThirdPermissionDialog(this, handler)
        }
    }

    /**
     * Marks that the precise-location upgrade has been asked for once; permissionGranted reads it.
     */
    var isRequestUpgradeToPreciseLocation = false

    /**
     * Wraps the base context with Translations before the activity uses it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    /**
     * Lets Translations see each view before normal inflation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivitySearchingForDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both containers get system bar insets because either one may be the visible layout.
        binding.constraintLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        binding.fragmentContainer.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // A tap on this layout behaves like back.
        binding.frameLayout.setOnClickListener {
            proceedToAddDeviceActivity()
        }
        // Left at false unless the caller supplied the extra.
        if (intent.hasExtra(FROM_ADD_DEVICE_SCREEN)) {
            fromAddDevice = intent.getBooleanExtra(FROM_ADD_DEVICE_SCREEN, false)
        }

        // A null value is treated as false, which refreshes the list without swapping layouts.
        viewModel.getFoundLiveData().observe(this) { updateListDevicesShow(it == true) }
        // Back goes through proceedToAddDeviceActivity, so back is ignored while a connection
        // request is pending.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    proceedToAddDeviceActivity()
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Drops earlier subscriptions first so that a repeated onResume does not subscribe twice.
        scanDisposable?.dispose()

        scanDisposable = CompositeDisposable(
            viewModel.scanResults.subscribe(
                {
                    // Any non-empty list leaves for DeviceConnectedActivity. Pairing is tracked
                    // only when the first pair's second value is true, using its first value.
                    if (it.isNotEmpty()) {
                        if (it.first().second) {
                            viewModel.trackPairNewDevice(this, it.first().first)
                        }
                        startActivity(Intent(this, DeviceConnectedActivity::class.java))
                        finish()
                    }
                },
                {},
            ),
            viewModel.connectionResultsListener.subscribe(
                {
                    // A result whose first value is false is treated as a failed connection.
                    if (!it.first) {
                        connectionError()
                    }
                },
            ),
            viewModel.batteryScanReceiver.subscribe(
                { viewModel.onDeviceScanned(it) },
                { },
            ),
            viewModel.deviceFoundScanResult.subscribe(
                { viewModel.onScanResult(it) },
                { },
            ),
            viewModel.isScanRunning().subscribe {
                // When the scan stops, the stopped state is recorded; if no device was found, the
                // user goes to the no-devices screen.
                if (!it) {
                    viewModel.setScanRunning(it)
                    if (!viewModel.isDeviceFound) {
                        noDevicesFound()
                    }
                }
            },
        )
    }

    /**
     * BLUETOOTH_ADMIN closes the screen with no dialog. Either location permission leads to the
     * primary dialog, and BLUETOOTH_CONNECT leads to the secondary one.
     */
    override fun permissionDenied(permission: String) {
        when (permission) {
            Manifest.permission.BLUETOOTH_ADMIN -> {
                finish()
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                exitWithFailure(R.string.missing_permissions_bluetooth_primary)
            }

            Manifest.permission.BLUETOOTH_CONNECT -> {
                exitWithFailure(R.string.missing_permissions_bluetooth_secondary)
            }

            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                exitWithFailure(R.string.missing_permissions_bluetooth_primary)
            }
        }
    }

    /**
     * Each grant re-enters scanIfPermissions with that group marked as granted, so the next check
     * skips it.
     */
    override fun permissionGranted(permission: String) {
        when (permission) {
            Manifest.permission.BLUETOOTH_ADMIN -> {
                scanIfPermissions(isBlueToothPermissionGranted = true)
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                scanIfPermissions(isLocationPermissionsGranted = true)
            }

            Manifest.permission.BLUETOOTH_CONNECT -> {
                scanIfPermissions(isBlueToothPermissionGranted = true)
            }

            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                // On S and above, a coarse grant does not start a scan. The first time it offers
                // the precise-location upgrade, and after that attempt it shows the final exit
                // dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (isRequestUpgradeToPreciseLocation.not()) {
                        buildAlertMessageNeedPreciseLocation()
                    } else {
                        exitWithFailure(R.string.missing_permissions_bluetooth_last)
                    }
                } else {
                    scanIfPermissions(isLocationPermissionsGranted = true)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from settings or the background repeats the
        // permission, GPS and Bluetooth checks.
        scanIfPermissions()
    }

    override fun onStop() {
        super.onStop()
        if (scanDisposable?.isDisposed?.not() == true) {
            scanDisposable?.dispose()
            scanDisposable = null
        }
        // Pairs with the subscriptions from onResume, so the scan does not keep running while the
        // screen is hidden.
        viewModel.stopScan()
    }

    /**
     * Only when the view model accepts the MAC address as newly marked does this refresh the shown
     * list and queue the delayed connection.
     */
    fun connectToDevice(macAddress: String) {
        @Suppress("SimplifyBooleanWithConstants")
        if (viewModel.markDeviceConnected(macAddress) == true) {
            foundDevicesFragment.updateListDevices(viewModel.scannedDevices)
            viewModel.connectToDeviceDelayed(macAddress)
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the system result to PermissionHandler, which turns it into permissionGranted or
        // permissionDenied calls.
        permissionHelper.onRequestPermissionsResult(permissions, grantResults)
    }

    private fun updateListDevicesShow(isUpdate: Boolean) {
        if (isFinishing) return
        // True hides the search layout and puts the fragment in its place. The list is refreshed
        // in both cases.
        if (isUpdate) {
            binding.fragmentContainer.visibility = View.VISIBLE
            binding.constraintLayout.visibility = View.GONE
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                replace(R.id.found_devices_container, foundDevicesFragment, "FOUND_DEVICES_FRAGMENT")
                commit()
            }
        }
        foundDevicesFragment.updateListDevices(viewModel.scannedDevices)
    }

    fun proceedToAddDeviceActivity() {
        @Suppress("SimplifyBooleanWithConstants")
        if (viewModel.isConnectRequested == true) return

        finish()
    }

    /**
     * Reading this before onCreate assigns _binding throws, because _binding is lateinit.
     */
    val binding: ActivitySearchingForDevicesBinding
        get() = _binding

    /**
     * Intent extra keys this screen reads and forwards to NoDevicesActivity.
     */
    companion object {
        const val FROM_ADD_DEVICE_SCREEN = "from_add_device_screen"
        const val EXTRA_ADD_DEVICE_CONNECTION_FAILED = "add_device_connection_failed"
    }
}
