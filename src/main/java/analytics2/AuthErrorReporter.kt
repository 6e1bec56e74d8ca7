package analytics2

import app.analytics.AnalyticsEvent2
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.tortavio.data.remote.TokenRevokedOrExpiredException

/**
 * Holds no state; each call maps one error to at most one label.
 */
object AuthErrorReporter {
    /**
     * Report cognito auth errors to the analytics tracker as error labels.
     */
    fun reportAuthError(analyticsTracker: AnalyticsTracker, error: Throwable) {
        // Errors of any type not listed here are not reported at all.
        when (error) {
            is NotAuthorizedException -> analyticsTracker.trackErrorLabel(AnalyticsEvent2.labels.emailSignInError())
            is UserNotFoundException -> analyticsTracker.trackErrorLabel(AnalyticsEvent2.labels.userNotFoundError())
            is CodeMismatchException, is ExpiredCodeException ->
                analyticsTracker.trackErrorLabel(AnalyticsEvent2.labels.apiError())

            is InvalidParameterException -> analyticsTracker.trackErrorLabel(AnalyticsEvent2.labels.emptyFieldError())
            // Both exceptions are reported as an existing user
            is UserLambdaValidationException, is UsernameExistsException ->
                analyticsTracker.trackErrorLabel(AnalyticsEvent2.labels.userExistsError())

            is TokenRevokedOrExpiredException ->
                analyticsTracker.trackErrorLabel(AnalyticsEvent2.labels.tokenRevokedError())
        }
    }
}
