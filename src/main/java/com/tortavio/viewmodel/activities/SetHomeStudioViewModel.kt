/*
 * Reads and writes the isFirstTimeLocation flag in UserPreferenceManager. The getter returns the
 * flag as it is, and the setter stores the given value unchanged.
 */
package com.tortavio.viewmodel.activities

import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import analytics2.AnalyticsTracker

@HiltViewModel
class SetHomeStudioViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    fun isHomeStudioSet(): Boolean {
        return userPreferenceManager.isFirstTimeLocation
    }

    fun setHomeStudioSet(value: Boolean) {
        userPreferenceManager.isFirstTimeLocation = value
    }
}
