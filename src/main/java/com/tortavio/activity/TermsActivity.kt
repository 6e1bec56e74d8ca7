/*
 * Shows a terms-and-conditions screen whose text is fetched from a URL passed in the launching
 * intent, and returns a result code to the caller once the user accepts or declines. The text is
 * downloaded and turned into HTML on a background thread, then handed to the TermsWebView, whose
 * bottom-reached callback ticks the accept checkbox. Submitting asks the view model to record
 * acceptance. On success it finishes with result 1, and on failure it shows a retry dialog. When
 * the screen is opened from settings, the accept controls are hidden and closing simply finishes;
 * otherwise back and close go through a decline prompt that ends with RESULT_CANCELED.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import com.tortavio.R
import com.tortavio.viewmodel.activities.TermsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityTermsAndConditionsBinding
import app.graphics.InsetEdge
import app.graphics.setInsetMarginOffsetsListener
import java.io.IOException
import java.util.regex.Pattern
import kotlin.concurrent.thread
import logging.Logger
import org.jsoup.Jsoup
import sydalio.sdk.Translations.createContextWrapper
import sydalio.sdk.Translations.initView
import sydalio.sdk.Translations.translateObject

@AndroidEntryPoint
class TermsActivity : Hilt_TermsActivity<TermsViewModel>() {

    /**
     * Assigned in onCreate before any listener is registered; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var binding: ActivityTermsAndConditionsBinding
        private set
    /**
     * Set only in onCreate from EXTRA_FROM_SETTINGS; it decides whether attemptClose finishes
     * directly or asks the user to decline first.
     */
    var fromSettingsScreen = false
    override var screenName: ScreenName = ScreenName.USER_AGREEMENT_BASE_ACTIVITY

    override val analyticsScreenName: String = "profile:accountaccess:terms"

    override val analyticsScreenSubsection: String = "AccountAccess"
    override val analyticsScreenSection: String = "Profile"

    override fun initializeViewModel(): TermsViewModel {
        return viewModels<TermsViewModel>().value
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by the translation helper before the framework attaches it,
        // so every later use of this activity's context goes through the wrapper.
        super.attachBaseContext(createContextWrapper(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Each view being inflated is first passed to the translation helper, then default
        // inflation proceeds.
        initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTermsAndConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.setInsetMarginOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        binding.termsView.setOnLongClickListener { true }
        // The web view only ever reports true, so scrolling can tick the checkbox but never untick
        // it; the comparison skips the write when it is already ticked.
        binding.termsView.termsBottomReachedListener = { b: Boolean ->
            if (b != binding.acceptCheckBox.isChecked) {
                binding.acceptCheckBox.isChecked = b
            }
        }
        binding.submitButton.setOnClickListener { acceptTermsConditions() }
        binding.frame.setOnClickListener { attemptClose() }

        // Terms are loaded only when the extra is present and non-empty; otherwise the web view
        // stays blank.
        if (intent.hasExtra(EXTRA_TERMS_URL)) {
            val updatedTermsUrl = intent.getStringExtra(EXTRA_TERMS_URL) ?: ""
            if (updatedTermsUrl.isNotEmpty()) {
                displayTermsAndConditions(updatedTermsUrl)
            }
        }

        if (intent.hasExtra(EXTRA_UPDATED_TITLE) && intent.getBooleanExtra(EXTRA_UPDATED_TITLE, false)) {
            binding.message.text = translateObject(this@TermsActivity, R.string.termsdialog_message_text)
        }

        // Settings mode is read-only: the accept controls are hidden and the frame, whose tap
        // calls attemptClose, is shown instead.
        if (intent.hasExtra(EXTRA_FROM_SETTINGS) && intent.getBooleanExtra(EXTRA_FROM_SETTINGS, false)) {
            binding.acceptCheckBox.visibility = View.GONE
            binding.termsLabel.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
            binding.frame.visibility = View.VISIBLE
            fromSettingsScreen = true
        }

        // Back presses are always intercepted and routed through attemptClose, so outside settings
        // mode the screen cannot be left without the decline prompt.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    attemptClose()
                }
            },
        )
    }

    private fun attemptClose() {
        if (fromSettingsScreen) {
            finish()
        } else {
            displayDeclineTermsPrompt()
        }
    }

    private fun acceptTermsConditions() {
        if (binding.acceptCheckBox.isChecked) {
            // The button is disabled while the request runs so repeated taps cannot start a second
            // save; both callbacks enable it again.
            binding.submitButton.startLoading()
            binding.submitButton.isEnabled = false
            viewModel.agreeToTerms(
                {
                    // The caller receives result code 1 here, distinct from the RESULT_CANCELED
                    // (0) sent on decline.
                    finishWithResult(1)
                    binding.submitButton.isEnabled = true
                    binding.submitButton.requestShake()
                    viewModel.logAcceptTc()
                },
                { error ->
                    Logger.error(error, "Unable to save terms acceptance")

                    // Falls back to a translated generic message when the error carries no message
                    // of its own.
                    showRetryAlertDialog(
                        errorMessage = error.message ?: translateObject(this, R.string.reqfield_unexpectederrorhasoccurred)
                    )

                    binding.submitButton.isEnabled = true
                    binding.submitButton.requestShake()
                }
            )
        } else {
            // An unticked checkbox is treated like a close attempt: the decline prompt is shown
            // instead of saving.
            displayDeclineTermsPrompt()
        }
    }

    private fun declineTermsConditions() {
        viewModel.logDeclineTc()
        finishWithResult(Activity.RESULT_CANCELED)
    }

    private fun finishWithResult(requirementResult: Int) {
        setResult(requirementResult, Intent())
        finish()
    }

    private fun showRetryAlertDialog(errorMessage: String) {
        // Try again reruns acceptTermsConditions, which checks the checkbox again before saving;
        // cancel only closes the dialog and leaves the screen as it was.
        AlertDialog.Builder(this@TermsActivity, R.style.AlertDialogTheme)
            .setTitle(translateObject(this, R.string.termsdialog_errorsavingmessage_text))
            .setMessage(errorMessage)
            .setNeutralButton(translateObject(this, R.string.request_tryagain)) { dialog, _ ->
                this.acceptTermsConditions()
                dialog.dismiss()
            }
            .setNegativeButton(translateObject(this, R.string.request_cancel)) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    private fun displayDeclineTermsPrompt() {
        // Read terms just closes the dialog so the user stays on the screen; go back logs the
        // decline and finishes with RESULT_CANCELED.
        AlertDialog.Builder(this@TermsActivity, R.style.AlertDialogTheme)
            .setMessage(translateObject(this, R.string.termsdialog_declinemessage_text))
            .setNeutralButton(translateObject(this, R.string.termsdialog_readterms_button)) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(translateObject(this, R.string.termsdialog_goback_button)) { _, _ -> declineTermsConditions() }
            .setTitle(translateObject(this, R.string.termsdialog_declinetitle_text))
            .show()
    }

    private fun displayTermsAndConditions(url: String) {
        // The fetch runs on a new thread because Jsoup's connect and get block on the network; on
        // IOException the error is logged and the web view is left untouched.
        thread(start = true) {
            val doc = try {
                Jsoup.connect(url).get()
            } catch (e: IOException) {
                Logger.error(e, "Unable to load terms")
                return@thread
            }
            // text() flattens the page to plain text and drops its markup, so the only links shown
            // are the anchors added below.
            val text = doc.text()
            val siteHost = "www.studio.example"
            var displayText = text.replace(siteHost, "<a href=\"https://$siteHost\">$siteHost</a>")
            displayText = displayText.replace(
                "http://www.google.com/intl/en_us/help/terms_maps.html",
                "<a href=\"http://www.google.com/intl/en_us/help/terms_maps.html\">http://www.google.com/intl/en_us/help/terms_maps.html</a>"
            )
            // Only the first e-mail address found in the text is turned into a link
            val emailAddress = getEmailAddressesInString(text).firstOrNull()
            // The address is searched in the unmodified text, so the anchors inserted above cannot
            // change which match comes first.
            if (emailAddress != null) {
                displayText = displayText.replace(emailAddress, "<a href=\"mailto:$emailAddress\">$emailAddress</a>")
            }

            // The WebView is updated only on the UI thread; with a null base URL the content has
            // no origin for resolving relative links.
            runOnUiThread { binding.termsView.loadDataWithBaseURL(null, displayText, "text/html", "UTF-8", null) }
        }
    }

    private fun getEmailAddressesInString(text: String): ArrayList<String> {
        val emailList = ArrayList<String>()
        val emailPattern = Pattern.compile("[A-Z\\da-z._%+-]+@[A-Za-z\\d.-]+\\.[A-Za-z]{2,6}")
        val matcher = emailPattern.matcher(text)
        while (matcher.find()) {
            emailList.add(matcher.group())
        }

        return emailList
    }

    companion object {
        /**
         * Intent extra keys read in onCreate; callers must use these same keys when starting this
         * activity.
         */
        const val EXTRA_TERMS_URL = "terms_url"
        const val EXTRA_UPDATED_TITLE = "title"
        const val EXTRA_FROM_SETTINGS = "from_settings"
    }
}
