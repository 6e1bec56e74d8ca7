/*
 * Lets the user view and change three communication switches (marketing email, marketing SMS and
 * transactional SMS) in one of two modes, settings or first-run, chosen by an Intent extra.
 * onCreate records the switches as a baseline, registers LiveData observers and asks the view
 * model to fetch SMS and email preferences. Each successful fetch sets the matching switches,
 * overwrites their baseline entries and mirrors them into userPreferenceManager. In settings mode,
 * save compares the switches with that baseline: turning everything off detours through
 * GiveUsASecondChanceActivity, and a real change is sent with updateSmsEmailPreferences. First-run
 * Continue sends the switches without that check, and the screen closes once the update reports
 * success or error.
 */
package com.tortavio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import app.binding.ActivityNotificationsSettingsBinding
import app.binding.ActivityNotificationsBinding
import app.binding.SettingsRowsBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.openUrl
import com.tortavio.util.functions.extensions.marketingSMSTermsAndConditionURL
import app.graphics.setHeaderScrollListener
import analytics2.ScreenName
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.viewmodel.activities.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity<NotificationsViewModel>() {

    override val analyticsScreenName = "profile:settings:notifications"
    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "Settings"
    override var screenName: ScreenName = ScreenName.NOTIFICATION_SETTINGS

    /**
     * Read from the Intent once in onCreate; it decides the layout, the email and SMS defaults,
     * which loading indicator is used and whether closing sets a result.
     */
    private var launchFromSettings = false
    private lateinit var binding: NotificationsLayoutHolder
    private lateinit var optionsBinding: SettingsRowsBinding
    lateinit var error: Throwable

    override fun initializeViewModel(): NotificationsViewModel {
        val viewModel: NotificationsViewModel by viewModels()
        return viewModel
    }

    @VisibleForTesting
    internal fun getCustomBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before getBinding, which passes this flag to NotificationsLayoutHolder along
        // with both inflated layouts.
        launchFromSettings = intent.getBooleanExtra(EXTRA_WAS_LAUNCHED_FROM_SETTINGS, false)
        binding = getBinding()
        optionsBinding = binding.settingsContainer
        setContentView(binding.root)
        binding.contentLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM))

        // An extra that is present but holds null still sets selectedOption, to an empty string.
        if (intent.hasExtra(EXTRA_NOTIFICATION_UUID)) {
            viewModel.selectedOption =
                intent.getStringExtra(EXTRA_NOTIFICATION_UUID) ?: ""
        }

        // Captured before the observers below are registered; each fetched preference updates its
        // entry when applied. hasUpdatedSettings compares against it.
        previousState = getCurrentSelection()

        optionsBinding.descriptionText.setOnClickListener {
            openUrl(marketingSMSTermsAndConditionURL(viewModel.localeRepository.currentLocaleStr))
        }

        // previousState is already assigned at this point, so the observers' indexed writes into
        // it find the lateinit initialized.
        observePreferenceChanges()
        viewModel.fetchSmsPreferences()
        viewModel.fetchEmailPreferences()

        // First-run mode sends the current switches on Continue and asks for a lead, skipping the
        // change check in updateInformation. Settings mode wires back, save and header scrolling
        // instead.
        if (!launchFromSettings) {
            viewModel.setFirstLaunch(false)
            binding.continueButton.setOnClickListener {
                requestUpdateCommunicationPreferences(true)
            }
        } else {
            binding.backButtonParent.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            binding.saveChangesButton.setOnClickListener {
                onSaveInfo()
            }
            binding.scrollView.setHeaderScrollListener(binding.header, binding.backButton)
        }
        if (launchFromSettings) setUpBookingToggles()

        // Tapping a row flips its switch and reports the new state to analytics. Nothing reaches
        // the server until save or Continue.
        optionsBinding.optionRow.setOnClickListener {
            optionsBinding.enabledSwitch.isChecked = !optionsBinding.enabledSwitch.isChecked
            viewModel.trackEmailMarketingToggle(
                optionsBinding.enabledSwitch.isChecked)
        }
        optionsBinding.secondaryRow.setOnClickListener {
            optionsBinding.secondarySwitch.isChecked = !optionsBinding.secondarySwitch.isChecked
            viewModel.trackTextMarketingToggle(
                optionsBinding.secondarySwitch.isChecked)
        }
        optionsBinding.toggleRow.setOnClickListener {
            optionsBinding.toggleSwitch.isChecked = !optionsBinding.toggleSwitch.isChecked
            viewModel.trackTextTransactionToggle(
                optionsBinding.toggleSwitch.isChecked)
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Each inflated view's name, context and attributes are passed to Translations.initView
        // before default view creation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun attachBaseContext(context: Context) {
        // The Translations wrapper is applied before super, so it becomes the activity's base
        // context.
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    /**
     * Baseline of the three switches, indexed by the companion's index constants; set in onCreate
     * and overwritten entry by entry by fetch results.
     */
    private lateinit var previousState: BooleanArray

    /**
     * A nonzero code is set with an empty Intent and closes the screen; zero leaves the activity
     * open with no result.
     */
    private fun finishWithResult(requirementResult: Int) {
        if (requirementResult != 0) {
            setResult(requirementResult, Intent())
            finish()
        }
    }

    private fun getBinding(): NotificationsLayoutHolder {
        val inflater = LayoutInflater.from(this)
        return NotificationsLayoutHolder(
            launchFromSettings, ActivityNotificationsSettingsBinding.inflate(inflater),
            ActivityNotificationsBinding.inflate(inflater))
    }

    /**
     * Element order must match PROMO_EMAIL_INDEX, PROMO_TEXT_INDEX and SYS_TEXT_INDEX, which the
     * observers use to patch single entries.
     */
    private fun getCurrentSelection(): BooleanArray {
        return booleanArrayOf(
            optionsBinding.enabledSwitch.isChecked,
            optionsBinding.secondarySwitch.isChecked,
            optionsBinding.toggleSwitch.isChecked,
        )
    }

    /**
     * True when any switch differs from its baseline entry; for example, baseline [true, false,
     * true] with switches [true, true, true] gives true.
     */
    private fun hasUpdatedSettings(previousState: BooleanArray): Boolean {
        return !(
                optionsBinding.enabledSwitch.isChecked == previousState[0] &&
                optionsBinding.secondarySwitch.isChecked == previousState[1] &&
                optionsBinding.toggleSwitch.isChecked == previousState[2]
        )
    }

    /**
     * Passing false turns all three switches on, then re-runs the check without sending. With
     * baseline [true, true, true] that shows the not-changed toast; with any other baseline
     * nothing is sent or shown.
     */
    private fun handleKeepMeConnectedFrom(wantsToRemoveFromList: Boolean) {
        optionsBinding.enabledSwitch.isChecked = !wantsToRemoveFromList
        optionsBinding.secondarySwitch.isChecked = !wantsToRemoveFromList
        optionsBinding.toggleSwitch.isChecked = !wantsToRemoveFromList

        updateInformation(false)
    }

    private fun observePreferenceChanges() {
        viewModel.emailPreferenceResultLiveData.observe(this) { result ->
            when (result) {
                is OtfResult.Success -> {
                    // Only settings mode uses the server's email values; first-run mode and a null
                    // value both default to opted in.
                    if (result.value != null) {
                        setEmailPreferences(
                            if (launchFromSettings) result.value.marketingOptIn else true,
                            if (launchFromSettings) result.value.transactionalOptIn else true)
                    } else {
                        setEmailPreferences(true, true)
                    }
                    showLoading(false, true)
                }
                is OtfResult.Loading -> showLoading(true, true)
                is OtfResult.Error -> showLoading(false, true)
                // A null result changes neither the switches nor the loading indicator.
                null -> {}
            }
        }

        viewModel.smsPreferenceResultLiveData.observe(this) { result ->
            when (result) {
                is OtfResult.Success -> {
                    // A null value leaves the SMS switches and their baseline untouched and only
                    // hides the loading indicator.
                    if (result.value != null) {
                        // A pending opt-in overrides the marketing choice returned by the server
                        val marketingSmsPreference =
                            if (viewModel.userPreferenceManager.smsMarketingFirstPreference) {
                                viewModel.userPreferenceManager.smsMarketingFirstPreference
                            } else {
                                result.value.marketingOptIn
                            }

                        // Cleared after its first use, so later fetches take the server's
                        // marketing value.
                        viewModel.userPreferenceManager.smsMarketingFirstPreference = false
                        val transactionalSmsPreference =
                            if (launchFromSettings) result.value.transactionalOptIn else true

                        optionsBinding.toggleSwitch.isChecked = transactionalSmsPreference
                        optionsBinding.secondarySwitch.isChecked = marketingSmsPreference
                        previousState[SYS_TEXT_INDEX] = transactionalSmsPreference
                        previousState[PROMO_TEXT_INDEX] = marketingSmsPreference

                        viewModel.userPreferenceManager.transactionalSmsOptIn = transactionalSmsPreference
                        viewModel.userPreferenceManager.marketingSmsOptIn = marketingSmsPreference
                    }
                    showLoading(false, true)
                }
                is OtfResult.Loading -> showLoading(true, true)
                is OtfResult.Error -> showLoading(false, true)
                null -> {}
            }
        }
    }

    private fun requestUpdateCommunicationPreferences(isSubmittingLead: Boolean = false) {
        // Registered on each call before the update starts, so its Success or Error branch handles
        // the result of the request below.
        viewModel.exposeUserPromotionPreferencesLiveData.observe(this) { result ->
            when (result) {
                is OtfResult.Success -> {
                    binding.continueButton.requestShake(false)
                    viewModel.userPreferenceManager.transactionalSmsOptIn = optionsBinding.toggleSwitch.isChecked
                    viewModel.userPreferenceManager.marketingSmsOptIn = optionsBinding.secondarySwitch.isChecked

                    // Transactional email has no switch here and is always recorded as opted in
                    // after a successful send.
                    viewModel.userPreferenceManager.transactionalEmailOptIn = true
                    viewModel.userPreferenceManager.marketingEmailOptIn = optionsBinding.enabledSwitch.isChecked

                    finishCommunicationPreferencesFlow(isSubmittingLead)
                }
                is OtfResult.Loading -> {
                    binding.continueButton.startLoading()
                }
                is OtfResult.Error -> {
                    // A failed update still closes the screen, without copying the switches into
                    // userPreferenceManager.
                    binding.continueButton.requestShake(false)
                    finishCommunicationPreferencesFlow(isSubmittingLead)
                }
                null -> {}
            }
        }

        // Arguments go marketing SMS, transactional SMS, then marketing email, from
        // secondarySwitch, toggleSwitch and enabledSwitch respectively.
        viewModel.updateSmsEmailPreferences(
            optionsBinding.secondarySwitch.isChecked, optionsBinding.toggleSwitch.isChecked,
            optionsBinding.enabledSwitch.isChecked, true
        )
    }

    private fun finishCommunicationPreferencesFlow(isSubmittingLead: Boolean) {
        binding.continueButton.requestShake(false)

        if (!launchFromSettings) {
            // Only the continue button passes true, so a lead is submitted only outside the
            // settings flow, once: a later result reaching a finishing screen submits none. The
            // settings flow closes with no result set.
            if (isSubmittingLead && !isFinishing) viewModel.submitLead()
            finishWithResult(1)
        } else {
            finish()
        }
    }

    private fun setUpBookingToggles() {
        // Each switch is set before its listener is attached, so the initial value is not written
        // back; the stored flags hold the inverse of the switch.
        binding.transactionShortBookingToggle.isChecked =
            !viewModel.userPreferenceManager.ignoreShortTimeBookingAlert
        binding.transactionShortBookingToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.userPreferenceManager.ignoreShortTimeBookingAlert = !isChecked
        }
        binding.transactionBookingToggle.isChecked =
            !viewModel.userPreferenceManager.ignoreLongTimeBookingAlert
        binding.transactionBookingToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.userPreferenceManager.ignoreLongTimeBookingAlert = !isChecked
        }
    }

    /**
     * Transactional email is stored but has no switch and no baseline entry, so it never affects
     * hasUpdatedSettings.
     */
    private fun setEmailPreferences(marketingEmailPreference: Boolean,
            transactionalEmailPreference: Boolean) {
        optionsBinding.enabledSwitch.isChecked = marketingEmailPreference
        previousState[PROMO_EMAIL_INDEX] = marketingEmailPreference
        viewModel.userPreferenceManager.marketingEmailOptIn = marketingEmailPreference
        viewModel.userPreferenceManager.transactionalEmailOptIn = transactionalEmailPreference
    }

    /**
     * In first-run mode, isRetrieving picks between the progress bar and the Continue button;
     * every call in this class passes true.
     */
    private fun showLoading(showLoading: Boolean, isRetrieving: Boolean) {
        val visibility = if (showLoading) View.VISIBLE else View.GONE
        if (launchFromSettings) {
            binding.pbLoading.visibility = visibility
        } else {
            if (showLoading) {
                if (isRetrieving) {
                    binding.pbCustomizeCommunicationLoading.visibility = visibility
                } else {
                    binding.continueButton.startLoading()
                }
            } else {
                if (isRetrieving) {
                    binding.pbCustomizeCommunicationLoading.visibility = visibility
                } else {
                    binding.continueButton.requestShake(false)
                }
            }
        }
    }

    private fun startGiveUsASecondChanceActivity() {
        val intent = Intent(this, GiveUsASecondChanceActivity::class.java)
        // The launcher is registered in a property initializer, at construction, which meets the
        // rule that registration happens before the activity is started.
        giveUsASecondChanceResultLauncher.launch(intent)
    }

    private fun updateInformation(updatePreferences: Boolean = true) {
        // Guards the fixed-index reads in hasUpdatedSettings.
        if (previousState.isEmpty()) return
        // Opting out of everything asks the user to reconsider first
        if (optionsBinding.enabledSwitch.isChecked || optionsBinding.secondarySwitch.isChecked
            || optionsBinding.toggleSwitch.isChecked) {
            // With at least one switch on, only a real change is sent; updatePreferences false,
            // from handleKeepMeConnectedFrom, suppresses sending even then.
            if (hasUpdatedSettings(previousState)) {
                if (updatePreferences) requestUpdateCommunicationPreferences()
            } else {
                Toast.makeText(
                    this, Translations.translateObject(this, R.string.settings_communications_not_changed),
                    Toast.LENGTH_SHORT).show()
            }
        } else {
            startGiveUsASecondChanceActivity()
        }
    }

    private fun onSaveInfo() {
        updateInformation()
    }

    companion object {
        const val TAG = "NotificationsActivity"

        const val EXTRA_NOTIFICATION_UUID = "notification_uuid"
        const val EXTRA_WAS_LAUNCHED_FROM_SETTINGS = "launch_from_settings"
        /**
         * Read back from GiveUsASecondChanceActivity's result Intent.
         */
        const val EXTRA_COMMUNICATION_ACTION_KEY = "remove_me_from_the_list"

        /**
         * Positions in previousState, matching enabledSwitch, secondarySwitch and toggleSwitch in
         * that order.
         */
        const val PROMO_EMAIL_INDEX = 0
        const val PROMO_TEXT_INDEX = 1
        const val SYS_TEXT_INDEX = 2
    }

    // Keeping the user subscribed restores all options; otherwise the screen closes
    private val giveUsASecondChanceResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            // An OK result whose extra is false or absent restores all switches; true or a null
            // data Intent finishes. Any other result code leaves every switch off.
            when (activityResult.data?.getBooleanExtra(
                EXTRA_COMMUNICATION_ACTION_KEY, false)) {
                false -> handleKeepMeConnectedFrom(false)
                else -> finish()
            }
        }
    }
}
