/*
 * Shows the booking confirmation screen: it reads class details from the launching intent, binds
 * them into the included layout and wires the dismiss button, the opt-out checkbox and an
 * invite-friends footer to the view model. Dismissing either finishes at once or opens the
 * calendar primer. The primer's result then decides how this screen finishes. The invite footer is
 * shown only when a country feature flag allows it, and a countdown stored in preferences limits
 * how often its tap-target hint appears.
 */
package com.tortavio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ble.device.EdgeToEdgeUtils
import app.binding.OptionsFormBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.showTapTarget
import com.google.common.annotations.VisibleForTesting
import com.tortavio.util.classes.ClassDetailsBinder
import com.tortavio.viewmodel.activities.CelebrateBookedViewModel
import dagger.hilt.android.AndroidEntryPoint
import analytics2.ScreenName
import androidx.core.view.WindowInsetsCompat
import java.util.Date
import sydalio.sdk.Translations

@AndroidEntryPoint
class CelebrateBookedActivity : Hilt_CelebrateBookedActivity<CelebrateBookedViewModel>() {
    /**
     * Exposed for tests and assigned once in onCreate, so it must not be read before onCreate
     * runs.
     */
    @get:VisibleForTesting
    lateinit var binding: OptionsFormBinding
        private set
    private var classId: String? = null
    private var studioUuid: String? = null
    private var className: String? = null
    private var coachName: String? = null
    private var studioName: String? = null
    private var timeZone: String? = null
    /**
     * Set in onCreate from the "classDate" extra and passed to the invite email, so it is ready
     * before the footer can be tapped.
     */
    private lateinit var classDate: Date

    // Pass the calendar primer's result code back to the caller
    private val calendarPrimerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                945 -> finishWithResult(945)
                955 -> finishWithResult(955)
            }
        }

    // to get analytics data
    override var screenName = ScreenName.BOOKING_CONFIRMATION
    override val analyticsScreenName = "bookclasses:confirmation:booked"
    override val analyticsScreenSection = "BookClasses"
    override val analyticsScreenSubsection = "Confirmation"

    override fun initializeViewModel(): CelebrateBookedViewModel {
        // The viewModels() delegate ties the instance to this activity's ViewModelStore, so it
        // survives configuration changes.
        val viewModel : CelebrateBookedViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(context: Context) {
        // Wrapping the base context lets Translations supply strings for everything this activity
        // loads.
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)
        binding = OptionsFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        classId = intent.getStringExtra("classId")
        studioUuid = intent.getStringExtra("studioId")
        studioName = intent.getStringExtra("studioName")
        coachName = intent.getStringExtra("coachName")
        className = intent.getStringExtra("className")
        timeZone = intent.getStringExtra("timeZone")
        // Only -1 picks the current time. Any other value, including the 0 default when the extra
        // is absent, is used as epoch milliseconds; for example, 0 yields the epoch start.
        classDate = if (intent.getLongExtra("classDate", 0L) != -1L) {
            Date(intent.getLongExtra("classDate", 0L))
        } else Date()
        val classDetailsBinder = ClassDetailsBinder()
        // The binder reads its own fields from the same intent, so this screen only passes the
        // intent through.
        classDetailsBinder.bindClassDetails(binding.includedBinding.root, intent)
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        binding.actionButton.setOnClickListener { dismissCelebrateView() }

        binding.descriptionText.setOnClickListener { toggleCheckBox() }

        // The footer is visible only when the flag is on for the home studio's country and the
        // studio id is not the one excluded here.
        binding.footerLayout.visibility =
            if (viewModel.userPreferenceManager.isFeatureEnabledForFlagInCountry(
                    "enableDisableBookMyCrewSupport",
                    viewModel.getHomeStudioCountryCode()
                ) &&
                studioUuid != "9bc7bf50-0d02-4f4e-b84e-d7592761ee6c"
            ) View.VISIBLE else View.GONE
        binding.footerLayout.setOnClickListener {
            // Null extras are sent as empty strings, so the view model always gets non-null
            // values.
            viewModel.sendInviteFriendsEmail(
                classId ?: "",
                studioUuid ?: "",
                className ?: "",
                classDate,
                studioName ?: "",
                coachName ?: "",
                timeZone ?: "",
                this
            )
        }
        viewModel.incrementConfirmationCount()
        // The hint is shown once per screen creation while the countdown is positive; a stored 2
        // shows it on the next two creations, then 0 stops it.
        if (viewModel.userPreferenceManager.repeatInviteAFriendTargetFeatureFromBooking > 0) {
            binding.footerLayout.showTapTarget(
                this,
                Gravity.TOP,
                {},
                title = Translations.translateObject(this, com.tortavio.R.string.invite_friends_form_title),
                description = Translations.translateObject(this, com.tortavio.R.string.invite_friends_description),
            )
            viewModel.userPreferenceManager.repeatInviteAFriendTargetFeatureFromBooking -= 1
        }
    }

    private fun toggleCheckBox() {
        binding.optionCheckBox.isChecked = !binding.optionCheckBox.isChecked
    }

    private fun dismissCelebrateView() {
        // The opt-out calls run before isOptOutEnabled is checked below.
        if (binding.optionCheckBox.isChecked) {
            viewModel.optOutOfConfirmations()
            viewModel.setInviteFriendsEnabled(false)
        }

        if (viewModel.isOptOutEnabled()) {
            accessCalendar()
        } else {
            finish()
        }
    }

    private fun accessCalendar() {
        val intent = Intent(this, CalendarPrimerActivity::class.java)
        intent.putExtra("launchFrom", "celebrateBooking")
        calendarPrimerResultLauncher.launch(intent)
        // Booking confirmation is turned off as soon as the primer starts; this screen then stays
        // open until the primer returns.
        viewModel.setBookingConfirmationEnabled(false)
    }

    private fun finishWithResult(requirementResult: Int) {
        val returnIntent = Intent()
        // Only the result code is passed back; the intent has no extras.
        setResult(requirementResult, returnIntent)
        finish()
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Each inflated view goes through Translations before default inflation.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
