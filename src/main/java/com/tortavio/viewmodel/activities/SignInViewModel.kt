/*
 * Runs sign-in through UserRepository and publishes its progress as a LiveData of OtfResult, plus
 * a Boolean LiveData derived from it that tells whether sign-in has finished. The primary
 * constructor takes both schedulers as parameters, while the injected one supplies the io and
 * main-thread schedulers. Only one sign-in subscription is alive at a time, since a new attempt,
 * clearRepositories and onCleared each dispose it. The tracking methods send analytics events, and
 * trackErrorEvent reports the current error, if there is one.
 */
package com.tortavio.viewmodel.activities

import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.tortavio.AppShortcutManager
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.InBodyRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.ProtectedProperty
import com.tortavio.data.StudioRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.awsExponentialBackoffFlowable
import com.tortavio.data.contentful.ContentfulRepository
import com.tortavio.data.remote.SignInInfo
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import analytics2.AnalyticsTracker
import analytics2.trackErrorLabel
import analytics2.AuthErrorReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@HiltViewModel
class SignInViewModel(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    private val studioRepository: StudioRepository,
    private val workoutRepository: MemberWorkoutRepository,
    private val inBodyRepository: InBodyRepository,
    private val contentfulRepository: ContentfulRepository,
    private val shortcutManager: AppShortcutManager,
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    // Injected variant: work runs on the io scheduler, results arrive on the main thread
    @Inject
    constructor(
        analyticsTracker: AnalyticsTracker,
        userRepository: UserRepository,
        memberRepository: MemberRepository,
        studioRepository: StudioRepository,
        workoutRepository: MemberWorkoutRepository,
        inBodyRepository: InBodyRepository,
        contentfulRepository: ContentfulRepository,
        shortcutManager: AppShortcutManager,
        newRelicAttributeManager: NewRelicAttributeManager
    ) : this(
        analyticsTracker, userRepository, memberRepository, studioRepository, workoutRepository,
        inBodyRepository, contentfulRepository, shortcutManager, Schedulers.io(), AndroidSchedulers.mainThread(),
        newRelicAttributeManager
    )

    /**
     * The public getter returns signInResult, which is the same object under the read-only
     * LiveData type, so outside code cannot post values into it.
     */
    private var mutableSignInResult = MutableLiveData<OtfResult<*, *>>()
    private var signInResult: LiveData<OtfResult<*, *>> = mutableSignInResult
    /**
     * Derived from signInResult, so it changes every time a result is set: Loading maps to false,
     * while Success, Error or no value map to true.
     */
    private val signInStatus: LiveData<Boolean> = signInResult.map { result -> isTerminalResult(result) }
    private var signInSubscription: Disposable? = null

    // Only the loading state counts as unfinished
    private fun isTerminalResult(result: OtfResult<*, *>?): Boolean {
        return when (result) {
            is OtfResult.Success<*> -> true
            is OtfResult.Error -> true
            is OtfResult.Loading -> false
            null -> true
        }
    }

    private fun setSignInResult(result: OtfResult<*, *>) {
        mutableSignInResult.setValue(result)
    }

    private fun setSignInError(e: Throwable) {
        mutableSignInResult.setValue(OtfResult.error(e))
    }

    fun onIdle() {
        shortcutManager.enableShortcuts()
    }

    fun getSignInResult(): LiveData<OtfResult<*, *>> = signInResult

    fun getSignInStatus(): LiveData<Boolean> = signInStatus

    fun getUsername(): String = userRepository.user

    fun signIn2(username: String, password: String) {
        // Disposing first drops any earlier attempt, so its late result cannot overwrite this
        // one's.
        signInSubscription?.dispose()
        setSignInResult(OtfResult.Companion.loading())
        val usernameProperty = ProtectedProperty(username.lowercase(Locale.ROOT))
        val passwordProperty = ProtectedProperty(password)
        val configuration = mapOf<String, String>(
            "UserPoolId" to "YOUR_USER_POOL_ID",
            "ClientId" to "YOUR_CLIENT_ID"
        )
        val signInInfo = SignInInfo(usernameProperty, passwordProperty, configuration)
        // A failed sign-in is resubscribed under the awsExponentialBackoffFlowable policy, and
        // only an error that gets past it reaches setSignInError. Work runs on
        // subscribeOnScheduler, and results are set on observeOnScheduler, which is the main
        // thread in the injected variant that setValue needs.
        val single = userRepository.signIn(signInInfo)
            .retryWhen(awsExponentialBackoffFlowable())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
        signInSubscription = single.subscribe(
            Consumer<OtfResult<*, *>> { result -> setSignInResult(result) },
            Consumer<Throwable> { e -> setSignInError(e) }
        )
    }

    /**
     * Disposing the sign-in subscription too means an attempt still running cannot post a result
     * once the repositories are cleared.
     */
    fun clearRepositories() {
        memberRepository.clear()
        studioRepository.clear()
        workoutRepository.clear()
        inBodyRepository.clear()
        contentfulRepository.clear()
        signInSubscription?.dispose()
    }

    override fun onCleared() {
        signInSubscription?.dispose()
        super.onCleared()
    }

    fun trackSignInEvent() {
        analyticsTracker.trackErrorLabel(GALabel.signIn)
    }

    fun trackSignIn() {
        analyticsTracker.trackEvent("signIn", mapOf(
            "gaCat" to "SIGN_IN",
            "gaAct" to AnalyticsEvent.SIGN_IN.value,
            "gaLab" to GALabel.signIn.value
        ))
    }

    fun trackSecondaryAction() {
        analyticsTracker.trackErrorLabel(GALabel.secondaryAction)
    }

    fun trackErrorEvent() {
        (signInResult.value as? OtfResult.Error)?.let { AuthErrorReporter.reportAuthError(analyticsTracker, it.error) }
    }

    companion object {
        const val MIN_PASSWORD_LENGTH: Int = 8
    }
}
