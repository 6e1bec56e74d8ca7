/*
 * Collects a first and last name for one step of the additional-information flow. Lifecycle,
 * analytics and submission hooks come from the Hilt-generated base class. onCreateView inflates
 * the binding. onViewCreated wires the next button, the back control and the keyboard Done action
 * to the inherited submitInfo and navigateBack. validateInformation then decides whether the names
 * are accepted: accepted names go to informationActivity.setName, and blank ones go through
 * showErrors, which marks only the blank fields. The binding can be used only between onCreateView
 * and onDestroyView.
 */
package com.tortavio.additionalinfo

import analytics2.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.tortavio.databinding.FragmentAdditionalInfoNameBinding
import app.graphics.addErrorClearingWatcher
import app.graphics.anchorToView
import app.graphics.setButtonKeyboardBehavior
import app.graphics.setUpTextInputField
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tortavio.R
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class AdditionalInfoNameFragment : Hilt_AdditionalInfoNameFragment() {

    companion object {
        const val TAG: String = "name"

        fun newInstance(): AdditionalInfoNameFragment {
            val fragment = AdditionalInfoNameFragment()
            return fragment
        }
    }

    private var _binding: FragmentAdditionalInfoNameBinding? = null
    /**
     * Non-null view of _binding; the !! throws if it is read before onCreateView or after
     * onDestroyView, so code that may run once the view is gone must not touch it.
     */
    val binding: FragmentAdditionalInfoNameBinding get() = _binding!!

    override val analyticsScreenName: String = "profile:myaccount:name"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "MyAccount"

    override var screenName: ScreenName = ScreenName.INDIVIDUALLY_LOGGED_CLASS_BOOKING

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentAdditionalInfoNameBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy when the view is destroyed while the
        // fragment instance itself may stay alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the last-name field reacts to Done; returning true consumes that action, while any
        // other action id returns false and falls through to the platform's default handling.
        binding.lastNameTextField.setOnEditorActionListener { _, actionId, _ ->
            val handled = actionId == EditorInfo.IME_ACTION_DONE
            if (handled) {
                submitInfo(binding.lastNameTextField)
            }
            handled
        }

        binding.nextButton.setOnClickListener(::submitInfo)
        binding.backButtonParent.setOnClickListener(::navigateBack)
        styleTextField(binding.firstNameContainer, binding.firstNameTextField)
        styleTextField(binding.lastNameContainer, binding.lastNameTextField)
        setProgressButton(binding.nextButton)
        // The same anchor id and spacing dimension are passed to setButtonKeyboardBehavior below,
        // so keep both calls in step when changing either.
        binding.nextButtonContainer.anchorToView(R.id.show_my_row_section, resources.getDimensionPixelSize(R.dimen.cuff_accessory_spacing))

        // Each watcher gets the shared error text and that field's own parent container, which are
        // the same views showErrors restyles.
        binding.firstNameTextField.addErrorClearingWatcher(binding.errorTextView, binding.firstNameParentContainer)
        binding.lastNameTextField.addErrorClearingWatcher(binding.errorTextView, binding.lastNameParentContainer)

        activity?.setButtonKeyboardBehavior(
            binding.nextButtonContainer,
            null,
            binding.scrollView,
            R.id.show_my_row_section,
            resources.getDimensionPixelSize(R.dimen.cuff_accessory_spacing)
        )
    }

    override fun validateInformation(): Boolean {
        val firstName = binding.firstNameTextField.text.toString()
        val lastName = binding.lastNameTextField.text.toString()

        val isFirstNameBlank = firstName.isBlank()
        val isLastNameBlank = lastName.isBlank()

        // Both blank checks run before branching so that both fields can be flagged together. For
        // example, first "  " and last "Lee" gives showErrors(true, false): only the first
        // container is styled and nothing is stored. Accepted names are stored untrimmed.
        return if (isFirstNameBlank || isLastNameBlank) {
            showErrors(isFirstNameBlank, isLastNameBlank)
            false
        } else {
            // informationActivity is nullable; if it is null the names are not stored, yet
            // validation still returns true.
            informationActivity?.setName(firstName, lastName)
            true
        }
    }

    private fun styleTextField(textInputLayout: TextInputLayout, textInputEditText: TextInputEditText) {
        textInputLayout.setUpTextInputField(textInputEditText)
    }

    private fun showErrors(isFirstNameBlank: Boolean, isLastNameBlank: Boolean) {
        // The message appears only when a context is attached and the translation is non-null; the
        // field styling and the button fade below run either way.
        context?.let {
            Translations.translateObject(it, R.string.additional_information_name_error)?.let { error ->
                binding.errorTextView.showErrorWithAnimation(error)
            }
        }

        if (isFirstNameBlank) {
            binding.firstNameParentContainer.styleInputField()
        }

        if (isLastNameBlank) {
            binding.lastNameParentContainer.styleInputField()
        }

        binding.nextButton.playFadeOut()
    }
}
