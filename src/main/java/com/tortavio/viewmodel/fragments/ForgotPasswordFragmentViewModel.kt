/*
 * Sends password-reset requests and publishes each request's outcome as LiveData for the fragment.
 * At construction it subscribes to the flow manager's forgot-password stream, working on the
 * subscribe scheduler and delivering on the observe scheduler. Each emitted result is stored in
 * `_result`, and a Success also sends an analytics event first. `requestPasswordReset` sets
 * Loading before calling the manager, so `resultVisible` turns false until the stream answers. The
 * subscription is disposed in `onCleared`.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import analytics2.trackErrorLabel
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.ForgotPasswordFlowManager
import com.tortavio.data.OtfResult
import com.tortavio.data.ProtectedProperty
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import com.tortavio.util.classes.ObserveOnScheduler
import com.tortavio.util.classes.SubscribeOnScheduler

@HiltViewModel
class ForgotPasswordFragmentViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val flowManager: ForgotPasswordFlowManager,
    userRepository: UserRepository,
    @SubscribeOnScheduler private val subscribeScheduler: Scheduler,
    @ObserveOnScheduler private val observeScheduler: Scheduler,
    newRelicAttributeManager: NewRelicAttributeManager
    ) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    /**
     * Latest outcome of the flow; null until a request is made or the stream emits.
     */
    private val _result = MutableLiveData<OtfResult<Boolean, Throwable>>()
    val result: LiveData<OtfResult<Boolean, Throwable>> = _result
    /**
     * Only Loading maps to false; null, Success and Error map to true. For example, right after
     * `requestPasswordReset` this is false, and it becomes true once the stream emits Success or
     * Error.
     */
    val resultVisible: LiveData<Boolean> = result.map(::isNotLoading)
    /**
     * Created in the constructor, so results are observed before any request is sent.
     */
    private val subscription: Disposable = flowManager.observeForgotPasswordFlow()
        .subscribeOn(subscribeScheduler)
        .observeOn(observeScheduler)
        .subscribe(::invokeResultHandler, ::invokeErrorHandler)

    override fun onCleared() {
        subscription.dispose()
        super.onCleared()
    }

    private fun invokeResultHandler(result: OtfResult<Boolean, Throwable>) = handleResult(result)

    /**
     * The analytics event fires only for Success and is sent before observers get the new value.
     */
    private fun handleResult(result: OtfResult<Boolean, Throwable>) {
        if (result is OtfResult.Success) {
            trackForgotPasswordClick()
        }
        _result.value = result
    }

    private fun invokeErrorHandler(throwable: Throwable) = handleError(throwable)

    /**
     * A stream failure is wrapped as an Error result, so the fragment handles it like any other
     * failed request.
     */
    private fun handleError(throwable: Throwable) {
        _result.value = OtfResult.error(throwable)
    }

    private fun isNotLoading(result: OtfResult<Boolean, Throwable>?): Boolean = when (result) {
        null -> true
        is OtfResult.Success -> true
        is OtfResult.Error -> true
        is OtfResult.Loading -> false
    }

    private fun trackForgotPasswordClick() {
        analyticsTracker.trackEvent("forgotPassword", mapOf(
                "gaCat" to "SIGN_IN",
                "gaAct" to AnalyticsEvent.FORGOT_PASSWORD.value,
                "gaLab" to GALabel.signIn.value
        ))
    }

    fun stopRetrying() = flowManager.stopRetrying()

    fun requestPasswordReset(email: String) {
        // Loading is published before the request so `resultVisible` drops to false at once.
        _result.value = OtfResult.loading()
        // The email is lower-cased with the root locale before being wrapped.
        flowManager.forgotPassword(ProtectedProperty(email.lowercase(Locale.ROOT)))
    }

    fun trackSupportScreen() {
        analyticsTracker.trackErrorLabel(GALabel.forgotPassword)
    }
}
