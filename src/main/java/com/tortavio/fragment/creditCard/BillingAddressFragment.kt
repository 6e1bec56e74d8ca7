package com.tortavio.fragment.creditCard

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.tortavio.R
import com.tortavio.activity.CreditCardActivity
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.OtfInvalidRequestException
import com.tortavio.view.LoadingButton
import com.tortavio.viewmodel.fragments.creditCard.BillingAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.databinding.BillingAddressInfoFormBinding
import com.tortavio.databinding.FragmentBillingAddressBinding
import com.tortavio.databinding.FragmentBillingAddressIconBinding
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.setHeaderScrollListener
import app.graphics.anchorToView
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.hideErrorWithAnimation
import app.graphics.hideKeyboard
import app.graphics.initEditTextFocus
import app.graphics.setButtonKeyboardBehavior
import app.graphics.setUpTextInputField
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import androidx.core.view.WindowInsetsCompat

@AndroidEntryPoint
class BillingAddressFragment : Hilt_BillingAddressFragment<BillingAddressViewModel>(), LoadingButton.ResultListener {

    /**
     * Set in onCreateView from binding.content, and every form-field access below reads it, so it
     * cannot be used before the view is created.
     */
    lateinit var infoFormBinding: BillingAddressInfoFormBinding
    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the destroyed
     * views are not kept.
     */
    private var _binding: BillingAddressViews? = null
    /**
     * Throws if read outside that window, for example from a callback that fires after
     * onDestroyView.
     */
    val binding: BillingAddressViews get() = _binding!!
    /**
     * Non-null only between onAttach and onDetach, and only when the host is a CreditCardActivity,
     * so every host call below goes through a safe call.
     */
    private var activityCallback: CreditCardActivity? = null
    /**
     * onErrorAnimationEnd shows it once and then resets it to empty; an empty value means there is
     * nothing pending.
     */
    var errorMessage = ""
    override var screenName: ScreenName = ScreenName.EMPTY

    override val viewModel: BillingAddressViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CreditCardActivity) {
            activityCallback = context
        }
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    /**
     * Inflates both the icon and the regular layout without attaching them to the container, and
     * hands both bindings to BillingAddressViews together with iconMode, which is null when there
     * is no host.
     */
    private fun getBinding(
        iconMode: Boolean?,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): BillingAddressViews = BillingAddressViews(
        isIcon = iconMode,
        billingAddressIconBinding = FragmentBillingAddressIconBinding.inflate(inflater, container, false),
        billingAddressBinding = FragmentBillingAddressBinding.inflate(inflater, container, false),
    )

    /**
     * Fills each field only when the stored value is non-empty, so blank stored values leave that
     * input untouched.
     */
    private fun applyChangeCardMode() {
        activityCallback?.viewModel?.let { viewModel ->
            if (viewModel.addressLine1.isNotEmpty()) {
                infoFormBinding.addressLine1TextField.setText(viewModel.addressLine1)
            }
            if (viewModel.city.isNotEmpty()) {
                infoFormBinding.cityTextField.setText(viewModel.city)
            }
            if (viewModel.state.isNotEmpty()) {
                infoFormBinding.stateTextField.setText(viewModel.state)
            }
            if (viewModel.postalCode.isNotEmpty()) {
                infoFormBinding.zipCodeTextField.setText(viewModel.postalCode)
            }
        }
    }

    /**
     * Called for both layouts with that layout's scroll view and buttons, so validation, submit
     * and keyboard handling are the same in either mode.
     */
    private fun applyIconMode(
        scrollView: NestedScrollView,
        nextButtonContainer: FrameLayout,
        nextButton: LoadingButton,
        backButtonParent: FrameLayout,
    ) {
        backButtonParent.setOnClickListener {
            activityCallback?.navigateBack()
        }
        // Anchors the button container to the next button, offset by the 36 button-height
        // dimension; the keyboard behavior below gets the same id and offset.
        nextButtonContainer.anchorToView(
            R.id.next_button,
            resources.getDimensionPixelOffset(R.dimen.button_height_36)
        )
        // Registers this fragment to hear when LoadingButton's success or error animation ends.
        nextButton.setListener(this)
        nextButton.setOnClickListener {
            // If the fields are valid, any shown error is cleared and the address is submitted
            // with the state field's text. If not, the required fields are outlined, the message
            // is shown and the button fades out without loading.
            if (!containsEmptyFields()) {
                clearErrors()
                submitAddressChanges(nextButton, infoFormBinding.stateTextField.text.toString())
            } else {
                showErrors()
                infoFormBinding.errorTextView.showErrorWithAnimation(getString(R.string.all_fields_required))
                nextButton.playFadeOut()
            }
        }
        // Observe keyboard visibility
        activity?.let {
            it.setButtonKeyboardBehavior(
                nextButtonContainer,
                null,
                scrollView,
                R.id.next_button,
                resources.getDimensionPixelOffset(R.dimen.button_height_36)
            )
        }
    }

    private fun clearErrors() {
        infoFormBinding.errorTextView.hideErrorWithAnimation(
            infoFormBinding.addressLine1ParentLayout,
            infoFormBinding.cityParentLayout,
            infoFormBinding.zipCodeParentLayout
        )
    }

    private fun containsEmptyFields(): Boolean = infoFormBinding.addressLine1TextField.text.isNullOrEmpty() ||
            infoFormBinding.cityTextField.text.isNullOrEmpty() ||
            infoFormBinding.zipCodeTextField.text.isNullOrEmpty()

    private fun showErrors() {
        infoFormBinding.addressLine1ParentLayout.styleInputField()
        infoFormBinding.cityParentLayout.styleInputField()
        infoFormBinding.zipCodeParentLayout.styleInputField()
    }

    /**
     * setAddress runs before submitPayment, so the entered address is already in the view model
     * when the payment is submitted. On success, result code 11 is set and onSuccessAnimationEnd
     * finishes the activity. On failure, the button shakes and then shows the exception's own
     * message for OtfInvalidRequestException, or the general error for anything else.
     */
    private fun submitAddressChanges(nextButton: LoadingButton, stateAbbr: String) {
        nextButton.startLoading()
        activityCallback?.viewModel?.setAddress(
            addressLine1 = infoFormBinding.addressLine1TextField.text.toString(),
            city = infoFormBinding.cityTextField.text.toString(),
            state = stateAbbr,
            zipCode = infoFormBinding.zipCodeTextField.text.toString()
        )
        activityCallback?.viewModel?.submitPayment(
            success = {
                activityCallback?.setResult(11)
                onSuccessAnimationEnd()
            },
            failure = { exception ->
                when (exception) {
                    is OtfInvalidRequestException -> nextButton.shakeWithCallback(true) {
                        infoFormBinding.errorTextView.showErrorWithAnimation(exception.message)
                    }

                    else -> nextButton.shakeWithCallback(true) {
                        infoFormBinding.errorTextView.showErrorWithAnimation(
                            getString(
                                R.string
                                    .general_error
                            )
                        )
                    }
                }
            }
        )
    }

    // LoadingButton.ResultListener implementation
    override fun onSuccessAnimationEnd() {

        // Does nothing when there is no CreditCardActivity host.
        activityCallback?.finish()
    }

    override fun onErrorAnimationEnd() {
        // Reads the latest member-details value from the host view model. Only an OtfResult.Error
        // outlines the fields and shows its message, falling back to the unable-to-load text, and
        // only while the fragment still has a context.
        val result = activityCallback?.viewModel?.memberDetailsLiveData?.value
        if (result is OtfResult.Error) {
            showErrors()
            context?.let { ctx ->
                infoFormBinding.errorTextView.showErrorWithAnimation(
                    result.getErrorMessageOrEmpty(ctx, getString(R.string.unable_to_load_try_again_later))
                )
            }
        }
        // Any pending errorMessage is then shown and cleared so it appears once; when both apply,
        // it is shown after the result's message.
        if (errorMessage.isNotEmpty()) {
            infoFormBinding.errorTextView.showErrorWithAnimation(errorMessage)
            errorMessage = ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reads the host's iconMode here, so the fragment must already be attached to a
        // CreditCardActivity when the view is made.
        _binding = getBinding(activityCallback?.iconMode, inflater, container)
        infoFormBinding = binding.content

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The prefill runs before the watchers below are added, so setting the prefilled text does
        // not trigger them.
        if (activityCallback?.changeCardMode as Boolean) {
            applyChangeCardMode()
        }

        // Pads the root by the system bar insets on the top and bottom edges only.
        binding.rootLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
        )

        // Every field gets the same error-clearing watcher, built from the error text and the
        // three required-field layouts.
        infoFormBinding.addressLine1Layout.setUpTextInputField(infoFormBinding.addressLine1TextField)
        infoFormBinding.addressLine1TextField.addErrorClearingWatcher(
            infoFormBinding.errorTextView,
            infoFormBinding.addressLine1ParentLayout,
            infoFormBinding.cityParentLayout,
            infoFormBinding.zipCodeParentLayout
        )

        infoFormBinding.cityLayout.setUpTextInputField(infoFormBinding.cityTextField)
        infoFormBinding.cityTextField.addErrorClearingWatcher(
            infoFormBinding.errorTextView,
            infoFormBinding.addressLine1ParentLayout,
            infoFormBinding.cityParentLayout,
            infoFormBinding.zipCodeParentLayout
        )
        // Next on city hides the keyboard before moving focus to state. The handler returns true
        // only for Next, so other actions keep their default handling.
        infoFormBinding.cityTextField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                view.hideKeyboard()
                infoFormBinding.stateTextField.requestFocus()
                true
            } else {
                false
            }
        }

        // The state layout is set up with initEditTextFocus rather than setUpTextInputField, and
        // tapping it hides the keyboard.
        infoFormBinding.stateLayout.initEditTextFocus()
        infoFormBinding.stateLayout.setOnClickListener { view.hideKeyboard() }

        infoFormBinding.stateTextField.addErrorClearingWatcher(
            infoFormBinding.errorTextView,
            infoFormBinding.addressLine1ParentLayout,
            infoFormBinding.cityParentLayout,
            infoFormBinding.zipCodeParentLayout
        )
        // Next on state moves focus to zip without hiding the keyboard.
        infoFormBinding.stateTextField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                infoFormBinding.zipCodeTextField.requestFocus()
                true
            } else {
                false
            }
        }

        infoFormBinding.zipCodeLayout.setUpTextInputField(infoFormBinding.zipCodeTextField)
        infoFormBinding.zipCodeTextField.addErrorClearingWatcher(
            infoFormBinding.errorTextView,
            infoFormBinding.addressLine1ParentLayout,
            infoFormBinding.cityParentLayout,
            infoFormBinding.zipCodeParentLayout
        )
        infoFormBinding.zipCodeTextField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done on the zip field checks the required fields and saves the entered address
                // before opening the card screen.
                if (containsEmptyFields()) {
                    showErrors()
                    infoFormBinding.errorTextView.showErrorWithAnimation(getString(R.string.all_fields_required))
                } else {
                    clearErrors()
                    activityCallback?.viewModel?.setAddress(
                        addressLine1 = infoFormBinding.addressLine1TextField.text.toString(),
                        city = infoFormBinding.cityTextField.text.toString(),
                        state = infoFormBinding.stateTextField.text.toString(),
                        zipCode = infoFormBinding.zipCodeTextField.text.toString()
                    )
                    // Opens the card screen under the tag "creditCard" without submitting a
                    // payment.
                    activityCallback?.nextFragment(CreditCardFragment.newInstance(), "creditCard")
                }
                true
            } else {
                false
            }
        }

        // Icon mode wires the icon views. Otherwise the regular scroll view first gets a header
        // scroll listener for the header and back button, and then receives the same applyIconMode
        // wiring.
        if (activityCallback?.iconMode as Boolean) {
            applyIconMode(
                binding.iconScrollView,
                binding.iconNextButtonContainer,
                binding.iconNextButton,
                binding.iconBackButtonParent
            )
        } else {
            binding.scrollView.setHeaderScrollListener(binding.header, binding.backButton)
            applyIconMode(
                binding.scrollView,
                binding.nextButtonContainer,
                binding.nextButton,
                binding.backButtonParent
            )
        }
    }

    companion object {

        const val TAG = "billingAddress"

        fun newInstance() = BillingAddressFragment()
    }
}
