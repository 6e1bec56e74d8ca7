/*
 * Shows the device firmware instructions screen and, when the user presses confirm, runs
 * pre-update checks before asking the host OtBeatUpdateActivity to start the update. The confirm
 * path checks battery levels first, then the GPS provider, the device connection, permissions and
 * firmware state, in that order. Only the first failing check shows a dialog. Every dialog button
 * except the GPS prompt's settings button finishes the host activity through closeUpdate. Dialog
 * references live in fields, so showing one again replaces the previous one, and onDestroy
 * dismisses all of them.
 */
package renverio.otbeatbleupate

import analytics2.ScreenName
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding.FragmentInstructionsDeviceFirmwareBinding
import com.tortavio.R
import com.tortavio.activity.DeviceDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import renverio.viewmodel.DeviceFirmwareInstructionsModel
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.translateWithArgs

@AndroidEntryPoint
class DeviceFirmwareInstructionsFragment : Hilt_DeviceFirmwareInstructionsFragment<DeviceFirmwareInstructionsModel>() {

    override var screenName: ScreenName = ScreenName.EDIT_CALENDAR
    override val analyticsScreenName: String = ""
    override val analyticsScreenSection: String = ""
    override val analyticsScreenSubsection: String = ""

    /**
     * viewModels() scopes the model to this fragment and creates it lazily on first access.
     */
    override val viewModel: DeviceFirmwareInstructionsModel by viewModels()

    /**
     * Null means no GPS prompt is pending, and buildAlertMessageNoGps uses that as its guard.
     */
    private var gpsAlert: AlertDialog? = null

    /**
     * Each alert field holds the last dialog of its kind, so it can be dismissed before a new one
     * replaces it and again in clearAlerts.
     */
    private var showLowBatteryAlert: AlertDialog? = null
    private var showLowBatteryPhoneWearableAlert: AlertDialog? = null

    private var showNoDeviceConnectedAlert: AlertDialog? = null
    private var showGoBackToDeviceDetailsFileMissingAlert: AlertDialog? = null
    private var showGoBackToDeviceDetailsPermissionsAlert: AlertDialog? = null

    /**
     * Set in onAttach only when the host is an OtBeatUpdateActivity; while it is null, closeUpdate
     * and the final start call do nothing.
     */
    var otBeatUpdateActivity: OtBeatUpdateActivity? = null

    private var _binding: FragmentInstructionsDeviceFirmwareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OtBeatUpdateActivity) {
            otBeatUpdateActivity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =  FragmentInstructionsDeviceFirmwareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismissing every stored dialog here keeps none of them on screen after the fragment is
        // gone.
        clearAlerts()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops view references while the fragment instance may still be kept.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.overlay.setOnClickListener {
            closeUpdate()
        }

        binding.confirmButton.setOnClickListener {
            // A true result means a low-battery dialog is showing, so the remaining checks are
            // skipped and that dialog's OK ends the flow.
            if (!showBatteryAlertIfNeeded()) {
                ensureConnectedAndLocationOnBeforeStartDfu()
            }
        }
    }

    private fun buildAlertMessageNoGps() {
        // While gpsAlert is set, later calls do nothing. It is reset when location settings are
        // opened, so a later check with GPS still off shows the dialog again.
        if (gpsAlert == null) {

            context?.let {
                AlertDialog.Builder(it, R.style.AlertDialogStyleV2).apply {
                    setMessage(translateObject(it, R.string.your_gps_seems_to_be_disabled_do_you_want_to_enable_it))
                        .setCancelable(false)
                    setNegativeButton(translateObject(it, R.string.yes)) { dialog, _ -> /** Yes, button. */
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        dialog.dismiss()
                        gpsAlert = null
                    }

                    // Declining to enable location ends the whole update.
                    setPositiveButton(translateObject(it, R.string.no)) { dialog, _ ->
                        dialog.cancel()
                        closeUpdate()
                    }
                }.create().apply { gpsAlert = this }.show()
            }
        }
    }

    /**
     * On API 30 (R) and above this returns true without any check. Below that,
     * WRITE_EXTERNAL_STORAGE must be granted, so SDK 29 without the grant gives false. It also
     * gives false when the fragment is detached.
     */
    private fun checkFilePermissions(): Boolean {
        context?.let {
            return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                    (ContextCompat.checkSelfPermission(it, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            )
        }
        return false
    }

    private fun checkFirmwareFileExists(): Boolean {
        // The check passes only when the view model reports the firmware as outdated; a false
        // result leads to the file-missing dialog.
        return viewModel.isFirmwareOutdated()
    }

    private fun checkLocationPermissions(): Boolean {
        // A detached fragment counts as not having the permission.
        return context?.let {
            ContextCompat.checkSelfPermission(it, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Null fields are skipped, so this can run whether or not a dialog was ever shown.
     */
    private fun clearAlerts() {
        gpsAlert?.dismiss()
        showLowBatteryPhoneWearableAlert?.dismiss()
        showNoDeviceConnectedAlert?.dismiss()
        showGoBackToDeviceDetailsFileMissingAlert?.dismiss()
        showGoBackToDeviceDetailsPermissionsAlert?.dismiss()
        showLowBatteryAlert?.dismiss()
    }

    private fun closeUpdate() {
        // Ends the whole update flow; nothing happens if the host was not an OtBeatUpdateActivity.
        otBeatUpdateActivity?.finish()
    }

    /**
     * Each check runs only if the previous one passed, and startDfuUpdateNow is reached only when
     * every check passes. When the fragment is detached, nothing happens.
     */
    private fun ensureConnectedAndLocationOnBeforeStartDfu() {
        if (context != null) {
            // The context check above keeps this non-null cast from receiving null.
            val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps()
            } else {
                if (!viewModel.isConnectedToDevice()) {
                    showNoDeviceConnectedDialog()
                } else {
                    // Both kinds of permission are required; missing either one shows the same
                    // permissions dialog.
                    if (!checkFilePermissions() || !checkLocationPermissions()) {
                        showGoBackToDeviceDetailsPermissionsDialog()
                    } else {
                        if (!checkFirmwareFileExists()) {
                            showGoBackToDeviceDetailsFileMissingDialog()
                        } else {
                            otBeatUpdateActivity?.startDfuUpdateNow()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when it showed a low-battery dialog and false otherwise. A level counts as low
     * below 49. For example, phone 40 and wearable 60 show the phone-only dialog and return true,
     * while both at 49 show nothing and return false.
     */
    private fun showBatteryAlertIfNeeded(): Boolean {
        lateinit var deviceModelPhone: String
        var batteryLevelPhone: Int? = null

        var lowBatteryPhone = false
        var lowBatteryWearable = false

        // When the fragment is detached the manager is null, so batteryLevelPhone stays null and
        // the phone never counts as low.
        val bm = context?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        batteryLevelPhone = bm?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        deviceModelPhone = Build.MODEL

        // Both the wearable name and its last level from the activity must be non-null for the
        // wearable to count as low.
        val deviceNameWearable = otBeatUpdateActivity?.lastBatteryLevelName
        val batteryLevelWearable = otBeatUpdateActivity?.lastBatteryLevel

        // deviceModelPhone is always assigned from Build.MODEL just above, so in practice only the
        // phone battery level decides this.
        deviceModelPhone?.let {
            batteryLevelPhone?.let {
                    lowBatteryPhone = it < 49
                }
        }
        deviceNameWearable?.let {
            batteryLevelWearable?.let {
                    lowBatteryWearable = it < 49
                }
        }

        // If both are low, one combined dialog is shown; otherwise the single dialog names
        // whichever device is low.
        if (lowBatteryPhone && lowBatteryWearable) {
            showLowBatteryAlertDialogPhoneWearable(deviceModelPhone, batteryLevelPhone, deviceNameWearable, batteryLevelWearable)
        } else
            if (lowBatteryPhone) {
                showLowBatteryAlertDialog(deviceModelPhone, batteryLevelPhone)
            } else
                if (lowBatteryWearable) {
                    showLowBatteryAlertDialog(deviceNameWearable, batteryLevelWearable)
                } else {
                    return false
                }

        return true
    }

    /**
     * OK closes the update and, if the view model has a connected device address, opens
     * DeviceDetailActivity with it. Re-try only closes the update. Any earlier dialog of this kind
     * is dismissed first.
     */
    private fun showGoBackToDeviceDetailsFileMissingDialog() {
        context?.let { context ->
            showGoBackToDeviceDetailsFileMissingAlert?.dismiss()
            showGoBackToDeviceDetailsFileMissingAlert = AlertDialog.Builder(context, R.style.AlertDialogStyleV2)
                .setMessage(translateObject(this, R.string.sorry_we_were_not_able_to_retrieve_the_latest_firmware_file_from_our_server))
                .setTitle(translateObject(this, R.string.file_error))
                .setCancelable(false)
                .setNegativeButton(translateObject(this, R.string.ok)) { _, _ ->
                    closeUpdate()
                    // With no connected address, OK just finishes the update screen.
                    viewModel.getConnectedDeviceAddress()?.let { deviceAddress ->
                        this@DeviceFirmwareInstructionsFragment.context?.let { context ->
                            val intent = Intent(context, DeviceDetailActivity::class.java)
                            intent.putExtra("saved_device_extra", deviceAddress)
                            context.startActivity(intent)
                        }
                    }
                }
                .setPositiveButton(translateObject(this, R.string.re_try)) { _, _ ->
                    closeUpdate()
                }
                .show()
        }
    }

    /**
     * Works like the file-missing dialog, with the same two buttons, but shows the permissions
     * message.
     */
    private fun showGoBackToDeviceDetailsPermissionsDialog() {
        context?.let { context ->
            showGoBackToDeviceDetailsPermissionsAlert?.dismiss()
            showGoBackToDeviceDetailsPermissionsAlert = AlertDialog.Builder(context, R.style.AlertDialogStyleV2)
                .setMessage(translateObject(this, R.string.sorry_we_were_not_able_to_get_permissions_from_you_for_this_process))
                .setTitle(translateObject(this, R.string.permissions_error))
                .setCancelable(false)
                .setNegativeButton(translateObject(this, R.string.ok)) { _, _ ->
                    closeUpdate()
                    viewModel.getConnectedDeviceAddress()?.let { deviceAddress ->
                        this@DeviceFirmwareInstructionsFragment.context?.let { context ->
                            val intent = Intent(context, DeviceDetailActivity::class.java)
                            intent.putExtra("saved_device_extra", deviceAddress)
                            context.startActivity(intent)
                        }
                    }
                }
                .setPositiveButton(translateObject(this, R.string.re_try)) { _, _ ->
                    closeUpdate()
                }
                .show()
        }
    }

    private fun showLowBatteryAlertDialog(deviceName: String?, batteryLevel: Int?) {
        // The message is built before the context check. Its arguments are the name and the level,
        // in that order, and null values are passed on unchanged.
        val message = translateWithArgs(this, R.string.warning_low_battery_message, deviceName, batteryLevel)
        context?.let {
            showLowBatteryAlert?.dismiss()
            showLowBatteryAlert = AlertDialog.Builder(it, R.style.AlertDialogStyleV2).apply {
                setTitle(translateObject(it, R.string.warning_low_battery))
                setMessage(message)
                setCancelable(false)
                setPositiveButton(translateObject(it, R.string.ok)) { _, _ ->
                    closeUpdate()
                }
            }.show()

        }

    }


    private fun showLowBatteryAlertDialogPhoneWearable(
        deviceNamePhone: String?,
        batteryLevelPhone: Int?,
        deviceNameWearable: String?,
        batteryLevelWearable: Int?
    ) {
        // The format arguments follow a fixed order: phone name, phone level, wearable name,
        // wearable level.
        val message = translateWithArgs(this, R.string.warning_low_battery_both_message, deviceNamePhone, batteryLevelPhone, deviceNameWearable, batteryLevelWearable)
        context?.let {
            showLowBatteryPhoneWearableAlert?.dismiss()
            showLowBatteryPhoneWearableAlert = AlertDialog.Builder(it, R.style.AlertDialogStyleV2).apply {
                setTitle(translateObject(it, R.string.warning_low_battery))
                setMessage(message)
                setCancelable(false)
                setPositiveButton(translateObject(it, R.string.ok)) { _, _ ->
                    closeUpdate()
                }
            }.show()

        }

    }

    /**
     * Shown when the view model reports no connected device; its only button ends the update.
     */
    private fun showNoDeviceConnectedDialog() {
        context?.let {
            showNoDeviceConnectedAlert?.dismiss()
            showNoDeviceConnectedAlert = AlertDialog.Builder(it, R.style.AlertDialogStyleV2)
                .setMessage(translateObject(it, R.string.update_unable_to_connect_update))
                .setTitle(translateObject(it, R.string.update_unable_to_connect_title))
                .setCancelable(false)
                .setPositiveButton(translateObject(it, R.string.ok)) { _, _ ->
                    closeUpdate()
                }
                .show()
        }
    }
}
