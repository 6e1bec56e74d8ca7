/*
 * Shows a dialog that asks the user to share their location, with two ways out. The positive
 * button asks for location permissions, and only a granted result continues. The negative button
 * skips straight on. Both paths go through openMapActivity, which runs the analytics lambda it is
 * given, updates the view model and then leaves the primer. In set-home-studio mode it returns
 * RESULT_FIRST_USER to the caller; otherwise it opens the studio search in its place. That mode is
 * read from the launch intent in onCreate, before any button can be clicked.
 */
package com.tortavio.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.ble.device.EdgeToEdgeUtils
import analytics2.ScreenName
import app.binding.DialogMsgBinding
import androidx.core.view.WindowInsetsCompat
import com.google.common.annotations.VisibleForTesting
import com.tortavio.viewmodel.activities.LocationPrimerViewModel
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class LocationPrimerActivity :
    Hilt_LocationPrimerActivity<LocationPrimerViewModel>() {
    @VisibleForTesting
    lateinit var binding: DialogMsgBinding
        private set
    private var setHomeStudioMode = false
    override val analyticsScreenName: String get() = "bookclasses:schedule:locationprimer"
    override val analyticsScreenSection: String get() = "Schedule"
    override val analyticsScreenSubsection: String get() = "LocationPrimer"
    /**
     * The viewModels() delegate scopes the instance to this activity, so it survives configuration
     * changes.
     */
    override fun initializeViewModel(): LocationPrimerViewModel {
        val locationPrimerViewModel: LocationPrimerViewModel by viewModels()
        return locationPrimerViewModel
    }
    override var screenName: ScreenName = ScreenName.NEW_ACCOUNT_FAQ
    /**
     * The result carries an empty Intent, so the caller gets only the code and no extras.
     */
    private fun finishWithResult(requirementResult: Int) {
        setResult(requirementResult, Intent())
        finish()
    }

    /**
     * trackEvent runs first, so the skip or share event is logged before the activity closes.
     */
    private fun openMapActivity(trackEvent: () -> Unit) {
        trackEvent()
        viewModel.setLocationShared(false)
        if (setHomeStudioMode) {
            finishWithResult(RESULT_FIRST_USER)
        } else {
            val intent = Intent(this, SearchStudiosActivity::class.java)
            // Passes the caller's class filters through unchanged, so the search starts with the
            // same filtering.
            intent.putExtra("classFilters", getIntent().getIntArrayExtra("classFilters"))
            // The search answers the screen that opened this primer (the schedule's studio pick).
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
        }
        // Runs in both branches, so the primer never stays on the back stack once a choice has
        // gone through.
        finish()
    }

    private fun requestLocationPermissions() {
        val perms: ArrayList<String> = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION)

        // From Android 12 on, the system expects coarse location to be requested together with
        // fine, which lets the user choose approximate location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // Request code 3409 must match the check in onRequestPermissionsResult, or grants will be
        // ignored.
        ActivityCompat.requestPermissions(this, perms.toTypedArray(), 3409)
    }

    private fun shareLocation() {
        requestLocationPermissions()
    }

    private fun skipLocationPermissions() {
        openMapActivity { viewModel.trackSoftAccessSkipped() }
    }

    /**
     * The base context can be attached only once, so the Translations wrapper has to go in here,
     * before onCreate.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window

        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)
        binding = DialogMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.coordinatorRoot.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
        )
        binding.positiveButton.setOnClickListener { shareLocation() }
        binding.negativeButton.setOnClickListener { skipLocationPermissions() }
        // This is read after the listeners are set, but clicks are only delivered after onCreate
        // returns, so openMapActivity always sees the flag.
        setHomeStudioMode = getIntent().getBooleanExtra("set_home_studio", false)
    }

    /**
     * Every view this activity inflates passes through Translations first, then gets the default
     * creation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3409) {
            // Only the first result is checked, which is fine location. For example, on Android 12
            // a user who picks approximate gets fine denied and coarse granted, and then nothing
            // happens and the primer stays open. Denials and empty (cancelled) results are also
            // ignored.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openMapActivity { viewModel.trackSoftAccessShared() }
            }
        }
    }
}
