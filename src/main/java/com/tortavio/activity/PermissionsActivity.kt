/*
 * onCreate shows the back row only when asked to and binds four switches, each to its own
 * permission array. Switching one on reports it at once when all its permissions are already held.
 * Otherwise the switch is stored in pendingToggle and the one shared request starts, and its
 * callback either reports the grant or turns the switch back off. trackToggle sends every report
 * to the view model method for that switch.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import com.tortavio.databinding.ActivityPermissionsBinding
import com.tortavio.util.classes.PermissionHandler
import com.tortavio.viewmodel.activities.PermissionsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Explains and requests the location, calendar, notification and file-download permissions. Each
 * toggle asks the system for its permissions when switched on; Continue reports success to the
 * gatekeeper.
 */
@AndroidEntryPoint
class PermissionsActivity : Hilt_PermissionsActivity<PermissionsViewModel>() {

    override var screenName: ScreenName = ScreenName.PERMISSIONS
    override val analyticsScreenName: String = "profile:accountaccess:permissions"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "AccountAccess"

    /**
     * Set in onCreate before any listener is attached, which matters because trackToggle compares
     * against these switches.
     */
    private lateinit var binding: ActivityPermissionsBinding

    private val locationPermissions =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private val calendarPermissions =
        arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    /**
     * Empty below Android 13, so all{} over it is true: the switch starts on, and switching it on
     * reports a grant without any request.
     */
    private val notificationPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()
    /**
     * Empty from Android 10 on, so on those versions this switch acts as if always granted.
     */
    private val fileDownloadPermissions =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray()

    /**
     * The toggle whose permissions are being requested; the result is reported for it.
     */
    private var pendingToggle: SwitchCompat? = null

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the activity starts; pendingToggle tells the four switches apart.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val toggle = pendingToggle ?: return@registerForActivityResult
            // Cleared first so each result is used once; with no pending switch, as in a freshly
            // recreated activity, the elvis return above drops the result.
            pendingToggle = null
            // Every requested permission must come back true; for location, granting coarse but
            // not fine turns the switch off.
            if (results.values.all { it }) {
                trackToggle(toggle, true, true)
            } else {
                // Switching the toggle back off reports the refusal through its listener.
                toggle.isChecked = false
            }
        }

    /**
     * The viewModels() delegate returns the activity-scoped instance, which survives configuration
     * changes.
     */
    override fun initializeViewModel(): PermissionsViewModel {
        val viewModel: PermissionsViewModel by viewModels()
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Settings opens this screen with a way back; the gatekeeper does not.
        val withBackNavigation = intent.getBooleanExtra("add_back_navigation", false)
        binding.backButtonParent.visibility = if (withBackNavigation) View.VISIBLE else View.GONE
        binding.backButton.setOnClickListener { finish() }

        bindToggle(binding.locationToggle, locationPermissions)
        bindToggle(binding.calendarToggle, calendarPermissions)
        bindToggle(binding.notificationToggle, notificationPermissions)
        bindToggle(binding.fileDownloadToggle, fileDownloadPermissions)

        // Nothing here checks the switches, so Continue succeeds with any set of grants; setResult
        // precedes finish so the caller receives the code.
        binding.continueButton.setOnClickListener {
            viewModel.trackPermissionsContinue()
            viewModel.setPermissionNeeded(false)
            viewModel.setFirstLaunch(false)
            setResult(GatekeeperActivity.REQUIREMENT_SUCCESS)
            finish()
        }
    }

    private fun bindToggle(toggle: SwitchCompat, permissions: Array<String>) {
        // Set before the listener exists, so the starting state is not reported; the switch starts
        // on only when every permission is already held.
        toggle.isChecked = permissions.all { PermissionHandler.hasPermission(this, it) }
        toggle.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // Switching off revokes nothing, so the real grant state is sent: with location
                // held, turning it off calls trackLocationPermission(true, false).
                trackToggle(toggle, permissions.all { PermissionHandler.hasPermission(this, it) }, false)
            } else if (permissions.all { PermissionHandler.hasPermission(this, it) }) {
                trackToggle(toggle, true, true)
            } else {
                // Stored before launching so the callback knows which switch the result belongs
                // to.
                pendingToggle = toggle
                permissionsLauncher.launch(permissions)
            }
        }
    }

    private fun trackToggle(toggle: SwitchCompat, isPermissionAllowed: Boolean, isEnabled: Boolean) {
        // Matches by equality against the four bound switches; any other switch is reported
        // nowhere.
        when (toggle) {
            binding.locationToggle -> viewModel.trackLocationPermission(isPermissionAllowed, isEnabled)
            binding.calendarToggle -> viewModel.trackCalendarPermission(isPermissionAllowed, isEnabled)
            binding.notificationToggle -> viewModel.trackNotificationPermission(isPermissionAllowed, isEnabled)
            binding.fileDownloadToggle -> viewModel.trackFileDownloadPermission(isPermissionAllowed, isEnabled)
        }
    }
}
