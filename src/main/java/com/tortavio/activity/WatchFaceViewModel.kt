/*
 * Serves WatchFaceActivity, which reads deviceSettings when it opens and again on every grid
 * click. Each read goes to WearableRepository instead of a cached copy. A click then sends a
 * command through sendCommand and passes the position to trackWatchFace. analyticsTracker is kept
 * as a field here and is also handed to BaseViewModel.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import app.ble.device.DeviceCommand
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.OtfWearableDeviceSettings
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Reads the wearable device settings, sends watch face commands to the wearable and tracks the
 * selected watch face.
 */
@HiltViewModel
class WatchFaceViewModel @Inject constructor(
    private val wearableRepository: WearableRepository,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(
    analyticsTracker,
    userRepository,
    newRelicAttributeManager
) {

    /**
     * A getter with no backing field, so every access calls the repository.
     */
    val deviceSettings: OtfWearableDeviceSettings
        get() = wearableRepository.getWearableDeviceSettings()

    fun sendCommand(command: DeviceCommand) {
        wearableRepository.sendWearableCommand(command)
    }

    /**
     * Logs a "setWatchFace" event in category DEVICES. The label is the number as a string, so
     * position 2 becomes "2".
     */
    fun trackWatchFace(watchFaceNumber: Int) {
        analyticsTracker.trackEvent(
            "setWatchFace",
            mapOf(
                "gaCat" to "DEVICES",
                "gaAct" to AnalyticsEvent.ASPIRE_SET_WATCH_FACE.value,
                "gaLab" to "$watchFaceNumber"
            )
        )
    }
}
