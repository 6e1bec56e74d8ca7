/*
 * Builds a BaseViewModel for the unrecognized-email screen that keeps a subscribe scheduler and an
 * observe scheduler alongside the analytics and user dependencies.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

@HiltViewModel
class UnrecognizedEmailFragmentViewModel(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {


    /**
     * Hilt uses this constructor, which supplies the io scheduler for subscribing and the Android
     * main thread for observing; the primary constructor accepts other schedulers directly.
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
        Schedulers.io(),
        AndroidSchedulers.mainThread()
    )


}
