/*
 * Drives the set-new-password step of a forgot-password flow by mirroring the flow manager's
 * results into LiveData. A subscription made at construction receives each OtfResult on
 * observeOnScheduler and writes it to result. notLoadingResult maps the same values to a flag the
 * view can use for progress. submitNewPassword only marks loading and hands the password on; the
 * outcome arrives later through the subscription, which is disposed in onCleared.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import analytics2.AuthErrorReporter
import analytics2.ScreenName
import analytics2.trackErrorLabel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.GALabel
import com.tortavio.data.ForgotPasswordFlowManager
import com.tortavio.data.OtfResult
import com.tortavio.data.ProtectedProperty
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.AnalyticsEvent
import javax.inject.Inject
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import com.tortavio.util.classes.ObserveOnScheduler
import com.tortavio.util.classes.SubscribeOnScheduler

@HiltViewModel
class SetNewPasswordViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val forgotPasswordFlowManager: ForgotPasswordFlowManager,
    userRepository: UserRepository,
    @SubscribeOnScheduler private val subscribeOnScheduler: Scheduler,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    /**
     * Starts with no value, which isNotLoading treats as not loading.
     */
    private val result = MutableLiveData<OtfResult<Boolean, Throwable>>()
    val resultValue: LiveData<OtfResult<Boolean, Throwable>> = result
    private var subscription: Disposable
    val notLoadingResult: LiveData<Boolean> = resultValue.map { isNotLoading(it) }

    /**
     * handleResult and handleError set result.value, which LiveData allows only on the main
     * thread, so observeOnScheduler must deliver there. An error ends this subscription, so later
     * flow results are no longer received.
     */
    init {
        subscription = forgotPasswordFlowManager.observeForgotPasswordFlow()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { handleResult(it) },
                { handleError(it) }
            )
    }

    override fun onCleared() {
        subscription.dispose()
        super.onCleared()
    }

    private fun handleResult(result: OtfResult<Boolean, Throwable>) {
        // The view event is tracked only for a Success, and before the value reaches observers.
        if (result is OtfResult.Success) {
            trackSetNewPasswordView()
        }
        this.result.value = result
    }

    private fun handleError(e: Throwable) {
        this.result.value = OtfResult.error(e)
    }

    /**
     * Only Loading yields false; null, Success and Error all yield true.
     */
    private fun isNotLoading(result: OtfResult<Boolean, Throwable>?): Boolean {
        return when (result) {
            null -> true
            is OtfResult.Success<*> -> true
            is OtfResult.Error -> true
            is OtfResult.Loading -> false
        }
    }

    /**
     * Setting loading first turns notLoadingResult false before the manager answers; the password
     * is wrapped in ProtectedProperty before it is handed on.
     */
    fun submitNewPassword(password: String) {
        result.value = OtfResult.loading()
        forgotPasswordFlowManager.setNewPassword(ProtectedProperty(password))
    }

    fun cancelRetry() {
        forgotPasswordFlowManager.stopRetrying()
    }

    fun trackError(error: Throwable) {
        AuthErrorReporter.reportAuthError(analyticsTracker, error)
    }

    fun trackScreenView() {
        analyticsTracker.trackErrorLabel(GALabel.label(ScreenName.SET_NEW_PASSWORD.getValue()))
    }

    fun trackSetNewPasswordView() {
        analyticsTracker.trackEvent(
            "setNewPassword",
            mapOf(
                "gaCat" to "SIGN_IN",
                "gaAct" to AnalyticsEvent.SET_NEW_PASSWORD.value
            )
        )
    }
}
