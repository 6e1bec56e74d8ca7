/*
 * Lets the user pick a 12-hour or 24-hour time format and sends that choice to the wearable.
 * onCreate inflates the binding, wires the buttons, then preselects the format stored in the view
 * model's wearable settings. toggleTimeFormat keeps each button's selected state, its text color
 * and currentlySelectedFormat in step. Saving sends the chosen value and then closes the screen.
 * The binding must be inflated before toggleTimeFormat runs.
 */
package com.tortavio.activity

import analytics2.ScreenName
import app.ble.device.DisplaySettingsCommand
import app.ble.device.TimeFormat
import com.tortavio.databinding.ActivityAspireTimeFormatBinding
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class AspireTimeFormatActivity :
  Hilt_AspireTimeFormatActivity<AspireTimeFormatViewModel>(),
  AnalyticsOverride {

  override var screenName = ScreenName.EMPTY

  /**
   * Assigned in onCreate, so calling getBinding earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: ActivityAspireTimeFormatBinding
  @VisibleForTesting
  fun getBinding() = binding

  /**
   * Starts as 12-hour. It stays that way if the stored value matches neither known format, so
   * saving would then send 12-hour.
   */
  var currentlySelectedFormat = TimeFormat.TWELVE_HOUR_FORMAT

  override fun initializeViewModel(): AspireTimeFormatViewModel {
    // The viewModels() delegate gives a view model scoped to this activity, so it is kept across
    // configuration changes.
    val timeFormatViewModel: AspireTimeFormatViewModel by viewModels()
    return timeFormatViewModel
  }

  /**
   * Selected and deselected buttons differ in both isSelected and text color, blue here and white
   * when selected.
   */
  private fun buttonDeselected(button: Button) {
    button.isSelected = false
    button.setTextColor(ContextCompat.getColor(this, R.color.aspire_blue))
  }

  private fun buttonSelected(button: Button) {
    button.isSelected = true
    button.setTextColor(ContextCompat.getColor(this, R.color.aspire_white))
  }

  private fun saveTimeFormat() {
    // Settings are read fresh and their deviceDisplaySettings are passed back as they are, so only
    // the time format changes.
    viewModel.sendCommand(DisplaySettingsCommand(currentlySelectedFormat.value, viewModel.wearableSettings().deviceDisplaySettings))
    this.finish()
  }

  /**
   * A value equal to neither format's value leaves both buttons and currentlySelectedFormat as
   * they were.
   */
  private fun toggleTimeFormat(timeFormat: Int) {
    if (timeFormat == TimeFormat.TWELVE_HOUR_FORMAT.value) {
      buttonSelected(binding.twelveHourFormatButton)
      buttonDeselected(binding.twentyFourHourFormatButton)
      currentlySelectedFormat = TimeFormat.TWELVE_HOUR_FORMAT
    } else if (timeFormat == TimeFormat.TWENTY_FOUR_HOUR_FORMAT.value) {
      buttonSelected(binding.twentyFourHourFormatButton)
      buttonDeselected(binding.twelveHourFormatButton)
      currentlySelectedFormat = TimeFormat.TWENTY_FOUR_HOUR_FORMAT
    }
  }

  override fun attachBaseContext(newBase: Context) {
    // Wraps the base context so translated resources apply to this activity.
    super.attachBaseContext(Translations.createContextWrapper(newBase))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityAspireTimeFormatBinding.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)

    binding.twelveHourFormatButton.setOnClickListener { toggleTimeFormat(TimeFormat.TWELVE_HOUR_FORMAT.value) }
    binding.twentyFourHourFormatButton.setOnClickListener { toggleTimeFormat(TimeFormat.TWENTY_FOUR_HOUR_FORMAT.value) }
    binding.saveTimeFormat.setOnClickListener { saveTimeFormat() }

    // Must run after the binding is set, because it touches the buttons. The stored timeFormat is
    // converted with toInt before comparing.
    toggleTimeFormat(viewModel.wearableSettings().timeFormat.toInt())

    binding.backButton.setOnClickListener {
      finish()
    }
  }

  override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
    // Hands each inflated view to Translations before the normal creation runs.
    Translations.initView(name, context, attrs)
    return super.onCreateView(name, context, attrs)
  }
}
