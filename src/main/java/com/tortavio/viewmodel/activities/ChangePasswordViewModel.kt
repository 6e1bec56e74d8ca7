/*
 * Handles a password change from settings and a separate sign-out after an auth failure.
 * changePassword passes both protected values to the user repository and routes its callback
 * result through handlePasswordResult. On success that method logs analytics and calls success; on
 * error it passes the error to failure. signOutAfterAuthError is never called from the error path
 * here; it is its own entry point.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import analytics2.trackErrorLabel
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.GALabel
import com.tortavio.data.OtfResult
import com.tortavio.data.ProtectedProperty
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    fun changePassword(
        oldPassword: ProtectedProperty<String>,
        newPassword: ProtectedProperty<String>,
        success: () -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        // userRepository, like newRelicAttributeManager below, is the base class's property,
        // because the constructor parameters here are not stored as vals.
        userRepository.changePassword(oldPassword, newPassword) { result ->
            handlePasswordResult(success, failure, result)
        }
    }

    private fun handlePasswordResult(
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        result: OtfResult<Unit?, Throwable>,
    ) {
        // Any OtfResult other than Success or Error falls to the empty branch, so neither callback
        // runs.
        when (result) {
            is OtfResult.Success -> {
                analyticsTracker.trackEvent(
                    "changePassword",
                    mapOf(
                        "gaCat" to "SETTINGS",
                        "gaAct" to AnalyticsEvent.CHANGE_PASSWORD.value
                    )
                )
                onSuccess()
            }
            is OtfResult.Error -> {
                onError(result.error)
            }
            else -> {}
        }
    }

    /**
     * Records the forced-logout reason and clears the member UUID in New Relic, then tracks the
     * sign-out, and only after that asks the repository to sign out.
     */
    fun signOutAfterAuthError() {
        newRelicAttributeManager.recordForcedLogout("CognitoNotAuthorizedException when changing password from Settings")
        newRelicAttributeManager.clearMemberUuid()
        analyticsTracker.trackEvent(
            "signOut",
            mapOf(
                "gaCat" to "SIGN_OUT",
                "gaAct" to AnalyticsEvent.SIGN_OUT.value
            )
        )
        userRepository.signOut()
    }

    /**
     * Only logs an empty error label; nothing here opens a support screen.
     */
    fun openSupport() {
        analyticsTracker.trackErrorLabel(GALabel.empty)
    }
}
