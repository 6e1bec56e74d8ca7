/*
 * Maps authentication exceptions from the AWS Cognito SDK, plus the app's own token-revoked
 * exception, to GALabel error labels. Each label is handed to trackError on the given tracker. The
 * object keeps no state, so callers pass the tracker and the throwable on every call.
 */
package com.tortavio.analytics

import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.tortavio.analytics.google.GALabel
import com.tortavio.data.remote.TokenRevokedOrExpiredException

object CognitoTracker {

    /* This is tightly coupled with AWS SDKs. If we change the SDK, we may not need following code as it is */
    fun trackCognitoError(analyticsTracker: AnalyticsTracking, error: Throwable) {
        // This when has no else branch, so a throwable that matches none of the listed types
        // reports nothing.
        when (error) {
            is NotAuthorizedException -> {
                analyticsTracker.trackError(GALabel.emailSignInUnauthorized)
            }

            is UserNotFoundException -> {
                analyticsTracker.trackError(GALabel.userNotFound)
            }

            is CodeMismatchException, is ExpiredCodeException -> {
                // A wrong code and an expired code share one label, so reports cannot tell them
                // apart.
                analyticsTracker.trackError(GALabel.codeValidationError)
            }

            is InvalidParameterException -> {
                analyticsTracker.trackError(GALabel.emptyCodeError)
            }

            is UserLambdaValidationException, is UsernameExistsException -> {
                // A failed sign-up validation hook and an existing username both report
                // userExists.
                analyticsTracker.trackError(GALabel.userExists)
            }

            is TokenRevokedOrExpiredException -> {
                analyticsTracker.trackError(GALabel.tokenRevokedOrExpired)
            }
        }
    }
}
