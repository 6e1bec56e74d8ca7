/*
 * A Hilt view model for the additional-info screens that inherits the shared base setup and adds
 * one setter, which writes the user's promotional text choice into the injected preference
 * manager.
 */
package com.tortavio.additionalinfo

import analytics2.AnalyticsTracker
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModelV2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdditionalInfoBaseViewModel @Inject constructor(
    analyticsTracking: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    private val userPreferenceManager: UserPreferenceManager
) : BaseViewModelV2(analyticsTracking, userRepository) {

    /**
     * Writes straight through to transactionalSmsOptIn on every call, including when the value is
     * unchanged.
     */
    fun updatePromoPreference(wantsPromoTxt: Boolean) {
        userPreferenceManager.transactionalSmsOptIn = wantsPromoTxt
    }
}
