/*
 * Drives the screen where a user enters and confirms a new password inside ForgotPasswordActivity.
 * The fragment checks the two fields locally in a fixed order: the fields must match, then meet
 * the length, uppercase, complexity and escaped-text rules, then pass the shared
 * PasswordFieldBinder state. Only then does it hand the confirmed value to the view model. The
 * view model's resultValue drives the submit button: Loading clears errors and starts the spinner,
 * while Success and Error call requestShake with false and true. The button then reports through
 * its listener callbacks, which finish the activity or show the error. The binding exists only
 * between onCreateView and onDestroyView, and the activity reference only between onAttach and
 * onDetach.
 */
package com.tortavio.fragment

import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import analytics2.ScreenName
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.tortavio.R
import com.tortavio.activity.ForgotPasswordActivity
import com.tortavio.data.OtfResult
import com.tortavio.view.LoadingButton
import com.tortavio.viewmodel.fragments.SetNewPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.databinding.FragmentSetNewPasswordBinding
import app.ble.device.ComplexityValidator
import app.ble.device.EscapedTextValidator
import app.ble.device.MinLengthValidator
import app.ble.device.PasswordFieldBinder
import app.ble.device.UppercaseCharacterValidator
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.anchorToView
import app.graphics.hideErrorWithAnimation
import app.graphics.hideKeyboard
import app.graphics.setButtonKeyboardBehavior
import app.graphics.setInsetMarginOffsetsListener
import app.graphics.setHeaderScrollListener
import app.graphics.setUpTextInputField
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import sydalio.sdk.Translations

/**
 * Implements LoadingButton.ResultListener so the submit button, registered at setListener(this),
 * can call back into onErrorAnimationEnd and onSuccessAnimationEnd once its result animation ends.
 */
@AndroidEntryPoint
class SetNewPasswordFragment : Hilt_SetNewPasswordFragment<SetNewPasswordViewModel>(),
    LoadingButton.ResultListener {
    override val analyticsScreenName: String
        get() = "profile:accountaccess:setnewpassword"
    override val analyticsScreenSection: String
        get() = "Profile"
    override val analyticsScreenSubsection: String
        get() = "AccountAccess"

    /**
     * The non-null assertion means any access before onCreateView or after onDestroyView throws a
     * NullPointerException instead of touching stale views.
     */
    val binding: FragmentSetNewPasswordBinding get() = _binding!!
    private var _binding: FragmentSetNewPasswordBinding? = null
    override var screenName: ScreenName = ScreenName.SHOP_OTF
    private var activityCallback: ForgotPasswordActivity? = null
    override val viewModel: SetNewPasswordViewModel by viewModels()

    companion object {
        const val TAG = "setNewPassword"
        fun create() = SetNewPasswordFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be ForgotPasswordActivity; any other host makes onAttach
        // throw ClassCastException.
        activityCallback = context as ForgotPasswordActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentSetNewPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.resultValue.removeObservers(this)
        viewModel.cancelRetry()
        // Dropping the binding here releases the view tree; later access through binding then
        // fails fast.
        _binding = null
    }

    override fun onDetach() {
        // Every later use goes through activityCallback?., so callbacks arriving after detach do
        // nothing.
        activityCallback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setPasswordFragment.setInsetMarginOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
            true
        )

        setFragmentTitle(binding.header, R.string.action_reset_password, R.string.action_reset_password_subtitle)
        view.announceForAccessibility(Translations.translateObject(this, R.string.action_reset_password))

        binding.newPasswordLayout.setUpTextInputField(binding.newPasswordTextField)
        binding.confirmPasswordLayout.setUpTextInputField(binding.confirmPasswordTextField)

        binding.newPasswordTextField.addErrorClearingWatcher(
            binding.errorTextView,
            binding.newPasswordParentLayout,
            binding.confirmPasswordParentLayout
        )
        // Bind the new password field to the components specific to this form
        PasswordFieldBinder.bindPasswordField(
            binding.newPasswordTextField,
            binding.passwordRules.root,
            listOf(
                binding.newPasswordParentLayout
            ),
            performValidation = false
        )

        binding.newPasswordTextField.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_NEXT) {
                // See if we should scroll up the confirm password field - if the keyboard will cover it
                val visibleScreenArea = activityCallback?.getVisibleScreenArea()
                if (visibleScreenArea != null) {
                    // Compares the confirm field's bottom edge with the visible area's bottom. For
                    // example, y = 900 and height = 120 give 1020, which is at least a bottom of
                    // 1000, so the view scrolls up by 120 pixels.
                    if (binding.confirmPasswordParentLayout.y + binding.confirmPasswordTextField.height >= visibleScreenArea.bottom) {
                        // Scroll up so we can see the confirm password field
                        binding.scrollView.smoothScrollBy(0, binding.confirmPasswordTextField.height)
                    }
                }
                binding.confirmPasswordTextField.requestFocus()
                // Returning true consumes the Next action so the focus move above is the only
                // effect.
                return@setOnEditorActionListener true
            }

            // Any other IME action is left to the default handling.
            return@setOnEditorActionListener false
        }

        // Enter submits the form
        binding.confirmPasswordTextField.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                // Done runs the same checks as tapping the submit button.
                passwordCheck(view)
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        binding.submitButton.setOnClickListener {
            if (binding.newPasswordTextField.hasFocus()) {
                binding.newPasswordTextField.clearFocus()
            }
            passwordCheck(view)
        }
        binding.backButtonParent.setOnClickListener {
            activityCallback?.navigateBack()
        }

        binding.submitButton.setListener(this)

        // A true value means nothing is loading, so both fields are editable; they are disabled
        // while a request is in flight.
        viewModel.notLoadingResult.observe(viewLifecycleOwner, Observer {
            binding.newPasswordTextField.isEnabled = it
            binding.confirmPasswordTextField.isEnabled = it
        })

        // These observers use viewLifecycleOwner, so they stop with the view and are added again
        // when the view is recreated.
        viewModel.resultValue.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is OtfResult.Success -> binding.submitButton.requestShake(false)
                is OtfResult.Error -> binding.submitButton.requestShake(true)
                is OtfResult.Loading -> {
                    clearErrors()
                    binding.submitButton.startLoading()
                }
            }
        })

        binding.submitButtonParent.anchorToView(
            R.id.actionSection,
            resources.getDimensionPixelSize(R.dimen.tw_default_margin)
        )
        binding.scrollView.setHeaderScrollListener(
            binding.header.root,
            binding.backButton
        )

        activity?.setButtonKeyboardBehavior(
            binding.submitButtonParent,
            binding.header.root,
            binding.scrollView,
            R.id.actionSection,
            resources.getDimensionPixelSize(R.dimen.tw_default_margin)
        )

        // Screen tracking runs once per view creation, using the three analytics strings declared
        // at the top of the class.
        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
    }

    /**
     * Each check returns on its first failure, so only one message shows. For example, "abc"
     * against "abd" reports only the mismatch, even if "abc" is also too short. The rule checks
     * read confirm, which equals password once the match check has passed.
     */
    private fun passwordCheck(view: View) {
        val password = binding.newPasswordTextField.text.toString()
        val confirm = binding.confirmPasswordTextField.text.toString()

        view.hideKeyboard()
        if (password != confirm) {
            showError(Translations.translateObject(this, R.string.action_passwordMatching))
            // Only the mismatch branch calls trackScreenView; the rule failures below do not.
            viewModel.trackScreenView()
            return
        }

        // The minimum comes from a resource and is also passed into the message, so the text and
        // the check use the same number.
        val minLength = resources.getInteger(R.integer.password_min_length)
        if (!MinLengthValidator(minLength).isValid(confirm)) {
            showError(Translations.translateWithArgs(this, R.string.action_passwordLength, minLength))
            return
        }

        if (!UppercaseCharacterValidator.isValid(confirm)) {
            showError(Translations.translateObject(this, R.string.action_passwordCapital))
            return
        }

        if (!ComplexityValidator.isValid(confirm)) {
            showError(Translations.translateObject(this, R.string.action_passwordRules))
            return
        }

        if (!EscapedTextValidator.isValid(confirm)) {
            showError(Translations.translateObject(this, R.string.action_passwordEscaped))
            return
        }

        // If the password was never entered we want to present those errors at this point
        if (binding.newPasswordTextField.text.isNullOrEmpty()) {
            PasswordFieldBinder.bindPasswordField(
                binding.newPasswordTextField,
                view,
                listOf(binding.newPasswordParentLayout),
                performValidation = true
            )
        }

        // If the password field is not in a valid state yet, move focus away from it
        if (!PasswordFieldBinder.isPasswordValid()) {
            // The request stops here without reaching the view model; focus moves to the rules
            // panel.
            binding.passwordRules.root.requestFocus()
            return
        }

        // Only the confirmed value is sent. At this point it equals the new password field.
        viewModel.submitNewPassword(confirm)
    }

    /**
     * Used only for local validation failures. Server errors reach the screen through
     * onErrorAnimationEnd, which restyles the same two layouts.
     */
    private fun showError(message: String) {
        binding.errorTextView.showErrorWithAnimation(message)
        binding.newPasswordParentLayout.styleInputField()
        binding.confirmPasswordParentLayout.styleInputField()
        binding.confirmPasswordLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    override fun onErrorAnimationEnd() {
        // Reads the latest result. If it is not an Error by the time the animation ends, nothing
        // happens.
        val error = viewModel.resultValue.value as? OtfResult.Error ?: return

        viewModel.trackError(error.error)
        // Expired or mismatched codes are handed back to the activity
        if (error.error is ExpiredCodeException || error.error is CodeMismatchException) {
            // For these two code errors the activity receives the throwable and navigates back, so
            // no message is shown on this screen.
            activityCallback?.setPasswordResetFailedThrowableAndNavigateBack(error.error)
            return
        } else {
            binding.newPasswordParentLayout.styleInputField()
            binding.confirmPasswordParentLayout.styleInputField()
            // Other errors stay on this screen. The translated reset-failure string is passed
            // along with the context to build the message.
            binding.errorTextView.showErrorWithAnimation(error.getErrorMessageOrEmpty(requireContext(), Translations.translateObject(this, R.string.action_invalidate_passwordreset)))
        }

    }

    override fun onSuccessAnimationEnd() {
        // Success finishes the whole host activity rather than only leaving this fragment.
        activityCallback?.finish()
    }

    /**
     * Called when a Loading result arrives, so messages from an earlier attempt are hidden before
     * the spinner starts.
     */
    private fun clearErrors() {
        binding.errorTextView.hideErrorWithAnimation(
            binding.newPasswordParentLayout,
            binding.confirmPasswordParentLayout
        )
    }

    override fun onResume() {
        super.onResume()
        // The title is announced on every resume as well as on view creation, so returning to the
        // screen repeats it for accessibility services.
        view?.announceForAccessibility(Translations.translateObject(this, R.string.action_reset_password))
    }
}
