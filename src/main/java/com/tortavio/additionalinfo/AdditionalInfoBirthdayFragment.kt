/*
 * A fragment that collects the user's birth date from a platform date picker and passes it on as a
 * formatted string only when the person is at least 18. onViewCreated computes the 18-year cutoff,
 * and the picker callback and validateInformation both read it afterwards. A pick is stored in
 * birthDate and shown in the locale's long format. Validation then compares it with the cutoff and
 * either hands the formatted string to informationActivity or shows an error on the field. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.tortavio.additionalinfo

import analytics2.ScreenName
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tortavio.R
import com.tortavio.databinding.FragmentAdditionalInfoBirthdayBinding
import app.graphics.anchorToView
import app.graphics.setButtonKeyboardBehavior
import app.graphics.resetError
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import app.graphics.toLegacyDate
import sydalio.sdk.Translations
import com.tortavio.util.constants.OTF_DATE_FORMATTER
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class AdditionalInfoBirthdayFragment : Hilt_AdditionalInfoBirthdayFragment() {

    private var _binding: FragmentAdditionalInfoBirthdayBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: FragmentAdditionalInfoBirthdayBinding
        get() = _binding!!

    override val analyticsScreenName: String = "profile:myaccount:birthdate"

    override val analyticsScreenSection: String = "Profile"

    override val analyticsScreenSubsection: String = "MyAccount"

    override val viewModel: AdditionalInfoBaseViewModel by viewModels()

    override var screenName: ScreenName = ScreenName.ENTER_GENDER

    /**
     * Stays null until the user confirms a date in the picker, so validateInformation can tell
     * that nothing was chosen.
     */
    var birthDate: Date? = null

    /**
     * Must be set in onViewCreated before the picker or validate18OrOlder reads it, or lateinit
     * throws.
     */
    lateinit var minimumBirthdate: Calendar

    /**
     * Uses midnight in the device time zone, so the stored Date keeps the picked calendar day when
     * it is formatted in that zone.
     */
    private fun LocalDate.asDate(): Date =
        toLegacyDate(atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // latest birthdate that is at least 18 years ago
        minimumBirthdate = Calendar.getInstance()
        // Only the year is reduced, so month, day and current time of day carry over from now; a
        // check in year N gives a cutoff in year N-18 on today's date at the current time.
        minimumBirthdate.set(Calendar.YEAR, minimumBirthdate.get(Calendar.YEAR) - 18)

        binding.birthdayContainer.setOnClickListener {
            displayBirthdayDatePickerDialog()
        }
        binding.birthdayTextField.setOnClickListener {
            displayBirthdayDatePickerDialog()
        }

        binding.nextButton.setOnClickListener(this::submitInfo)

        binding.backButtonParent.setOnClickListener(this::navigateBack)

        val frame3 = binding.nextButtonContainer
        frame3.anchorToView(
            R.id.birthdayNextButton,
            resources.getDimensionPixelSize(R.dimen.padding_from_keyboard)
        )
        val button = binding.nextButton
        setProgressButton(button)
        activity?.let {
            val view = binding.nextButtonContainer
            val scrollView = binding.scrollView
            it.setButtonKeyboardBehavior(
                view,
                null,
                scrollView,
                R.id.birthdayNextButton,
                resources.getDimensionPixelSize(R.dimen.padding_from_keyboard)
            )
        }
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdditionalInfoBirthdayBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * An empty selection fails straight away; otherwise the date must format to a non-blank string
     * and pass the age check before informationActivity receives it.
     */
    override fun validateInformation(): Boolean {
        val userBirthDate = birthDate ?: kotlin.run {
            showErrors()
            return false
        }

        val userBirthdayFormattedString = OTF_DATE_FORMATTER.format(userBirthDate)
        if (userBirthdayFormattedString.isNotBlank() && validate18OrOlder(userBirthDate)) {
            informationActivity?.setBirthday(userBirthdayFormattedString)
            return true
        } else {
            showErrors()
            return false
        }
    }

    /**
     * Inclusive comparison: a birthday exactly 18 years ago today is stored as midnight, which is
     * at or before the cutoff's current time of day, so it passes.
     */
    private fun validate18OrOlder(userBirthdate: Date) =
        userBirthdate <= minimumBirthdate.time

    private fun displayBirthdayDatePickerDialog() {

        // Without a context no dialog opens and birthDate stays as it was.
        context?.let { context ->
            DatePickerDialog(
                context,
                { _, year, month, day ->
                    // adding 1 because month is zero-based
                    val newDate = LocalDate.of(year, month + 1, day)
                    // Replaces any earlier pick, so only the last confirmed date is validated.
                    birthDate = newDate.asDate()
                    // The field shows the locale's long date format, while the activity receives
                    // the OTF_DATE_FORMATTER format.
                    binding.birthdayTextField.text = SpannableStringBuilder(birthDate?.let { DateFormat.getDateInstance(DateFormat.LONG).format(it) })

                    // Undoes the styling and message that showErrors applied, so a new pick clears
                    // a previous failure.
                    binding.birthdayParentContainer.resetError()
                    binding.errorTextView.visibility = View.INVISIBLE
                },
                minimumBirthdate.get(Calendar.YEAR),
                minimumBirthdate.get(Calendar.MONTH),
                minimumBirthdate.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

    }

    /**
     * If there is no context, the translation is skipped and no message text is shown, but the
     * container is still styled.
     */
    private fun showErrors() {
        context?.let {
            Translations.translateObject(
                it,
                R.string.mbr_pd_date
            )
        }?.also {
            binding.errorTextView.showErrorWithAnimation(it)
        }

        binding.birthdayParentContainer.styleInputField()
    }

    companion object {

        const val TAG = "birthday"

        fun newInstance() =
            AdditionalInfoBirthdayFragment()

    }
}
