/*
 * Gates a Bluetooth device scan behind runtime permissions, an enabled GPS provider and an enabled
 * Bluetooth adapter, then routes the user according to what the scan finds. Each onStart runs
 * scanIfPermissions, which requests missing permissions through PermissionHandler; the results
 * come back through permissionGranted and permissionDenied, which re-enter the check or show exit
 * dialogs. Once permissions are held, ensureBluetoothScanningEnabled checks GPS, then the adapter,
 * then calls viewModel.startScan. Subscriptions made in onResume are kept in scanDisposable and
 * disposed in onStop, which also stops the scan. A single found device can forward to
 * MapWorkoutActivity, while an empty result, a scan error or a failed connection opens
 * NoDevicesMapActivity2 with the same workout extras.
 */
package ralterex.activity

import analytics2.ScreenName
import android.Manifest
import android.app.Activity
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import com.tortavio.R
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.util.classes.PermissionResultListener
import com.tortavio.util.classes.showFirstPermissionDialog
import com.tortavio.util.classes.showSecondPermissionDialog
import com.tortavio.util.classes.showThirdPermissionDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivitySearchingForDevicesBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.showToast
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.ble.device.EdgeToEdgeUtils
import sydalio.sdk.Translations

/**
 * Its base class is parameterized with the view model type, and initializeViewModel supplies that
 * instance.
 */
@AndroidEntryPoint
class SearchingForDevicesMapActivity2 :
    Hilt_SearchingForDevicesMapActivity2<SearchingForDevicesMapViewModel2>(),
    PermissionResultListener {

    /**
     * Readable from outside but only assigned in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySearchingForDevicesBinding
        private set
    /**
     * viewModels() returns a lazy delegate, and .value resolves it at the moment this is called.
     */
    override fun initializeViewModel() = viewModels<SearchingForDevicesMapViewModel2>().value

    private lateinit var locationManager: LocationManager
    /**
     * Cached so repeated GPS checks do not stack dialogs; the settings button sets it back to null
     * so the dialog can appear again.
     */
    private var gpsAlert: AlertDialog? = null
    /**
     * Never reset to null, so the precise-location prompt is shown at most once per activity
     * instance.
     */
    private var preciseLocationAlert: AlertDialog? = null
    /**
     * When true, a successful search or the skip button starts MapWorkoutActivity before this
     * screen closes.
     */
    private var finishToMapWorkout: Boolean = false
    /**
     * Stays -1 when the intent has no "workoutID" extra, and that value is passed on to the next
     * screens as is.
     */
    private var workoutId = -1
    private var workoutName: String? = null
    override var screenName: ScreenName = ScreenName.EMPTY
    /**
     * Becomes true once the user accepts the upgrade prompt, so the next coarse-location grant
     * shows the third failure dialog instead of asking again.
     */
    var isRequestUpgradeToPreciseLocation: Boolean = false

    companion object {
        /**
         * Key for the Boolean extra read in onCreate and passed on to NoDevicesMapActivity2.
         */
        const val EXTRA_MAP_WORKOUT = "EXTRA_MAP_WORKOUT"
        const val EXTRA_CONNECTION_FAILED = "connection_failed"

        /**
         * Matched exactly (case-sensitive) against the "workoutName" extra to decide whether the
         * skip button is shown.
         */
        private const val RACE_5K = "5K Race"
        private const val HALF_MARATHON = "Half Marathon"
        private const val MARATHON = "Marathon"
        private const val OUTDOOR_CYCLING = "Outdoor Cycling"
        private const val OUTDOOR_WALK = "Outdoor Walk"
        private const val OUTDOOR_RUN = "Outdoor Run"
        private const val RACE_10K = "10K Race"
        private const val HIKING = "Hiking"
        private const val MOUNTAIN_BIKING = "Mountain Biking"
    }

    /**
     * Built with this activity as context; its callbacks arrive through permissionGranted and
     * permissionDenied.
     */
    private val permissionHelper: PermissionHandler = PermissionHandler(this)

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val enableBluetoothResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // RESULT_OK re-runs the whole check, so GPS is tested again before the scan
                // starts.
                ensureBluetoothScanningEnabled()
            } else if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                // A refusal closes the screen; any other result code is ignored.
                finish()
            }
        }

    override fun attachBaseContext(base: Context) {
        // Wraps the context so resources resolve through Translations.
        super.attachBaseContext(Translations.createContextWrapper(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes edge to edge, so the insets listener below pads the coordinator layout's top and
        // bottom by the system bar sizes.
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)
        binding = ActivitySearchingForDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.coordinatorLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
        )

        // ensureBluetoothScanningEnabled reads this field; onCreate always runs before onStart, so
        // it is set by the time the first check runs.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Tapping the frame closes the screen without forwarding anywhere.
        binding.frameLayout.setOnClickListener { finish() }

        if (intent.hasExtra(EXTRA_MAP_WORKOUT)) {
            finishToMapWorkout = intent.getBooleanExtra(EXTRA_MAP_WORKOUT, false)
        }
        workoutId = intent.getIntExtra("workoutID", -1)
        workoutName = intent.getStringExtra("workoutName")
        // A null or unlisted name matches no branch, so the button keeps whatever visibility the
        // layout gives it.
        when (workoutName) {
            OUTDOOR_WALK,
            OUTDOOR_CYCLING,
            OUTDOOR_RUN,
            HIKING,
            MOUNTAIN_BIKING,
            RACE_5K,
            RACE_10K,
            MARATHON,
            HALF_MARATHON,
            -> {
                binding.button.visibility = View.VISIBLE
                // Skip action: it forwards to MapWorkoutActivity only in the map-workout flow, and
                // the screen closes in both cases.
                binding.button.setOnClickListener {
                    if (finishToMapWorkout) {
                        val stepsToOTBIntent =
                            Intent(this@SearchingForDevicesMapActivity2, MapWorkoutActivity::class.java)
                        // Reads the extras again from the activity's intent at click time instead
                        // of using the fields.
                        val workoutId = intent.getIntExtra("workoutID", -1)
                        val workoutName = intent.getStringExtra("workoutName")
                        stepsToOTBIntent.putExtra("workoutID", workoutId)
                        stepsToOTBIntent.putExtra("workoutName", workoutName)
                        // FORWARD_RESULT hands the started activity's result back to this screen's
                        // caller, because this screen finishes right away.
                        stepsToOTBIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        startActivity(stepsToOTBIntent)
                    }
                    finish()
                }
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Lets Translations process each view as it is inflated, before normal inflation proceeds.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionHandler turns the raw arrays into per-permission permissionGranted or
        // permissionDenied callbacks on this listener.
        permissionHelper.onRequestPermissionsResult(permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Drops any earlier subscription first, so a resume without a matching stop cannot handle
        // the same results twice.
        scanDisposable?.dispose()

        val results = viewModel.getScanResults().subscribe(
            { list ->
                if (list.isNotEmpty()) {
                    // Each emitted list is expected to hold exactly one pair: the device and a
                    // flag saying whether to record a new pairing.
                    val connectionEvent = list.single()
                    if (connectionEvent.second) {
                        // Only records analytics for the device; navigation below happens whether
                        // or not the flag is set.
                        viewModel.trackPairNewDevice(this, connectionEvent.first)
                    }

                    if (finishToMapWorkout) {
                        val stepsToOTBIntent = Intent(this@SearchingForDevicesMapActivity2, MapWorkoutActivity::class.java)
                        stepsToOTBIntent.putExtra("workoutID", workoutId)
                        stepsToOTBIntent.putExtra("workoutName", workoutName)
                        stepsToOTBIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        startActivity(stepsToOTBIntent)
                    }
                    finish()
                } else {
                    // An empty list is handled the same way as a stream error.
                    noDevicesFound()
                }
            },
            {
                noDevicesFound()
            },
        )

        // Only the first element of the pair, the connected flag, is used; false sends the user to
        // the no-devices screen.
        val connResults = viewModel.getConnectionResultsListener().subscribe { listListPair ->
            val isConnected = listListPair.first
            if (!isConnected) {
                connectionError()
            }
        }

        // Both subscriptions are grouped so a single dispose in onStop or onResume ends both.
        scanDisposable = CompositeDisposable().apply {
            addAll(results, connResults)
        }
    }

    private fun connectionError() {
        // Stops a second failure, such as a scan error followed by a connection error, from
        // starting the no-devices screen twice.
        if (isFinishing) {
            return
        }
        // Passes on the map-workout flag and workout extras so the next screen can continue the
        // same flow.
        val intent = Intent(this, NoDevicesMapActivity2::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtra(EXTRA_MAP_WORKOUT, finishToMapWorkout)
        intent.putExtra("workoutID", workoutId)
        intent.putExtra("workoutName", workoutName)
        startActivity(intent)
        finish()
    }

    private fun noDevicesFound() {
        // Same guard as connectionError, so repeated empty results after finish() start nothing.
        if (isFinishing) {
            return
        }
        val intent = Intent(this, NoDevicesMapActivity2::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtra(EXTRA_MAP_WORKOUT, finishToMapWorkout)
        intent.putExtra("workoutID", workoutId)
        intent.putExtra("workoutName", workoutName)
        startActivity(intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from settings or a permission screen checks everything
        // again.
        scanIfPermissions()
    }

    override fun onStop() {
        super.onStop()
        // Setting the field to null means onResume always builds a fresh CompositeDisposable.
        scanDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                scanDisposable = null
            }
        }
        viewModel.stopScan()
    }

    private var scanDisposable: CompositeDisposable? = null

    /**
     * The flags leave out the permission group that was just granted, so it is not checked or
     * requested again. It returns true when the checks pass and control moves on to
     * ensureBluetoothScanningEnabled, even if that method then stops at GPS or the adapter.
     */
    private fun scanIfPermissions(bluetooth: Boolean = false, locations: Boolean = false): Boolean {
        // From Android 12 (S) onward, Bluetooth needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT and
        // location is asked as fine plus coarse. Before that, BLUETOOTH_ADMIN and fine location
        // are required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothScanned = mutableListOf<String>()
            if (!bluetooth) {
                bluetoothScanned.add(Manifest.permission.BLUETOOTH_SCAN)
                bluetoothScanned.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            val blscanArray = bluetoothScanned.toTypedArray()

            val locationsScanned = mutableListOf<String>()
            if (!locations) {
                locationsScanned.add(Manifest.permission.ACCESS_FINE_LOCATION)
                locationsScanned.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            val locationCheckerArray = locationsScanned.toTypedArray()

            // If either group is missing, both arrays go to the handler in one request, so one
            // grant callback can run this again while the other is still pending.
            if (!PermissionHandler.hasPermissions(this, *blscanArray) ||
                !PermissionHandler.hasPermissions(this, *locationCheckerArray)
            ) {
                permissionHelper.requestBluetoothAndLocation(this, blscanArray, locationCheckerArray)
                return false
            }
            ensureBluetoothScanningEnabled()
            return true
        } else {
            // Pre-S example: permissionGranted(ACCESS_FINE_LOCATION) calls this with locations =
            // true, so only BLUETOOTH_ADMIN is checked.
            val requiredPermissions = mutableListOf<String>().apply {
                if (!bluetooth) add(Manifest.permission.BLUETOOTH_ADMIN)
                if (!locations) {
                    add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }.toTypedArray()
            return if (!PermissionHandler.hasPermissions(this, *requiredPermissions)) {
                permissionHelper.requestPermissions(this, *requiredPermissions)
                false
            } else {
                ensureBluetoothScanningEnabled()
                true
            }
        }
    }

    /**
     * The checks run in a fixed order: GPS provider, then adapter state, then startScan. It
     * returns true only when the scan is actually started.
     */
    private fun ensureBluetoothScanningEnabled(): Boolean {
        val txState = viewModel.isBluetoothEnabled()
        // With GPS off no scan starts; the dialog's settings path leads back here through onStart.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
            return false
        }
        return if (!txState) {
            val enableAdapterIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The system enable prompt's outcome is handled by enableBluetoothResultLauncher.
            enableBluetoothResultLauncher.launch(enableAdapterIntent)
            false
        } else {
            viewModel.startScan()
            true
        }
    }

    override fun permissionGranted(permission: String) {
        // BLUETOOTH_SCAN has no branch, so its grant alone triggers nothing here.
        when (permission) {
            Manifest.permission.BLUETOOTH_ADMIN -> scanIfPermissions(bluetooth = true)
            Manifest.permission.ACCESS_FINE_LOCATION -> scanIfPermissions(locations = true)
            Manifest.permission.BLUETOOTH_CONNECT -> scanIfPermissions(bluetooth = true)
            // On S and later, a coarse grant first shows the precise-location prompt. After the
            // user has asked for the upgrade, it shows the third exit dialog instead.
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (!isRequestUpgradeToPreciseLocation) {
                        buildAlertMessageNeedPreciseLocation()
                    } else {
                        exitWithFailure(R.string.requesting_permission_location_dialog_message_third)
                    }
                } else {
                    scanIfPermissions(locations = true)
                }
            }
        }
    }

    /**
     * After the device running Android S and above,
     * it will ask two location authorization permission options (exact or approximate)
     *
     * The user may just select the "approximate" option then we ask them to upgrade to the exact location
     * */
    private fun buildAlertMessageNeedPreciseLocation() {
        // Shown only while no dialog is cached.
        if (preciseLocationAlert == null) {
            val mBuilder = AlertDialog.Builder(this)
                .setTitle(Translations.translateObject(this, R.string.requesting_permission_popup_custom_title))
                .setMessage(Translations.translateObject(this, R.string.requesting_permission_popup_custom_message_third))
                .setCancelable(false)
            // This button asks again for fine and coarse location and sets the flag that
            // permissionGranted checks.
            Translations.translateDialogNegativeBuilder(
                mBuilder,
                R.string.requesting_permission_popup_custom_left_button) { dialog, _ ->
                requestAnUpgradeToPreciseLocationPermission()
                isRequestUpgradeToPreciseLocation = true
                dialog.dismiss()
            }
            // This button cancels the dialog and closes the screen without scanning.
            Translations.translateDialogButtonBuilder(mBuilder, R.string.requesting_permission_popup_custom_right_button) { dialog, _ ->
                dialog.cancel()
                finish()
            }
            preciseLocationAlert = mBuilder.create()
            preciseLocationAlert?.show()
        }
    }

    override fun permissionDenied(permission: String) {
        // BLUETOOTH_ADMIN denial closes the screen silently; the other handled denials explain the
        // problem before closing. BLUETOOTH_SCAN has no branch.
        when (permission) {
            Manifest.permission.BLUETOOTH_ADMIN -> {
                finish()
            }
            Manifest.permission.BLUETOOTH_CONNECT -> {
                exitWithFailure(R.string.requesting_permission_bluetooth_scan_message)
            }
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                exitWithFailure(R.string.requesting_permission_location_dialog_message_first)
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                exitWithFailure(R.string.requesting_permission_location_dialog_message_first)
            }
        }
    }

    /**
     * Asks for fine and coarse together with an empty Bluetooth list; the result returns through
     * permissionGranted or permissionDenied.
     */
    private fun requestAnUpgradeToPreciseLocationPermission() {
        val requiredPermissions = mutableListOf<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }.toTypedArray()
        permissionHelper.requestBluetoothAndLocation(
            this@SearchingForDevicesMapActivity2,
            bluetoothPermissions = arrayOf(),
            locationPermissions = requiredPermissions,
        )
    }

    /**
     * Shows the system permission dialog that matches the given message and either opens
     * the app settings or closes the screen, depending on the button pressed.
     */
    private fun exitWithFailure(stringId: Int) {
        // The message id picks one of three dialogs; any other id shows nothing and leaves the
        // screen open.
        when (stringId) {
            R.string.requesting_permission_location_dialog_message_first -> {
                showFirstPermissionDialog(this) { buttonClicked: String ->
                    if (buttonClicked == "positive") {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null),
                            ),
                        )
                        finish()
                    } else if (buttonClicked == "negative") {
                        finish()
                    }
                }
            }
            R.string.requesting_permission_bluetooth_scan_message -> {
                showSecondPermissionDialog(this) { buttonClicked: String ->
                    if (buttonClicked == "positive") {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null),
                            ),
                        )
                        finish()
                    } else if (buttonClicked == "negative") {
                        finish()
                    }
                }
            }
            R.string.requesting_permission_location_dialog_message_third -> {
                showThirdPermissionDialog(this) { buttonClicked: String ->
                    if (buttonClicked == "positive") {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null),
                            ),
                        )
                        finish()
                    } else if (buttonClicked == "negative") {
                        finish()
                    }
                }
            }
        }
    }

    private fun buildAlertMessageNoGps() {
        // Reset when location settings are opened, so the check shows it again on return.
        if (gpsAlert == null) {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogStylexml)
            val mBuilder =
                builder.setMessage(Translations.translateObject(this, R.string.gps_permission))
                    .setCancelable(false)

            // Opening location settings clears the cache, so if GPS is still off on return,
            // onStart shows a new dialog.
            Translations.translateDialogNegativeBuilder(mBuilder, R.string.general_settings) { dialog, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dialog.dismiss()
                gpsAlert = null
            }
            // Declining shows a toast with the location message and closes the screen; the cache
            // is left set because the activity is finishing.
            Translations.translateDialogButtonBuilder(mBuilder, R.string.activity_software_update_button_not_now) { dialog, _ ->
                dialog.cancel()
                showToast(
                    Translations.translateObject(this, R.string.requesting_permission_location_dialog_message_first),
                )
                finish()
            }
            val alert = mBuilder.create()
            // Cached before show() so a check made while the dialog is visible does not create a
            // second one.
            gpsAlert = alert
            gpsAlert?.show()
        }
    }
}
