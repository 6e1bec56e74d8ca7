package com.tortavio.activity

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * viewModel for the Aspire Code Entry screen;
 */
@HiltViewModel
class AspireCodeEntryViewModel @Inject constructor(
  analyticsTracker: AnalyticsTracker,
  userRepository: UserRepository,
  newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager)
