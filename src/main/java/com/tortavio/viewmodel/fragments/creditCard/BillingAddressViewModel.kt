/*
 * Declares a Hilt-injected view model for the billing address screen that adds nothing to
 * BaseViewModel and only forwards its three dependencies to it.
 */
package com.tortavio.viewmodel.fragments.creditCard

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BillingAddressViewModel @Inject constructor (
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager)
