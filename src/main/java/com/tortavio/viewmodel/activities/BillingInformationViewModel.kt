/*
 * Manages billing-screen state: the member's payment method and a cross-regional credit-card
 * opt-in. State starts from the member the repository already holds, while a refresh is requested
 * in the background. syncStateFromMember copies fresh member details into the state once they
 * arrive. updateCrossRegionalOptIn and retryCrossRegionalOptIn drive the loading flag, the error
 * and the opt-in value through one StateFlow.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.Member
import com.tortavio.data.remote.response.PrimaryPaymentMethod
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Immutable screen state. Every change goes through copy on the StateFlow, so fields not named in
 * an update keep their values.
 */
data class BillingInformationUiState(
    val isVisible: Boolean = false,
    val isCrossRegionalOptInLoading: Boolean = false,
    val crossRegionalCreditCardOptInEnabled: Boolean = false,
    val error: BillingInformationViewModel.BillingUiState? = null
)

@HiltViewModel
class BillingInformationViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) :
    BaseViewModel(
        userRepository = userRepository,
        analyticsTracker = analyticsTracker,
        newRelicAttributeManager = newRelicAttributeManager
    ) {

    sealed class BillingUiState {
        data object ShowSnackbarUnknownError : BillingUiState()
    }

    private val _state = MutableStateFlow(BillingInformationUiState())
    val state: StateFlow<BillingInformationUiState> = _state.asStateFlow()


    /**
     * A refresh is requested only for a non-blank user id. The flags are then filled from whatever
     * member is cached now, or false if there is none.
     */
    init {
        val uid = userRepository.currentUserId()
        if (uid.isNotBlank())
            memberRepository.getMemberDetails(uid, true)

        _state.update { it.copy(
            isVisible = memberRepository.getCurrentMember()?.homeStudio?.isUS() ?: false,
            crossRegionalCreditCardOptInEnabled = memberRepository.getCurrentMember()?.crossRegionalCreditCardOptIn ?: false
        ) }
    }

    fun getMemberDetailsLiveData(): MutableLiveData<OtfResult<Member?, Throwable>?> = memberRepository.getMemberDetailsLiveData()

    /**
     * The is Member check also rules out a successful result that holds null, so null means "not
     * loaded, failed or no member".
     */
    fun getPrimaryPaymentMethod(): PrimaryPaymentMethod? {
        val details = getMemberDetailsLiveData().value
        return when {
            details is OtfResult.Success && details.value is Member ->
                details.value.primaryPaymentMethod

            else -> null
        }
    }

    /**
     * Returns an empty string when details are missing, failed or carry no payment method.
     */
    fun getPrimaryPaymentBrand(): String {
        return getMemberDetailsLiveData().value?.getOrNull()?.primaryPaymentMethod?.brand ?: ""
    }

    /**
     * Reads the member detail rather than the member used for isVisible, and compares the country
     * code to "US" exactly.
     */
    fun isUsStudio(): Boolean {
        val homeStudio = memberRepository.getCurrentMemberDetail()?.homeStudio
        return homeStudio?.countryCode == "US"
    }

    /**
     * Returns true when no member detail is held, so the missing-info case is assumed until
     * details exist.
     */
    fun hasMissingAdditionalInfo(): Boolean {
        return memberRepository.getCurrentMemberDetail()?.hasMissingAdditionalInformationData() ?: true
    }

    /**
     * Error clears loading and sets the snackbar error, leaving the opt-in value unchanged.
     * Success stores the requested value. Any other result is ignored and leaves loading set.
     */
    fun updateCrossRegionalOptIn(optIn: Boolean) {
        _state.update { it.copy(isCrossRegionalOptInLoading = true) }
        memberRepository.setCrossRegionalCreditCardOptIn(optIn) {
            when (it) {
                is OtfResult.Error -> {
                    _state.update { current ->
                        current.copy(
                            isCrossRegionalOptInLoading = false,
                            error = BillingUiState.ShowSnackbarUnknownError
                        )
                    }
                }

                is OtfResult.Success -> {
                    _state.update { current ->
                        current.copy(
                            isCrossRegionalOptInLoading = false,
                            crossRegionalCreditCardOptInEnabled = optIn
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * A failed update leaves the opt-in value as it was, so its negation is the value that failed.
     * For example, enabled false, then opt in fails, then retry sends !false = true.
     */
    fun retryCrossRegionalOptIn(isRetry: Boolean) {
        _state.update { it.copy(error = null) }
        if (isRetry) {
            updateCrossRegionalOptIn(!_state.value.crossRegionalCreditCardOptInEnabled)
        }
    }

    /**
     * Only a success result changes state. If that success holds a null member, both flags become
     * false.
     */
    fun syncStateFromMember() {
        val details = getMemberDetailsLiveData().value
        if (details is OtfResult.Success) {
            _state.update {
                it.copy(
                    isVisible = details.value?.homeStudio?.isUS() ?: false,
                    crossRegionalCreditCardOptInEnabled = details.value?.crossRegionalCreditCardOptIn ?: false
                )
            }
        }
    }
}
