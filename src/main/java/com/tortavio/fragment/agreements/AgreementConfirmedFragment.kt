/*
 * Shows the last screen of the agreement flow, and a tap on Done asks the host activity to finish
 * signing when that activity implements INavigateTo. The binding exists only from onCreateView to
 * onDestroyView. viewModels() gets its factory from the Hilt base class.
 */
package com.tortavio.fragment.agreements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics2.ScreenName
import com.tortavio.activity.INavigateTo
import com.tortavio.databinding.ActivityAgreementCompletedBinding
import com.tortavio.viewmodel.activities.AgreementViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last step of the signing flow: the agreement is signed, and Done hands control back to the host.
 */
@AndroidEntryPoint
class AgreementConfirmedFragment(override var screenName: ScreenName = ScreenName.USER_AGREEMENT_BASE_ACTIVITY) :
    Hilt_AgreementConfirmedFragment<AgreementViewModel>() {

    private var _binding: ActivityAgreementCompletedBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding: ActivityAgreementCompletedBinding get() = _binding!!
    override val viewModel: AgreementViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityAgreementCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast gives null when the host is not an INavigateTo, and then the tap does
        // nothing.
        binding.doneButton.setOnClickListener {
            (activity as? INavigateTo)?.finishSigning()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view tree be freed while the fragment object itself
        // lives on.
        this._binding = null
    }

    companion object {
        fun newInstance(): AgreementConfirmedFragment =
            AgreementConfirmedFragment(ScreenName.USER_AGREEMENT_BASE_ACTIVITY)
    }
}
