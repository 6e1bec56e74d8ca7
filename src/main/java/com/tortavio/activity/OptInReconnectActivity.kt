/*
 * Shows a screen asking the member to reconnect email and/or text preferences. The layout comes
 * from a RequiredPreferenceType read from the launching intent, with EMAIL_ONLY as the default.
 * Save, close and back all set isUpdatingPreferences and send the toggle states to
 * NotificationsViewModel. Two LiveData results drive the progress spinner and, on success or
 * error, finish the activity with RESULT_FIRST_USER. onResume clears the flag and refreshes the
 * phone number, so a result only ends the screen after a save requested since the last resume.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.partials.RequiredPreferenceType
import com.tortavio.viewmodel.activities.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityOptInReconnnectBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.translateWithArgs

/**
 * Hilt generates the Hilt_OptInReconnectActivity base this extends. The activity is its own click
 * listener for the three views wired in onCreate.
 */
@AndroidEntryPoint
class OptInReconnectActivity(
    override var screenName: ScreenName = ScreenName.OUT_OF_STUDIO_MAP_WORKOUT_SUMMARY,
) : Hilt_OptInReconnectActivity<NotificationsViewModel>(), View.OnClickListener {
    /**
     * Fixed analytics labels for this screen, the same whatever reconnectType is.
     */
    override val analyticsScreenName: String
        get() = "profile:settings:notifications:reconnect"
    override val analyticsScreenSection: String
        get() = "Profile"
    override val analyticsScreenSubsection: String
        get() = "Settings"

    /**
     * The viewModels() delegate is activity-scoped and lazy, so reading it here creates or reuses
     * the instance that survives configuration changes.
     */
    override fun initializeViewModel(): NotificationsViewModel {
        val viewModel: NotificationsViewModel by viewModels()
        return viewModel
    }

    /**
     * Every save path sets this and onResume clears it. While it is false, closeActivityWithResult
     * does nothing, so a result arriving without a pending save leaves the screen open.
     */
    private var isUpdatingPreferences = false

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException. The
     * public getter with a private setter lets tests inspect the views.
     */
    @VisibleForTesting
    lateinit var binding: ActivityOptInReconnnectBinding
        private set

    /**
     * Stays EMAIL_ONLY when the intent has no usable extra. It picks both the visible rows in
     * onCreate and the view-model call in savePreferences.
     */
    private var reconnectType: RequiredPreferenceType = RequiredPreferenceType.EMAIL_ONLY

    private fun closeActivityWithResult() {
        // Only finish once the user has asked to save the preferences
        if (isUpdatingPreferences) {
            // RESULT_FIRST_USER (1) is not RESULT_CANCELED (0), so finishWithResult goes on to set
            // it and finish.
            finishWithResult(Activity.RESULT_FIRST_USER)
        }
    }

    private fun finishWithResult(requirementResult: Int) {
        // A code equal to RESULT_CANCELED (0) is ignored: no result is set and the activity stays
        // open.
        if (requirementResult != RESULT_CANCELED) {
            setResult(requirementResult, Intent())
            finish()
        }
    }

    private fun observePreferencesResult() {
        // Email updates: Loading shows the spinner, and Success or Error hide it and try to close.
        // An error is tracked but still closes with the same result code, and null values are
        // ignored.
        viewModel.exposeUpdateEmailPreferenceResultLiveData.observe(this) { result ->
            when (result) {
                is OtfResult.Success -> {
                    binding.progress.visibility = View.GONE
                    closeActivityWithResult()
                }

                is OtfResult.Error -> {
                    binding.progress.visibility = View.GONE
                    viewModel.trackEvent("update-email", "Error: Can not update EMAIL preferences")
                    closeActivityWithResult()
                }

                is OtfResult.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                }
                null -> {}
            }
        }
        // Same handling for SMS updates, differing only in the tracked event name.
        viewModel.exposeUpdateSMSPreferenceResultLiveData.observe(this) { result ->
            when (result) {
                is OtfResult.Success -> {
                    binding.progress.visibility = View.GONE
                    closeActivityWithResult()
                }

                is OtfResult.Error -> {
                    binding.progress.visibility = View.GONE
                    viewModel.trackEvent("update-sms", "Error: Can not update SMS preferences")
                    closeActivityWithResult()
                }

                is OtfResult.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                }
                null -> {}
            }
        }
    }

    private fun savePreferences() {
        // Both toggles are read at the moment of saving. Example: EMAIL_AND_TEXT with toggleTwo on
        // and toggleOne off sends true, true, false, false to updateSmsEmailPreferences.
        val jobAlertSubscriptionPreference = binding.toggleTwo.isChecked
        val smsTrackPreference = binding.toggleOne.isChecked
        // EMAIL_ONLY passes toggleOne twice and TEXT_ONLY passes toggleTwo twice. Any other type
        // makes no update and closes at once, because every caller has just set
        // isUpdatingPreferences.
        when (reconnectType) {
            RequiredPreferenceType.EMAIL_ONLY -> {
                viewModel.updateEmailPreferences(smsTrackPreference, smsTrackPreference)
            }
            RequiredPreferenceType.TEXT_ONLY -> {
                viewModel.updateSmsPreferences(
                    jobAlertSubscriptionPreference,
                    jobAlertSubscriptionPreference
                )
            }
            RequiredPreferenceType.EMAIL_AND_TEXT -> {
                viewModel.updateSmsEmailPreferences(
                    jobAlertSubscriptionPreference,
                    jobAlertSubscriptionPreference,
                    smsTrackPreference,
                    smsTrackPreference
                )
            }
            else -> closeActivityWithResult()
        }
    }

    /**
     * Wraps the base context with Translations so the views inflated into this activity use its
     * translated text.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    override fun onClick(v: View?) {
        // The phone-number button opens EditPhoneActivity, and onResume then refreshes labelTwo.
        // The save and close ids both save, as back does, and any other id is ignored.
        when (v?.id) {
            R.id.btn_change_phone_number -> {
                startActivity(Intent(this, EditPhoneActivity::class.java))
            }

            R.id.btn_save_my_settings -> {
                isUpdatingPreferences = true
                savePreferences()
            }

            R.id.fl_close_button -> {
                isUpdatingPreferences = true
                savePreferences()
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOptInReconnnectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system-bar insets on the top and bottom edges only.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        // These LiveData observers follow this activity's lifecycle, so results are delivered only
        // while it is at least started.
        observePreferencesResult()
        binding.frame.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)
        binding.labelTwo.text = viewModel.getCurrentMemberPhoneNumber()
        binding.labelOne.text = viewModel.getCurrentMemberEmail()
        // On API 33+ the typed getSerializableExtra is used. Older versions use the deprecated
        // form, where as? turns a missing or differently typed extra into null.
        val typeArgs: RequiredPreferenceType? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    RECONNECT_EXTRA_KEY,
                    RequiredPreferenceType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(RECONNECT_EXTRA_KEY) as? RequiredPreferenceType
            }
        // A null value keeps the EMAIL_ONLY default.
        typeArgs?.let {
            reconnectType = it
        }
        // rowTwo and rowFour are shown per type. labelThree uses the same reconnect_email_text
        // template, with an email, text or combined title as its argument.
        when (reconnectType) {
            RequiredPreferenceType.EMAIL_ONLY -> {
                binding.rowTwo.visibility = View.VISIBLE
                binding.rowFour.visibility = View.GONE
                // Email-only hides the change-phone-number button.
                binding.primaryButton.visibility = View.GONE
                binding.labelThree.text = translateWithArgs(this, R.string.reconnect_email_text, translateObject(this, R.string.email_title_text))
            }
            RequiredPreferenceType.TEXT_ONLY -> {
                binding.rowFour.visibility = View.VISIBLE
                binding.rowTwo.visibility = View.GONE
                binding.labelThree.text = translateWithArgs(this, R.string.reconnect_email_text, translateObject(this, R.string.text_title_text))
            }
            RequiredPreferenceType.EMAIL_AND_TEXT -> {
                binding.rowTwo.visibility = View.VISIBLE
                binding.rowFour.visibility = View.VISIBLE
                binding.labelThree.text = translateWithArgs(this, R.string.reconnect_email_text, translateObject(this, R.string.email_text_title_text))
            }
            else -> {}
        }

        // Going back saves the current toggle states
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // This callback is enabled from creation and replaces the default finish on back.
                // The screen then closes only when a save result arrives, or at once for an
                // unhandled type.
                override fun handleOnBackPressed() {
                    isUpdatingPreferences = true
                    savePreferences()
                }
            }
        )
    }

    /**
     * Runs for each view the inflater creates here, letting Translations.initView see the tag name
     * and attributes before the default factory builds the view.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Runs on first show and on return from EditPhoneActivity. Clearing the flag means a new save
     * is needed before a result can close the screen, and labelTwo picks up a changed phone
     * number.
     */
    override fun onResume() {
        super.onResume()
        isUpdatingPreferences = false
        binding.labelTwo.text = viewModel.getCurrentMemberPhoneNumber()
    }

    companion object {
        /**
         * Intent extra key the launcher uses to pass a RequiredPreferenceType.
         */
        const val RECONNECT_EXTRA_KEY = "reconnect_type"
    }
}
