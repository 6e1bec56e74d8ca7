package com.tortavio.viewmodel.fragments

import Y5.s_2
import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnrecognizedEmailFragmentViewModel(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val subscribeOnScheduler: s_2,
    private val observeOnScheduler: s_2
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {


    /**
     * This is the constructor Hilt uses. It passes the default schedulers on to the primary
     * constructor, which accepts any pair of schedulers.
     */
    @Inject
    constructor(
        analyticsTracker: AnalyticsTracker,
        userRepository: UserRepository,
        newRelicAttributeManager: NewRelicAttributeManager
    ) : this(
        analyticsTracker,
        userRepository,
        newRelicAttributeManager,
        z6.a_2.b(),
        a6.a_2.a()
    )


}
