/*
 * Declares the device-update instructions view model for Hilt injection. It adds no members to
 * BaseViewModelV2, so all of its behavior comes from that base class.
 */
package renverio.viewmodel

import analytics2.AnalyticsTracker
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModelV2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeviceUpdateInstructionsModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository
) : BaseViewModelV2(analyticsTracker, userRepository)
