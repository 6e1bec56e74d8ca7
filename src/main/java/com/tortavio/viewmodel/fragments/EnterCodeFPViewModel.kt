/*
 * Hands the verification code entered during password recovery to ForgotPasswordFlowManager,
 * wrapped as a ProtectedProperty. The view model keeps no state of its own and returns nothing, so
 * what happens next is up to the flow manager.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.ForgotPasswordFlowManager
import com.tortavio.data.ProtectedProperty
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EnterCodeFPViewModel @Inject constructor(
        private val analyticsTracker: AnalyticsTracker,
        private val forgotPasswordFlowManager: ForgotPasswordFlowManager,
        userRepository: UserRepository,
        newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    /**
     * The string is wrapped exactly as given, with no trimming or blank check here.
     */
    fun submitVerificationCode(code: String) {
        forgotPasswordFlowManager.setVerificationCode(ProtectedProperty(code))
    }
}
