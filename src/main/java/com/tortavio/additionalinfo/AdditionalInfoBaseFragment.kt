/*
 * Shared base for the fragments of a multi-step info flow; each one casts its host activity to
 * AdditionalInfoView on attach and passes submit, back, screen-change and progress-button calls on
 * to it. submitInfo asks the subclass's validateInformation and moves on after a 150 ms post only
 * when it returns true. The host is cleared on detach, so every forwarding call does nothing while
 * the fragment is detached.
 */
package com.tortavio.additionalinfo

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import app.graphics.hideKeyboard
import com.tortavio.fragment.BaseNotificationFragment
import com.tortavio.view.LoadingButton

abstract class AdditionalInfoBaseFragment : BaseNotificationFragment() {
    override val viewModel by viewModels<AdditionalInfoBaseViewModel>()
    var informationActivity: AdditionalInfoView? = null

    abstract fun validateInformation() : Boolean

    fun submitInfo(view: View) {
        view.hideKeyboard()
        if(validateInformation()) {
            // Short delay before moving on to the next screen
            view.postDelayed({ advanceToNextFragment() }, 150)
        }
    }

    private fun advanceToNextFragment() {
        informationActivity?.progressToNextFragment()
    }

    fun navigateBack(view: View) {
        informationActivity?.navigateBack(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement AdditionalInfoView.
        informationActivity = context as AdditionalInfoView
    }

    override fun onDetach() {
        super.onDetach()
        informationActivity = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the host learns the active screen again after back navigation.
        informationActivity?.newFragmentActive(screenName)
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
    }

    fun setProgressButton(nextButton: LoadingButton) {
        informationActivity?.setProgressButton(nextButton)
    }
}
