/*
 * Runs a device firmware update screen: it gathers Bluetooth and location permissions, makes sure
 * the GPS provider and Bluetooth are on, then asks the view model to switch the device into DFU
 * mode and rescan, and draws each DfuUpdateData state the view model publishes as progress bar,
 * icons and texts. Control runs from startDfuUpdateNow to startOtaDfuUpdatePermissions, which
 * permissionGranted re-enters with the granted group marked, and then to
 * ensureBluetoothScanningEnabled, which runs again after the Bluetooth enable prompt or a return
 * from location settings. The view model holds the shared state (selected and pending device, scan
 * results, file path, dfuInProgress), and the activity mostly copies LiveData values into it.
 * dfuInProgress decides whether leaving the screen asks for an abort confirmation first.
 */
package renverio.otbeatbleupate

import analytics2.ScreenName
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.binding.ActivityUpdateDeviceFirmwareBinding
import app.graphics.showToast
import com.tortavio.R
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.util.classes.PermissionResultListener
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import java.util.Locale
import androidx.activity.result.ActivityResultLauncher
import sydalio.sdk.Translations

/**
 * Hilt injects this activity; the generic base receives the view model from initializeViewModel
 * and exposes it as viewModel, which every handler below reads and writes.
 */
@AndroidEntryPoint
class OtBeatUpdateActivity: Hilt_OtBeatUpdateActivity<OtBeatUpdateViewModel>(), PermissionResultListener {
    companion object {
        /**
         * Intent extra key; onCreate reads it as an Int into viewModel.batteryThreshold,
         * defaulting to 100.
         */
        const val LAST_BATTERY_LEVEL = "last_battery_level"
        /**
         * Intent extra key; onCreate reads it as a String into viewModel.selectedFilePath,
         * defaulting to "Wearable", and that value fills the title and subtitle texts.
         */
        const val LAST_BATTERY_LEVEL_NAME = "last_battery_level_name"
    }

    /**
     * Assigned once in onCreate and readable from outside; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUpdateDeviceFirmwareBinding
        private set
    /**
     * Kept so a new abort prompt can dismiss the previous one and onDestroy can close it.
     */
    private var abortDialog: AlertDialog? = null
    /**
     * Built with this activity at construction time; it handles requests here and gets the raw
     * results passed on in onRequestPermissionsResult.
     */
    private val permissionHelper: PermissionHandler = PermissionHandler(this)
    override var screenName: ScreenName = ScreenName.SETTINGS_PERSONAL_INFORMATION
    /**
     * Never reset to null here, so the precise location prompt appears at most once per activity
     * instance.
     */
    private var preciseLocationAlert: AlertDialog? = null
    /**
     * Set once the user accepts the precise location prompt; a later grant of only coarse location
     * then leads to the exit dialog.
     */
    var isRequestUpgradeToPreciseLocation = false
    /**
     * Assigned in onCreate; ensureBluetoothScanningEnabled needs it before it can check the GPS
     * provider.
     */
    private lateinit var locationManager:LocationManager
    /**
     * Non-null while a GPS prompt exists; onResume resets it to null after the prompt is gone so
     * the check can run again.
     */
    private var gpsAlert: AlertDialog? = null

    /**
     * Kept as a field so the same observer instance is registered on dfuStateData in onCreate.
     */
    private val dfuUpdateDataLObserver = Observer<DfuUpdateData> { dfuUpdateData ->
        handleDfuUpdateData(dfuUpdateData)
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    private val enableBluetoothResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when(result.resultCode){
                // The user turned Bluetooth on, so the whole check runs again, GPS included, and
                // starts the upgrade this time.
                RESULT_OK -> {
                    ensureBluetoothScanningEnabled()
                }
                // Refusing to turn Bluetooth on ends the screen; other result codes do nothing.
                RESULT_CANCELED -> {
                    finish()
                }
            }
        }
    /**
     * Uses the activity-scoped viewModels delegate, so the same instance survives configuration
     * changes.
     */
    override fun initializeViewModel(): OtBeatUpdateViewModel =
        viewModels<OtBeatUpdateViewModel>().value

    /**
     * Asks the user to allow precise location after only coarse location was granted on Android 12
     * or newer.
     */
    private fun buildAlertMessageNeedPreciseLocation() {
        // A second call while the prompt exists does nothing.
        if (preciseLocationAlert == null) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(
                Translations.translateObject(
                    this@OtBeatUpdateActivity,
                    R.string.otbeat_fw_upgrade_location_precise_needed
                )
            );
            Translations.translateDialogNegativeBuilder(
                Translations.translateDialogButtonBuilder(
                    builder.setMessage(
                        Translations.translateObject(
                            this@OtBeatUpdateActivity, R.string.otbeat_fw_upgrade_location_precise_grant_now
                        )
                    ).setCancelable(false),
                    R.string.yes_txt
                ) { dialog, _ ->
                    // Ask for fine location
                    requestAnUpgradeToPreciseLocationPermission()
                    // Set after the request is sent, so a repeat coarse-only answer is treated as
                    // a refusal in permissionGranted.
                    isRequestUpgradeToPreciseLocation = true
                    dialog.dismiss()
                },
                R.string.no_txt
            ) { dialog: DialogInterface, which: Int ->
                dialog.cancel()
                // Declining precise location ends the screen without another request.
                finish()
            }
            // The field is filled before show, and the null check above then blocks every later
            // build.
            preciseLocationAlert = builder.create();
            preciseLocationAlert?.show()
        }
    }

    /**
     * The Settings button only dismisses, leaving gpsAlert set but hidden, which is the state
     * onResume checks for.
     */
    private fun buildAlertMessageNoGps() {
        // The dialog is built and shown once at a time; returning from settings checks again.
        // Declining shows a toast and ends the activity.
        if (gpsAlert == null) {
            val builder = AlertDialog.Builder(this)
            Translations.translateDialogNegativeBuilder(
                Translations.translateDialogButtonBuilder(
                    builder.setMessage(
                        Translations.translateObject(
                            this@OtBeatUpdateActivity,
                            R.string.gps_signal_lost_txt
                        )
                    ).setCancelable(false),
                    R.string.settings_txt
                ) { dialog, id ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    // Dismiss, not cancel, keeps the field non-null so onResume can tell this path
                    // apart.
                    dialog.dismiss()
                },
                R.string.close_txt
            ) { dialog, id ->
                dialog.cancel()
                this@OtBeatUpdateActivity.showToast(
                    Translations.translateObject(this@OtBeatUpdateActivity, R.string.ensure_location_permissions_enabled)
                )
                // Declining to open the location settings ends the screen after the toast.
                finish()
            }
            gpsAlert = builder.create();
            gpsAlert?.show()
        }
    }


    /**
     * Clearing this flag lets the container tap and back press close the screen without the abort
     * confirmation.
     */
    private fun dfuFinished() {
        viewModel.dfuInProgress = false
    }

    /**
     * Maps each DFU state to the screen; progress, completion and error states touch the texts and
     * icons, while the other states only switch the bar to indeterminate, and CONNECTING,
     * PROCESS_STARTING and ENABLING_DFU_MODE also reset the texts and icons.
     */
    private fun handleDfuUpdateData(dfuUpdateData: DfuUpdateData) {
        when(dfuUpdateData.dfuState) {
            DfuState.PROGRESS_CHANGED -> {
                // Progress events without arguments change nothing.
                dfuUpdateData.dfuUpdateDataArgs?.let { progress ->
                    // Set progress bar style to determinate
                    binding.progressBar.isIndeterminate = false
                    // A missing percent counts as 0; for percent 42 the bar shows 42 and the title
                    // gets "(42%)" as its second argument.
                    val progressValue = progress.percent ?: 0
                    binding.progressBar.progress = progressValue
                    // The title carries the file name with the percent in brackets while the
                    // transfer runs.
                    binding.titleText.text = Translations.translateWithArgs(
                        this@OtBeatUpdateActivity,
                        R.string.ota_update_update_no_progress,
                        viewModel.selectedFilePath,
                        "(${progressValue}%)"
                    )
                    // At exactly 100 the bracketed percent is dropped again and the left icon
                    // becomes a checkmark.
                    if (progressValue == 100) {
                        binding.titleText.text = Translations.translateWithArgs(
                            this@OtBeatUpdateActivity,
                            R.string.ota_update_update_no_progress,
                            viewModel.selectedFilePath,
                            ""
                        )
                        binding.iconLeft.setImageResource(R.drawable.checkmark_vector)
                    }
                }
            }

            // Completion fills the bar, marks both icons and clears dfuInProgress before the
            // reconnect step.
            DfuState.DFU_COMPLETED -> {
                // Set progress bar style to determinate
                binding.progressBar.isIndeterminate = false
                binding.progressBar.progress = 100
                // Set title text
                binding.titleText.text = Translations.translateWithArgs(
                    this@OtBeatUpdateActivity,
                    R.string.ota_update_update_no_progress,
                    viewModel.selectedFilePath,
                    ""
                )
                // Update icons
                binding.iconLeft.setImageResource(R.drawable.checkmark_vector)
                binding.iconRight.setImageResource(R.drawable.checkmark_vector)
                Logger2.log("DFU_COMPLETED - DONE")
                // Cleared right away, so during the 300 ms wait a back press or container tap
                // closes the screen without asking.
                dfuFinished()
                // After 300 ms on the main thread the DFU state is reset, and only if a pending
                // device exists is it reconnected and the confirm button and done texts shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    // Notify the parent that the firmware transfer has completed
                    onTransferCompleted()
                    // Prepare for reconnecting to the newly updated device
                    viewModel.pendingDevice?.let {
                        // Reconnects to the device kept as pendingDevice, the one whose address
                        // the scan match in onCreate was based on.
                        viewModel.connectToDevice(it)
                        // The confirm button only closes the screen; it appears only when a
                        // pending device was there to reconnect.
                        binding.confirmButton.visibility = View.VISIBLE
                        Translations.applyText(binding.valueText, R.string.ota_update_update_complete_txt)
                        Translations.applyText(binding.labelText, R.string.ota_update_update_done)
                    }
                }, 300L)
            }

            // Errors without error arguments are ignored, leaving dfuInProgress as it was.
            DfuState.ON_ERROR -> {
                // Error look: empty bar, error icons on both sides, and the plain title and
                // subtitle without a percent.
                dfuUpdateData.dfuUpdateDataErrorArgs?.let { error ->
                    // Set progress bar style to determinate and set progress to 0
                    binding.progressBar.isIndeterminate = false
                    binding.progressBar.progress = 0
                    // Update label and set texts
                    Translations.applyText(binding.labelText, R.string.ota_update_update_error_txt)
                    binding.titleText.text = Translations.translateWithArgs(
                        this@OtBeatUpdateActivity,
                        R.string.ota_update_update_no_progress,
                        viewModel.selectedFilePath,
                        ""
                    )
                    binding.iconLeft.setImageResource(R.drawable.error_icon)
                    binding.subtitleText.text = Translations.translateWithArgs(
                        this@OtBeatUpdateActivity,
                        R.string.ota_update_files_selected_final,
                        viewModel.selectedFilePath,
                        ""
                    )
                    binding.iconRight.setImageResource(R.drawable.error_icon)
                    // With retry allowed, the retry button is shown, and the UI goes back to its
                    // initializing look when it is tapped. Without it, only the cancel button remains.
                    if (viewModel.canRetry) {
                        // Tapping this button runs the retry path set up in onCreate.
                        binding.actionButton.visibility = View.VISIBLE
                        Translations.applyText(binding.valueText, R.string.ota_update_retry_button)
                    } else {
                        binding.actionButton.visibility = View.GONE
                        binding.cancelButton.visibility = View.VISIBLE
                        Translations.applyText(
                            binding.valueText,
                            R.string.ota_update_error_pending_upload_both_failed
                        )
                    }
                    // Cleared after either branch, so leaving after an error needs no
                    // confirmation.
                    dfuFinished()
                }
            }

            // Start-up stages bring back the initializing look, which also undoes an earlier error
            // or completion look.
            DfuState.CONNECTING, DfuState.PROCESS_STARTING, DfuState.ENABLING_DFU_MODE -> {
                binding.progressBar.isIndeterminate = true
                resetProgressUI()
            }
            // These stages keep the current texts and icons and only switch the bar back to
            // indeterminate.
            DfuState.FIRMWARE_VALIDATING, DfuState.DEVICE_DISCONNECTING  -> {
                binding.progressBar.isIndeterminate = true
            }
            // An abort only clears the in-progress flag; texts and icons stay as they were.
            DfuState.DFU_ABORTED -> {
                binding.progressBar.isIndeterminate = true
            Logger2.log("DFU_ABORTED - Aborted")
                dfuFinished()
            }
        }
    }


    /**
     * Returns true only when Bluetooth was on and the DFU mode upgrade was started; every other
     * path shows a prompt whose result calls this again or ends the screen.
     */
    private fun ensureBluetoothScanningEnabled(): Boolean {
        val isBluetoothEnabled = viewModel.isBluetoothEnabled()
        // The GPS provider is checked first, so with both GPS and Bluetooth off the user sees only
        // the GPS prompt until it is dealt with.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
            return false
        }

        // Bluetooth state comes from the view model, not from the adapter here.
        if (!isBluetoothEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The result lands in enableBluetoothResultLauncher, which calls this method again on
            // success.
            enableBluetoothResultLauncher.launch(enableBtIntent)
            return false
        } else {
            // Bluetooth is already enabled, proceed to start DFU mode
            viewModel.startDfuModeUpgrade()
            // Reset DFU state and restart scan after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // One second after the upgrade request the DFU state is reset and a new scan
                // starts; the deviceFoundData observer in onCreate then looks for the device under
                // its DFU mode address.
                viewModel.resetDfu()
                viewModel.restartScan()
            }, 1000L)
            // The true result means the delayed reset and rescan are already queued.
            return true
        }
    }


    /**
     * Shows a non-cancelable permission dialog with the given message, whose only button ends the
     * activity.
     */
    private fun permissionDeniedExitDialog(messageId:Int){
        Translations.translateDialogButtonBuilder(
            Translations.translateDialogMessageBuilder(
                Translations.translateDialogTitleBuilder(
                    AlertDialog.Builder(
                        this,
                        R.style.AlertDialogTheme
                    ),
                    R.string.permission_required_txt
                ),
                messageId
            ).setCancelable(false),
            R.string.ok_txt
        ) { _, _ -> finish() }.show()
    }

    /**
     * Asks again for both fine and coarse location with no Bluetooth permissions, which is how a
     * coarse-only grant gets upgraded.
     */
    private fun requestAnUpgradeToPreciseLocationPermission(){
        // Despite its name this array holds both location permissions.
        val coarse = mutableListOf<String>( Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION).toTypedArray()
        permissionHelper.requestBluetoothAndLocation(this,emptyArray(),coarse)
    }

    /**
     * Puts the screen back into its initializing look: spinner icons, indeterminate bar and the
     * texts without a percent; used when start-up states arrive and when a retry is tapped.
     */
    private fun resetProgressUI() {
            // Set up the progress bar as indeterminate and update labels and texts
            binding.progressBar.isIndeterminate = true
            Translations.applyText(binding.labelText, R.string.ota_update_update_initializing)
            Translations.applyText(binding.valueText, R.string.ota_update_update_in_progress_txt)
            binding.titleText.text = Translations.translateWithArgs(
                this@OtBeatUpdateActivity,
                R.string.ota_update_update_no_progress,
                viewModel.selectedFilePath,
                ""
            )
            binding.iconLeft.setImageResource(R.drawable.spinner_vector)
            binding.subtitleText.text = Translations.translateWithArgs(
                this@OtBeatUpdateActivity,
                R.string.ota_update_files_selected_final,
                viewModel.selectedFilePath,
                ""
            )
            binding.iconRight.setImageResource(R.drawable.spinner_vector)
        }

    /**
     * Asks whether to leave a running update; only "yes, leave" cancels the transfer.
     */
    private fun showAbortFirmwareUpdateDialog() {
        // Any earlier prompt is closed first, so repeated taps never stack dialogs.
        abortDialog?.dismiss()
        // Kept in abortDialog so onDestroy can dismiss it.
        abortDialog = Translations.translateDialogNegativeBuilder(
            Translations.translateDialogButtonBuilder(
                Translations.translateDialogMessageBuilder(
                    Translations.translateDialogTitleBuilder(
                        AlertDialog.Builder(this, R.style.AlertDialogTheme),
                        R.string.ota_apply_yes_leave
                    ),
                    R.string.ota_update_cancel_message
                ).setCancelable(false),
                R.string.ota_apply_yes_leave
            ) { _, _ ->
                viewModel.dfuManager.cancel()
                // The DFU manager is cancelled before finish, so the transfer does not keep
                // running after the screen closes.
                finish() // End the activity and leave the current view
            },
            R.string.ota_apply_no_stay
        ) { _, _ ->
            // Dismiss the dialog
        }.show()
    }

    /**
     * Builds the permission lists still needed and either goes on to the Bluetooth and GPS checks
     * or requests what is missing; the flags drop groups the caller already knows are granted.
     */
    private fun startOtaDfuUpdatePermissions(bluetoothGranted:Boolean = false,locationGranted:Boolean = false) {
        // Check if the Android SDK version is 31 (Android S) or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Define permissions required for Bluetooth functionality
            val bluetoothPermissions = mutableListOf<String>().apply {
                if(!bluetoothGranted) add(Manifest.permission.BLUETOOTH_SCAN)
                if(!bluetoothGranted) add(Manifest.permission.BLUETOOTH_CONNECT)
            }.toTypedArray()

            // Define permissions required for Location usage
            val locationPermissions =  mutableListOf<String>().apply {
                if(!locationGranted) add( Manifest.permission.ACCESS_FINE_LOCATION)
                if(!locationGranted) add( Manifest.permission.ACCESS_COARSE_LOCATION)
            }.toTypedArray()

            // With both flags false on Android 12 or newer four permissions are checked; after
            // BLUETOOTH_CONNECT is granted the call comes back with bluetoothGranted true and only
            // the two location permissions are checked.
            if(PermissionHandler.hasPermissions(this,*bluetoothPermissions) &&
                PermissionHandler.hasPermissions(this,*locationPermissions) ){
                ensureBluetoothScanningEnabled()
            } else {
                // Request the necessary permissions
                permissionHelper.requestBluetoothAndLocation(this,bluetoothPermissions,locationPermissions)
            }
        } else {
            // Handle older devices (SDK < 31)
            val permissionsFineLocation = mutableListOf<String>().apply {
                // Below Android 12 Bluetooth needs BLUETOOTH_ADMIN and location needs only fine
                // location.
                if(!bluetoothGranted) add(Manifest.permission.BLUETOOTH_ADMIN)
                if(!locationGranted) add( Manifest.permission.ACCESS_FINE_LOCATION)
            }.toTypedArray()

            // For example, after BLUETOOTH_ADMIN is granted the call comes back with
            // bluetoothGranted true and checks only ACCESS_FINE_LOCATION.
            if(PermissionHandler.hasPermissions(this,*permissionsFineLocation)){
                ensureBluetoothScanningEnabled()
            } else {
                // On older versions everything missing is asked for in one request.
                permissionHelper.requestPermissions(this,*permissionsFineLocation)
            }
        }
    }

    /**
     * Starts the permission chain with no group marked as granted, so every needed permission is
     * checked.
     */
    private fun triggerDfuModeDfuUpdate() {
        startOtaDfuUpdatePermissions()
    }

    /**
     * Runs inside the delayed completion step, before the reconnect to the pending device.
     */
    private fun onTransferCompleted() {
        viewModel.resetDfu()
    }


    /**
     * Every resource lookup of this activity goes through the context wrapper Translations builds
     * around the base context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    /**
     * Exposes the value onCreate read from the LAST_BATTERY_LEVEL extra; it is null when the
     * intent had no extras.
     */
    val lastBatteryLevel:Int?
        get() = viewModel.batteryThreshold

    /**
     * Exposes the value onCreate read from the LAST_BATTERY_LEVEL_NAME extra, which is also shown
     * as the file name.
     */
    val lastBatteryLevelName:String?
        get() = viewModel.selectedFilePath

    /**
     * Sets up the view, reads the extras, wires the LiveData observers and buttons, and shows the
     * instruction fragment; the update itself starts only from startDfuUpdateNow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateDeviceFirmwareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before any call to ensureBluetoothScanningEnabled, which reads this field.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With no extras at all this is null; with extras but no such key it is 100.
        viewModel.batteryThreshold = intent.extras?.getInt(LAST_BATTERY_LEVEL,100)
        // Same rule: null with no extras, "Wearable" when the key is missing.
        viewModel.selectedFilePath = intent.extras?.getString(LAST_BATTERY_LEVEL_NAME,"Wearable")
        binding.titleText.text = Translations.translateWithArgs(
            this@OtBeatUpdateActivity,
            R.string.ota_update_update_no_progress,
            viewModel.selectedFilePath,
            ""
        )
        binding.subtitleText.text = Translations.translateWithArgs(
            this@OtBeatUpdateActivity,
            R.string.ota_update_files_selected_final,
            viewModel.selectedFilePath,
            ""
        )
        // Reacts to scan hits; a null or false value is ignored.
        viewModel.deviceFoundData.observe(this){
            it?.let {
                // A hit counts only if a pending device exists and the scan results contain the
                // derived DFU address.
                if(it) {
                    viewModel.pendingDevice?.let { devicePending ->
                        // The device in DFU mode advertises with the next MAC address
                        val targetAddress = SdkUtils.macPlus(
                            devicePending.address, 1
                        )
                        // Locale.ROOT keeps the uppercase key from depending on the device locale,
                        // such as the Turkish dotted i.
                        val orangeTheoryDevice = viewModel.scanResults.get(targetAddress.uppercase(Locale.ROOT))
                        // The scan stops and the DFU start is scheduled only once the device shows
                        // up under that address.
                        if (orangeTheoryDevice != null) {
                            viewModel.stopScan()
                            viewModel.scheduleDfuStart()
                        }
                    }
                }
            }
        }
        // Each firmware version value is stored as viewModel.targetAddress.
        viewModel.firmwareVersionData.observe(this){
            viewModel.targetAddress = it
        }
        // Each battery level value is stored as viewModel.startProgress.
        viewModel.batteryLevelData.observe(this){
            viewModel.startProgress = it
        }
        // A connection sets selectedDevice, which startDfuUpdateNow needs before it can start
        // anything.
        viewModel.connectedDeviceData.observe(this){
            viewModel.selectedDevice = it
            // Scanning is switched off once a device is connected.
            if(viewModel.scanEnabled){
                viewModel.scanEnabled = false
            }
        }
        // After a disconnect, startDfuUpdateNow does nothing until another device connects.
        viewModel.disconnectedDeviceData.observe(this){
            viewModel.selectedDevice = null
        }
        // Every DFU state change goes through handleDfuUpdateData.
        viewModel.dfuStateData.observe(this, dfuUpdateDataLObserver)
        // Tapping the container during a transfer asks for confirmation; otherwise it closes the
        // screen at once.
        binding.container.setOnClickListener {
            if( viewModel.dfuInProgress){
                showAbortFirmwareUpdateDialog()
            } else {
                finish()
            }
        }
        binding.confirmButton.setOnClickListener {
            finish()
        }
        binding.cancelButton.setOnClickListener {
            finish()
        }
        // Retry hides its own button so it cannot be tapped twice, restores the initializing look,
        // then asks the view model to retry.
        binding.actionButton.setOnClickListener {
            binding.actionButton.visibility = View.GONE
            // Reset UI elements before retrying
            resetProgressUI()
            viewModel.retryDfu()
        }

        // The button row stays visible until startDfuUpdateNow hides it.
        binding.buttonRow.visibility = View.VISIBLE
        // The instruction fragment goes on the back stack, so popping the back stack in
        // startDfuUpdateNow removes it.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentContainer,
            DeviceFirmwareInstructionsFragment()
        ).addToBackStack(null).commit()
        // Replaces the default back behaviour for the whole life of the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragments = supportFragmentManager.fragments
                // While any fragment is attached, back closes the screen at once; the abort prompt
                // appears only when none is attached and a transfer runs.
                if(fragments.size > 0){
                    finish()
                } else {
                    // Same rule as the container tap.
                    if(viewModel.dfuInProgress){
                        showAbortFirmwareUpdateDialog()
                    } else {
                        finish()
                    }
                }

            }
        })
    }

    /**
     * Translations.initView sees every view name and its attributes before the default inflation
     * creates the view.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name,context,attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * A GPS prompt that exists but is no longer showing was closed through its Settings button.
     */
    override fun onResume() {
        super.onResume()
        // Returning from the location settings checks the GPS provider again.
        if (gpsAlert != null && gpsAlert?.isShowing == false) {
            // Resetting the field lets buildAlertMessageNoGps build a new prompt if GPS is still
            // off.
            gpsAlert = null
            ensureBluetoothScanningEnabled()
        }
    }

    /**
     * Closes the abort prompt so its window is not left attached to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        abortDialog?.dismiss()
    }


    /**
     * Hands the raw results to the helper; the permissionGranted and permissionDenied callbacks
     * below then pick the next step.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(permissions,grantResults)
    }

    /**
     * Each handled refusal shows the exit dialog with a message matching the group, so any handled
     * refusal ends the screen; permissions not listed here do nothing.
     */
    override fun permissionDenied(permission: String) {
        when(permission){
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                permissionDeniedExitDialog(R.string.ensure_location_permissions_enabled)
            }
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                permissionDeniedExitDialog(R.string.ensure_location_permissions_enabled)
            }
            Manifest.permission.BLUETOOTH_ADMIN -> {
                permissionDeniedExitDialog(R.string.ensure_bluetooth_permissions_enabled)
            }
            Manifest.permission.BLUETOOTH_CONNECT -> {
                permissionDeniedExitDialog(R.string.ensure_bluetooth_scanning_enabled_txt)
            }
        }
    }

    /**
     * Each grant runs the permission check again with that group marked, until
     * ensureBluetoothScanningEnabled is reached or another request is made.
     */
    override fun permissionGranted(permission: String) {
        when(permission){
            // A fine location grant counts as full location, so only Bluetooth permissions are
            // checked next.
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                // Upgrade permission to fine success start the update
                startOtaDfuUpdatePermissions(
                    locationGranted = true
                )
            }
            // On Android 12 or newer a coarse-only grant first brings the precise location prompt,
            // and a second coarse-only answer ends the screen; on older versions coarse is enough.
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                // Only coarse location granted: on SDK >= S ask once for an upgrade to precise location
                if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.S) {
                    // The flag tells the first coarse-only answer apart from the answer to the
                    // upgrade request.
                    if(!isRequestUpgradeToPreciseLocation) {
                        buildAlertMessageNeedPreciseLocation()
                    } else {
                       // The user kept approximate location after being asked to upgrade, so the
                       // screen ends.
                       permissionDeniedExitDialog(R.string.otbeat_fw_upgrade_location_precise_needed_ensure)
                    }
                } else {
                    // Below Android 12 the location group is treated as granted here.
                    startOtaDfuUpdatePermissions(locationGranted = true)
                }
            }
            // Pre-Android 12 Bluetooth grant; location is checked again next.
            Manifest.permission.BLUETOOTH_ADMIN -> {
                // Bluetooth admin granted continue
                startOtaDfuUpdatePermissions(
                    bluetoothGranted = true
                )
            }
            Manifest.permission.BLUETOOTH_CONNECT -> {
                // Bluetooth Connect in SDK >= S
                startOtaDfuUpdatePermissions(
                    bluetoothGranted = true
                )
            }
        }
    }

    /**
     * Removes the instruction fragment and starts the permission chain only when a device is
     * connected; otherwise the fragment is still popped but nothing starts.
     */
    fun startDfuUpdateNow() {
        // Runs before the device check, so the instructions are gone even if no device is
        // connected.
        supportFragmentManager.popBackStack()
        // Get the selected device
        viewModel.selectedDevice?.let {
            // The button row is hidden only when the chain actually started.
            triggerDfuModeDfuUpdate()
            binding.buttonRow.visibility = View.GONE
        }
    }

}
