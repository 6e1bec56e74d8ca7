/*
 * Supplies the segmental lean analysis screen with the user's unit system, built on BaseViewModel
 * with injected analytics, repository and preference dependencies.
 */
package com.tortavio.inbody.segmentalleananalysis

import analytics2.AnalyticsTracker
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SegmentalLeanAnalysisBodyViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    memberRepository: MemberRepository,
    private val userPreferenceManager : UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()

    /**
     * Not cached: each read asks userPreferenceManager again, so a changed setting shows on the
     * next read.
     */
    val unitPreference: UnitLocale
        get() = userPreferenceManager.getUnitSystem()
}
