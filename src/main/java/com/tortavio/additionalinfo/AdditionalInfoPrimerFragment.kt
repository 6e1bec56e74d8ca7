/*
 * Shows an introductory message before the additional-information steps and lets the user continue
 * or, outside the required flow, go back. newInstance stores the required-flow flag in the
 * fragment arguments, and onViewCreated reads it under the same key to decide whether to hide the
 * back control. validateInformation accepts unconditionally, since the screen collects no input.
 */
package com.tortavio.additionalinfo

import analytics2.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortavio.databinding.FragmentAdditionalInfoPrimerBinding
import com.tortavio.R
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class AdditionalInfoPrimerFragment : Hilt_AdditionalInfoPrimerFragment() {

    companion object {
        const val TAG: String = "primer"
        /**
         * The same key is used when writing the flag in newInstance and when reading it in
         * onViewCreated; changing it in only one place silently makes the flag read as false.
         */
        private const val isRequiredFlowExtra = "is_required_flow"

        fun newInstance(isRequiredFlow: Boolean): AdditionalInfoPrimerFragment {
            val args = Bundle().apply {
                putBoolean(isRequiredFlowExtra, isRequiredFlow)
            }

            // Passing the flag through arguments rather than a constructor lets it survive when
            // the system recreates the fragment.
            return AdditionalInfoPrimerFragment().apply { arguments = args }
        }
    }

    private var _binding: FragmentAdditionalInfoPrimerBinding? = null

    override var screenName: ScreenName = ScreenName.ADDITIONAL_INFORMATION

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentAdditionalInfoPrimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding throws if accessed after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments and a missing key both read as false, so the back control stays
        // visible unless the flag was set to true.
        val isRequiredFlow = arguments?.getBoolean(isRequiredFlowExtra, false) ?: false
        if (isRequiredFlow) {
            binding.backButtonParent.visibility = View.GONE
        }

        val message = context?.let {
            Translations.translateObject(it, R.string.required_additional_information_primer_message)
        }

        // If no context is attached or the translation is null, the view receives null and shows
        // no text.
        binding.additionalInfoPrimerMessage.text = message

        binding.additionalInfoPrimerButton.setOnClickListener(::submitInfo)
        binding.backButtonParent.setOnClickListener(::navigateBack)
    }

    override fun validateInformation(): Boolean = true
}
