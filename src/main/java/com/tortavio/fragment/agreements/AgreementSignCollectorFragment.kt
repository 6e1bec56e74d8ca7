/*
 * Collects a signer's full name and initials, checks them, and hands them to the shared
 * AgreementViewModel before asking its navigator to open the web view. The view binding exists
 * only between onCreateView and onDestroyView, and every handler reads it through the non-null
 * `binding` getter. onViewCreated wires the clicks, the focus helpers and a keyboard listener.
 * onDestroyView unregisters that listener before it drops the binding. Errors go to one shared
 * error text view, and the matching input container is styled.
 */
package com.tortavio.fragment.agreements

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.tortavio.R
import analytics2.ScreenName
import com.tortavio.databinding.ActivityAgreementSignInfoCollectorBinding
import app.graphics.addErrorClearingWatcher
import app.graphics.setUpLayoutClickFocus
import app.graphics.initEditTextFocus
import com.tortavio.util.functions.extensions.sanitizeJavascriptStringLiteral
import app.graphics.setHeaderScrollListener
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import com.tortavio.viewmodel.activities.AgreementViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

@AndroidEntryPoint
class AgreementSignCollectorFragment(override var screenName: ScreenName = ScreenName.USER_AGREEMENT_SIGN_INFO) :
    Hilt_AgreementSignCollectorFragment<AgreementViewModel>(), View.OnClickListener {

    companion object {
        fun newInstance() =
            AgreementSignCollectorFragment(ScreenName.USER_AGREEMENT_SIGN_INFO)
    }

    private var _binding: ActivityAgreementSignInfoCollectorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because `_binding` is null then.
     */
    private val binding: ActivityAgreementSignInfoCollectorBinding get() = _binding!!

    private var keyboardUnregistrar: Unregistrar? = null

    override val viewModel: AgreementViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            ActivityAgreementSignInfoCollectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches watchers to both fields, giving each the shared error view and both containers.
        // The binding must already be inflated when this runs.
        clearError()
        viewModel.restoredView = null

        binding.nextButton.setOnClickListener(this)
        binding.flNavigateBack.setOnClickListener(this)
        binding.flHelp.setOnClickListener(this)

        binding.fullNameInputLayout!!.apply {
            initEditTextFocus()
            setUpLayoutClickFocus(binding.fullNameTextField)
        }

        binding.initialsInputLayout!!.apply {
            initEditTextFocus()
            setUpLayoutClickFocus(binding.initialsTextField)
        }

        // Keep the focused field visible above the keyboard when it opens
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity as Activity) { isOpen ->
            val view = activity?.currentFocus
            if (isOpen && view is TextInputEditText) {
                binding.scrollView.smoothScrollTo(0, (view.parent.parent as View).bottom)
            }
        }
        binding.scrollView.setHeaderScrollListener(binding.header, binding.backButton)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next_button -> validateInputs()
            // Back goes through the activity's dispatcher, so any registered back callbacks still
            // run.
            R.id.fl_navigate_back -> activity?.onBackPressedDispatcher?.onBackPressed()
            R.id.fl_help -> viewModel.navigateTo.showHelpView(
                getString(R.string.agreement_help_sign_collector_text)
            )
        }
    }

    private fun validateInputs() {
        // Removes every whitespace character, including inner ones, so "J D" becomes "JD". The
        // cleaned text is written back to the field, so the emptiness check below sees it.
        val initialWithNoSpaces = binding.initialsTextField.text?.replace(Regex("\\s"),"")
        binding.initialsTextField.setText(initialWithNoSpaces)

        // Only the first failing check shows an error. A blank name is reported before the
        // initials. Whitespace-only initials fail as empty because their spaces were removed
        // above.
        when {
            binding.fullNameTextField.text?.isBlank() == true -> {
                showError(
                    getString(R.string.error_agreement_empty_name),
                    binding.fullNameInputContainer
                )
            }
            binding.initialsTextField.text?.isEmpty() == true -> {
                showError(
                    getString(R.string.error_agreement_empty_initials),
                    binding.initialsTextInputContainer
                )
            }
            else -> {
                // Both values are trimmed after `sanitizeJavascriptStringLiteral` has run, and
                // they are stored before navigation begins.
                viewModel.signature =
                    binding.fullNameTextField.text.toString().sanitizeJavascriptStringLiteral()
                        .trim()
                viewModel.initials =
                    binding.initialsTextField.text.toString().sanitizeJavascriptStringLiteral()
                        .trim()
                viewModel.navigateTo.navigateToWebView(false)
            }
        }
    }

    private fun clearError() {
        binding.fullNameTextField.addErrorClearingWatcher(
            binding.agreementErrorTextView,
            binding.fullNameInputContainer,
            binding.initialsTextInputContainer
        )
        binding.initialsTextField.addErrorClearingWatcher(
            binding.agreementErrorTextView,
            binding.fullNameInputContainer,
            binding.initialsTextInputContainer
        )
    }

    /**
     * A vararg lets one error style several containers, but each current caller passes one.
     */
    fun showError(errorText: String, vararg layoutsToShowError: LinearLayout) {
        binding.agreementErrorTextView.showErrorWithAnimation(errorText)
        layoutsToShowError.forEach {
            it.styleInputField()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener reads `binding`, so it must be unregistered before `_binding` is cleared.
        // Otherwise a later keyboard event would throw.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        _binding = null
    }

}
