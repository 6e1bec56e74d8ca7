/*
 * Checks location and Bluetooth permissions, GPS and Bluetooth state, then starts a device scan
 * through the view model and routes the user onward from the scan and connection results. onStart
 * calls scanIfPermissions, which either asks PermissionHandler for the missing permissions or
 * calls ensureBluetoothScanningEnabled. ensureBluetoothScanningEnabled shows a GPS dialog,
 * launches the Bluetooth enable request, or starts the scan. The permissionGranted and
 * permissionDenied callbacks re-enter scanIfPermissions or exit. onResume subscribes to the scan
 * and connection streams and onStop disposes them. The guided video or audio workout read from the
 * intent decides which screen follows.
 */
package renverio.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import analytics2.ScreenName
import com.tortavio.R
import com.tortavio.activity.DeviceConnectedActivity
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.util.classes.PermissionResultListener
import com.tortavio.util.classes.showFirstPermissionDialog
import com.tortavio.util.classes.showSecondPermissionDialog
import com.tortavio.util.classes.showThirdPermissionDialog
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivitySearchingForDevicesBinding
import app.ble.device.EdgeToEdgeUtils
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.showToast
import idlists.DefaultIds
import androidx.core.view.WindowInsetsCompat
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout
import ralterex.activity.MapWorkoutActivity
import app.tracking.startAudioActivity
import app.tracking.startVodActivity
import sydalio.sdk.Translations
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The view model comes from initializeViewModel, and the permission callbacks come from
 * PermissionResultListener.
 */
@AndroidEntryPoint
class SearchingForDevicesGuidedWorkoutsActivity2 :
    Hilt_SearchingForDevicesGuidedWorkoutsActivity2<SearchingForDevicesGuidedWorkoutsViewModel2>(), PermissionResultListener {

    /**
     * Assigned in onCreate and first read in ensureBluetoothScanningEnabled, which is reached from
     * onStart, so it is always set before use.
     */
    private lateinit var locationManager: LocationManager
    lateinit var binding: ActivitySearchingForDevicesBinding
        private set
    override var screenName: ScreenName = ScreenName.SEARCHING_FOR_DEVICES
    /**
     * The dialog reference doubles as a guard against stacking. It is never reset to null, so the
     * precise-location dialog appears at most once per activity instance.
     */
    private var preciseLocationAlert: AlertDialog? = null
    /**
     * Cleared only when the user taps the turn-on-location button, so that a later GPS check can
     * show the dialog again.
     */
    private var gpsAlert: AlertDialog? = null
    private val permissionHelper = PermissionHandler(this)
    private var guidedWorkout: GuidedWorkout? = null
    private var guidedAudioWorkout: GuidedAudioWorkout? = null

    private var scanDisposable: CompositeDisposable? = null
    /**
     * Chooses what a successful scan leads to in onResume: the workout screens when true,
     * DeviceConnectedActivity when false. It is also forwarded to NoDevicesActivity2. When both
     * extras are present, the audio extra wins because onCreate reads it second.
     */
    private var finishToGuidedWorkout: Boolean = false

    /**
     * Set once the user accepts the precise-location dialog. On API 31+, a later coarse-only grant
     * then sends the user to the settings dialog instead of asking again.
     */
    var isRequestUpgradeToPreciseLocation: Boolean = false

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. Result codes other than OK and CANCELED are ignored.
     */
    private val enableBluetoothResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // Runs the whole check again, so GPS is rechecked before the scan actually
                    // starts.
                    ensureBluetoothScanningEnabled()
                }

                Activity.RESULT_CANCELED -> {
                    finish()
                }
            }
        }

    /**
     * The viewModels delegate gives a view model scoped to this activity, which survives
     * configuration changes.
     */
    public override fun initializeViewModel(): SearchingForDevicesGuidedWorkoutsViewModel2 {
        val viewModel: SearchingForDevicesGuidedWorkoutsViewModel2 by viewModels()
        return viewModel
    }

    /**
     * The allow button asks again for fine and coarse location and records that the upgrade was
     * requested. The decline button closes this screen.
     */
    private fun buildAlertMessageNeedPreciseLocation() {
        // Check flag to avoid stacked alerts
        if (preciseLocationAlert == null) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(Translations.translateObject(this, R.string.precise_location_title))

            Translations.translateDialogButtonBuilder(
                Translations.translateDialogNegativeBuilder(
                    builder.setMessage(Translations.translateObject(this, R.string.precise_location_message))
                        .setCancelable(false),
                    R.string.allow_precise_location, DialogInterface.OnClickListener { dialog, _ ->
                        requestAnUpgradeToPreciseLocationPermission()
                        isRequestUpgradeToPreciseLocation = true
                        dialog.dismiss()
                    }),
                R.string.decline_precise_location, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                    finish()
                })
            preciseLocationAlert = builder.create()
            preciseLocationAlert?.show()
        }
    }

    /**
     * Shown when the GPS provider is off. The turn-on button opens the system location settings,
     * and onStart checks again when the user comes back. The no-thanks button shows a toast and
     * closes this screen.
     */
    private fun buildAlertMessageNoGps() {
        // Check flag to avoid stacked alerts
        if (gpsAlert == null) {
            val builder = AlertDialog.Builder(this, R.style.OTFDialogTheme)

            Translations.translateDialogButtonBuilder(
                Translations.translateDialogNegativeBuilder(
                    builder.setMessage(Translations.translateObject(this, R.string.gps_disabled_message))
                        .setCancelable(false),
                    R.string.turn_on_location, DialogInterface.OnClickListener { dialog, which ->
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        dialog.dismiss()
                        gpsAlert = null
                    }),
                R.string.no_thanks, DialogInterface.OnClickListener { dialog, id ->
                    dialog.cancel()
                    showToast(Translations.translateObject(this, R.string.location_permission_needed))
                    finish()
                })
            gpsAlert = builder.create()
            gpsAlert?.show()
        }
    }

    /**
     * Handles a failed connection reported by connectionResultsListener. The isFinishing guard
     * stops a second launch when another event has already sent the activity away.
     */
    private fun connectionError(device: BluetoothDevice) {
        if (isFinishing) return

        // For a video workout, the view model is told about the workout and device first. Then
        // NoDevicesActivity2 opens with the workout and the finishToGuidedWorkout flag.
        guidedWorkout?.let {
            viewModel.connectGuidedWorkout(it, device)

            val i = Intent(this, NoDevicesActivity2::class.java)
            // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the new
            // activity, so a result it sets reaches the original caller.
            i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            i.putExtra("WORKOUT_VOD_DATA_KEY", it)
            i.putExtra(EXTRA_GUIDED_WORKOUT, finishToGuidedWorkout)
            startActivity(i)

        }
        // The audio path opens the same screen under the audio key, without the view model call.
        // If both workouts are set, two activities are started.
        guidedAudioWorkout?.let {

            val i = Intent(this, NoDevicesActivity2::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            i.putExtra("WORKOUT_AUDIO_DATA_KEY", it)
            i.putExtra(EXTRA_GUIDED_WORKOUT, finishToGuidedWorkout)
            startActivity(i)
        }

        finish()
    }

    /**
     * GPS is checked before Bluetooth, so with GPS off no Bluetooth request is made. For example,
     * GPS on and Bluetooth off launches the enable request: RESULT_OK re-enters here and starts
     * the scan, and RESULT_CANCELED finishes. The Boolean result is not read by any caller in this
     * class.
     */
    private fun ensureBluetoothScanningEnabled(): Boolean {
        val isBluetoothOn = viewModel.isBluetoothEnabled
        val isGpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!isGpsOn) {
            buildAlertMessageNoGps()
            return false
        }

        if (!isBluetoothOn) {
            // Request to turn on bluetooth && do nothing unless the user allows us to proceed
            val bluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBluetoothResultLauncher.launch(bluetoothIntent)
            return false
        } else {
            viewModel.startScan()
            return true
        }
    }

    /**
     * Picks the dialog helper from the message id. A message id not listed shows nothing and
     * leaves the activity open.
     */
    private fun exitWithFailure(messageId: Int) {
        val callback: (String) -> Unit = { choice ->
            when (choice) {
                "positive" -> {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)
                        )
                    )
                    finish()
                }
                "negative" -> finish()
            }
        }

        when (messageId) {
            R.string.location_permission_needed -> showFirstPermissionDialog(this, callback)

            R.string.nearby_devices_permission_needed -> showSecondPermissionDialog(this, callback)

            R.string.permission_needed_settings -> showThirdPermissionDialog(this, callback)
        }
    }

    /**
     * Mirrors connectionError for an empty or failed scan, except that the video branch calls
     * launchGuidedWorkout instead of connectGuidedWorkout.
     */
    private fun noDevicesFound() {
        if (isFinishing) return

        guidedWorkout?.let {
            viewModel.launchGuidedWorkout(it)

            val intent = Intent(this, NoDevicesActivity2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            intent.putExtra("WORKOUT_VOD_DATA_KEY", it)
            intent.putExtra(EXTRA_GUIDED_WORKOUT, finishToGuidedWorkout)
            startActivity(intent)
        }
        guidedAudioWorkout?.let {

            val intent = Intent(this, NoDevicesActivity2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            intent.putExtra("WORKOUT_AUDIO_DATA_KEY", it)
            intent.putExtra(EXTRA_GUIDED_WORKOUT, finishToGuidedWorkout)
            startActivity(intent)
        }

        finish()
    }

    /**
     * Requests only the two location permissions, with an empty Bluetooth array, so no Bluetooth
     * permission is asked for again.
     */
    private fun requestAnUpgradeToPreciseLocationPermission() {
        val lstLocationPermission = mutableListOf<String>()
        lstLocationPermission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        lstLocationPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION)

        permissionHelper.requestBluetoothAndLocation(
            this, arrayOf(), lstLocationPermission.toTypedArray()
        )
    }

    /**
     * A true flag means that group was just granted through a callback, so it is left out of both
     * the check and the request. For example, after a BLUETOOTH_CONNECT grant, the call with
     * bluetoothGranted = true checks or requests only location. Returns true only when the scan
     * checks ran.
     */
    private fun scanIfPermissions(
        bluetoothGranted: Boolean = false,
        locationGranted: Boolean = false
    ): Boolean {
        // Android 12 (API 31) introduced the runtime permissions BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT, so that branch requests them together with both location permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val kgbPermissions = mutableListOf<String>()
            if (!bluetoothGranted) {
                kgbPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
                kgbPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }

            val locationPermission = mutableListOf<String>()
            if (!locationGranted) {
                locationPermission.add(Manifest.permission.ACCESS_FINE_LOCATION)
                locationPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }

            if (PermissionHandler.hasPermissions(
                    this,
                    *kgbPermissions.toTypedArray()
                ) && PermissionHandler.hasPermissions(
                    this, *locationPermission.toTypedArray()
                )
            ) {
                ensureBluetoothScanningEnabled()
                return true
            } else {
                permissionHelper.requestBluetoothAndLocation(
                    this, kgbPermissions.toTypedArray(), locationPermission.toTypedArray()
                )
            }
        } else {
            // in below api level 31
            val permissions = mutableListOf<String>()
            if (!bluetoothGranted) permissions.add(Manifest.permission.BLUETOOTH_ADMIN)
            if (!locationGranted) permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

            if (PermissionHandler.hasPermissions(this, *permissions.toTypedArray())) {
                ensureBluetoothScanningEnabled()
                return true
            } else {
                permissionHelper.requestPermissions(this, *permissions.toTypedArray())
            }
        }
        return false
    }

    /**
     * Sets up the layout and insets, reads the flags and workouts from the intent, wires the skip
     * button and records a screen view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // extend layout to cover the screen
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)

        binding = ActivitySearchingForDevicesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        // Edge-to-edge drawing puts content under the system bars, so the top and bottom
        // system-bar insets go to this listener.
        binding.coordinatorLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )


        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Tapping the frame layout dismisses the search without starting anything.
        binding.frameLayout.setOnClickListener { finish() }

        if (intent.hasExtra(EXTRA_GUIDED_WORKOUT)) {
            finishToGuidedWorkout = intent.getBooleanExtra(EXTRA_GUIDED_WORKOUT, false)
        }
        if (intent.hasExtra(EXTRA_GUIDED_AUDIO_WORKOUT)) {
            finishToGuidedWorkout = intent.getBooleanExtra(EXTRA_GUIDED_AUDIO_WORKOUT, false)
        }

        binding.button.visibility = View.VISIBLE
        // Skips device pairing and goes straight to the workout. resumeGuidedWorkout gets the
        // video workout even when it is null. The workout fields are filled further down in
        // onCreate, before any click can happen.
        binding.button.setOnClickListener {
            viewModel.resumeGuidedWorkout(guidedWorkout)

            // Vod workouts
            guidedWorkout?.let { guidedWorkout ->
                guidedWorkout.startVodActivity(this@SearchingForDevicesGuidedWorkoutsActivity2)
            }
            guidedAudioWorkout?.let {
                val lstDefaultWorkout = DefaultIds.defaultIds()

                // Audio workouts whose id is in DefaultIds open MapWorkoutActivity, and all other
                // audio workouts start their audio activity. A null workoutType passes a null id
                // to contains.
                if (lstDefaultWorkout.contains(it.workoutType?.workoutId)) {
                    val intent = Intent(this@SearchingForDevicesGuidedWorkoutsActivity2, MapWorkoutActivity::class.java)
                    intent.putExtra("WORKOUT_AUDIO_DATA_KEY", it)
                    intent.putExtra("workoutID", it.workoutType?.workoutId)
                    intent.putExtra(EXTRA_GUIDED_AUDIO_WORKOUT, true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    startActivity(intent)
                } else {
                    it.startAudioActivity(this@SearchingForDevicesGuidedWorkoutsActivity2)
                }
            }
            finish()
        }

        // Allow guided workouts to be passed through intents
        intent.apply {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 added the typed getSerializableExtra. Older versions use the untyped call
                // with a safe cast, so a wrong type gives null instead of an exception.
                getSerializableExtra("WORKOUT_VOD_DATA_KEY", GuidedWorkout::class.java)
            } else {
                getSerializableExtra("WORKOUT_VOD_DATA_KEY") as? GuidedWorkout
            })?.let { workout ->
                guidedWorkout = workout
            }

            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("WORKOUT_AUDIO_DATA_KEY", GuidedAudioWorkout::class.java)
            } else {
                getSerializableExtra("WORKOUT_AUDIO_DATA_KEY") as? GuidedAudioWorkout
            })?.let { audioWorkout ->
                guidedAudioWorkout = audioWorkout
            }
        }
        viewModel.trackScreenView()
    }

    override fun onCreateView(
        name: String, context: Context, attrs: AttributeSet
    ): View? {
        // Lets Translations see each inflated view before the default view creation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped so that resources and strings go through Translations.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The cast from Array<out String> succeeds at runtime because the array is a String array
        // underneath. PermissionHandler receives the per-permission outcomes.
        permissionHelper.onRequestPermissionsResult(permissions as Array<String>, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Any earlier subscription is disposed first, so a repeated resume never leaves two
        // listeners on the same streams.
        scanDisposable?.dispose()

        val next = viewModel.scanResults.subscribe({ connectionEvents ->
            if (connectionEvents.isNotEmpty()) {
                // Only the first event is used. Its second flag marks a newly paired device, which
                // is tracked for analytics.
                val connectionEvent = connectionEvents.first()
                if (connectionEvent.second) {
                    viewModel.trackPairNewDevice(this, connectionEvent.first)
                }

                // With a guided workout to return to, a video workout opens the video player. An
                // audio workout opens the map screen if its id is a default id, otherwise the same
                // player under the audio key.
                if (finishToGuidedWorkout) {
                    guidedWorkout?.let {
                        val intent = Intent(this@SearchingForDevicesGuidedWorkoutsActivity2, WorkoutVodPlayerActivity::class.java)
                        intent.putExtra("WORKOUT_VOD_DATA_KEY", it)
                        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        startActivity(intent)
                    }
                    guidedAudioWorkout?.let {
                        val lstDefaultWorkout = DefaultIds.defaultIds()

                        if (lstDefaultWorkout.contains(it.workoutType?.workoutId)) {
                            val intent = Intent(this@SearchingForDevicesGuidedWorkoutsActivity2, MapWorkoutActivity::class.java)
                            intent.putExtra("WORKOUT_AUDIO_DATA_KEY", it)
                            intent.putExtra("workoutID", it.workoutType?.workoutId)
                            intent.putExtra(EXTRA_GUIDED_AUDIO_WORKOUT, true)
                            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this@SearchingForDevicesGuidedWorkoutsActivity2, WorkoutVodPlayerActivity::class.java)
                            intent.putExtra("WORKOUT_AUDIO_DATA_KEY", it)
                            intent.putExtra(EXTRA_GUIDED_AUDIO_WORKOUT, true)
                            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                            startActivity(intent)
                        }
                    }

                } else {
                    startActivity(Intent(this, DeviceConnectedActivity::class.java))
                }
                finish()
            } else {
                // An empty result list and a stream error both lead to the no-devices path.
                noDevicesFound()
            }
        }, {
            noDevicesFound()
        })

        // Each value pairs a success flag with the device. Only failures are acted on here.
        val next2 = viewModel.connectionResultsListener.subscribe { value ->
            if (!value.first) {
                connectionError(value.second)
            }
        }

        scanDisposable = CompositeDisposable().apply {
            addAll(next, next2)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from settings or the Bluetooth prompt checks
        // permissions and state again.
        scanIfPermissions()
    }

    override fun onStop() {
        super.onStop()

        // Disposes only a live subscription and then clears the field, so onResume subscribes
        // again from nothing.
        scanDisposable?.also {
            if (!it.isDisposed) {
                it.dispose()
                scanDisposable = null
            }
        }

        // The scan stops whenever the screen is no longer visible. onStart restarts it through
        // scanIfPermissions.
        viewModel.stopScan()
    }

    /**
     * Either location denial and a BLUETOOTH_CONNECT denial show the matching settings dialog. A
     * BLUETOOTH_ADMIN denial closes the screen at once. Other permissions are ignored.
     */
    override fun permissionDenied(permission: String) {
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                //Location Permission
                exitWithFailure(R.string.location_permission_needed)
            }

            Manifest.permission.BLUETOOTH_CONNECT -> {
                // Failed to allow bluetooth
                exitWithFailure(R.string.nearby_devices_permission_needed)
            }

            Manifest.permission.BLUETOOTH_ADMIN -> {
                // Failed to allow bluetooth
                finish()
            }

            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                //Location Permission
                exitWithFailure(R.string.location_permission_needed)
            }

        }
    }

    override fun permissionGranted(permission: String) {
        when (permission) {
            // On API 31+, a coarse grant leads to the precise-location dialog the first time.
            // After the user has accepted that dialog, a coarse grant leads to the settings dialog
            // instead. Below API 31, scanning simply continues.
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (isRequestUpgradeToPreciseLocation) {
                        exitWithFailure(R.string.permission_needed_settings)
                    } else {
                        buildAlertMessageNeedPreciseLocation()
                    }
                } else {
                    // ask bluetooth permission
                    scanIfPermissions(locationGranted = true)
                }
            }

            Manifest.permission.ACCESS_FINE_LOCATION -> {
                scanIfPermissions(locationGranted = true)
            }

            // Both Bluetooth grants re-enter scanIfPermissions with Bluetooth marked as granted,
            // so only location is still checked.
            Manifest.permission.BLUETOOTH_ADMIN -> {
                scanIfPermissions(bluetoothGranted = true)
            }

            Manifest.permission.BLUETOOTH_CONNECT -> {
                scanIfPermissions(bluetoothGranted = true)
            }
        }
    }


    /**
     * These are intent extra keys. EXTRA_GUIDED_WORKOUT is read as input in onCreate and also
     * passed on to NoDevicesActivity2.
     */
    companion object {
        const val EXTRA_GUIDED_WORKOUT = "EXTRA_GUIDED_WORKOUT"
        const val EXTRA_GUIDED_AUDIO_WORKOUT = "EXTRA_GUIDED_AUDIO_WORKOUT"
        const val EXTRA_CONNECTION_FAILED = "connection_failed"

    }


}
