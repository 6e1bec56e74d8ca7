/*
 * Runs the password-reset request screen: the user enters an email, and submitting it, by button
 * or by the keyboard's Done key, passes the text to the view model. The view model's result
 * LiveData drives the LoadingButton: Loading clears old errors and starts the spinner, while
 * Success and Error only ask the button to finish with its animation. The button then calls back
 * into onErrorAnimationEnd or onSuccessAnimationEnd. Those callbacks either show the error under
 * the field or pass the email to the next fragment through the hosting activity. The binding lives
 * between onCreateView and onDestroyView, and the activity reference between onAttach and
 * onDetach.
 */
package com.tortavio.fragment

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.tortavio.databinding.FragmentForgotPasswordBinding
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.setHeaderScrollListener
import app.graphics.anchorToView
import app.graphics.hideErrorWithAnimation
import app.graphics.hideKeyboard
import app.graphics.setButtonKeyboardBehavior
import app.graphics.resetError
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setUpTextInputField
import app.graphics.showError
import app.graphics.styleInputField
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.tortavio.R
import com.tortavio.activity.ForgotPasswordActivity
import com.tortavio.data.OtfResult
import com.tortavio.view.LoadingButton
import com.tortavio.viewmodel.fragments.ForgotPasswordFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.WindowInsetsCompat

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<ForgotPasswordFragmentViewModel>(), LoadingButton.ResultListener {

    /**
     * Backing field for binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Set only when the host is a ForgotPasswordActivity; with any other host, back and next
     * navigation do nothing because of the safe calls.
     */
    private var activityCallback: ForgotPasswordActivity? = null

    override var screenName: ScreenName = ScreenName.HOME_STUDIO
    override val viewModel by viewModels<ForgotPasswordFragmentViewModel>()
    override val analyticsScreenName = "profile:accountaccess:forgotpassword"
    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "AccountAccess"

    /**
     * Throws if read while _binding is null, so every caller must run while the view exists.
     */
    val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ForgotPasswordActivity) {
            activityCallback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the returned root is attached to the container by the
        // fragment manager.
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentTitle(binding.header, R.string.forgot_password, R.string.forgot_password_sub_title)

        // Pad the root layout with the system bar insets at top and bottom
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        binding.apply {
            emailLayout.setUpTextInputField(emailTextField)
            emailTextField.addErrorClearingWatcher(
                errorTextView,
                emailParentLayout
            )

            submitButton.setOnClickListener {
                submit(view)
            }
            backButtonParent.setOnClickListener {
                activityCallback?.navigateBack()
            }
            // Done submits exactly as the button does; returning true consumes it, and any other
            // action returns false so the default handling still applies.
            emailTextField.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        submit(view)
                        true
                    }
                    else -> false
                }
            }
            // Registers this fragment for the animation-end callbacks, which finish what the
            // result observer below starts.
            submitButton.setListener(this@ForgotPasswordFragment)

            viewModel.run {
                // Tied to viewLifecycleOwner so the observer stops with the view. The true/false
                // passed to requestShake tells the button whether the result was an error.
                result.observe(viewLifecycleOwner) {
                    when (it) {
                        is OtfResult.Success -> binding.submitButton.requestShake(false)
                        is OtfResult.Error -> binding.submitButton.requestShake(true)
                        is OtfResult.Loading -> {
                            clearErrors()
                            binding.submitButton.startLoading()
                        }
                    }
                }
                // The email field is editable only while resultVisible is true.
                resultVisible.observe(viewLifecycleOwner) {
                    binding.emailTextField.isEnabled = it
                }
            }
            submitButtonParent.anchorToView(R.id.submitButton, resources.getDimensionPixelSize(R.dimen.keyboard_margin_top))
            scrollView.setHeaderScrollListener(header.root, backButton)
            activity?.setButtonKeyboardBehavior(
                submitButtonParent,
                header.root,
                scrollView,
                R.id.submitButton,
                resources.getDimensionPixelSize(R.dimen.keyboard_margin_top)
            )
        }
        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.result.removeObservers(this)
        viewModel.stopRetrying()
        // Cleared last so the calls above can still run before the binding is dropped.
        _binding = null
    }

    /**
     * Reads the current result rather than a passed value, so nothing happens unless it is still
     * an Error. A UserNotFoundException also reports the support screen before the message is
     * shown.
     */
    override fun onErrorAnimationEnd() {
        viewModel.result.value.let {
            if (it is OtfResult.Error) {
                if (it.error is UserNotFoundException) {
                    viewModel.trackSupportScreen()
                }
                binding.errorTextView.showError(it.error)
                binding.emailParentLayout.styleInputField()
            }
        }
    }

    /**
     * The email is read from the field when the animation ends and handed to EnterCodeFPFragment
     * under the tag "enterCodeFP".
     */
    override fun onSuccessAnimationEnd() {
        binding.emailParentLayout.resetError()
        activityCallback?.nextFragment(
            EnterCodeFPFragment.newInstance(binding.emailTextField.text.toString()),
            "enterCodeFP"
        )
    }

    /**
     * Sends the field's current text, then hides the keyboard from the given view.
     */
    private fun submit(v: View) {
        viewModel.requestPasswordReset(binding.emailTextField.text.toString())
        v.hideKeyboard()
    }

    private fun clearErrors() {
        binding.errorTextView.hideErrorWithAnimation(binding.emailParentLayout)
    }

    companion object {
        const val TAG = "forgotPassword"

        fun newInstance() = ForgotPasswordFragment()
    }
}
