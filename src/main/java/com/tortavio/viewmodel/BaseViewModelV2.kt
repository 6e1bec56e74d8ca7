/*
 * Provides a lighter ViewModel base that offers only screen-view tracking through the analytics
 * tracker, with no rating prompt, shared LiveData or attribute manager.
 */
package com.tortavio.viewmodel

import analytics2.AnalyticsTracker
import analytics2.trackScreenView
import androidx.lifecycle.ViewModel
import com.tortavio.data.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class BaseViewModelV2 @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Open, unlike in BaseViewModel, so subclasses can replace or extend how a screen view is
     * reported.
     */
    open fun trackScreen(screenName: String?, screenSection: String?, screenSubsection: String?) {
        analyticsTracker.trackScreenView(screenName, screenSection, screenSubsection)
    }

}
