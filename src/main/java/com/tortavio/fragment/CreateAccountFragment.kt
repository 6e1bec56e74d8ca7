/*
 * Drives the create-account form and routes its outcome. submit checks the inputs locally and then
 * asks the view model to sign up; two LiveData observers set the submit button's loading, success
 * and shake states. The button is given this fragment as its ResultListener, and
 * onSuccessAnimationEnd is also called straight from the sign-up observer; both callbacks re-read
 * the current LiveData value rather than receiving a result. Navigation goes through the host
 * CreateAccountActivity, held between onAttach and onDetach.
 */
package com.tortavio.fragment

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import app.ble.device.PasswordFieldBinder
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.hideErrorWithAnimation
import app.graphics.hideKeyboard
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setUpTextInputField
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import com.tortavio.R
import com.tortavio.activity.CreateAccountActivity
import com.tortavio.activity.GatekeeperActivity
import com.tortavio.data.OtfResult
import com.tortavio.databinding.FragmentCreateAccountBinding
import com.tortavio.view.LoadingButton
import com.tortavio.viewmodel.fragments.CreateAccountFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

/**
 * Email, its confirmation and a password. A successful sign-up opens the code screen; an account
 * that has to be migrated is signed in instead and goes through the gatekeeper.
 */
@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment<CreateAccountFragmentViewModel>(),
    LoadingButton.ResultListener {

    override var screenName: ScreenName = ScreenName.EMPTY
    /**
     * viewModels() uses getDefaultViewModelProviderFactory, which the Hilt base overrides, so this
     * view model is built by Hilt and scoped to the fragment.
     */
    override val viewModel: CreateAccountFragmentViewModel by viewModels()
    override val analyticsScreenName: String = "profile:accountaccess:createaccount"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "AccountAccess"

    private var _binding: FragmentCreateAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?., so a call outside that
     * window does nothing.
     */
    private var activityCallback: CreateAccountActivity? = null

    companion object {
        private const val EXTRA_EMAIL = "create_account_email"

        /**
         * The email goes into arguments, which the framework restores after recreation;
         * onViewCreated reads it back to prefill the field.
         */
        fun newInstance(email: String): CreateAccountFragment {
            val fragment = CreateAccountFragment()
            fragment.arguments = Bundle().apply { putString(EXTRA_EMAIL, email) }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a CreateAccountActivity can host this fragment.
        activityCallback = context as CreateAccountActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)

        binding.createAccountFragment.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        binding.emailTextField.setText(arguments?.getString(EXTRA_EMAIL) ?: "")

        binding.emailLayout.setUpTextInputField(binding.emailTextField)
        binding.confirmEmailLayout.setUpTextInputField(binding.confirmEmailTextField)
        binding.passwordLayout.setUpTextInputField(binding.passwordTextField)
        binding.emailTextField.addErrorClearingWatcher(
            binding.errorTextView,
            binding.emailParentLayout,
            binding.confirmEmailParentLayout
        )
        // Bound with false here; submit binds again with true when the password is not valid.
        PasswordFieldBinder.bindPasswordField(
            binding.passwordTextField,
            binding.passwordRules.root,
            listOf(binding.passwordParentLayout),
            false
        )

        binding.backButton.setOnClickListener { activityCallback?.navigateBack() }
        binding.submitButton.setListener(this)
        binding.submitButton.setOnClickListener { submit(view) }

        // Loading clears old errors and starts the spinner, Success navigates at once, Error only
        // shakes the button and leaves the message to onErrorAnimationEnd, and other states are
        // ignored.
        viewModel.signUpResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is OtfResult.Loading -> {
                    clearErrors()
                    binding.submitButton.startLoading()
                }
                is OtfResult.Success<*> -> onSuccessAnimationEnd()
                is OtfResult.Error<*> -> binding.submitButton.requestShake(true)
                else -> {}
            }
        }

        // A migrated account is signed in rather than signed up, and then goes to the gatekeeper.
        viewModel.signInResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is OtfResult.Success<*> -> {
                    viewModel.trackSignInEvent()
                    startActivity(Intent(requireContext(), GatekeeperActivity::class.java))
                    // Finishing the host keeps back from returning to the sign-up flow.
                    activity?.finish()
                }
                is OtfResult.Error<*> -> binding.submitButton.requestShake(true)
                else -> {}
            }
        }
    }

    private fun submit(view: View) {
        view.hideKeyboard()
        val email = binding.emailTextField.text.toString().trim()
        val confirmEmail = binding.confirmEmailTextField.text.toString().trim()
        // The two emails must match before anything is sent.
        if (!email.equals(confirmEmail, ignoreCase = true)) {
            showError(Translations.translateObject(this, R.string.email_mismatch_error_message))
            return
        }
        if (!PasswordFieldBinder.isPasswordValid()) {
            PasswordFieldBinder.bindPasswordField(
                binding.passwordTextField,
                binding.passwordRules.root,
                listOf(binding.passwordParentLayout),
                true
            )
            return
        }
        viewModel.signUp2(email, binding.passwordTextField.text.toString())
    }

    /**
     * Marks both email layouts but not the password layout, while clearErrors resets all three.
     */
    private fun showError(message: String) {
        binding.errorTextView.showErrorWithAnimation(message)
        binding.emailParentLayout.styleInputField()
        binding.confirmEmailParentLayout.styleInputField()
    }

    /**
     * Called on Loading, so a retry starts without the previous message.
     */
    private fun clearErrors() {
        binding.errorTextView.hideErrorWithAnimation(
            binding.emailParentLayout,
            binding.confirmEmailParentLayout,
            binding.passwordParentLayout
        )
    }

    override fun onSuccessAnimationEnd() {
        // The sign-up answers with the new account's user name, which the code screen needs.
        val result = viewModel.signUpResultLiveData.value as? OtfResult.Success<*> ?: return
        val email = binding.emailTextField.text.toString().trim()
        // A non-String value gives an empty user name.
        val username = result.value as? String ?: ""
        // The email is re-read from the field and trimmed the same way as in submit.
        activityCallback?.nextFragment(EnterCodeCAFragment.newInstance(email, username), "enterCodeCA")
    }

    override fun onErrorAnimationEnd() {
        // The sign-up error is checked first; the sign-in error is used only when sign-up holds no
        // Error, and with neither the callback does nothing.
        val error = (viewModel.signUpResultLiveData.value as? OtfResult.Error<*>)
            ?: (viewModel.signInResultLiveData.value as? OtfResult.Error<*>)
            ?: return
        viewModel.logError(error.error)
        // The translated generic message is passed as the fallback text.
        showError(error.getErrorMessageOrEmpty(requireContext(), Translations.translateObject(this, R.string.generic_error_message)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until the next onCreateView.
        _binding = null
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }
}
