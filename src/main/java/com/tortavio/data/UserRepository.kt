/*
 * Wraps a Cognito user pool for the account lifecycle: sign-up, confirmation, sign-in, password
 * change, session checks and sign-out. The SDK's callback handlers are adapted into RxJava
 * Singles. signUp, confirmUser and signIn return Singles for the caller to subscribe to.
 * changePassword and checkSessionIsValid subscribe themselves on the io scheduler and report on
 * the main thread. Calls share state: currentUser (set at construction and replaced by signIn),
 * newUser (set by confirmUser, cleared by signOut) and a one-shot login flag. signOut clears
 * analytics values, credentials and the session, then pushes an empty success through
 * signedOutPublisher.
 */
package com.tortavio.data



import analytics2.AnalyticsTracker

import android.annotation.SuppressLint

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
import com.amazonaws.AmazonServiceException
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException
import com.tortavio.data.OtfResult.Companion.error
import com.tortavio.data.OtfResult.Companion.success
import com.tortavio.data.remote.CognitoConfig
import com.tortavio.data.remote.CognitoSessionManager
import com.tortavio.data.remote.SignInInfo
import com.tortavio.data.remote.SignUpInfo
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.util.classes.UserPreferenceManager

import logging.Logger2



import java.util.Locale

import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * CheckResult is suppressed because changePassword and checkSessionIsValid discard the Disposable
 * returned by subscribe.
 */
@SuppressLint("CheckResult")
class UserRepository @Inject constructor(
    private val cognitoConfig: CognitoConfig,
    private val credentialsProvider: CognitoCachingCredentialsProvider,
    private val userPool: CognitoUserPool,
    private val sessionManager: CognitoSessionManager,
    private val analyticsTracking: AnalyticsTracker,
    private val backendEnvResolver: EnvironmentConfig,
    private val userPreferenceManager: UserPreferenceManager
) {

    /**
     * Starts as the pool's cached current user and is replaced at the start of signIn.
     * changePassword and currentUserEmail act on whichever user it holds at call time.
     */
    private var currentUser: CognitoUser? = null
    /**
     * Holds the lowercased email recorded by confirmUser and is exposed through user. signOut
     * resets it to an empty string.
     */
    var newUser: String = ""
    /**
     * Set by a successful signIn and cleared by the first wasJustLoggedIn call that sees it.
     */
    private var isJustLoggedIn = false

    init {
        currentUser = userPool.currentUser
    }

    /**
     * Error that signUp fails with when the service reports USER_MIGRATION_REQUIRED. Because it is
     * an object, callers can match it by identity.
     */
    object MigrateUserError: Throwable()

    /**
     * A PublishSubject does not replay, so only subscribers present when signOut runs receive the
     * event.
     */
    private val signedOutResult = PublishSubject.create<OtfResult<String, Throwable>>()

    val user: String
        get() {
            return newUser
        }

    val signedOutPublisher: PublishSubject<OtfResult<String, Throwable>>
        get() {
            return signedOutResult
        }

    /**
     * Returns an empty string rather than null when the session manager holds no session.
     */
    fun currentUserId(): String {
        return currentSession()?.username ?: ""
    }

    fun changePassword(
        currentPassword: ProtectedProperty<String>,
        newPassword: ProtectedProperty<String>,
        callback: (OtfResult<Unit, Throwable>) -> Unit = {}
    ) {
        // changePassword runs synchronously, so rethrowing in onFailure fails the Single and lets
        // the backoff retry it.
        Single.fromCallable { currentUser?.changePassword(currentPassword.value, newPassword.value, object: GenericHandler {
            override fun onSuccess() { }

            override fun onFailure(exception: Exception) {
                throw exception
            }
        }) }
        .retryWhen(awsExponentialBackoffFlowable())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // Runs on the main thread because of observeOn, so the callback can touch UI.
            callback(success(Unit))
        }, {
            callback(error(it as Exception))
        })
    }

    /**
     * Validation runs on the io scheduler. An error from validateUserSession is reported to the
     * callback as false instead of being propagated.
     */
    fun checkSessionIsValid(onValidationComplete: (Boolean) -> Unit) {
        Single.fromCallable { sessionManager.validateUserSession() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onValidationComplete(it)
            }, {
                onValidationComplete(false)
            })
    }

    fun confirmUser(
        confirmationCode: ProtectedProperty<String>,
        email: String,
        username: String
    ): Single<OtfResult<Boolean, Throwable>> {
        // The user is looked up by username, but the value recorded on success comes from email.
        return Single.create { emitter ->
            userPool
                .getUser(username)
                .confirmSignUpInBackground(confirmationCode.value, true, object : GenericHandler {
                    override fun onSuccess() {
                        newUser = email.lowercase(Locale.ROOT)
                        emitter.onSuccess(success(true))
                    }

                    override fun onFailure(exception: Exception) {
                        emitter.onError(exception)
                    }
                })
        }
    }

    /**
     * signIn stores the session here on success and signOut invalidates it.
     */
    fun currentSession(): CognitoUserSession? {
        return sessionManager.currentSession
    }

    /**
     * Returns the Cognito user id of currentUser, which is null when no user is held.
     */
    fun currentUserEmail(): String? {
        return currentUser?.userId
    }

    /**
     * The SDK calls getAuthenticationDetails to ask for credentials. On success, the id token is
     * registered with the credentials provider and the username is emitted. An
     * EMAIL_VERIFICATION_REQUIRED failure instead emits the email taken from the error.
     */
    fun signIn(info: SignInInfo): Single<OtfResult<String, Throwable>> {
        return Single.create { emitter ->
            currentUser = userPool.getUser(info.username.value)
            userPool
                .getUser(info.username.value)
                .getSessionInBackground(object :
                    AuthenticationHandler {
                    override fun getAuthenticationDetails(
                        authenticationContinuation: AuthenticationContinuation?,
                        userId: String?
                    ) {
                        val authDetails =
                            AuthenticationDetails(info.username.value, info.password.value, null)

                        authenticationContinuation?.setAuthenticationDetails(authDetails)
                        if (info.shouldMigrate) {
                            authDetails.authenticationType = "USER_PASSWORD"
                        }
                        // Resumes the SDK's authentication flow with the details supplied above.
                        authenticationContinuation?.continueTask()
                    }

                    override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?) {
                        sessionManager.currentSession = userSession
                        val idToken = userSession.idToken.jwtToken
                        // The logins key is built from the configured region name and the user
                        // pool id, and is mapped to the session's id token.
                        val authKey = "cognito-idp.${cognitoConfig.region.name}.amazonaws.com/${backendEnvResolver.getUserPoolId()}"
                        // Replaces the provider's logins with this single entry, so later
                        // credential requests use the new user's token.
                        credentialsProvider.setLogins(mapOf(authKey to idToken))

                        emitter.onSuccess(success(userSession.username))
                        isJustLoggedIn = true
                        Logger2.d("signIn - onSuccess")
                    }

                    override fun onFailure(exception: Exception) {
                        Logger2.e(exception,"signIn - onFailure")
                        if (exception is AmazonServiceException
                            && exception.errorMessage.contains("EMAIL_VERIFICATION_REQUIRED")) {
                            val errorMessage = exception.errorMessage
                            val errorStartIndex = errorMessage.indexOf(":") + 1
                            val email = errorMessage.substring(errorStartIndex, errorMessage.length - 1)
                            emitter.onSuccess(success(email))
                        } else {
                            emitter.onError(error(exception).error)
                        }
                    }

                    override fun authenticationChallenge(continuation: ChallengeContinuation?) {
                    }

                    override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
                    }
                })
        }
    }

    /**
     * Analytics values are cleared on every call. The remaining steps run only when the session
     * manager reports a non-empty user id.
     */
    fun signOut() {
        analyticsTracking.trackAlways("ecid", null)
        analyticsTracking.trackAlways("memberuuid", null)
        analyticsTracking.trackAlways("acsid", null)
        analyticsTracking.trackAlways("awsid", null)
        analyticsTracking.trackAlways("membershipType", null)
        analyticsTracking.trackAlways("classesRemaining", null)
        if (sessionManager.currentUserId.isEmpty()) return
        userPreferenceManager.resetMaxHrHistory()
        // Signs out the pool's current user, which is looked up again here rather than taken from
        // currentUser.
        userPool.currentUser.signOut()
        // Both credential-provider clears and the session invalidation run before the event is
        // published, so the next sign-in starts without cached logins or credentials.
        credentialsProvider.clear()
        credentialsProvider.clearCredentials()
        sessionManager.invalidateSession()
        newUser = ""

        // Subscribers are told only after all local state has been reset.
        signedOutResult.onNext(success(""))
    }

    /**
     * The username may be null. Success emits either the new unconfirmed user's id or, on
     * EMAIL_VERIFICATION_REQUIRED, an email parsed from the error.
     */
    fun signUp(info: SignUpInfo): Single<OtfResult<String, Throwable>> {
        return Single.create { emitter ->
            userPool
                .signUpInBackground(info.username?.value, info.password.value, info.userAttributes, info.validationData, object : SignUpHandler {
                    override fun onSuccess(user: CognitoUser?, signUpResult: SignUpResult?) {
                        // Only an unconfirmed sign-up with a non-null user succeeds, and it emits
                        // that user's id. Any other result is emitted as an error.
                        if (signUpResult?.userConfirmed == false && user != null) {
                            emitter.onSuccess(success(user.userId))
                        } else {
                            emitter.onError(IllegalStateException("Sign-up did not return an unconfirmed user"))
                        }
                    }

                    override fun onFailure(exception: Exception) {
                        // This check runs before the general AmazonServiceException branch, so a
                        // lambda validation error mentioning USER_MIGRATION_REQUIRED becomes
                        // MigrateUserError and not a verification result.
                        if (exception is UserLambdaValidationException
                            && exception.errorMessage.contains("USER_MIGRATION_REQUIRED")) {
                            emitter.onError(MigrateUserError)
                        } else if (exception is AmazonServiceException
                            && exception.errorMessage.contains("EMAIL_VERIFICATION_REQUIRED")) {
                            // Uses the same parsing as signIn: the text between the first colon
                            // and the final character.
                            val errorMessage = exception.errorMessage
                            val errorStartIndex = errorMessage.indexOf(":") + 1
                            val email = errorMessage.substring(errorStartIndex, errorMessage.length - 1)
                            emitter.onSuccess(success(email))
                        } else {
                            emitter.onError(exception)
                        }
                    }
                })
        }
    }

    /**
     * Acts as a one-shot read: it returns true at most once after each successful sign-in, because
     * the first true read clears the flag.
     */
    fun wasJustLoggedIn(): Boolean {
        if (isJustLoggedIn) {
            isJustLoggedIn = false
            return true
        }
        return false
    }
}
