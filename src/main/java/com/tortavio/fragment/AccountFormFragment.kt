/*
 * Applies the common setup of an account creation form to views taken from one of two bindings,
 * the coordinator form layout or its scrolling variant. Each view is read from caBinding first and
 * falls back to fpBinding, so a subclass passes the binding it inflated and null for the other. A
 * view found in neither binding is skipped. viewSetUp fills the footer, header title and focus
 * handling, ties the progress container to the primary button, and ends by tracking the screen.
 */
package com.tortavio.fragment

import analytics2.ScreenName
import app.binding.CoordinatorFormBinding
import app.binding.CoordinatorFormScrollBinding
import com.tortavio.R
import com.tortavio.viewmodel.BaseViewModel
import app.graphics.initEditTextFocus
import app.graphics.setUpLayoutClickFocus
import app.graphics.addErrorClearingWatcher
import app.graphics.anchorToView
import app.graphics.setHeaderScrollListener
import app.graphics.setButtonKeyboardBehavior
import sydalio.sdk.Translations

abstract class AccountFormFragment<out T : BaseViewModel> : BaseViewModelFragment<T>(){

    override var screenName = ScreenName.EMPTY

    companion object {
        const val EMAIL_EXTRA = "email"
        const val USERNAME_EXTRA = "username"

    }

    fun viewSetUp(caBinding: CoordinatorFormBinding?,
                  fpBinding: CoordinatorFormScrollBinding?)
    {
        // With no arguments or no email extra, the footer shows an empty string.
        val email = arguments?.getString(EMAIL_EXTRA) ?: ""

        val footerText = caBinding?.footerText ?: fpBinding?.footerText
        val inputLayout = caBinding?.inputLayout ?: fpBinding?.inputLayout
        val inputField = caBinding?.inputField ?: fpBinding?.inputField
        val hintText = caBinding?.hintText ?: fpBinding?.hintText
        val formLayout = caBinding?.formLayout ?: fpBinding?.formLayout
        val progressContainer = caBinding?.progressContainer ?: fpBinding?.progressContainer
        val scrollView = caBinding?.scrollView ?: fpBinding?.scrollView
        val includedBinding = caBinding?.includedBinding ?: fpBinding?.includedBinding
        val backgroundView = caBinding?.backgroundView ?: fpBinding?.backgroundView


        footerText?.text = email

        includedBinding?.let{
            setFragmentTitle(it, R.string.create_account_title, R.string.create_account_screenreader)
        }
        // This is skipped silently while the fragment has no view yet, so viewSetUp belongs after
        // onCreateView has returned.
        view?.announceForAccessibility(Translations.translateObject(this, R.string.create_account_title))

        inputLayout?.let {
            it.initEditTextFocus()
            inputField?.let{ input ->
                inputLayout.setUpLayoutClickFocus(input)
            }
        }

        // The error-clearing watcher is attached only when the hint text, form layout and input
        // field all exist.
        hintText?.let{ helperText ->
            formLayout?.let{ layout ->
                inputField?.let{ input ->
                    input.addErrorClearingWatcher(helperText, layout)
                }
            }
        }

        progressContainer?.anchorToView(R.id.primary_button, resources.getDimensionPixelSize(R.dimen.default_margin_medium))

        // The header scroll effect needs the background, header root and scroll view; if any is
        // missing, no listener is registered.
        backgroundView?.let{ background ->
            includedBinding?.let {
                it.root?.let{ headerView ->
                    scrollView?.let{ scroll ->
                        scroll.setHeaderScrollListener(headerView, background)
                    }
                }
            }
        }

        progressContainer?.let{ progress ->
            scrollView?.let{ scroll ->
                activity?.setButtonKeyboardBehavior(progress, includedBinding?.root, scroll, R.id.primary_button, resources.getDimensionPixelSize(R.dimen.default_margin_medium))
            }
        }

        // trackScreen runs on every call, so calling viewSetUp twice tracks the screen twice.
        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
    }
}
