/*
 * Lets the user choose between month-day and day-month date display for a wearable, then sends
 * that choice to the device. On create, it reads the device's current date format through the view
 * model and highlights the matching button. Taps on either button run the same highlight logic and
 * record the choice in currentlySelectedFormat. Save builds a display-settings command from that
 * choice plus the device's existing display settings, hands it to the view model, and closes the
 * screen.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.tortavio.databinding.ActivityAspireDateFormatBinding
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import dagger.hilt.android.AndroidEntryPoint
import app.ble.device.DateFormat
import app.ble.device.SetDisplaySettingsCommand
import sydalio.sdk.Translations

@AndroidEntryPoint
class AspireDateFormatActivity : Hilt_AspireDateFormatActivity<AspireDateFormatViewModel>() {

  override var screenName = ScreenName.ASSOCIATE_ACCOUNT_PROGRESS

  @get:VisibleForTesting
  lateinit var binding: ActivityAspireDateFormatBinding
    private set

  /**
   * Starts as DD_MM and stays that way if the stored device format matches neither option, because
   * toggleDateFormat ignores unknown values.
   */
  var currentlySelectedFormat = DateFormat.DD_MM

  override fun initializeViewModel(): AspireDateFormatViewModel {
    val viewModel: AspireDateFormatViewModel by viewModels()
    return viewModel
  }

  // This method is to create the context from base activity and initialize the viewpump of it.
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(Translations.createContextWrapper(newBase))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAspireDateFormatBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.monthDayFormatButton.setOnClickListener {
      toggleDateFormat(dateFormat = DateFormat.MM_DD.value)
    }

    binding.dayMonthFormatButton.setOnClickListener { toggleDateFormat(dateFormat = DateFormat.DD_MM.value) }

    binding.saveDateFormat.setOnClickListener { saveDateFormat() }

    // Runs after binding is inflated, since toggleDateFormat touches the buttons; the stored
    // format is converted with toInt() so it can be compared against the enum values.
    toggleDateFormat(dateFormat = viewModel.deviceSettings.dateFormat.toInt())

    // a click on the content frame closes the screen
    binding.backButton.setOnClickListener { finish() }
  }

  // This method is to provide interception on inflation of an layout item when it defined using
  // view tag in layout xml file.
  override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
    Translations.initView(name, context, attrs)
    return super.onCreateView(name, context, attrs)
  }

  /**
   * A value matching neither option falls through the when, leaving both buttons and the recorded
   * selection unchanged.
   */
  private fun toggleDateFormat(dateFormat: Int) {
    when (dateFormat) {
      DateFormat.MM_DD.value -> {
        buttonSelected(binding.monthDayFormatButton)
        buttonDeselected(binding.dayMonthFormatButton)
        currentlySelectedFormat = DateFormat.MM_DD
      }
      DateFormat.DD_MM.value -> {
        buttonSelected(binding.dayMonthFormatButton)
        buttonDeselected(binding.monthDayFormatButton)
        currentlySelectedFormat = DateFormat.DD_MM
      }
    }
  }

  private fun buttonSelected(button: Button) {
    button.isSelected = true
    button.setTextColor(ContextCompat.getColor(this, R.color.white))
  }

  private fun buttonDeselected(button: Button) {
    button.isSelected = false
    button.setTextColor(ContextCompat.getColor(this, R.color.gray_dark))
  }

  /**
   * Passes the device's other display settings back unchanged alongside the new date format;
   * finish() runs right after sending, without waiting for any result.
   */
  private fun saveDateFormat() {
    viewModel.sendCommand(
      SetDisplaySettingsCommand(
        currentlySelectedFormat.value,
        viewModel.deviceSettings.deviceDisplaySettings,
      ),
    )

    finish()
  }
}
