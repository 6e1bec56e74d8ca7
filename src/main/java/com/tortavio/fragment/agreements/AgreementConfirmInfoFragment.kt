/*
 * Shows the member's name, email, phone and home address so they can be confirmed before an
 * agreement is signed. Any field that is not filled in is shown in red, and the confirm button
 * stays hidden until all four fields are complete. The view binding exists only between
 * onCreateView and onDestroyView. onResume registers a single observer on the view model's member
 * LiveData, and each successful result is passed to populateFields. The first member value is kept
 * as a baseline, and any later value that differs from it triggers a booking retry before the
 * fields are redrawn.
 */
package com.tortavio.fragment.agreements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.tortavio.R
import analytics2.ScreenName
import com.tortavio.data.OtfResult
import com.tortavio.data.local.Member
import com.tortavio.databinding.FragmentAgreementConfirmInfoBinding
import com.tortavio.viewmodel.activities.AgreementViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgreementConfirmInfoFragment(override var screenName: ScreenName = ScreenName.USER_AGREEMENT_CONFIRM_INFO) :
    Hilt_AgreementConfirmInfoFragment<AgreementViewModel>(), View.OnClickListener {

    private var _binding: FragmentAgreementConfirmInfoBinding? = null
    /**
     * Because of the !!, any access before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding: FragmentAgreementConfirmInfoBinding get() = _binding!!
    override val viewModel: AgreementViewModel by viewModels()
    /**
     * This baseline is set once and never cleared, so every later value is compared with the first
     * non-null member seen by this fragment instance.
     */
    private var memberToCompare: Member? = null
    /**
     * onResume runs every time the fragment returns to the foreground, and this flag is never
     * reset. Without it, each resume would register one more observer, and populateFields and
     * tryBookClass would run several times for a single update.
     */
    private var isObservingMember = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAgreementConfirmInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.looksGoodButton.setOnClickListener(this)
        binding.editMyInfoButton.setOnClickListener(this)
        binding.flNavigateBack.setOnClickListener(this)
        binding.flHelp.setOnClickListener(this)
        setTopMessage()
    }

    override fun onResume() {
        super.onResume()
        if (isObservingMember) return
        isObservingMember = true
        // The fragment itself is the lifecycle owner here, not its view, so this observation lasts
        // for the fragment's whole lifecycle rather than a single view instance.
        viewModel.getMemberInformationLiveData().observe(this) { data ->
            if (data is OtfResult.Success<Member?>) {
                // If the first success carries null, the baseline stays null. The next non-null
                // value then becomes the baseline and does not trigger a retry.
                if (memberToCompare == null) {
                    memberToCompare = data.value
                } else if (data.value != memberToCompare) {
                    // Member data changed since it was first loaded: retry booking
                    viewModel.tryBookClass()
                }
                // A null member leaves whatever the fields already show unchanged.
                data.value?.let { populateFields(member = it) }
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id falls through the when and does nothing.
        when (v?.id) {
            R.id.looks_good_button -> {
                viewModel.navigateTo.navigateToSignCollectorView()
            }

            R.id.edit_my_info_button -> {
                viewModel.navigateTo.navigateToEditPersonalInformationView()
            }

            R.id.fl_navigate_back -> {
                // This finishes the entire hosting activity instead of going back within it.
                activity?.finish()
            }

            R.id.fl_help -> {
                viewModel.navigateTo.showHelpView(
                    title = getString(R.string.agreement_help_personal_info_text)
                )
            }
        }
    }

    private fun setTopMessage() {
        // The message is the first title string, a space, the studio name, a space, then the
        // second title string. populateFields calls this again to put the message back after it
        // has shown the error text.
        binding.tvMessageExplanation.text =
            "${activity?.getString(R.string.agreement_confirm_info_title1)} " +
                    "${viewModel.classStudioName} " +
                    "${activity?.getString(R.string.agreement_confirm_info_title2)}"
    }

    /**
     * The counter starts at four, one for each field, and every complete field lowers it by one.
     * For example, a member with a name and an email but no phone and no Home address ends at 2,
     * so the confirm button is hidden.
     */
    private fun populateFields(member: Member) = requireActivity().let { fragmentActivity ->
        // Number of required fields (name, email, phone, address) still incomplete
        var missingFields = 4
        // The name counts as missing only when both parts are empty. With firstName "Ana" and an
        // empty lastName, the field shows "Ana " with a trailing space and still counts as
        // complete.
        if (member.firstName.isEmpty() && member.lastName.isEmpty()) {
            binding.tvNameValue.text =
                getString(R.string.agreement_error_must_complete)
            binding.tvNameValue.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.red))
            binding.tvNameTitle.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.red))
        } else {
            binding.tvNameValue.text = "${member.firstName} ${member.lastName}"
            binding.tvNameValue.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.dark_gray
                )
            )
            binding.tvNameTitle.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.dark_gray
                )
            )
            missingFields -= 1
        }
        if (member.email.isEmpty()) {
            binding.tvEmailValue.text =
                getString(R.string.agreement_error_must_complete)
            binding.tvEmailValue.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.red))
            binding.tvEmailTitle.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.red))
        } else {
            binding.tvEmailValue.text = member.email
            binding.tvEmailValue.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.dark_gray
                )
            )
            binding.tvEmailTitle.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.dark_gray
                )
            )
            missingFields -= 1
        }
        if (member.phoneNumber.isEmpty()) {
            binding.tvPhoneValue.text =
                getString(R.string.agreement_error_must_complete)
            binding.tvPhoneValue.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.red))
            binding.tvPhoneTitle.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.red))
        } else {
            binding.tvPhoneValue.text = member.phoneNumber
            binding.tvPhoneValue.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.dark_gray
                )
            )
            binding.tvPhoneTitle.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.dark_gray
                )
            )
            missingFields -= 1
        }
        // Only the first entry whose addressType equals exactly "Home" is checked, so addresses of
        // any other type never satisfy this field.
        val memberAddress = member.addresses.find { it.addressType == "Home" }
        if (memberAddress == null) {
            binding.tvAddressValue.text =
                getString(R.string.agreement_error_must_complete)
            binding.tvAddressValue.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.red
                )
            )
            binding.tvAddressTitle.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.red
                )
            )
        } else {
            // An address is complete with either address line plus city, state and postal code.
            // The text shown comes from member.formattedAddress, not from this entry alone.
            when {
                (memberAddress.addressLine1.isNotEmpty() ||
                        memberAddress.addressLine2.isNotEmpty()) &&
                        memberAddress.city.isNotEmpty() &&
                        memberAddress.state.isNotEmpty() &&
                        memberAddress.postalCode.isNotEmpty() -> {
                    binding.tvAddressValue.text = member.formattedAddress
                    binding.tvAddressValue.setTextColor(
                        ContextCompat.getColor(
                            fragmentActivity,
                            R.color.dark_gray
                        )
                    )
                    binding.tvAddressTitle.setTextColor(
                        ContextCompat.getColor(
                            fragmentActivity,
                            R.color.dark_gray
                        )
                    )
                    missingFields -= 1
                }

                else -> {
                    binding.tvAddressValue.text =
                        getString(R.string.agreement_error_must_complete)
                    binding.tvAddressValue.setTextColor(
                        ContextCompat.getColor(
                            fragmentActivity,
                            R.color.red
                        )
                    )
                    binding.tvAddressTitle.setTextColor(
                        ContextCompat.getColor(
                            fragmentActivity,
                            R.color.red
                        )
                    )
                }
            }
        }
        when {
            // If even one field is missing, the confirm button is hidden and the explanation is
            // replaced with the error message. The user can then go back or edit their info, since
            // those buttons stay visible.
            missingFields > 0 -> {
                binding.looksGoodButton.visibility = View.GONE
                binding.tvMessageExplanation.text = fragmentActivity.getString(
                    R.string.agreement_confirm_info_title_errors
                )
            }

            else -> {
                // Once every field is complete, the button is shown again and the studio message
                // is restored. This covers a member who was updated after being edited.
                binding.looksGoodButton.visibility = View.VISIBLE
                setTopMessage()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view hierarchy from being held past the
        // view's lifetime.
        this._binding = null
    }

    companion object {
        /**
         * This passes the same screen name the constructor uses by default.
         */
        fun newInstance(): AgreementConfirmInfoFragment =
            AgreementConfirmInfoFragment(ScreenName.USER_AGREEMENT_CONFIRM_INFO)
    }
}
