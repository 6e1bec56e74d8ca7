/*
 * Shows a single code field in the forgot-password flow, checks that something was typed, hands
 * the code to the view model and asks the host activity to move on to the new-password screen. The
 * host activity is held from onAttach to onDetach. It is used for navigation and as the source of
 * an earlier reset failure, which onResume shows on the field. The view binding is valid only
 * between onCreateView and onDestroyView, and every binding access in this class runs inside that
 * window. Both the keyboard's Done key and the next button go through sendCode.
 */
package com.tortavio.fragment

import analytics2.ScreenName
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.content.Context
import androidx.fragment.app.viewModels
import com.tortavio.databinding.FragmentEnterCodeFpBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.hideKeyboard
import app.graphics.resetError
import app.graphics.setUpTextInputField
import app.graphics.showError
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import com.tortavio.R
import com.tortavio.activity.ForgotPasswordActivity
import com.tortavio.viewmodel.fragments.EnterCodeFPViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.WindowInsetsCompat

@AndroidEntryPoint
class EnterCodeFPFragment :Hilt_EnterCodeFPFragment<EnterCodeFPViewModel>(){

    override val viewModel: EnterCodeFPViewModel by viewModels()

    private var _binding: FragmentEnterCodeFpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * fragment's view exists.
     */
    private val binding get() = _binding!!
    private var activityCallback: ForgotPasswordActivity? = null
    override val analyticsScreenName: String = "profile:accountaccess:entercode"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "AccountAccess"
    override var screenName: ScreenName = ScreenName.ENTER_NAME

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a ForgotPasswordActivity, since attaching to any other host makes this
        // cast throw.
        this.activityCallback = context as ForgotPasswordActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEnterCodeFpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy while the fragment
        // instance itself may live on.
        _binding = null
    }
    override fun onDetach() {
        // Dropped before super, so the later safe calls on it become no-ops instead of reaching an
        // activity the fragment has left.
        activityCallback = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        view?.announceForAccessibility(getString(R.string.field_notice_enter_code))

        // Whenever the activity holds a reset failure, it is shown again on every resume, with the
        // field styled as an error and a haptic tap. With none, this block does nothing.
        activityCallback?.passwordResetFailedThrowable?.let {
            binding.errorTextView.showError(it)
            binding.codeParentLayout.styleInputField()

            //just play the haptic feedback
            binding.codeLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewSetUp(null, binding)
        binding.enterCodeFragment.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM))
        binding.codeLayout.setUpTextInputField(binding.codeTextField)

        // Only the Done action is consumed by returning true. Any other IME action returns false,
        // so the system still handles it.
        binding.codeTextField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendCode(view)
                true
            } else {
                false
            }
        }
        binding.nextButton.setOnClickListener {
            sendCode(view)
        }
        binding.backButtonParent.setOnClickListener{
            activityCallback?.navigateBack()
        }
    }
    companion object {
        const val TAG = "enterCodeFP"
        /**
         * The email is kept in the arguments under the key "email", so it is restored along with
         * the fragment when it is recreated.
         */
        fun newInstance(email:String): EnterCodeFPFragment {
            val fragment = EnterCodeFPFragment()
            val args = Bundle()
            args.putString("email", email)
            fragment.arguments = args
            return fragment
        }
    }

    private fun sendCode(view: View) {
        // Only null or empty text is rejected. A single space counts as input and is submitted.
        if (binding.codeTextField.text.isNullOrEmpty()) {
            //show error message
            binding.errorTextView.showErrorWithAnimation(getString(R.string.field_len_verificationCode))
            binding.codeParentLayout.styleInputField()
            binding.codeLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        } else {
            // Clears an earlier error style, such as one set on resume or by a previous empty
            // submit.
            binding.codeParentLayout.resetError()

            viewModel.submitVerificationCode(binding.codeTextField.text.toString())
            // The next screen is requested in the same call as the submission, without waiting on
            // any result from the view model. If the activity is already detached, no navigation
            // happens.
            activityCallback?.nextFragment(SetNewPasswordFragment.create(), "setNewPassword")
            view.hideKeyboard()
            binding.nextButton.announceForAccessibility(getString(R.string.button_reset_confirm))
          }
    }
}
