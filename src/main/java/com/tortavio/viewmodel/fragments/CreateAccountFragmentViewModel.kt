/*
 * Drives account creation. signUp2 checks the email and builds sign-up info with a random UUID
 * username and a lower-cased email attribute. It then runs the repository's sign-up stream with
 * backoff retries, off the main thread, and posts each emission into signUpResult. A
 * MigrateUserError from sign-up is sent to signIn3 with the same credentials, and that method
 * reports into the separate signInResult. Each flow holds one Disposable: starting the flow again
 * disposes the previous subscription, and onCleared disposes both. enabledState turns signUpResult
 * into a flag that is false only while loading.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import analytics2.AuthErrorReporter
import analytics2.trackErrorLabel
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.OtfResult
import com.tortavio.data.ProtectedProperty
import com.tortavio.data.UserRepository
import com.tortavio.data.awsExponentialBackoffFlowable
import com.tortavio.data.remote.SignInInfo
import com.tortavio.data.remote.SignUpInfo
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The primary constructor takes both schedulers explicitly. The injected secondary constructor
 * fills them with Schedulers.io() for subscription and the Android main thread for delivery.
 */
@HiltViewModel
class CreateAccountFragmentViewModel @VisibleForTesting internal constructor(
        private val analyticsTracker: AnalyticsTracker,
        private val cognitoUserAttributes: CognitoUserAttributes,
        userRepository: UserRepository,
        private val subscribeOnScheduler: Scheduler,
        private val observeOnScheduler: Scheduler,
        newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    @Inject
    constructor(
            analyticsTracker: AnalyticsTracker,
            cognitoUserAttributes: CognitoUserAttributes,
            userRepository: UserRepository,
            newRelicAttributeManager: NewRelicAttributeManager
    ) : this(
            analyticsTracker,
            cognitoUserAttributes,
            userRepository,
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            newRelicAttributeManager
    )

    private var signUpDisposable: Disposable? = null
    private val signUpResult = MutableLiveData<OtfResult<*, *>?>()
    val signUpResultLiveData: LiveData<OtfResult<*, *>?> = signUpResult

    private var signInDisposable: Disposable? = null
    private val signInResult = MutableLiveData<OtfResult<*, *>?>()
    val signInResultLiveData: LiveData<OtfResult<*, *>?> = signInResult

    /**
     * Disposing here stops pending callbacks from writing to the LiveData after the view model is
     * gone.
     */
    override fun onCleared() {
        signUpDisposable?.dispose()
        signInDisposable?.dispose()
        super.onCleared()
    }

    fun signUp2(email: String, password: String) {
        // A blank email returns before the loading state is set and before any dispose, so a
        // sign-up that is already running keeps going.
        if (email.isBlank()) {
            signUpResult.value = OtfResult.error(IllegalStateException("email is empty"))
            return
        }
        // Setting loading first makes enabledState report false before the request starts.
        signUpResult.value = OtfResult.loading()
        signUpDisposable?.dispose()
        // A new UUID is generated on every call, so each attempt signs up under a different
        // username, and the email travels only as an attribute.
        val username = ProtectedProperty(UUID.randomUUID().toString())
        val fixedEmail = email.lowercase(Locale.ROOT)
        // The same injected attributes object is written on every call rather than a fresh one.
        cognitoUserAttributes.addAttribute("email", fixedEmail)
        val userPool = mapOf(
                // Enter your user pool ID
                "UserPoolId" to "YOUR_USER_POOL_ID",
                // Set the clientId of the user pool
                "ClientId" to "YOUR_APP_CLIENT_ID"
        )
        val signUpInfo = SignUpInfo(username, ProtectedProperty(password), cognitoUserAttributes, userPool)
        // retryWhen resubscribes according to awsExponentialBackoffFlowable. Only an error that
        // the retry logic lets through reaches the error callback below.
        signUpDisposable = userRepository.signUp(signUpInfo)
                .retryWhen(awsExponentialBackoffFlowable())
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({ next -> signUpResult.value = next }, { error ->
                    // On MigrateUserError, sign in with the same credentials instead.
                    if (error is UserRepository.MigrateUserError) {
                        // signUpResult is not updated on this branch, so it keeps its last value
                        // while the sign-in result arrives through signInResult.
                        signIn3(fixedEmail, signUpInfo.password, signUpInfo.validationData)
                    } else {
                        signUpResult.value = OtfResult.error(error)
                    }
                })
    }

    /**
     * The previous sign-in subscription is disposed before the loading state is published, so only
     * the newest call writes to signInResult.
     */
    fun signIn3(email: String, password: ProtectedProperty<String>, validationData: Map<String, String>) {
        signInDisposable?.dispose()
        signInResult.value = OtfResult.loading()
        val signInfo = SignInInfo(ProtectedProperty(email), password, validationData,
                true)
        signInDisposable = userRepository.signIn(signInfo)
                .retryWhen(awsExponentialBackoffFlowable())
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({ next -> signInResult.value = next }, { error -> signInResult.value = OtfResult.error(error) })
    }

    fun trackSignUpTerms() {
        analyticsTracker.trackErrorLabel(GALabel.termsOfService)
    }

    /**
     * Delegates to AuthErrorReporter with this view model's tracker.
     */
    fun logError(error: Throwable) {
        AuthErrorReporter.reportAuthError(analyticsTracker, error)
    }

    companion object {
        const val minPasswordLength = 8
    }

    fun trackSignInEvent() {
        analyticsTracker.trackErrorLabel(GALabel.signIn)
    }

    fun trackShowPassword() {
        // Sends the event under the CREATE_ACCOUNT category, with the action taken from
        // AnalyticsEvent.SHOW_PASSWORD.
        analyticsTracker.trackEvent("showPassword",
                mapOf(
                        "gaCat" to "CREATE_ACCOUNT",
                        "gaAct" to AnalyticsEvent.SHOW_PASSWORD.value))
    }

    /**
     * Derived only from signUpResult, so sign-in progress after a migration never changes this
     * flag. Like any mapped LiveData, it recomputes only when the source emits.
     */
    @VisibleForTesting
    val enabledState: LiveData<Boolean> = signUpResult.map { result: OtfResult<*, *>? ->
        when (result) {
            null -> {
                true // Not yet signed up, so we're enabled
            }
            is OtfResult.Loading -> {
                false // Signing up right now, so we're disabled
            }
            is OtfResult.Success -> {
                true // Just finished signing up, so we're enabled
            }
            is OtfResult.Error -> {
                true // Just failed to sign up, so we're enabled
            }
        }
    }
}
