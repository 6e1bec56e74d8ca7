/*
 * Runs a Bluetooth device search screen: on each start it checks runtime permissions, then GPS and
 * Bluetooth state, and only then asks the view model to scan. Permission results go to
 * permissionHelper, and the permissionGranted and permissionDenied overrides re-enter
 * scanIfPermissions with flags for what is already granted. While resumed, it subscribes to the
 * view model's scan and connection streams in one CompositeDisposable, which onStop disposes
 * before stopping the scan. Every outcome ends this screen: a found device forwards to a workout
 * or connected screen, no device or a failed connection to NoDevicesActivity, and a refusal to a
 * settings dialog or a plain finish.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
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
import sydalio.sdk.Translations.createContextWrapper
import sydalio.sdk.Translations.initView
import sydalio.sdk.Translations.translateObject

@AndroidEntryPoint
class SearchingForDevicesActivity
  : Hilt_SearchingForDevicesActivity<SearchingForDevicesViewModel>(), PermissionResultListener {

  companion object {
    /**
     * Read in onCreate and passed on to NoDevicesActivity, so that screen gets the same routing
     * choice.
     */
    const val EXTRA_OOSW = "oosw"
    const val EXTRA_CONNECTION_FAILED = "connection_failed"
  }

  // onRequestPermissionsResult forwards every permission result to this helper.
  private val permissionHelper = PermissionHandler(this)

  // Set when the user picks the settings button of the precise-location dialog. A later coarse
  // grant on API 31+ then ends in the denial dialog instead of asking again.
  var isRequestUpgradeToPreciseLocation = false
  private lateinit var locationManager: LocationManager
  private var scanDisposable: CompositeDisposable? = null
  // Stays -1 when the intent has no "workoutID"; it is passed on unchanged to the next screen.
  private var workoutId: Int = -1
  private var workoutName: String? = null
  // Chooses where a found device leads: true goes to OutOfStudioWorkoutActivity, false to
  // DeviceConnectedActivity.
  private var finishToOosw = false
  // Non-null while the GPS dialog exists, so repeated checks from onStart do not stack duplicate
  // dialogs.
  private var gpsAlert: AlertDialog? = null
  private var preciseLocationAlert: AlertDialog? = null

  lateinit var binding: ActivitySearchingForDevicesBinding
    private set

  override var screenName: ScreenName = ScreenName.SET_NEW_PASSWORD

  override val analyticsScreenName: String = "profile:myaccount:devicesearch"

  override val analyticsScreenSection: String = "Profile"

  override val analyticsScreenSubsection: String = "MyAccount"

  // OK re-runs the GPS and Bluetooth check, which now starts the scan. Cancel closes the screen.
  // Any other result code does nothing.
  private val enableBluetoothResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
      when (activityResult.resultCode) {
        Activity.RESULT_OK -> ensureBluetoothScanningEnabled()
        Activity.RESULT_CANCELED -> finish()
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivitySearchingForDevicesBinding.inflate(layoutInflater)
    setContentView(binding.root)

    EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)

    // Edge-to-edge drawing is turned on first, so the root needs top and bottom system-bar padding
    // to keep content clear of the bars.
    binding.root.setInsetPaddingOffsetsListener(
      WindowInsetsCompat.Type.systemBars(),
      arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
    )

    locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

    // A tap on the frame layout cancels the search.
    binding.frameLayout.setOnClickListener {
      finish()
    }

    if (intent.hasExtra(EXTRA_OOSW)) {
      finishToOosw = intent.getBooleanExtra(EXTRA_OOSW, false)
    }

    workoutId = intent.getIntExtra("workoutID", -1)
    workoutName = intent.getStringExtra("workoutName")
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(createContextWrapper(newBase))
  }

  override fun onCreateView(
    name: String,
    context: Context,
    attrs: AttributeSet
  ): View? {
    initView(name, context, attrs)

    return super.onCreateView(name, context, attrs)
  }

  private fun buildAlertMessageNeedPreciseLocation() {
    // Built and shown at most once per activity instance, because preciseLocationAlert is never
    // reset to null.
    if(preciseLocationAlert == null) {
      val builder = AlertDialog.Builder(this)
      builder.setTitle(translateObject(this, R.string.location_accuracy))
      builder.setMessage(translateObject(this, R.string.request_precise_location))
        .setCancelable(false)
        .setNegativeButton(translateObject(this, R.string.action_setting)) { c: DialogInterface, _ ->
          requestAnUpgradeToPreciseLocationPermission()
          isRequestUpgradeToPreciseLocation = true
          c.dismiss()
        }
        .setPositiveButton(translateObject(this, R.string.action_close__action_close)) { c: DialogInterface, _ ->
          c.cancel()
          finish()
        }
      preciseLocationAlert = builder.create()
      preciseLocationAlert?.show()
    }
  }

  private fun requestAnUpgradeToPreciseLocationPermission() {
    val permissions = mutableListOf(ACCESS_FINE_LOCATION)
    permissions.add(ACCESS_COARSE_LOCATION)
    val locationRequired = permissions.toTypedArray()
    // Empty because Bluetooth permission was already handled before this dialog could appear.
    val btRequired = arrayOf<String>()

    permissionHelper.requestBluetoothAndLocation(
      this,
      btRequired,
      locationRequired
    )
  }

  private fun buildAlertMessageNoGps() {
    // gpsAlert is reset when location settings are opened, so after a return from settings with
    // GPS still off, the dialog is shown again.
    if (gpsAlert == null) {
      val builder = AlertDialog.Builder(this, R.style.ThemeDialog)

      builder.setMessage(translateObject(this, R.string.gps_disabled))
        .setCancelable(false)
        .setNegativeButton(translateObject(this, R.string.btn_enable)) { c: DialogInterface, _ ->
          startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
          c.dismiss()
          gpsAlert = null
        }
        .setPositiveButton(translateObject(this, R.string.btn_no)) { c: DialogInterface, _ ->
          c.cancel()
          // Declining GPS shows the location-denied toast and ends the search.
          showToast(
            translateObject(this, R.string.request_location_denied)
          )
          finish()
        }
      gpsAlert = builder.create()
      gpsAlert?.show()
    }
  }

  override fun initializeViewModel(): SearchingForDevicesViewModel {
    // The viewModels delegate scopes the view model to this activity, so it survives configuration
    // changes.
    val viewModel: SearchingForDevicesViewModel by viewModels()
    return viewModel
  }

  override fun onStart() {
    super.onStart()
    scanIfPermissions()
  }

  override fun onResume() {
    super.onResume()

    // Drops any earlier subscriptions before subscribing again, so a repeated onResume does not
    // deliver each result twice.
    scanDisposable?.dispose()
    val scanSubscription = viewModel.getScanResults()
      .subscribe({ list ->
        if (list.isNotEmpty()) {
          // Only the first pair is used. When its second value is true, the pairing is tracked
          // with its first value.
          list.first().run {
            if(second) {
              viewModel.trackPairNewDevice(this@SearchingForDevicesActivity, first)
            }
          }

          if (finishToOosw) {
            val outOfStudioWorkoutIntent =
              Intent(this@SearchingForDevicesActivity, OutOfStudioWorkoutActivity::class.java)
            outOfStudioWorkoutIntent.putExtra("workoutID", workoutId)
            outOfStudioWorkoutIntent.putExtra("workoutName", workoutName)
            // FORWARD_RESULT hands this activity's result target to the next screen, which matters
            // because this activity finishes right after.
            outOfStudioWorkoutIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(outOfStudioWorkoutIntent)
          } else {
            startActivity(Intent(this, DeviceConnectedActivity::class.java))
          }

          finish()
        } else {
          noDevicesFound()
        }
      }, {
        noDevicesFound()
      })

    val connectionSubscription = viewModel
      .getConnectionResultsListener()
      .subscribe {
        // A false first value means the connection failed. Successful connections are not handled
        // here.
        if (!it.first) {
          connectionError()
        }
      }

    val scanDisposable = CompositeDisposable()
    scanDisposable.addAll(scanSubscription, connectionSubscription)

    this.scanDisposable = scanDisposable
  }

  /**
   * Includes bluetooth enabled and location services check
   */
  private fun ensureBluetoothScanningEnabled(): Boolean {
    val isBluetoothEnabled = viewModel.isBluetoothEnabled()
    // GPS is checked before Bluetooth. Example: with both off, only the GPS dialog shows, and the
    // Bluetooth request waits for the next pass through onStart after returning from settings.
    val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    if (!isGpsEnabled) {
      buildAlertMessageNoGps()
      return false
    }

    // Bluetooth may need to get enabled.
    if (!isBluetoothEnabled) {
      val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
      // Returns without scanning; the scan starts later from the launcher callback on RESULT_OK.
      enableBluetoothResultLauncher.launch(enableBtIntent)
      return false
    }

    viewModel.startScan()
    return true
  }

  private fun connectionError() {
    // Both streams can fire. Once one of them navigates and finishes, later events do nothing.
    if (isFinishing) {
      return
    }
    Intent(this, NoDevicesActivity::class.java).run {
      addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
      putExtra("workoutID", workoutId)
      putExtra("workoutName", workoutName)
      putExtra(EXTRA_OOSW, finishToOosw)
      // This flag is the only difference from noDevicesFound.
      putExtra(EXTRA_CONNECTION_FAILED, true)
      startActivity(this)
    }
    finish()
  }

  private fun noDevicesFound() {
    if (isFinishing) {
      return
    }
    Intent(this, NoDevicesActivity::class.java).run {
      addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
      putExtra("workoutID", workoutId)
      putExtra("workoutName", workoutName)
      putExtra(EXTRA_OOSW, finishToOosw)
      startActivity(this)
    }
    finish()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    permissionHelper.onRequestPermissionsResult(permissions, grantResults)
  }

  /**
   * Checks permissions and attempts to start the scan
   */
  private fun scanIfPermissions(
    bluetoothGranted: Boolean = false,
    locationGranted: Boolean = false
  ): Boolean {
    // API 31 and above use the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions. Older
    // versions use BLUETOOTH_ADMIN.
    if (SDK_INT >= 31) {
      val blProps = mutableListOf<String>()

      // Example: after fine location is granted, permissionGranted passes locationGranted = true,
      // so location stays empty and only the two Bluetooth permissions are checked or requested.
      if (!bluetoothGranted) {
        blProps.add(BLUETOOTH_SCAN)
        blProps.add(BLUETOOTH_CONNECT)
      }

      val props = blProps.toTypedArray()

      val locProps = mutableListOf<String>()

      if (!locationGranted) {
        locProps.add(ACCESS_FINE_LOCATION)
        locProps.add(ACCESS_COARSE_LOCATION)
      }

      val location = locProps.toTypedArray()

      if (PermissionHandler.hasPermissions(this, *props) &&
        PermissionHandler.hasPermissions(this, *location)
      ) {
        ensureBluetoothScanningEnabled()
        return true
      }

      // Bluetooth and location are requested together. Each answer returns through
      // permissionGranted or permissionDenied.
      permissionHelper.requestBluetoothAndLocation(
        this,
        props,
        location
      )
    } else {
      // Below API 31, only BLUETOOTH_ADMIN and fine location are checked.
      val legacyProps = mutableListOf<String>()

      if (!bluetoothGranted) {
        legacyProps.add(BLUETOOTH_ADMIN)
      }

      if (!locationGranted) {
        legacyProps.add(ACCESS_FINE_LOCATION)
      }

      val props = legacyProps.toTypedArray()
      val hasPermissions = PermissionHandler.hasPermissions(this, *props)

      if (hasPermissions) {
        ensureBluetoothScanningEnabled()
        return true
      }

      permissionHelper.requestPermissions(this, *props)
    }

    // False means a permission request is pending and no scan was attempted.
    return false
  }

  override fun onStop() {
    super.onStop()
    // The disposable is cleared only if it was not already disposed. stopScan runs in every case.
    scanDisposable?.let {
      if (!it.isDisposed) {
        it.dispose()
        scanDisposable = null
      }
    }
    viewModel.stopScan()
  }

  override fun permissionGranted(permission: String) {
    when (permission) {
      ACCESS_FINE_LOCATION -> {
        scanIfPermissions(locationGranted = true)
      }
      // A BLUETOOTH_SCAN grant has no branch, so only a CONNECT or ADMIN grant resumes the flow.
      BLUETOOTH_CONNECT, BLUETOOTH_ADMIN -> {
        scanIfPermissions(bluetoothGranted = true)
      }
      ACCESS_COARSE_LOCATION -> {
        // On API 31+, a coarse grant shows the precise-location dialog the first time and the
        // denial dialog once the upgrade has been requested. Below 31, it resumes the scan flow.
        if (SDK_INT >= 31) {
          if (isRequestUpgradeToPreciseLocation) {
            exitWithFailure(R.string.request_precise_location_denied)
          } else {
            buildAlertMessageNeedPreciseLocation()
          }
        } else {
          scanIfPermissions(locationGranted = true)
        }
      }
    }
  }

  override fun permissionDenied(permission: String) {
    when (permission) {
      // A denied BLUETOOTH_SCAN is ignored here. A denied BLUETOOTH_ADMIN closes the screen
      // without any dialog.
      BLUETOOTH_CONNECT -> exitWithFailure(R.string.request_bluetooth_denied)
      ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION -> exitWithFailure(
        R.string.request_location_denied
      )
      BLUETOOTH_ADMIN -> finish()
    }
  }

  private fun exitWithFailure(@StringRes messageId: Int) {
    // "positive" opens this app's details settings page and then finishes. "negative" only
    // finishes. Any other button string leaves the screen open.
    val callback: (String) -> Unit = { button ->
      if (button == "positive") {
        startActivity(
          Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
          )
        )
        finish()
      } else if (button == "negative") {
        finish()
      }
    }

    // Each denial message has its own dialog. A message id not listed here shows nothing, and the
    // callback never runs.
    when (messageId) {
      R.string.request_location_denied -> showFirstPermissionDialog(this, callback)
      R.string.request_bluetooth_denied -> showSecondPermissionDialog(this, callback)
      R.string.request_precise_location_denied -> showThirdPermissionDialog(this, callback)
    }
  }
}
