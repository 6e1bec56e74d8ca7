/*
 * Collects a confirmation code during account creation and sends it to the view model's
 * confirmUser2 when Done or submit is pressed, together with the email and username passed in by
 * newInstance. A Loading result starts the button spinner, while Success and Error make the button
 * play a result animation. The button's ResultListener callbacks then either navigate to sign-in
 * through the host activity or show the error text. The host must be CreateAccountActivity, which
 * also handles back navigation.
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
import com.tortavio.R
import com.tortavio.activity.CreateAccountActivity
import com.tortavio.data.OtfResult
import com.tortavio.view.LoadingButton
import com.tortavio.viewmodel.fragments.EnterCodeCAViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.databinding.FragmentEnterCodeCaBinding
import app.graphics.InsetEdge
import app.graphics.hideErrorWithAnimation
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setUpTextInputField
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import androidx.core.view.WindowInsetsCompat

@AndroidEntryPoint
class EnterCodeCAFragment: Hilt_EnterCodeCAFragment<EnterCodeCAViewModel>(), LoadingButton.ResultListener {
    companion object {
        const val TAG = "enterCodeCA"
        /**
         * Stores email and username under the keys that codeEntered reads back; a fragment built
         * without this factory sends empty strings.
         */
        fun newInstance(email: String, username: String): EnterCodeCAFragment {
            return EnterCodeCAFragment().apply {
                arguments = Bundle().apply {
                    putString("email", email)
                    putString("username", username)
                }
            }
        }
    }

    private var activityCallback: CreateAccountActivity? = null
    override var screenName: ScreenName = ScreenName.ENTER_PHONE_NUMBER

    private var _binding: FragmentEnterCodeCaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding: FragmentEnterCodeCaBinding
        get() = _binding!!

    override val viewModel: EnterCodeCAViewModel by viewModels()

    override val analyticsScreenName:String = "profile:accountaccess:entercode"
    override val analyticsScreenSection:String = "Profile"
    override val analyticsScreenSubsection:String = "AccountAccess"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be CreateAccountActivity: a cast to a nullable type still throws
        // ClassCastException for any other non-null context.
        activityCallback = context as CreateAccountActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnterCodeCaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetUp(binding, null)
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
            true
        )
        binding.codeLayout.setUpTextInputField(binding.codeTextField)
        // Only the IME Done action submits and reports the event handled; other actions return
        // false so the default handling runs.
        binding.codeTextField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                codeEntered(view)
                true
            } else {
                false
            }
        }
        binding.submitButton.setListener(this)
        binding.submitButton.setOnClickListener { codeEntered(view) }
        binding.backButtonParent.setOnClickListener { activityCallback?.navigateBack() }

        viewModel.enabledState.observe(viewLifecycleOwner) {
            binding.codeTextField.isEnabled = it
        }

        // Success and Error only start the button's result animation, and the follow-up happens in
        // onSuccessAnimationEnd or onErrorAnimationEnd; Loading first hides any previous error.
        viewModel.confirmResultLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is OtfResult.Success -> {
                    binding.submitButton.requestShake(false)
                }
                is OtfResult.Error -> {
                    viewModel.logError(it.error)
                    binding.submitButton.requestShake(true)
                }
                is OtfResult.Loading -> {
                    clearErrors()
                    binding.submitButton.startLoading()
                }
                // The LiveData can hold null before any result arrives, so that case is ignored.
                null -> {}
            }
        }
    }

    private fun clearErrors() {
        binding.errorTextView.hideErrorWithAnimation(binding.codeParentLayout)
    }

    override fun onSuccessAnimationEnd() {
        activityCallback?.navigateToSignIn(view)
    }

    override fun onErrorAnimationEnd() {
        // Reads the current value rather than a captured one, so if the result is no longer an
        // Error when the animation ends, nothing is shown.
        when (val result = viewModel.confirmResultLiveData.value) {
            is OtfResult.Error -> {
                // Without a context the generic failure string is shown; otherwise the result
                // builds the user message, given that string as well.
                val errorMessage = context?.let {
                    result.getUserErrorMessage(getString(R.string.fail_to_confirm_code), it)
                } ?: getString(R.string.fail_to_confirm_code)
                binding.errorTextView.showErrorWithAnimation(errorMessage)
                binding.codeParentLayout.styleInputField()
            }
            else -> { }
        }
    }

    override fun onResume() {
        super.onResume()
        view?.announceForAccessibility(getString(R.string.enter_code_screen_announcement))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.confirmResultLiveData.removeObservers(this)
        // Drops the binding so the destroyed view hierarchy is not held; the fragment itself can
        // outlive its view.
        _binding = null
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    private fun codeEntered(view: View) {
        val accessCode = binding.codeTextField.text.toString()
        // Missing arguments fall back to empty strings rather than failing here.
        val username = arguments?.getString("username") ?: ""
        val email = arguments?.getString("email") ?: ""
        viewModel.confirmUser2(accessCode, email, username)
    }
}
