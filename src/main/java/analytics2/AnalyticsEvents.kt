/*
 * Extension functions on AnalyticsTracker that turn error labels and screen names into tracker
 * calls. trackErrorLabel maps a label to an event name and sends it with category and action
 * parameters. trackScreenView sends a screen only when all three name parts are present.
 */
package analytics2

import com.tortavio.analytics.google.GALabel
import app.analytics.AnalyticsScreen

fun AnalyticsTracker.trackErrorLabel(label: GALabel) {
    // Labels outside this list return early, so no event is sent for them; for example,
    // emailMismatch becomes the event signInEmailNoMatch.
    val eventName = when (label) {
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

    this.trackEvent(
        eventName,
        mapOf(
            "gaCat" to AnalyticsScreen.SUPPORTED_ERRORS.value,
            "gaAct" to label.value
        )
    )
}


fun AnalyticsTracker.trackScreenView(
    screenName: String?,
    screenSection: String?,
    screenSubSection: String?
) {
    // If any of the three parts is null or blank, for example an empty section, the whole screen
    // view is dropped.
    if (screenName.isNullOrBlank() || screenSection.isNullOrBlank() || screenSubSection.isNullOrBlank()) return
    this.trackScreen(
        screenName,
        mapOf(
            "screenName" to screenName,
            "screenSection" to screenSection,
            "screenSubSection" to screenSubSection
        )
    )
}
