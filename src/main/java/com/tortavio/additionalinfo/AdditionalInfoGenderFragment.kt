/*
 * A fragment that offers two gender buttons acting as a single-choice toggle and records the
 * choice when validated. The selection lives only in each button's isSelected flag, which the
 * toggle helpers flip and recolor. validateInformation reads those flags to call setGender on
 * informationActivity or show a translated error. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.tortavio.additionalinfo

import analytics2.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import com.tortavio.R
import com.tortavio.databinding.FragmentAdditionalInfoGenderBinding
import app.graphics.anchorToView
import app.graphics.setButtonKeyboardBehavior
import app.graphics.showErrorWithAnimation
import sydalio.sdk.Translations
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalInfoGenderFragment : Hilt_AdditionalInfoGenderFragment() {

    private var _binding: FragmentAdditionalInfoGenderBinding? = null

    val binding: FragmentAdditionalInfoGenderBinding
        get() = _binding!!

    override val analyticsScreenName: String = "profile:myaccount:gender"

    override val analyticsScreenSection: String = "Profile"

    override val analyticsScreenSubsection: String = "MyAccount"



    override var screenName: ScreenName = ScreenName.FORGOT_PASSWORD

    private fun clearErrors() {
        binding.errorTextView.visibility = View.INVISIBLE
    }

    /**
     * Flips selection and sets white text when selected and secondary text otherwise. It does
     * nothing at all without a context, so the selected state and the text color always change
     * together. Any visible error is hidden on each toggle.
     */
    private fun toggleSelectedState(button: Button) {
        context?.let {
            clearErrors()
            button.isSelected = !button.isSelected
            button.setTextColor(
                if (button.isSelected) ContextCompat.getColor(it, R.color.white) else ContextCompat.getColor(
                    it, R.color.textSecondary
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.genderFemaleButton.setOnClickListener { toggleFemale(it as Button) }

        binding.genderMaleButton.setOnClickListener { toggleMale(it as Button) }
        binding.nextButton.setOnClickListener(this::submitInfo)

        binding.backButtonParent.setOnClickListener(this::navigateBack)

        setProgressButton(binding.nextButton)

        val layout = binding.nextButtonContainer

        // Anchors the next-button container to the view with ID loadingButton, offset by the
        // keyboard padding dimension, as the birthday screen does with its own button ID.
        layout.anchorToView(
            R.id.loadingButton,
            resources.getDimensionPixelSize(R.dimen.padding_from_keyboard)
        )


        activity?.let {
            val view = binding.nextButtonContainer
            val scrollView = binding.scrollView
            it.setButtonKeyboardBehavior(
                view,
                null,
                scrollView,
                R.id.loadingButton,
                resources.getDimensionPixelSize(R.dimen.padding_from_keyboard)
            )
        }
    }

    /**
     * Keeps at most one button selected: if female is being turned on while male is on, male is
     * turned off first. Tapping an already selected female button just deselects it, leaving
     * neither chosen.
     */
    private fun toggleFemale(femaleButton: Button) {

        if (!femaleButton.isSelected) {
            if (binding.genderMaleButton.isSelected) {
                toggleSelectedState(binding.genderMaleButton)
            }
        }
        toggleSelectedState(femaleButton)
    }

    /**
     * Mirrors toggleFemale: selecting male first deselects female, and tapping a selected male
     * button clears it.
     */
    private fun toggleMale(maleButton: Button) {

        if (!maleButton.isSelected) {
            if (binding.genderFemaleButton.isSelected) {
                toggleSelectedState(binding.genderFemaleButton)
            }
        }
        toggleSelectedState(maleButton)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdditionalInfoGenderBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Female is checked first, but the toggles never leave both selected, so the order does not
     * pick between two choices. With neither selected, the translated message is shown when a
     * context exists, and the result is false.
     */
    override fun validateInformation(): Boolean =
        if (binding.genderFemaleButton.isSelected) {
            // Female
            informationActivity?.setGender("Female")
            clearErrors()
            true
        } else if (binding.genderMaleButton.isSelected) {
            // Male
            informationActivity?.setGender("Male")
            clearErrors()
            true
        } else {
            context?.let {
                Translations.translateObject(
                    it,
                    R.string.mbr_pd_genres
                )
            }?.also {
                binding.errorTextView.showErrorWithAnimation(it)
            }
             false
        }


    /**
     * TAG and newInstance give callers a fixed tag and a no-argument way to create the fragment.
     */
    companion object {

        const val TAG = "gender"


        fun newInstance() =
            AdditionalInfoGenderFragment()

    }
}
