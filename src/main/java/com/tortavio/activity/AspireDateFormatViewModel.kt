/*
 * Gives the date format screen read access to the wearable's settings and a way to send commands
 * to it, in both cases delegating to the wearable repository.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.OtfWearableDeviceSettings
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ble.device.DeviceCommand
import javax.inject.Inject

/**
 * viewModel for the Aspire Date Format screen;
 */
@HiltViewModel
class AspireDateFormatViewModel @Inject constructor(
  analyticsTracker: AnalyticsTracker,
  userRepository: UserRepository,
  private val wearableRepository: WearableRepository,
  newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

  /**
   * Has no backing field, so each read asks the repository again rather than returning a cached
   * copy.
   */
  val deviceSettings: OtfWearableDeviceSettings
    get() = wearableRepository.getWearableDeviceSettings()

  fun sendCommand(command: DeviceCommand) {
    wearableRepository.sendWearableCommand(command)
  }
}
