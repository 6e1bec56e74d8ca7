/*
 * Adds nothing to BaseViewModel: it passes the injected tracker, user repository and attribute
 * manager up, so announcement screens get screen tracking, the shared state LiveData and the
 * rating prompt.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnnouncementViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(userRepository = userRepository, analyticsTracker = analyticsTracker, newRelicAttributeManager = newRelicAttributeManager){

    companion object

}
