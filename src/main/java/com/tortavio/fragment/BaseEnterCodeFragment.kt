/*
 * Shared setup for the two enter-code screens, which pass either a CA or an FP binding to
 * viewSetUp. The method takes each view it needs from whichever binding is present and fills in
 * the email from the fragment arguments. It sets the header title and the accessibility
 * announcement through setFragmentTitle, then wires focus, error clearing, button anchoring and
 * scroll behaviour. Finally it reports the screen through the view model. It reads view, activity
 * and resources, so it must run once the fragment's view exists.
 */
package com.tortavio.fragment

import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import analytics2.ScreenName
import com.tortavio.databinding.FragmentEnterCodeCaBinding
import com.tortavio.databinding.FragmentEnterCodeFpBinding
import app.graphics.anchorToView
import app.graphics.addErrorClearingWatcher
import app.graphics.setUpLayoutClickFocus
import app.graphics.initEditTextFocus
import app.graphics.setHeaderScrollListener
import app.graphics.setButtonKeyboardBehavior
import com.tortavio.viewmodel.BaseViewModel

/**
 * Base Fragment for CA Enter Code and Enter temporary Code
 */
abstract class BaseEnterCodeFragment<T : BaseViewModel> : BaseAccountFlowFragment<T>() {

    companion object {

        const val USERNAME_EXTRA = "username"
        const val EMAIL_EXTRA = "email"
    }

    override var screenName: ScreenName = ScreenName.EMPTY

    /**
     * Sets up the view for Enter Code CA and FP
     */
    fun viewSetUp(caBinding: FragmentEnterCodeCaBinding?, fpBinding: FragmentEnterCodeFpBinding?) {
        // When the email argument is missing, the display falls back to an empty string rather
        // than null.
        val email = arguments?.getString(EMAIL_EXTRA) ?: ""
        // Each view comes from the CA binding when one is given, otherwise from the FP binding. If
        // both are null, every lookup is null and the null-guarded steps below are skipped.
        val userEmailDisplay = caBinding?.userEmailDisplay ?: fpBinding?.userEmailDisplay
        val codeTextInputLayout = caBinding?.codeLayout ?: fpBinding?.codeLayout
        val codeTextField = caBinding?.codeTextField ?: fpBinding?.codeTextField
        val errorTextView = caBinding?.errorTextView ?: fpBinding?.errorTextView
        val codeParentLayout = caBinding?.codeParentLayout ?: fpBinding?.codeParentLayout
        val submitButtonParent = caBinding?.submitButtonParent ?: fpBinding?.submitButtonParent
        val scrollView = caBinding?.scrollView ?: fpBinding?.scrollView
        val header = caBinding?.header ?: fpBinding?.header
        val backButton = caBinding?.backButton ?: fpBinding?.backButton



        userEmailDisplay?.text = email

        // Set titles
        if (header != null)
            setFragmentTitle(header, R.string.enter_code, R.string.enter_code_header)
        // This runs even without a header, so the title is announced whenever the fragment has a
        // view.
        view?.announceForAccessibility(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.enter_code))

        codeTextInputLayout?.initEditTextFocus()
        if (codeTextField != null)
            codeTextInputLayout?.setUpLayoutClickFocus(codeTextField)
        if (errorTextView != null && codeParentLayout != null)
            codeTextField?.addErrorClearingWatcher(errorTextView, codeParentLayout)

        submitButtonParent?.anchorToView(
            R.id.error_text_view,
            resources.getDimensionPixelSize(R.dimen.submit_button_top_margin)
        )

        if (backButton != null && header != null) {
            val headerContainerLayout = header.root
            scrollView?.setHeaderScrollListener(headerContainerLayout, backButton)
        }

        if (submitButtonParent != null && scrollView != null) {
            // This passes the same error view id and margin as the anchorToView call above. It
            // runs only when both the button parent and the scroll view were found.
            activity?.setButtonKeyboardBehavior(
                submitButtonParent,
                header?.root,
                scrollView,
                R.id.error_text_view,
                resources.getDimensionPixelSize(R.dimen.submit_button_top_margin)
            )
        }

        viewModel.trackScreen(
            analyticsScreenName,
            analyticsScreenSection,
            analyticsScreenSubsection
        )
    }
}
