package com.tortavio.additionalinfo

import analytics2.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogBinding
import com.tortavio.R
import dagger.hilt.android.AndroidEntryPoint
import localization.LocalizedStrings

@AndroidEntryPoint
class AdditionalInfoPrimerFragment : Hilt_AdditionalInfoPrimerFragment() {

    companion object {
        const val TAG: String = "primer"
        /**
         * Argument key for the required-flow flag.
         */
        private const val isRequiredFlowExtra = "is_required_flow"

        /**
         * The flag goes into arguments so it survives fragment recreation.
         */
        fun newInstance(isRequiredFlow: Boolean): AdditionalInfoPrimerFragment {
            val args = Bundle().apply {
                putBoolean(isRequiredFlowExtra, isRequiredFlow)
            }

            return AdditionalInfoPrimerFragment().apply { arguments = args }
        }
    }

    private var _binding: DialogBinding? = null

    override var screenName: ScreenName = ScreenName.AdditionalInformation

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key both mean not required.
        val isRequiredFlow = arguments?.getBoolean(isRequiredFlowExtra, false) ?: false
        if (isRequiredFlow) {
            // In the required flow the icon frame, which is wired to navigateBack, is hidden, so
            // this screen offers no back action.
            binding.iconFrame.visibility = View.GONE
        }

        val message = context?.let {
            LocalizedStrings.getString(it, R.string.required_additional_information_primer_message)
        }

        // Null when detached, which leaves the title empty.
        binding.titleText.text = message

        binding.actionButton.setOnClickListener(::submitInfo)
        binding.iconFrame.setOnClickListener(::navigateBack)
    }

    /**
     * There is no input to check, so the action button always proceeds.
     */
    override fun validateInformation(): Boolean = true
}
