/*
 * Confirms a newly created account with the code the user entered. confirmUser2 wraps the code and
 * calls the repository's confirmation stream with backoff retries on an I/O thread. Results arrive
 * on the main thread and are written into confirmResult. Before each result is published, a
 * confirmation analytics event is recorded and the next launch is marked as the first after
 * account creation. A single Disposable tracks the running request; a new call or onCleared
 * disposes it, and enabledState is false only while loading.
 */
package com.tortavio.viewmodel.fragments

import analytics2.AnalyticsTracker
import analytics2.AuthErrorReporter
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.OtfResult
import com.tortavio.data.ProtectedProperty
import com.tortavio.data.UserRepository
import com.tortavio.data.awsExponentialBackoffFlowable
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The primary constructor takes both schedulers explicitly. The injected constructor supplies
 * Schedulers.io() and the Android main thread.
 */
@HiltViewModel
class EnterCodeCAViewModel @VisibleForTesting internal constructor(
        private val analyticsTracker: AnalyticsTracker,
        private val userPreferenceManager: UserPreferenceManager,
        userRepository: UserRepository,
        private val subscribeOnScheduler: Scheduler,
        private val observeOnScheduler: Scheduler,
        newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    @Inject
    constructor(
            analyticsTracker: AnalyticsTracker,
            userPreferenceManager: UserPreferenceManager,
            userRepository: UserRepository,
            newRelicAttributeManager: NewRelicAttributeManager
    ) : this(
            analyticsTracker,
            userPreferenceManager,
            userRepository,
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            newRelicAttributeManager
    )

    private var confirmDisposable: Disposable? = null
    private val confirmResult = MutableLiveData<OtfResult<Boolean, Throwable>?>()
    val confirmResultLiveData: LiveData<OtfResult<Boolean, Throwable>?> = confirmResult

    /**
     * Disposing first means a repeated call cancels the earlier request, so only the latest one
     * writes to confirmResult.
     */
    fun confirmUser2(confirmationCode: String, email: String, username: String) {
        confirmDisposable?.dispose()
        confirmResult.value = OtfResult.loading()
        confirmDisposable = userRepository.confirmUser(ProtectedProperty(confirmationCode), email, username)
                .retryWhen(awsExponentialBackoffFlowable())
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({
                    // This runs on every onNext emission, whatever OtfResult it carries, not only
                    // on a successful confirmation.
                    analyticsTracker.trackEvent("confirmNewAccount", mapOf(
                            "gaCat" to "CREATE_ACCOUNT",
                            "gaAct" to AnalyticsEvent.CONFIRM_NEW_ACCOUNT.value,
                            "gaLab" to GALabel.confirmed.value
                    ))
                    // The preference is written before the result is posted, so an observer that
                    // reacts to the result already sees the flag set.
                    userPreferenceManager.setIsFirstLaunchAfterNewAccountCreated(true)
                    // The error path only publishes the error; no analytics event is sent and no
                    // preference is changed.
                    confirmResult.value = it }) { error -> confirmResult.value = OtfResult.error(error) }
    }

    /**
     * Delegates to AuthErrorReporter with this view model's tracker.
     */
    fun logError(error: Throwable) {
        AuthErrorReporter.reportAuthError(analyticsTracker, error)
    }

    /**
     * Disposing here stops repository callbacks from reaching the LiveData or the preference
     * manager after clearing.
     */
    override fun onCleared() {
        confirmDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Recomputed whenever confirmResult emits; only the Loading state disables input.
     */
    @VisibleForTesting
    val enabledState: LiveData<Boolean> = confirmResult.map { result: OtfResult<Boolean, Throwable>? ->
        when (result) {
            null -> true // Not yet confirmed, so we're enabled
            is OtfResult.Loading -> false // Confirming right now, so we're disabled
            is OtfResult.Success -> true // Just finished confirming, so we're enabled
            is OtfResult.Error -> true // Just failed to confirm, so we're enabled
        }
    }
}
