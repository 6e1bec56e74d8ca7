/*
 * Collects a phone number and a marketing opt-in choice, using the injected LocaleRepository to
 * pick the terms link. onViewCreated wires the next button, the header and the Done key to the
 * inherited submitInfo and navigateBack. It also unchecks the opt-in box and fills its label with
 * the styled text from buildTransactionalText. validateInformation accepts any non-blank number:
 * it passes the number to informationActivity.setPhoneNumber and then sends the checkbox state to
 * viewModel.updatePromoPreference. A blank number only triggers showErrors. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.tortavio.additionalinfo

import analytics2.ScreenName
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import app.binding.LoginFormBinding2
import com.tortavio.util.functions.extensions.marketingSMSTermsAndConditionURL
import app.graphics.addErrorClearingWatcher
import app.graphics.anchorToView
import app.graphics.appendClickableSpan
import app.graphics.setButtonKeyboardBehavior
import app.graphics.openUrl
import app.graphics.setUpTextInputField
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tortavio.R
import com.tortavio.data.LocaleRepository
import com.tortavio.util.classes.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import sydalio.sdk.Translations

@AndroidEntryPoint
class AdditionalInfoPhoneFragment : Hilt_AdditionalInfoPhoneFragment() {

    companion object {
        const val TAG: String = "phone"

        fun newInstance(): AdditionalInfoPhoneFragment {
            val fragment = AdditionalInfoPhoneFragment()
            return fragment
        }
    }

    private var _binding: LoginFormBinding2? = null
    /**
     * The !! throws if the binding is read outside the onCreateView–onDestroyView window.
     */
    val binding: LoginFormBinding2 get() = _binding!!

    @Inject
    lateinit var localeRepository: LocaleRepository

    override val analyticsScreenName: String = "profile:myaccount:phonenumber"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "MyAccount"

    override var screenName: ScreenName = ScreenName.HR_START_CHART

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = LoginFormBinding2.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleTextField(binding.phoneNumberContainer, binding.phoneNumberTextField)
        binding.nextButton.setOnClickListener(::submitInfo)
        binding.headerFrame.setOnClickListener(::navigateBack)
        setProgressButton(binding.nextButton)
        // Only Done submits and is consumed; other action ids return false and keep their default
        // handling.
        binding.phoneNumberTextField.setOnEditorActionListener { _, actionId, _ ->
            val handled = actionId == EditorInfo.IME_ACTION_DONE
            if (handled) {
                submitInfo(binding.phoneNumberTextField)
            }
            handled
        }

        // The anchor id and spacing must match the setButtonKeyboardBehavior call below.
        binding.nextButtonContainer.anchorToView(R.id.reservation_email, resources.getDimensionPixelSize(R.dimen.cuff_accessory_spacing))
        binding.phoneNumberTextField.addErrorClearingWatcher(binding.errorTextView, binding.phoneNumberParentContainer)

        // Opt-in checkbox starts unchecked; its text carries the disclaimer and link
        binding.settings.optInCheckBox.isChecked = false
        // The label is rebuilt each time the view is created, together with the checkbox reset
        // just above it.
        binding.settings.optInText.setText(buildTransactionalText())

        activity?.setButtonKeyboardBehavior(
            binding.nextButtonContainer,
            null,
            binding.scrollView,
            R.id.reservation_email,
            resources.getDimensionPixelSize(R.dimen.cuff_accessory_spacing)
        )
    }

    override fun validateInformation(): Boolean {
        val phoneNumber = binding.phoneNumberTextField.text.toString()

        // Only blankness is checked, so "   " is rejected while any other text is stored exactly
        // as typed.
        return if (phoneNumber.isBlank()) {
            showErrors()
            false
        } else {
            informationActivity?.setPhoneNumber(phoneNumber)
            // The promo preference is sent only when the number is non-blank, after the number has
            // been handed on; a blank submit sends nothing.
            viewModel.updatePromoPreference(binding.settings.optInCheckBox.isChecked)
            true
        }
    }

    private fun styleTextField(textInputLayout: TextInputLayout, textInputEditText: TextInputEditText) {
        textInputLayout.setUpTextInputField(textInputEditText)
    }

    private fun showErrors() {
        // error is null when no context is attached or the translation returns null, and then no
        // message is shown.
        val error = context?.let {
            Translations.translateObject(it, R.string.additional_information_phone_error)
        }

        error?.let {
            binding.errorTextView.showErrorWithAnimation(it)
        }

        // The field is highlighted even when no message could be shown.
        binding.phoneNumberParentContainer.styleInputField()
    }

    /**
     * Builds the opt-in label in three parts: the translated disclaimer in the disclaimer colour
     * and bold face, then a space, then the translated legal text as a clickable, underlined link
     * in the separator colour and notification font. Missing fonts fall back to Typeface.DEFAULT,
     * so every typeface span gets a face. requireContext throws if the fragment is detached.
     */
    private fun buildTransactionalText(): SpannedString {
        val openSansRegularNotification = ResourcesCompat.getFont(requireContext(), R.font.open_sans_regular_notification)
            ?: Typeface.DEFAULT
        val separatorColor = ContextCompat.getColor(requireContext(), R.color.separator_grey)
        val openSansBold = ResourcesCompat.getFont(requireContext(), R.font.open_sans_bold) ?: Typeface.DEFAULT
        val transactionalDisclaimerColor = ContextCompat.getColor(requireContext(), R.color.transactional_disclaimer_color)

        val updatesText = SpannableStringBuilder()
        val blueTypefaceSpan = CustomTypefaceSpan(openSansBold)
        // The builder is still empty here, so blueSpan and spanLength are both 0. Both spans
        // therefore cover the whole disclaimer; for example, a 40-character disclaimer gets colour
        // and bold over [0, 40).
        var blueSpan = updatesText.length

        val colorSpan = ForegroundColorSpan(transactionalDisclaimerColor)
        var spanLength = updatesText.length
        val disclaimerText = Translations.translateObject(this, R.string.agree_receive_updates)
        updatesText.append(disclaimerText)
        // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended at the end out of the span, so the
        // following space and link take none of the disclaimer styling.
        updatesText.setSpan(colorSpan, spanLength, updatesText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        updatesText.setSpan(blueTypefaceSpan, blueSpan, updatesText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        updatesText.append(" ")

        updatesText.appendClickableSpan(
            clickListener = {
                with(requireContext()) {
                    // The locale is read when the link is tapped, not when the label is built, so
                    // the URL follows the locale at tap time.
                    openUrl(marketingSMSTermsAndConditionURL(localeRepository.currentLocaleStr))
                }
            },
            builderAction = {
                val typefaceSpan = CustomTypefaceSpan(openSansRegularNotification)
                val typefaceStart = length

                val colorSpan = ForegroundColorSpan(separatorColor)
                val spanLength = length

                val underlineSpan = UnderlineSpan()
                val underlineStart = length

                val linkText = Translations.translateObject(this@AdditionalInfoPhoneFragment, R.string.additional_information_transactional_phone_legal)
                append(linkText)
                setSpan(underlineSpan, underlineStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                setSpan(colorSpan, spanLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(typefaceSpan, typefaceStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        )

        // Without a LinkMovementMethod the clickable span would still render, but taps would not
        // reach its click listener.
        binding.settings.optInText.movementMethod = LinkMovementMethod()

        // Returns an immutable copy, so later edits to updatesText would not change the label.
        return SpannedString(updatesText)
    }
}
