/*
 * Backs the body composition list screen. It starts a repository load for the current member as
 * soon as it is created and exposes the repository's LiveData, which the fragment observes for
 * loading, success and error results. It also hands out the user's stored unit system for
 * formatting values.
 */
package com.tortavio.inbody

import analytics2.AnalyticsTracker
import android.content.Context
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.InBodyRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class BodyCompListViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    memberRepository: MemberRepository,
    private val inBodyRepository: InBodyRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager,
    @ApplicationContext context: Context
) : BaseViewModel(
    analyticsTracker = analyticsTracker,
    userRepository = userRepository,
    newRelicAttributeManager = newRelicAttributeManager
) {
    private val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()
    /**
     * Read once at construction; if no current member is available then, every later loadBodyComp
     * call does nothing.
     */
    private val memberUuid = memberRepository.getCurrentMemberDetail()?.uuid
    private val bodyCompLiveData = inBodyRepository.bodyCompLiveData

    init {
        // Loads with the application context as soon as the view model exists, so data is already
        // requested before the fragment starts observing.
        loadBodyComp(context)
    }

    fun loadBodyComp(context: Context) {
        memberUuid?.let { inBodyRepository.getBodyCompData(context, it) }
    }

    fun getBodyCompLiveData() = bodyCompLiveData

    /**
     * Returns a single UnitLocale value, not a stream.
     */
    fun getPreferenceFlow(): UnitLocale {
        return userPreferenceManager.getUnitSystem()
    }
}
