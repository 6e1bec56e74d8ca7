/*
 * Translates authentication exceptions into analytics error labels and sends them to the tracker
 * through trackErrorLabel. Each recognized exception type selects one label, and several types
 * share a label: a code mismatch and an expired code both give codeValidationError.
 */
package analytics2

import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.tortavio.analytics.google.GALabel
import com.tortavio.data.remote.TokenRevokedOrExpiredException

object AuthErrorReporter {
    /**
     * Report cognito auth errors to the analytics tracker as error labels.
     */
    fun reportAuthError(analyticsTracker: AnalyticsTracker, error: Throwable) {
        // The when has no else branch, so any other Throwable is ignored and nothing is tracked.
        // Every label chosen here is mapped by trackErrorLabel, so each matched case sends exactly
        // one event.
        when (error) {
            is NotAuthorizedException -> analyticsTracker.trackErrorLabel(GALabel.emailSignInUnauthorized)
            is UserNotFoundException -> analyticsTracker.trackErrorLabel(GALabel.userNotFound)
            is CodeMismatchException, is ExpiredCodeException ->
                analyticsTracker.trackErrorLabel(GALabel.codeValidationError)

            is InvalidParameterException -> analyticsTracker.trackErrorLabel(GALabel.emptyCodeError)
            // Both exceptions are reported as an existing user
            is UserLambdaValidationException, is UsernameExistsException ->
                analyticsTracker.trackErrorLabel(GALabel.userExists)

            is TokenRevokedOrExpiredException ->
                analyticsTracker.trackErrorLabel(GALabel.tokenRevokedOrExpired)
        }
    }
}
