/*
 * Handles splash-screen work: it hands app shortcuts to AppShortcutManager, checks the stored
 * session, and signs the user out when a token cannot be fetched. The session check is passed
 * straight to UserRepository, which calls the given callback with the outcome.
 */
package com.tortavio.viewmodel.activities

import app.analytics.AnalyticsEvent
import android.content.Context
import com.tortavio.AppShortcutManager
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import analytics2.AnalyticsTracker

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val shortcutManager: AppShortcutManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    fun onSplashComplete() {
        shortcutManager.disableShortcuts()
    }

    fun onContextReady(context: Context) {
        // Passes on the application context rather than the given one, so the shortcut manager is
        // not handed an activity context.
        shortcutManager.setUpShortcuts(context.applicationContext)
    }

    fun handleTokenFailure() {
        // The forced logout is recorded and the sign-out event tracked before signOut runs, so
        // both are sent while the user is still signed in.
        newRelicAttributeManager.recordForcedLogout("Failed to get Cognito user token")
        analyticsTracker.trackEvent("signOut", mapOf(
            "gaCat" to "SIGN_OUT",
            "gaAct" to AnalyticsEvent.SIGN_OUT.value
        ))
        userRepository.signOut()
    }

    fun checkSessionValid(onValidationComplete: (Boolean) -> Unit) {
        userRepository.checkSessionIsValid(onValidationComplete)
    }
}
