/*
 * Gives the home screen member details, a shop-tab feature flag, a firmware device count, the
 * current membership and the classes remaining. Member details are public LiveData, but the
 * services and membership LiveData stay private. Their getters unwrap whatever value those
 * LiveData hold at the moment of each read.
 */
package com.tortavio.viewmodel.fragments.homeV2

import analytics2.AnalyticsTracker

import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.getOrDefault
import com.tortavio.data.local.Membership
import com.tortavio.data.local.classesRemaining
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import renverio.data.FirmwareCheckRepository

@HiltViewModel
class HomeFragmentViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    memberRepository: MemberRepository,
    userPreferenceManager: UserPreferenceManager,
    val zendeskProvider: SupportTicketLauncher,
    private val firmwareCheckRepository: FirmwareCheckRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()
    private val memberServicesLiveData = memberRepository.getMemberServicesLiveData()
    private val membershipLiveData = memberRepository.getMembershipLiveData()
    /**
     * Evaluated once, when the view model is constructed, not on each access.
     */
    val isShopTabEnabled = userPreferenceManager.isFeatureEnabledForFlag("enableDisableShopTab")

    /**
     * Each read calls the repository again, with no cached result.
     */
    val firmwareStatus get() = firmwareCheckRepository.getDeviceCount()

    val membership: Membership? get() = membershipLiveData.value?.getOrNull()

    /**
     * When the services LiveData has no value, the chain yields null, and that null becomes the
     * receiver of classesRemaining().
     */
    val classesRemaining get() = memberServicesLiveData.value?.getOrDefault(listOf()).classesRemaining()
}
