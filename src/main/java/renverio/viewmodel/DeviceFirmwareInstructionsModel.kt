/*
 * Answers the firmware screen's questions about the current wearable: its address, read from the
 * repository's connectedDevice value, whether it is connected, and whether a firmware file exists
 * for it. isFirmwareOutdated builds on getConnectedDeviceAddress. With no current device it
 * returns false without asking the firmware repository.
 */
package renverio.viewmodel

import analytics2.AnalyticsTracker
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModelV2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import renverio.data.FirmwareCheckRepository

@HiltViewModel
class DeviceFirmwareInstructionsModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    private val firmwareCheckRepository: FirmwareCheckRepository
) : BaseViewModelV2(analyticsTracker, userRepository) {

    fun isFirmwareOutdated(): Boolean {
        val deviceAddress = getConnectedDeviceAddress()
        return if (deviceAddress != null) {
            // A device counts as outdated exactly when the firmware repository holds a file for
            // its address.
            return firmwareCheckRepository.hasFirmwareFile(deviceAddress)
        } else
            false;
    }

    fun getConnectedDeviceAddress(): String? {
        // The value is null when no device is set, and the ?. then makes the returned address
        // null.
        val deviceAddress = wearableRepository.connectedDevice.value;
        return deviceAddress?.address;
    }

    fun isConnectedToDevice(): Boolean {
        return wearableRepository.isDeviceConnected()
    }
}
