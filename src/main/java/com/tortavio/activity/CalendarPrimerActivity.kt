/*
 * Asks the user for calendar access. The primary button logs the prompt and requests read and
 * write calendar permissions. The tertiary button logs a skip and finishes with result 955. When
 * both permissions come back granted, the activity checks them again, gets the visible calendars
 * from the view model and shows a selector. A chosen calendar turns sync on and is saved, and the
 * activity finishes with 945 whether or not one was chosen. If no calendars are visible, an OK
 * dialog appears and the activity stays open.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.calendar.Calendar
import com.tortavio.calendar.showCalendarSelector
import com.tortavio.util.classes.DialogHelper
import com.tortavio.viewmodel.activities.CalendarPrimerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DialogActionBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations.initView
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.createContextWrapper

@AndroidEntryPoint
class CalendarPrimerActivity : Hilt_CalendarPrimerActivity<CalendarPrimerViewModel>() {

    override val analyticsScreenName: String
        get() = "bookclasses:schedule:calendarprimer"

    override var screenName: ScreenName = ScreenName.CALENDAR_PRIMER

    override val analyticsScreenSection: String
        get() = "Schedule"

    override val analyticsScreenSubsection: String
        get() = "CalendarPrimer"


    /**
     * Request code for the permission call; onRequestPermissionsResult acts only on this code and
     * ignores all others.
     */
    private val requestCalPermissions = 344

    @get:VisibleForTesting
    lateinit var binding: DialogActionBinding
        private set

    override fun initializeViewModel(): CalendarPrimerViewModel {
        val viewModel: CalendarPrimerViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(createContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogActionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        binding.primaryAction.setOnClickListener {
            viewModel.trackShareCalendarPrompt()
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                ), requestCalPermissions
            )
        }

        binding.tertiaryAction.setOnClickListener {
            viewModel.trackSkipCalendarPrompt()
            finishWithResult(955)
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults follows the order of the requested array, so index 0 is WRITE_CALENDAR and
        // index 1 is READ_CALENDAR. If either is denied, nothing happens and the screen stays
        // open.
        when (requestCode) {
            requestCalPermissions -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    onPermissionsGranted()
                }
            }
        }
    }

    /**
     * The flag is true when a permission is not granted, and the loop stops at the first one
     * missing. The method returns the negation, so it is true only when every listed permission is
     * granted, and also when none are passed. Example: WRITE granted, READ denied gives a flag of
     * true at READ, so the method returns false.
     */
    private fun checkPermissions(context: Context, vararg permissions: String): Boolean {
        var permissionsGranted = false
        for (permission in permissions) {
            permissionsGranted = ContextCompat.checkSelfPermission(
                context,
                permission
            ) != PackageManager.PERMISSION_GRANTED
            if (permissionsGranted) {
                break
            }
        }
        return !permissionsGranted
    }

    private fun finishWithResult(requirementResult: Int) {
        setResult(requirementResult, Intent())
        finish()
    }

    private fun onPermissionsGranted() {
        // Rechecks both permissions directly before reading calendars, so the selection path never
        // runs without access.
        if (checkPermissions(
                this,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )
        ) {
            selectCalendar()
        }
    }

    private fun selectCalendar() {
        // The selector is offered only when this list is non-empty.
        val calendars: List<Calendar> = viewModel.getVisibleCalendars()

        if (calendars.isNotEmpty()) {
            showCalendarSelector(calendars) { info ->
                if (info != null) {
                    viewModel.setCalendarSyncEnabled(true)
                    viewModel.saveSelectedCalendar(info)
                }

                finishWithResult(945)
            }
        } else {
            // With no visible calendars, the activity shows an OK dialog with the translated issue
            // title and does not finish.
            val dh = DialogHelper()
            dh.showOkDialog(this, translateObject(this, R.string.calendar_issue_title))
        }
    }
}
