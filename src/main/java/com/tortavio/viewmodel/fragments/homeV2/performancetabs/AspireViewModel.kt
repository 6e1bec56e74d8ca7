/*
 * Exposes the wearable activity feed and the user's unit system to a screen, forwards Aspire data
 * loads and device reconnects to the repositories, and logs a tap on the disconnected-device
 * alert. Repository LiveData is taken once at construction and handed out as is. loadAspireData
 * only starts the repository call and gives nothing back.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class AspireViewModel @Inject constructor(
        private val analyticsTracker: AnalyticsTracker,
        userRepository: UserRepository,
        private val memberRepository: MemberRepository,
        private val wearableRepository: WearableRepository,
        private val userPreferenceManager: UserPreferenceManager,
        newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Read once when the view model is built, so every call to getWearableActivityLiveData returns
     * this same object.
     */
    private val wearableActivityLiveData = memberRepository.getWearableActivityLiveData()
    private val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()

    fun connectToConnectedDevice() {
        val connectedDeviceAddress = wearableRepository.connectedDeviceLiveData.value
        // A null value or an empty address skips the connect call, and nothing is retried or
        // reported.
        if (connectedDeviceAddress?.isNotEmpty() == true) {
            wearableRepository.connectToDevice(connectedDeviceAddress)
        }
    }

    fun loadAspireData(date: Date) {
        // Any result of the repository call is ignored here.
        memberRepository.getAspireData(date)
    }

    fun isAspireConnected(): Boolean = wearableRepository.getIsAspireConnected()

    fun getPreferences(): UnitLocale = userPreferenceManager.getUnitSystem()

    fun getWearableActivityLiveData() = wearableActivityLiveData

    fun trackDeviceDisconnectedAlert() {
        // The label is fixed, so every call sends the same three parameters.
        analyticsTracker.trackEvent("deviceDisconnectedAlert", mapOf("gaCat" to "DEVICES", "gaAct" to AnalyticsEvent.DEVICE_DISCONNECTED_ALERT_TAP.value, "gaLab" to "otbeat aspire"))
    }
}
