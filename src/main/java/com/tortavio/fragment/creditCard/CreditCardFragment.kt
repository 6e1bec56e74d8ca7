/*
 * Collects a cardholder name, a card number and an expiry month and year, then passes the name and
 * number to the host activity and moves on to the billing address step. The host must be a
 * CreditCardActivity. Its iconMode picks which of two inflated layouts drives the shared form, and
 * it receives navigation calls and expiry updates. Validation runs only when the next button is
 * tapped. It checks for empty fields first, then the expiry flag set by the month/year picker,
 * then a Luhn check on the number. Each field gets addErrorClearingWatcher over the error text and
 * all three parent layouts.
 */
package com.tortavio.fragment.creditCard

import analytics2.ScreenName
import android.app.AlertDialog.THEME_HOLO_LIGHT
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Resources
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
import com.tortavio.view.LoadingButton
import com.tortavio.viewmodel.activities.CreditCardViewModel
import com.tortavio.viewmodel.fragments.creditCard.CreditCardFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.databinding.CreditCardInfoFormBinding
import com.tortavio.databinding.FragmentCreditCardBinding
import com.tortavio.databinding.FragmentCreditCardIconBinding
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.anchorToView
import app.graphics.setHeaderScrollListener
import app.graphics.clearTimeOfDay
import app.graphics.hideErrorWithAnimation
import app.graphics.setButtonKeyboardBehavior
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setUpTextInputField
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import androidx.core.view.WindowInsetsCompat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

@AndroidEntryPoint
class CreditCardFragment : Hilt_CreditCardFragment<CreditCardFragmentViewModel>() {

    /**
     * Holds both inflated layouts and is non-null only between onCreateView and onDestroyView, so
     * reading binding outside that window throws.
     */
    private var _binding: CreditCardViews? = null

    val binding get() = _binding!!

    /**
     * Set only when the fragment is attached to a CreditCardActivity, and cleared on detach.
     * onViewCreated dereferences it with !!, so attaching to any other host crashes there.
     */
    private var activityCallback: `CreditCardActivity`? = null

    override val viewModel: CreditCardFragmentViewModel by viewModels()

    override var screenName: ScreenName = ScreenName.ENTER_CREDIT_CARD_INFO

    /**
     * Written only by the picker callback. It stays false until a month is picked, and
     * containsInvalidFields treats false as an invalid expiry.
     */
    var isFutureDate = false

    /**
     * Points at the shared form inside whichever layout is active, and is assigned in onCreateView
     * before any listener reads it.
     */
    lateinit var infoFormBinding: CreditCardInfoFormBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is `CreditCardActivity`) {
            activityCallback = context
        }
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both layouts are inflated either way. iconMode is null when no CreditCardActivity is
        // attached.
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


        binding.rootLayout.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM), true)
        infoFormBinding.creditNameTextField.setText(viewModel.getBillingName())

        infoFormBinding.creditNameLayout!!.setUpTextInputField(infoFormBinding.creditNameTextField)
        infoFormBinding.creditNameTextField.addErrorClearingWatcher(infoFormBinding.errorTextView, infoFormBinding.creditNameParentLayout, infoFormBinding.creditNumberParentLayout, infoFormBinding.creditExpirationParentLayout)

        infoFormBinding.creditNumberLayout.setUpTextInputField(infoFormBinding.creditNumberTextField)
        infoFormBinding.creditNumberTextField.addErrorClearingWatcher(infoFormBinding.errorTextView, infoFormBinding.creditNameParentLayout, infoFormBinding.creditNumberParentLayout, infoFormBinding.creditExpirationParentLayout)

        // IME next on the number field moves focus straight to the expiration field and consumes
        // the action; any other action falls through to default handling.
        infoFormBinding.creditNumberTextField.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    infoFormBinding.creditExpirationTextField.requestFocus()
                    true
                }
                else -> {
                    false
                }
            }
        }

        infoFormBinding.creditExpirationLayout.setUpTextInputField(infoFormBinding.creditExpirationTextField)
        infoFormBinding.creditExpirationTextField.addErrorClearingWatcher(infoFormBinding.errorTextView, infoFormBinding.creditNameParentLayout, infoFormBinding.creditNumberParentLayout, infoFormBinding.creditExpirationParentLayout)

        // The expiration date is only picked from the dialog, never typed
        infoFormBinding.creditExpirationTextField.run {
            setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // Suppresses the soft keyboard, so gaining focus opens only the picker.
                    setShowSoftInputOnFocus(false)
                    showMonthYearPicker()
                }
            }
            setOnClickListener { showMonthYearPicker() }
        }


        // Both branches wire the same form behaviour; only the non-icon layout adds a header
        // scroll listener tied to the header and back button.
        if (activityCallback!!.iconMode) {
            binding.run {
                applyIconMode(iconScrollView, iconNextButtonContainer, iconNextButton, iconBackButtonParent)
            }
        } else {
            binding.run {
                scrollView.setHeaderScrollListener(header, backButton)

                applyIconMode(scrollView, nextButtonContainer, nextButton, backButtonParent)
            }
        }
    }

    private fun getBinding(iconMode: Boolean?, inflater: LayoutInflater, container: ViewGroup?) =
        CreditCardViews(
            isIcon = iconMode,
            creditCardIconBinding = FragmentCreditCardIconBinding.inflate(inflater, container, false),
            creditCardBinding = FragmentCreditCardBinding.inflate(inflater, container, false)
        )


    /**
     * Wires back navigation, next-button validation and keyboard-aware button positioning for
     * whichever layout's views are passed in.
     */
    private fun applyIconMode(scrollView: NestedScrollView, nextButtonContainer: FrameLayout, nextButton: LoadingButton, backButtonParent: FrameLayout) {
        backButtonParent.setOnClickListener {
            activityCallback?.navigateBack()
        }
        nextButtonContainer.anchorToView(R.id.divider_line, resources.getDimensionPixelOffset(R.dimen.rc_padding_12))

        nextButton.setOnClickListener {
            // Short-circuiting skips containsInvalidFields when a field is empty. When it does run
            // it also styles the bad fields, and the else branch below can call it again.
            if (!containsEmptyFields() && !containsInvalidFields()) {
                clearErrors()
                // Inside run the activity is the innermost receiver, so an activity member named
                // viewModel takes precedence over the fragment's own property.
                activityCallback?.run {
                    viewModel?.let {
                        it.setBillingNameAndCard(infoFormBinding.creditNameTextField.text.toString(), infoFormBinding.creditNumberTextField.text.toString())
                    }
                }

                activityCallback?.nextFragment(BillingAddressFragment.newInstance(), "billingAddress")
            } else {
                // Empty fields take priority over invalid ones. All three fields are styled and
                // the missing-fields message is shown; only when nothing is empty is the
                // invalid-card message shown.
                if (containsEmptyFields()) {
                    showErrors()
                    infoFormBinding.errorTextView.showErrorWithAnimation(getString(R.string.app_billingNameCardFields))
                } else if (containsInvalidFields()) {
                    infoFormBinding.errorTextView.showErrorWithAnimation(getString(R.string.app_invalidCreditCardAlert))
                }
                nextButton.playFadeOut()
            }
        }
        activity?.setButtonKeyboardBehavior(nextButtonContainer, null, scrollView, R.id.divider_line, resources.getDimensionPixelOffset(R.dimen.rc_padding_12))
    }

    private fun clearErrors() {
        infoFormBinding.errorTextView.hideErrorWithAnimation(infoFormBinding.creditNameParentLayout, infoFormBinding.creditNumberParentLayout, infoFormBinding.creditExpirationParentLayout)
    }

    private fun containsEmptyFields(): Boolean {
        // Null text and an empty string both count as empty; whitespace-only text does not.
        return infoFormBinding.creditNameTextField.text.isNullOrEmpty() || infoFormBinding.creditNumberTextField.text.isNullOrEmpty() || infoFormBinding.creditExpirationTextField.text.isNullOrEmpty()
    }

    /**
     * Checks the expiry flag and the card number without stopping early, so every bad field is
     * styled in one pass.
     */
    private fun containsInvalidFields(): Boolean {
        var hasInvalid = false
        if (!isFutureDate) {
            infoFormBinding.creditExpirationParentLayout.styleInputField()
            hasInvalid = true
        }
        if (!isValidCreditCardNumber()) {
            infoFormBinding.creditNumberParentLayout.styleInputField()
            hasInvalid = true
        }

        return hasInvalid
    }

    // Rejects Diners Club numbers, otherwise applies the Luhn checksum
    private fun isValidCreditCardNumber(): Boolean {
        // The pattern matches 14-digit numbers starting with 300–305, 36 or 38, and is tested
        // against the raw text before whitespace is stripped.
        if (Pattern.matches(DINER_CLUB_REGEX, infoFormBinding.creditNumberTextField.text.toString())) return false

        // Whitespace is removed so that grouped input is checked as digits only.
        var num = infoFormBinding.creditNumberTextField.text!!.replace("\\s".toRegex(), "")

        // Reversing puts the check digit at index 0, so every odd index holds a digit to double.
        num = num.reversed()


        val cardNumberLength = num.length
        var sum = 0
        // Example: 79927398713 reversed is 3,1,7,8,9,3,7,2,9,9,7. The odd-index digits 1,8,3,2,9
        // become 2,7,6,4,9 (16 and 18 minus 9), which sum to 28. Adding the even-index sum of 42
        // gives 70, so the number passes. An empty string sums to 0 and passes, but
        // containsEmptyFields is always checked first.
        for (i in 0 until cardNumberLength) {
            var current = num[i].toString().toInt()

            if (i % 2 == 1)
                current *= 2

            if (current > 9)
                current -= 9

            sum += current
        }

        return sum % 10 == 0
    }

    private fun showErrors() {
        infoFormBinding.creditNameParentLayout.styleInputField()
        infoFormBinding.creditNumberParentLayout.styleInputField()
        infoFormBinding.creditExpirationParentLayout.styleInputField()
    }

    /**
     * Opens a date dialog bounded from today to 19 years ahead. Choosing a date fills the field,
     * calls setExpiration through the activity and recomputes isFutureDate.
     */
    private fun showMonthYearPicker() {
        activity?.let {
            val userLocale = Locale.getDefault()
            val myCalendar = Calendar.getInstance(userLocale)
            val year = myCalendar.get(Calendar.YEAR)
            val month = myCalendar.get(Calendar.MONTH)
            val day = myCalendar.get(Calendar.DATE)


            val picker = DatePickerDialog(it, THEME_HOLO_LIGHT, { view, selectedYear, selectedMonth, dayOfMonth ->
                val mymonth = selectedMonth + 1
                val dateFormat = if (mymonth < 10)
                    "0$mymonth"
                else
                    "${mymonth}"
                // The field shows only the last two digits of the year, while setExpiration
                // receives the full year string.
                infoFormBinding.creditExpirationTextField.setText(String.format(getString(R.string.app_creditCardExpDateFormat), dateFormat, selectedYear.toString().takeLast(2)))
                activityCallback?.run {
                    viewModel?.let { activityViewModel ->
                        activityViewModel.setExpiration(dateFormat, selectedYear.toString())
                    }
                }
                // False for an earlier year, or for the current year with an earlier month; true
                // otherwise. Example: with today in month index 5, picking month 5 of this year
                // gives true and month 4 gives false.
                isFutureDate = !(selectedYear <= year && (selectedYear != year || selectedMonth < month))
            }, year, month, day)
            val parent = picker.datePicker as ViewGroup

            // Only month and year are asked for, so the day spinner is hidden
            parent.apply {
                // Looks up the framework's "day" view id at runtime; if no such view is found,
                // nothing is hidden.
                val hidden = findViewById<View>(Resources.getSystem().getIdentifier("day", "id", "android"))
                hidden?.visibility = View.GONE
            }
            myCalendar.clearTimeOfDay()
            // Captured before the calendar is moved 19 years ahead, so it holds the current year.
            val startDate = myCalendar.get(Calendar.YEAR)
            picker.datePicker.minDate = myCalendar.timeInMillis
            // From here on, myCalendar holds the maximum date, and it is reused below.
            myCalendar.add(Calendar.YEAR, 19)
            picker.datePicker.maxDate = myCalendar.timeInMillis
            picker.show()

            // After 50 ms the dialog is told the date changed to the current year, the calendar's
            // month minus one and its day. The year comes from startDate because myCalendar now
            // holds the later year. If the fragment has no view, nothing is posted.
            view?.postDelayed({
                picker.onDateChanged(picker.datePicker, startDate, myCalendar.get(Calendar.MONTH) - 1, myCalendar.get(Calendar.DAY_OF_MONTH))
            }, 50)

        }
    }


    companion object {
        /**
         * Used by isValidCreditCardNumber to reject matching numbers before the checksum runs.
         */
        private const val DINER_CLUB_REGEX = "^3(?:0[0-5]|[68][0-9])[0-9]{11}$"
        const val TAG = "creditCard"

        fun newInstance() = CreditCardFragment()


    }
}
