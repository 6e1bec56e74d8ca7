/*
 * Gives BodyCompHomeActivity the user's preferred unit system from UserPreferenceManager. Member
 * details LiveData is fetched once at construction and kept for the view model's lifetime.
 */
package com.tortavio.inbody

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BodyCompHomeViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    memberRepository: MemberRepository,
    userRepository: UserRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    private val memberDetails = memberRepository.getMemberDetailsLiveData()

    /**
     * Reads the preference on each call instead of caching it.
     */
    fun getPreferredUnits() = userPreferenceManager.getUnitSystem()
}
