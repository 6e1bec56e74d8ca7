/*
 * Screen where the member edits a phone number and the marketing SMS opt-in. onCreate fills the
 * number field once from the member details LiveData. The toggle starts from the locally stored
 * opt-in, and a successful SMS preference result from loadSmsPreferences replaces it. On save, the
 * toggle state is sent first. The number is then checked for blankness and passed to
 * updatePhoneNumber, whose callbacks stop the button spinner and either close the screen or show a
 * toast. The base context and every inflated view pass through the translation SDK hooks.
 */
package com.tortavio.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import analytics2.ScreenName
import com.google.android.material.textfield.TextInputEditText
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.local.Member
import com.tortavio.data.remote.response.Sms
import com.tortavio.util.classes.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.databinding.ActivityEditPhoneBinding
import androidx.core.content.res.ResourcesCompat
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.setInsetPaddingOffsetsListener
import com.tortavio.util.functions.extensions.marketingSMSTermsAndConditionURL
import com.tortavio.util.functions.extensions.clickableSpan
import app.graphics.hideErrorWithAnimation
import app.graphics.openUrl
import app.graphics.setHeaderScrollListener
import app.graphics.showErrorWithAnimation
import app.graphics.showToast
import app.graphics.styleInputField
import androidx.core.view.WindowInsetsCompat
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import sydalio.sdk.Translations.createContextWrapper
import sydalio.sdk.Translations.initView
import sydalio.sdk.Translations.translateObject
/**
 * The screenName default can be replaced through the constructor, but the analytics names below
 * are fixed for this screen.
 */
@AndroidEntryPoint
class EditPhoneActivity(
    override var screenName: ScreenName = ScreenName.ENTER_CODE_CREATE_ACCOUNT
) : Hilt_EditPhoneActivity<EditPhoneViewModel>() {

    override val analyticsScreenName: String = "profile:settings:phone"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "Settings"

    // Binding for editing the Phone details
    @VisibleForTesting
    lateinit var binding: ActivityEditPhoneBinding
        /**
         * Only onCreate assigns the binding, and tests may read it. Reading it before onCreate
         * throws because it is lateinit.
         */
        private set

    /**
     * The viewModels() delegate returns the activity-scoped instance, so the same view model
     * survives configuration changes.
     */
    override fun initializeViewModel(): EditPhoneViewModel {
        val viewModel: EditPhoneViewModel by viewModels()
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets on its top and bottom edges only.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
            true
        )
        // ⭐️ Add watchers to clear errors when the user types
        binding.phoneNumberTextField.addErrorClearingWatcher(
            binding.errorTextView,
            binding.phoneNumberParentContainer
        )
        // When the keyboard opens, this scrolls to the bottom of the focused field's grandparent
        // container so the whole input box stays above the keyboard.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            // If the keyboard opened while a text field has focus, scroll its container into view.
            if (isOpen && (currentFocus is TextInputEditText)) {
                val parentView = (currentFocus as TextInputEditText).parent.parent as View
                binding.scrollView.smoothScrollTo(0, parentView.bottom)
            }
        }
        binding.scrollView.setHeaderScrollListener(binding.header, binding.backButton)

        // The observer removes itself after the first success, so later member detail emissions
        // cannot overwrite what the user has typed.
        viewModel.memberDetailsLiveData.observe(this) {
            when (it) {
                is OtfResult.Success -> {
                    // A null member or phone number sets empty text.
                    binding.phoneNumberTextField.setText((it.value as Member?)?.phoneNumber)
                    viewModel.memberDetailsLiveData.removeObservers(this)
                }
                else -> {
                    // no-op
                }
            }
        }

        // LiveData delivers values only once the activity is started, after onCreate. A success
        // here therefore overrides the toggle value set at the end of onCreate.
        viewModel.smsPreferenceLiveData.observe(this) {
            when (it) {
                is OtfResult.Success -> {
                    val sms = it.value as Sms?
                    sms?.let {
                        binding.termsOfUseSmsContainer.promotionTextToggle.isChecked = sms.marketingOptIn
                    }
                }
                is OtfResult.Loading -> {
                    // no-op
                }
                is OtfResult.Error -> {
                    // Errors without a message are dropped silently.
                    it.error.message?.let { message ->
                        showToast(message)
                    }
                }
            }
        }

        // Does nothing when no current member is loaded. The toggle then keeps the locally stored
        // opt-in.
        viewModel.loadSmsPreferences()

        // Both first-time flags are cleared together, and only while the marketing flag is still
        // true.
        binding.saveChangesButton.setOnClickListener {
            if (viewModel.userPreferenceManager.smsMarketingFirstPreference) {
                viewModel.userPreferenceManager.isFirstTimeSavingPhoneNumber = false
                viewModel.userPreferenceManager.smsMarketingFirstPreference = false
            }
            // SMS preferences are saved before validation, so they are sent even when the number
            // is blank.
            viewModel.saveSmsPreferences(binding.termsOfUseSmsContainer.promotionTextToggle.isChecked)
            val phoneNumber = binding.phoneNumberTextField.text.toString()
            // The spinner starts before validation, and showErrors stops it when validation fails.
            binding.saveChangesButton.showLoading()
            if (validatePhone(phoneNumber)) {
                // On success the screen closes. On failure it stays open with the typed number so
                // the user can retry.
                viewModel.updatePhoneNumber(phoneNumber, {
                    binding.saveChangesButton.hideLoading()
                    binding.errorTextView.hideErrorWithAnimation()
                    finish()
                }, { exception ->
                    binding.saveChangesButton.hideLoading()
                    exception.message?.let { message -> showToast(message) }
                })
            }
        }
        binding.backButtonParent.setOnClickListener { finish() }

        binding.termsOfUseSmsContainer.transactionTextDescription.text = buildTransactionalText()
        binding.termsOfUseSmsContainer.promotionTextToggle.isChecked = viewModel.isMarketingOptedIn()
    }

    /**
     * Builds the transactional text followed by a space and a link. The text is pink in the
     * secondary font, and the link is semibold, blue and underlined. Clicking the link opens the
     * terms URL for the current locale.
     */
    private fun buildTransactionalText(): SpannedString {
        val mediumFont = ResourcesCompat.getFont(this@EditPhoneActivity, R.font.inter_semibold)
        val mediumColor = ContextCompat.getColor(this, R.color.link_blue)
        val secondaryFont =
            ResourcesCompat.getFont(this@EditPhoneActivity, R.font.inter_medium_secondary)
        val secondaryColor = ContextCompat.getColor(this, R.color.pink)
        val str = SpannableStringBuilder()
        val mediumFontSecondary = CustomTypefaceSpan(secondaryFont ?: Typeface.DEFAULT)
        val start = str.length
        // Arguments are evaluated left to right, so the start is read before append grows the
        // builder. For example, on an empty builder with 20 appended characters, the span covers 0
        // to 20.
        str.setSpan(
            ForegroundColorSpan(secondaryColor),
            str.length,
            str.append(translateObject(this, R.string.sms_transactional)).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(mediumFontSecondary, start, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.append(" ")
        str.clickableSpan({
            this.openUrl(marketingSMSTermsAndConditionURL(viewModel.currentLocale))
        }){
            val mediumFont = CustomTypefaceSpan(mediumFont ?: Typeface.DEFAULT)
            // All three starts are read before the append, so every span covers exactly the
            // appended link text.
            val linkStart = length
            val colorSpan = ForegroundColorSpan(mediumColor)
            val colorSpanStart = length
            val underlineSpan = UnderlineSpan()
            val underlineSpanStart = length
            append(translateObject(this, R.string.terms_of_service))
            setSpan(underlineSpan, underlineSpanStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, colorSpanStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(mediumFont, linkStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Clickable spans receive touches only when a LinkMovementMethod is set on the TextView.
        binding.termsOfUseSmsContainer.transactionTextDescription.movementMethod = LinkMovementMethod()
        return SpannedString(str);
    }

    /**
     * Highlights the input container, shows the error text and stops the save spinner.
     */
    private fun showErrors() {
        val errorTxt = translateObject(this, R.string.invalid_email_error)
        binding.errorTextView.showErrorWithAnimation(errorTxt)
        binding.phoneNumberParentContainer.styleInputField()
        binding.saveChangesButton.hideLoading()
    }

    private fun validatePhone(phoneNumber: String): Boolean {
        // Blank means empty or whitespace only, so "   " fails. No format is checked.
        return if (phoneNumber.isBlank()) {
            showErrors()
            false
        } else {
            true
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context lets the translation SDK supply strings for this activity.
        super.attachBaseContext(createContextWrapper(newBase))
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Each view is passed to the SDK before the default inflation creates it.
        initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
