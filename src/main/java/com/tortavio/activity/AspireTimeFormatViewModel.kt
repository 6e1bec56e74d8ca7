/*
 * Connects the time-format screen to the wearable repository, reading the current device settings
 * and forwarding commands to the device.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import app.ble.device.DeviceCommand
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.OtfWearableDeviceSettings
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AspireTimeFormatViewModel @Inject constructor(
  analyticsTracker: AnalyticsTracker,
  userRepository: UserRepository,
  private val wearableRepository: WearableRepository,
  newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

  /**
   * Asks the repository on every call and keeps no copy here, so each caller sees whatever the
   * repository returns at that moment.
   */
  fun wearableSettings(): OtfWearableDeviceSettings = wearableRepository.getWearableDeviceSettings()

  /**
   * Passes the command through unchanged.
   */
  fun sendCommand(command: DeviceCommand) {
    wearableRepository.sendWearableCommand(command)
  }
}
