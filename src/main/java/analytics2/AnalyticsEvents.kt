package analytics2

import app.analytics.AnalyticsEvent2
import app.analytics.AnalyticsScreen

fun AnalyticsTracker.trackErrorLabel(label: AnalyticsEvent2) {
    // Labels are matched by equality; any other label returns without sending an event.
    val eventName = when (label) {
        AnalyticsEvent2.labels.userExistsError() -> "userExistsError"
        AnalyticsEvent2.labels.tokenRevokedError() -> "tokenRevokedError"
        AnalyticsEvent2.labels.userNotFoundError() -> "userNotFoundError"
        AnalyticsEvent2.labels.emptyFieldError() -> "emptyFieldError"
        AnalyticsEvent2.labels.apiError() -> "apiError"
        AnalyticsEvent2.labels.emailSignInError() -> "emailSignInError"
        AnalyticsEvent2.labels.signInEmailNoMatch() -> "signInEmailNoMatch"
        AnalyticsEvent2.labels.notHomeStudioError() -> "notHomeStudioError"
        AnalyticsEvent2.labels.setPasswordError() -> "setPasswordError"
        AnalyticsEvent2.labels.classRemainingError() -> "classRemainingError"
        AnalyticsEvent2.labels.passwordValidationError() -> "passwordValidationError"
        else -> return
    }

    // The category is always the supported-errors screen; only the action varies with the label.
    this.trackEvent(
        event = eventName,
        params = mapOf(
            "gaCat" to AnalyticsScreen.SUPPORTED_ERRORS.value,
            "gaAct" to label.action
        )
    )
}


fun AnalyticsTracker.trackScreenView(
    screenName: String?,
    screenSection: String?,
    screenSubSection: String?
) {
    // A null or blank value in any of the three skips the screen view entirely, so no partial
    // params are sent.
    if (screenName.isNullOrBlank() || screenSection.isNullOrBlank() || screenSubSection.isNullOrBlank()) return
    this.trackScreen(
        screenName = screenName,
        params = mapOf(
            "screenName" to screenName,
            "screenSection" to screenSection,
            "screenSubSection" to screenSubSection
        )
    )
}
