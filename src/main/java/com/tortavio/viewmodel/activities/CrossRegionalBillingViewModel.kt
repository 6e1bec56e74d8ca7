/*
 * Drives the cross-regional billing opt-in for one screen and exposes loading, the enabled flag
 * and a one-shot snackbar event through a single StateFlow. Every request goes through
 * setCrossRegionalCreditCardOptIn, which skips the network when the cached member details already
 * match the requested value. Otherwise it hands the repository result to handleBillingResult.
 * optIn resends the stored flag, while finishAttempt clears a shown event and, on retry, requests
 * the inverse of the stored flag.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CrossRegionalBillingViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val memberRepository: MemberRepository
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    sealed class SnackbarEvent {
        data object ShowSnackbarUnknownError: SnackbarEvent()
    }

    private val _uiState = MutableStateFlow(CrossRegionalBillingUiState())

    val uiState: StateFlow<CrossRegionalBillingUiState> = _uiState.asStateFlow()

    private fun handleBillingResult(
        onSuccess: () -> Unit,
        enabled: Boolean,
        result: OtfResult<*, *>
    ) {
        // Only Success writes the requested value into isCrossRegionalBillingEnabled, so the flag
        // always holds the last confirmed state. Error keeps the old flag and raises the snackbar
        // event. Any other result kind changes nothing, which leaves isLoading true.
        when (result) {
            is OtfResult.Success -> {
                _uiState.update {
                    it.copy(isLoading = false,
                        isCrossRegionalBillingEnabled = enabled
                    )
                }
                onSuccess()
            }

            is OtfResult.Error -> {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        event = SnackbarEvent.ShowSnackbarUnknownError
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Default callback, so calls such as the retry in finishAttempt need not supply one.
     */
    private fun noOp() = Unit

    fun optIn(onSuccess: () -> Unit) {
        setCrossRegionalCreditCardOptIn(crossRegionalState = _uiState.value.isCrossRegionalBillingEnabled, onSuccess = onSuccess)
    }

    fun finishAttempt(shouldRetry: Boolean) {
        // The event is cleared first so the same snackbar is not shown again, and a failing retry
        // can then set a fresh one.
        _uiState.update {
            it.copy(event = null)
        }
        if(shouldRetry) { // retry
            // A failed attempt leaves the flag at its pre-attempt value, so negating it
            // re-requests the change. For example, stored false, attempt true fails, and the retry
            // sends !false = true.
            setCrossRegionalCreditCardOptIn(crossRegionalState = !_uiState.value.isCrossRegionalBillingEnabled)
        }
    }

    fun setCrossRegionalCreditCardOptIn(crossRegionalState: Boolean, onSuccess: () -> Unit = ::noOp) {
        _uiState.update {
            it.copy(isLoading = true)
        }

        // Check if the current state is the same as the requested state
        val currentState =
            memberRepository.getMemberDetailsLiveData().value?.getOrNull()?.crossRegionalCreditCardOptIn
        // A null current state (details not loaded or not a success) always counts as a change, so
        // the repository is called. For example, current true and requested true skips the call,
        // while current true and requested false sends it.
        val isSameState = currentState != null && crossRegionalState == currentState

        // If the state has not changed, invoke the success callback and do nothing
        if (isSameState) {
            // The early exit only clears loading and leaves isCrossRegionalBillingEnabled
            // untouched before reporting success.
            _uiState.update {
                it.copy(isLoading = false)
            }
            onSuccess()
            return
        }

        memberRepository.setCrossRegionalCreditCardOptIn(
            crossRegionalState,
            { result -> handleBillingResult(onSuccess, crossRegionalState, result) }
        )
    }
}
