/*
 * Extension functions on AnalyticsTracking that turn app inputs into tracking calls. Error labels
 * map to fixed action names and are sent with the supported-errors category, while screen views
 * are reported only when their name, section and subsection are all present.
 */
package com.tortavio.analytics

import com.tortavio.analytics.google.GACategory
import com.tortavio.analytics.google.GALabel

fun AnalyticsTracking.trackError(label: GALabel) {
    // Any label not listed reaches the else branch and returns early, so no event is sent for it.
    val action = when (label) {
        GALabel.userExists -> "userExistsError"
        GALabel.tokenRevokedOrExpired -> "tokenRevokedError"
        GALabel.userNotFound -> "userNotFoundError"
        GALabel.emptyCodeError -> "emptyFieldError"
        GALabel.codeValidationError -> "apiError"
        GALabel.emailSignInUnauthorized -> "emailSignInError"
        GALabel.emailMismatch -> "signInEmailNoMatch"
        GALabel.waitlistNotHomeStudioError -> "notHomeStudioError"
        GALabel.mismatchedPasswords -> "setPasswordError"
        GALabel.classesRemainingError -> "classRemainingError"
        GALabel.invalidPassword -> "passwordValidationError"
        else -> return
    }

    trackEvent(action, mapOf("gaCat" to GACategory.SUPPORTED_ERRORS.value, "gaAct" to label.value))
}

fun AnalyticsTracking.trackScreen(screenName: String?, screenSection: String?, screenSubsection: String?) {
    // A null, empty or whitespace-only value skips the call entirely, so a partial screen is never
    // reported.
    if (screenName.isNullOrBlank() || screenSection.isNullOrBlank() || screenSubsection.isNullOrBlank()) return

    trackScreen(
        screenName,
        mapOf("screenName" to screenName,
            "screenSection" to screenSection,
            "screenSubSection" to screenSubsection)
    )
}
