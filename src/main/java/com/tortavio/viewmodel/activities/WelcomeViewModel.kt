/*
 * Serves the welcome screen. versionLabel is built from fixed version text plus the backend
 * environment, and the two log methods send FAQ and privacy-policy click analytics.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsScreen
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.BackendEnvResolver
import com.tortavio.util.classes.BackendEnvironment
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    val backendEnvResolver: BackendEnvResolver,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val analyticsTracker = analyticsTracker

    /**
     * Computed once when the view model is created, so a later change in the resolver's
     * environment does not show here.
     */
    val versionLabel = buildString {
        append("4.8.0")
        append(" (27277061)")
        val env = backendEnvResolver.currentEnvironment

        // Production shows only the version; any other environment appends " - " and the
        // environment's string form.
        if (env != BackendEnvironment.PROD) {
            append(" - $env")
        }
    }

    /**
     * The caller's screenName becomes the label, whereas logPrivacyPolicy always uses the fixed
     * label "Welcome".
     */
    fun logMobileFaq(screenName: String) {
        analyticsTracker.trackEvent(
            "mobileFaq",
            mapOf("gaCat" to "APP_SUPPORT",
                "gaAct" to AnalyticsEvent.MOBILE_FAQ_CLICKED.value,
                "gaLab" to screenName
            )
        )
    }

    fun logPrivacyPolicy() {
        analyticsTracker.trackEvent(
            "privacyPolicy",
            mapOf("gaCat" to AnalyticsScreen.APP_SUPPORT.value,
                "gaAct" to AnalyticsEvent.PRIVACY_POLICY_CLICKED.value,
                "gaLab" to "Welcome"
            )
        )
    }
}
