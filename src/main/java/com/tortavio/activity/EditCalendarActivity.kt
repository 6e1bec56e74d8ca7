/*
 * Lets the user switch syncing of classes to a device calendar on or off and pick which calendar
 * to use, storing both choices through EditCalendarViewModel. Taps on the bottom toggle and the
 * header first check calendar permissions. Without them, the taps request permissions, and a
 * granted result continues in onPermissionsGranted. Each change goes through
 * updateSyncCalendarSetting or updateSyncedCalendar, which write to the view model first and then
 * redraw the switch and header from what the view model reads back. onResume re-reads that state,
 * and clears both settings when permission is missing.
 */
package com.tortavio.activity

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import analytics2.ScreenName
import app.binding.ActivityEditCalendarBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.calendar.Calendar
import com.tortavio.calendar.accountLabel
import com.tortavio.calendar.calendarLabel
import com.tortavio.calendar.showCalendarSelectorFor
import com.tortavio.util.classes.DialogHelper
import com.tortavio.util.classes.PermissionHandler
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class EditCalendarActivity : Hilt_EditCalendarActivity<EditCalendarViewModel>() {

    /**
     * Assigned in onCreate; any access before that throws.
     */
    private lateinit var binding: ActivityEditCalendarBinding

    private val dialogDelegate = DialogHelper()

    override var screenName = ScreenName.EDIT_CALENDAR

    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "MyAccount"
    override val analyticsScreenName = "profile:myaccount:editcalendar"

    /**
     * Both read and write calendar permissions must be granted. The check runs on every tap and
     * resume, so a permission revoked in system settings is noticed.
     */
    private fun hasPermissions() = PermissionHandler.hasPermissions(this, READ_CALENDAR, WRITE_CALENDAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        //Sync on/off toggle
        with(binding.bottomLayout) {
            setOnClickListener {
                if (hasPermissions()) {
                    // The target state is the inverse of the stored preference, not of the
                    // switch's own checked state.
                    val shouldSync = !viewModel.isSyncEnabled

                    // Turning sync on with no usable stored calendar (id negative, or not found by
                    // the repository) asks for a calendar first. Cancelling the selector with null
                    // leaves sync off.
                    if (shouldSync && viewModel.syncedCalendar == null) {
                        // show calendar selector before syncing
                        selectCalendar { selectedCalendar ->
                            if (selectedCalendar != null) {
                                updateSyncedCalendar(selectedCalendar)
                                updateSyncCalendarSetting(true)
                                viewModel.trackAddClassesToCalendar()
                            } else {
                                updateSyncCalendarSetting(false)
                            }
                        }
                    } else {
                        // Turning off keeps the stored calendar id, so turning on again later
                        // skips the selector and reuses it.
                        updateSyncCalendarSetting(shouldSync)
                        viewModel.trackAddClassesToCalendar()
                    }
                } else {
                    requestPermissions()
                }
            }
        }

        //Change synced calendar
        with(binding.headerLayout) {
            setOnClickListener {
                // Header taps do nothing while sync is off, which matches the dimmed,
                // non-clickable header drawn by showSyncedCalendar.
                if (viewModel.isSyncEnabled) {
                    if (hasPermissions()) {
                        selectCalendar { selectedCalendar ->
                            if (selectedCalendar != null) {
                                updateSyncedCalendar(selectedCalendar)
                            }
                        }
                    } else {
                        requestPermissions()
                    }
                }
            }
        }

        // Tapping the surrounding frame closes the screen.
        binding.frameContainer.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()

        if (hasPermissions()) {
            // Clears the view model's first-time calendar flag once permissions are held.
            viewModel.setShouldPrime(false)
            showSyncedCalendar(viewModel.hasSyncedCalendar)
            showSyncSetting()
        } else {
            // Without permission, every resume writes sync off and calendar id -1, so no stale
            // selection survives a revoked permission.
            updateSyncCalendarSetting(false)
            updateSyncedCalendar(null)
        }
    }

    /**
     * Request code 344 must match the value checked in onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        //If permissions not granted
        ActivityCompat.requestPermissions(
                this,
                arrayOf(WRITE_CALENDAR, READ_CALENDAR),
                344
        )
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Each inflated view is passed to Translations.initView before the default view creation
        // runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 344 is the request code used by requestPermissions()
        if (requestCode == 344 && grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED && grantResults[1] == PERMISSION_GRANTED) {
            onPermissionsGranted()
        }
    }

    private fun onPermissionsGranted() {
        // Rechecks through PermissionHandler rather than relying only on the grant results.
        if (hasPermissions()) {
            viewModel.setShouldPrime(false)

            // If a calendar is already stored, nothing changes here and the sync flag keeps its
            // current value.
            if (viewModel.syncedCalendar == null) {
                selectCalendar { selectedCalendar ->
                    if (selectedCalendar != null) {
                        updateSyncedCalendar(selectedCalendar)
                        updateSyncCalendarSetting(true)
                        viewModel.trackAddClassesToCalendar()
                    } else {
                        updateSyncCalendarSetting(false)
                    }
                }
            }
        }
    }

    private fun selectCalendar(onCalendarSelected: (Calendar?) -> Unit) {
        // Second element is the currently synced calendar, passed to the selector as the
        // preselection.
        val (selectableCalendars, preselectedCalendar) = viewModel.selectableCalendars
        if (selectableCalendars.isNotEmpty()) {
            showCalendarSelectorFor(selectableCalendars, onCalendarSelected, preselectedCalendar)
        } else {
            // When the filtered list is empty, only a dialog is shown and the callback is never
            // invoked, so the caller's sync state stays unchanged.
            dialogDelegate.showOkDialog(this, Translations.translateObject(this, R.string.label_unable_to_select_calendar))
        }
    }

    private fun showSyncSetting() {
        binding.switchView.isChecked = viewModel.isSyncEnabled
    }

    /**
     * Header states: no stored calendar makes it INVISIBLE, which keeps its layout space. A stored
     * calendar with sync off draws it at half opacity and not clickable. A stored calendar with
     * sync on draws it fully opaque and clickable.
     */
    private fun showSyncedCalendar(hasSyncedCalendar: Boolean = false) {
        if (hasSyncedCalendar) {
            // syncedCalendar queries the repository again here. If that second lookup yields null,
            // the header keeps whatever it showed before.
            viewModel.syncedCalendar?.let { syncedCalendar ->
                with(binding) {
                    headerLayout.visibility = View.VISIBLE
                    subtitleView.text = syncedCalendar.calendarLabel()
                    titleView.text = Translations.translateWithArgs(this@EditCalendarActivity, R.string.label_calendar_list_item, syncedCalendar.accountName, syncedCalendar.accountLabel())
                    iconView.setColorFilter(syncedCalendar.color)

                    if (!viewModel.isSyncEnabled) {
                        headerLayout.alpha = 0.5f
                        headerLayout.isClickable = false
                    } else {
                        headerLayout.alpha = 1f
                        headerLayout.isClickable = true
                    }
                }
            }
        } else {
            binding.headerLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Saves first, then redraws from the view model, so the switch and header show the stored
     * values.
     */
    private fun updateSyncCalendarSetting(syncCalendar: Boolean) {
        viewModel.setSyncCalendar(syncCalendar)
        showSyncSetting()
        showSyncedCalendar(viewModel.hasSyncedCalendar)
    }

    /**
     * Passing null stores id -1 and an empty account name, which hides the header.
     */
    private fun updateSyncedCalendar(calendar: Calendar? = null) {
        viewModel.saveSyncedCalendar(calendar)
        showSyncedCalendar(viewModel.hasSyncedCalendar)
    }

    override fun attachBaseContext(newBase: Context) {
        // Every context this activity uses is wrapped by Translations.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }


    /**
     * Obtained through the standard viewModels delegate, so the instance survives configuration
     * changes.
     */
    override fun initializeViewModel() = viewModels<EditCalendarViewModel>().value

    // exposed for testing purpose only
    @VisibleForTesting
    fun getBinding() = binding
}
