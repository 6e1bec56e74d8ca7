/*
 * Cognito authentication callback that refreshes a user's session and stores it in the session
 * manager, retrying throttling and internal errors. On each failure with a retryable exception it
 * sleeps, then calls getSession again with this same handler, so retryCount carries across
 * attempts and a new handler starts from zero. Errors that can't be retried, or failures after the
 * retries run out, are thrown as IOException.
 */
package com.tortavio.data.remote

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoInternalErrorException
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.services.cognitoidentity.model.LimitExceededException
import com.amazonaws.services.cognitoidentity.model.TooManyRequestsException
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException as CIPLimitExceededException
import com.amazonaws.services.cognitoidentityprovider.model.TooManyRequestsException as CIPTooManyRequestsException
import com.tortavio.data.getAWSRetryDelay
import java.io.IOException

class UserSessionAuthenticationWithRetryHandler(
  private val sessionManager: CognitoSessionManager,
  private val currentUser: CognitoUser,
  private val maxRetries: Int = 4,
  private val initialDelay: Long = 300,
) : AuthenticationHandler {
  /**
   * Number of retries made so far. With maxRetries at 4, failures seen at counts 0 to 3 are
   * retried and the fifth failure throws.
   */
  private var retryCount = 0

  /**
   * Throttling and internal errors from both the Cognito identity and identity-provider models
   * count as retryable.
   */
  private fun isValidAWSSessionRetryException(exception: Throwable): Boolean =
    (
      exception is LimitExceededException ||
        exception is TooManyRequestsException ||
        exception is CognitoInternalErrorException ||
        exception is CIPLimitExceededException ||
        exception is CIPTooManyRequestsException
    )

  /**
   * Challenge, MFA and authentication-detail callbacks do nothing; this handler only refreshes an
   * existing session.
   */
  override fun authenticationChallenge(continuation: ChallengeContinuation?) {}

  private fun retryRefreshingUserSession() {
    // Exponential backoff delay calculation for AWS retries
    retryCount++
    val delay = getAWSRetryDelay(initialDelay, retryCount)

    // Blocks the calling thread for the delay. On the first retry, getAWSRetryDelay receives a
    // count of 1.
    Thread.sleep(delay)
    // Calls getSession again with this handler, so the result comes back to onSuccess or
    // onFailure.
    currentUser.getSession(this)
  }

  override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {}

  override fun onSuccess(
    userSession: CognitoUserSession,
    newDevice: CognitoDevice?,
  ) {
    // The refreshed session replaces the manager's current one; newDevice is ignored.
    sessionManager.currentSession = userSession
  }

  override fun getAuthenticationDetails(
    authenticationContinuation: AuthenticationContinuation?,
    userId: String?,
  ) {
  }

  override fun onFailure(exception: Exception) {
    if (isValidAWSSessionRetryException(exception) && retryCount < maxRetries) {
      retryRefreshingUserSession()
    } else {
      // Both branches throw an IOException with the original exception as its cause, and it
      // propagates out of this callback.
      when (exception) {
        is CognitoInternalErrorException -> {
          throw IOException(exception)
        }
        else -> {
          throw IOException(exception)
        }
      }
    }
  }
}
