/*
 * Shows a member's personal details and lets them edit gender, birthday, height and weight in
 * dialogs, while name, phone and address open other activities. onCreate inflates the binding,
 * fixes the latest allowed birthdate, subscribes to the view model's LiveData and wires each
 * section's click to a dialog or screen. Each dialog reads the current value from the view model
 * to preset its pickers and, on confirm, hands the chosen value back to the view model. The view
 * model then emits updated member details, which populateFields turns into display text using the
 * unit preference for height and weight.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.local.Gender
import com.tortavio.data.local.Member
import com.tortavio.settings.editName.EditNameActivity
import com.tortavio.util.classes.DialogHelper
import com.tortavio.util.classes.LengthUnit
import com.tortavio.util.classes.Measurement
import com.tortavio.viewmodel.activities.PersonalInformationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityPersonalInformationBinding
import com.tortavio.databinding.DialogEditHeightCmBinding
import com.tortavio.databinding.DialogEditHeightFtInBinding
import app.binding.NumberPickerBinding
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import app.graphics.InsetEdge
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.setHeaderScrollListener
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.showToast
import app.graphics.toDate
import app.graphics.toDateParts
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class PersonalInformationActivity : Hilt_PersonalInformationActivity<PersonalInformationViewModel>() {
    /**
     * Tests can read the binding, but only onCreate assigns it; any read before onCreate throws
     * because it is lateinit.
     */
    @get:VisibleForTesting
    lateinit var binding: ActivityPersonalInformationBinding
        private set

    private val alertDelegate = DialogHelper()
    /**
     * Set in onCreate to now minus 18 years; validate18OrOlder compares chosen birthdays against
     * it.
     */
    private lateinit var minimumBirthdate: Calendar
    
    override val analyticsScreenName = "profile:myaccount:personalinfo"
    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "MyAccount"
    
    override var screenName=ScreenName.REFER_A_FRIEND
    override fun initializeViewModel(): PersonalInformationViewModel {
        return viewModels<PersonalInformationViewModel>().value
    }

    /**
     * Builds one label per picker value, so the array length is max - min + 1 as NumberPicker's
     * displayedValues needs; for min 1, max 8 it holds 8 strings with index 0 formatted from 1.
     */
    private fun buildDisplayValueRange(min: Int, max: Int, @StringRes template: Int) =
        Array(max - min + 1) { index ->
            resources.getString(template, index + min)
        }

    private fun displayBirthdayDatePickerDialog() {
        viewModel.trackScreen(
            "profile:settings:birthdate",
            "Profile",
            "Settings"
        )
        // Presets the picker from the stored birthday, or today if none; the fallback Triple is
        // (day, zero-based month, year), matching the order read back below.
        val dateParts = viewModel.getMemberDetails()?.birthDay?.toDateParts() ?: Calendar.getInstance(Locale.getDefault()).run {
            Triple(
                get(Calendar.DAY_OF_MONTH),
                get(Calendar.MONTH),
                get(Calendar.YEAR)
            )
        }

        // DatePicker reports a zero-based month while LocalDate.of expects 1 to 12, so picking
        // March arrives as 2 and becomes 3. Only a date that passes the 18-or-older check reaches
        // the view model; others show an error and leave the birthday unchanged.
        val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val month = monthOfYear + 1
            val selectedDate = LocalDate.of(year, month, dayOfMonth)
            if (validate18OrOlder(selectedDate.toDate())) {
                viewModel.setBirthday(year, month, dayOfMonth)
            } else {
                displayInvalidBirthdayError()
            }
        }
        // DatePickerDialog takes year, month, day, so the Triple is read in reverse: third,
        // second, first.
        DatePickerDialog(this, R.style.AppTheme_DatePickerSpinner, listener, dateParts.third, dateParts.second, dateParts.first).show()
    }

    private fun displayGenderPickerDialog() {
        viewModel.trackScreen(
            "profile:settings:gender",
            "Profile",
            "Settings"
        )
        val gender = viewModel.getMemberDetails()?.gender ?: Gender.UNSPECIFIED
        // UNSPECIFIED maps to -1, passed as the preselected index.
        val index = getDialogIndex(gender)
        alertDelegate.showRadioDialog(
            this,
            getString(R.string.genders),
            arrayOf(getString(R.string.male), getString(R.string.female)),
            index
        ) { selected ->
            when (selected) {
                0 -> viewModel.setGender(Gender.MALE)
                1 -> viewModel.setGender(Gender.FEMALE)
            }
        }
    }

    private fun displayHeightInputDialog() {
        viewModel.trackScreen(
            "profile:settings:height",
            "Profile",
            "Settings"
        )
        // The unit preference picks the dialog: imperial uses two wheels for feet and inches,
        // metric one wheel for centimetres.
        when (viewModel.unitPreference) {
            UnitLocale.IMPERIAL -> displayHeightInputFeet()
            UnitLocale.METRIC -> displayHeightInputCentimeters()
        }
    }

    private fun displayHeightInputCentimeters() {
        val dialog = layoutInflater.inflate(R.layout.dialog_edit_height_cm, null)
        val dialogBinding = DialogEditHeightCmBinding.bind(dialog)
        // min and max are set before displayedValues so the range matches the 198 labels built for
        // 38 to 235 cm.
        dialogBinding.centimetersPicker.run {
            minValue = MIN_HEIGHT_CM
            maxValue = MAX_HEIGHT_CM
            wrapSelectorWheel = true
            displayedValues =
                buildDisplayValueRange(MIN_HEIGHT_CM, MAX_HEIGHT_CM, R.string.centi_meters_format)
            // Without a stored height the picker keeps its default position.
            viewModel.getHeightCm()?.let {
                value = it
            }
        }
        val positiveListener = DialogInterface.OnClickListener { dialogInterface, _ ->
            val value = Measurement.createLength(dialogBinding.centimetersPicker.value.toDouble(), LengthUnit.CENTIMETERS)
            // Measurement.createLength may return null. In that case the height is not updated, but the
            // dialog still closes.
            value?.let(viewModel::updateHeight)
            dialogInterface.dismiss()
        }
        val negativeListener = DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }
        AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
            .setTitle(R.string.edit_height)
            .setView(dialog)
            .setPositiveButton(R.string.button_ok, positiveListener)
            .setNegativeButton(R.string.button_cancel, negativeListener)
            .show()
    }

    private fun displayHeightInputFeet() {
        val dialog = layoutInflater.inflate(R.layout.dialog_edit_height_ft_in, null)
        val dialogBinding = DialogEditHeightFtInBinding.bind(dialog)
        // Feet span 1 to 8 and inches 0 to 11, so the two wheels together cover every whole-inch
        // height from 1 ft 0 in to 8 ft 11 in.
        dialogBinding.feetPicker.run {
            minValue = MIN_HEIGHT_FT
            maxValue = MAX_HEIGHT_FT
            wrapSelectorWheel = true
            displayedValues =
                buildDisplayValueRange(MIN_HEIGHT_FT, MAX_HEIGHT_FT, R.string.foot_format)
        }
        dialogBinding.inchesPicker.run {
            minValue = MIN_HEIGHT_IN
            maxValue = MAX_HEIGHT_IN
            wrapSelectorWheel = true
            displayedValues =
                buildDisplayValueRange(MIN_HEIGHT_IN, MAX_HEIGHT_IN, R.string.inch_format)
        }
        // The stored height, split into feet and inches, presets both wheels; without one they
        // stay at defaults.
        viewModel.getHeightFeetInches()?.let { (feet, inch) ->
            dialogBinding.feetPicker.value = feet
            dialogBinding.inchesPicker.value = inch
        }
        // Both wheels are combined into a single inch total before conversion, so 5 ft and 10 in
        // give 60 plus 10, or 70 inches. As in the metric dialog, a null result from createLength
        // leaves the height unchanged while the dialog still closes.
        val positiveListener = DialogInterface.OnClickListener { dialogInterface, _ ->
            val inches = Measurement.Length.feetToInches(dialogBinding.feetPicker.value)
                .plus(dialogBinding.inchesPicker.value)
            val value = Measurement.createLength(inches, LengthUnit.INCHES)
            value?.let(viewModel::updateHeight)
            dialogInterface.dismiss()
        }
        val negativeListener = DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }
        AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
            .setTitle(R.string.edit_height)
            .setView(dialog)
            .setPositiveButton(R.string.button_ok, positiveListener)
            .setNegativeButton(R.string.button_cancel, negativeListener)
            .show()
    }

    /**
     * The OK button has an empty listener, so pressing it only closes the dialog; the birthday
     * stays as it was.
     */
    private fun displayInvalidBirthdayError() {
        val errorListener = DialogInterface.OnClickListener { _, _ -> }
        AlertDialog.Builder(this)
            .setTitle(R.string.invalid_age_title)
            .setMessage(getString(R.string.invalid_age))
            .setPositiveButton(R.string.invalid_age_ok, errorListener)
            .show()
    }

    private fun displayWeightInputDialog() {
        viewModel.trackScreen(
            "profile:settings:weight",
            "Profile",
            "Settings"
        )
        // The unit is captured once so the picker range, the unit label and the updateWeight call
        // all use the same unit even if the preference changes while the dialog is open.
        val unitOfMeasure = viewModel.unitPreference
        val dialog = layoutInflater.inflate(R.layout.number_picker, null)
        val dialogBinding = NumberPickerBinding.bind(dialog)
        // Pounds range over 50 to 400 and kilograms over 23 to 181; with no displayedValues the
        // wheel shows plain numbers and unitText supplies the unit.
        dialogBinding.minutesPicker.run {
            minValue = when (unitOfMeasure) {
                UnitLocale.IMPERIAL -> 50
                UnitLocale.METRIC -> 23
            }
            maxValue = when (unitOfMeasure) {
                UnitLocale.IMPERIAL -> 400
                UnitLocale.METRIC -> 181
            }
            wrapSelectorWheel = true
        }
        dialogBinding.unitText.text = when (unitOfMeasure) {
            UnitLocale.IMPERIAL -> getString(R.string.pounds)
            UnitLocale.METRIC -> getString(R.string.kilograms)
        }
        viewModel.getWeight(unitOfMeasure)?.let {
            dialogBinding.minutesPicker.value = it
        }
        // Sends the raw wheel number with the captured unit, leaving conversion to the view model.
        val positiveListener = DialogInterface.OnClickListener { dialogInterface, _ ->
            viewModel.updateWeight(dialogBinding.minutesPicker.value, unitOfMeasure)
            dialogInterface.dismiss()
        }
        val negativeListener = DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }
        AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
            .setView(dialog)
            .setTitle(getString(R.string.edit_weight))
            .setPositiveButton(getString(R.string.button_ok), positiveListener)
            .setNegativeButton(getString(R.string.button_cancel), negativeListener)
            .create()
            .show()
    }

    /**
     * Returns the radio position used by the gender dialog; -1 marks that neither option is
     * chosen.
     */
    private fun getDialogIndex(gender: Gender) = when (gender) {
        Gender.MALE -> 0
        Gender.FEMALE -> 1
        Gender.UNSPECIFIED -> -1
    }

    private fun getGenderString(gender: Gender) = when (gender) {
        Gender.MALE -> getString(R.string.male)
        Gender.FEMALE -> getString(R.string.female)
        Gender.UNSPECIFIED -> getString(R.string.unspecified)
    }

    /**
     * A missing height or a value of exactly 0.0 reads as not set. Otherwise imperial shows the
     * feet and inches pair through one format string and metric rounds centimetres, so 175.6 shows
     * as 176.
     */
    private fun getLocalizedHeight(height: Measurement.Length?, unitOfMeasure: UnitLocale): String {
        return if (height?.value == null || height.value == 0.0) {
            getString(R.string.not_set)
        } else {
            when (unitOfMeasure) {
                UnitLocale.IMPERIAL -> height.feetAndInches.run {
                    getString(R.string.position_and_length_format, first, second)
                }
                UnitLocale.METRIC -> getString(
                    R.string.height_centimeters_format,
                    height.centimeters.roundToInt()
                )
            }
        }
    }

    /**
     * Same rule as for height: null or 0.0 shows the not-set text, otherwise the weight is rounded
     * in the chosen unit, so 70.4 kg shows as 70.
     */
    private fun getLocalizedWeight(weight: Measurement.Weight?, unitOfMeasure: UnitLocale): String {
        return if (weight?.value == null || weight.value == 0.0) {
            getString(R.string.weight_not_set)
        } else {
            when (unitOfMeasure) {
                UnitLocale.IMPERIAL -> getString(
                    R.string.pounds_format,
                    weight.pounds.roundToInt()
                )
                UnitLocale.METRIC -> getString(R.string.kilograms_format, weight.kilograms.roundToInt())
            }
        }
    }

    /**
     * A null member leaves every field with its previous text. Height and weight use the current
     * unit preference on each call, so they are re-rendered in that unit whenever new details
     * arrive.
     */
    private fun populateFields(member: Member?) {
        if (member != null) {
            binding.text7.text = member.fullName
            binding.text8.text = member.phoneNumber
            binding.text3.text = getGenderString(member.gender)
            binding.titleText.text = member.getFormattedBirthDay()
            binding.text6.text = member.formattedAddress
            binding.text2.text = member.email
            val unitOfMeasure = viewModel.unitPreference
            binding.text5.text = getLocalizedHeight(member.height, unitOfMeasure)
            binding.text9.text = getLocalizedWeight(member.weight, unitOfMeasure)
        }
    }

    /**
     * @param userBirthDate Date
     * @return Boolean
     */
    private fun validate18OrOlder(userBirthDate: Date): Boolean =
        userBirthDate <= minimumBirthdate.time

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the coordinator layout by the system bar insets on its top and bottom edges.
        binding.coordinatorLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        // Only the year is shifted, so the cutoff keeps today's month, day and time of day.
        minimumBirthdate = Calendar.getInstance(Locale.getDefault()).apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - 18)
        }
        // Only a Success result fills the fields; any other result is ignored here, and errors
        // come through getMemberError instead.
        viewModel.memberDetailsLiveData.observe(this){
            when(it)
            {
               is OtfResult.Success ->{
                   populateFields(it.value)

               }
                else ->{}
            }

        }
        // Shows a toast for each emitted fetch error, regardless of its value.
        viewModel.getMemberError().observe(this){
            showToast(getString(R.string.fetch_error))

        }
        // A successful address update refreshes only the address row, without reloading the other
        // fields.
        viewModel.addressUpdateLiveData.observe(this) { result ->
            when (result) {
                is OtfResult.Success -> binding.text6.text = result.value?.toFormattedAddress()
                else -> {}
            }

        }
        // Name, phone and address are edited in separate activities rather than dialogs.
        binding.section7.setOnClickListener {
            startActivity(Intent(this, EditNameActivity::class.java))
        }
        binding.section8.setOnClickListener {
            startActivity(Intent(this, EditPhoneActivity::class.java))
        }
        binding.section3.setOnClickListener {
            displayGenderPickerDialog()
        }
        binding.section1.setOnClickListener {
            displayBirthdayDatePickerDialog()
        }
        binding.section5.setOnClickListener {
            displayHeightInputDialog()
        }
        binding.section9.setOnClickListener {
            displayWeightInputDialog()
        }
        binding.section6.setOnClickListener {
            startActivity(Intent(this, EditHomeAddressActivity::class.java))
        }
        // Tapping the frame container closes this screen.
        binding.frameContainer.setOnClickListener {
            finish()
        }
        binding.scrollView.setHeaderScrollListener(
            binding.section4,
            binding.header
        )
    }

    override fun onDestroy() {
        // Observers on the address LiveData are detached before the superclass tears down the
        // activity.
        viewModel.addressUpdateLiveData.removeObservers(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Bounds of the height pickers: centimetres for metric, feet and inches for imperial.
         */
        internal const val MIN_HEIGHT_CM = 38
        internal const val MAX_HEIGHT_CM = 235
        internal const val MIN_HEIGHT_FT = 1
        internal const val MAX_HEIGHT_FT = 8
        internal const val MIN_HEIGHT_IN = 0
        internal const val MAX_HEIGHT_IN = 11
    }
    override fun attachBaseContext(newBase: Context) {
        // The base context is replaced by the wrapper from Translations before the superclass
        // stores it.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Translations.initView sees each view's name, context and attributes before default view
        // creation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

}
