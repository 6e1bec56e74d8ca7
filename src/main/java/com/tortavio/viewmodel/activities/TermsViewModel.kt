/*
 * Records acceptance of the current terms. agreeToTerms takes the uuid of the latest agreement and
 * sends it to the member repository, then reports back through the success or failure callback.
 * The log methods send accept and decline analytics under the LEGAL category.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.remote.response.AgreementsResponse
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermsViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    private val memberRepository: MemberRepository,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
): BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val analyticsTracker = analyticsTracker
    /**
     * The LiveData is obtained once, and its value is read each time agreeToTerms runs, so the
     * agreement has to be loaded before that call does anything.
     */
    private val latestAgreement = memberRepository.getLatestAgreementLiveData()
    private var agreementUuids = mutableListOf<String>()

    fun agreeToTerms(success: () -> Unit, failure: (error: Throwable) -> Unit) {
        // Cleared first, so repeated calls send only the one current uuid instead of piling up
        // earlier ones.
        agreementUuids.clear()
        if (latestAgreement.value?.getOrNull()?.uuid?.isNotEmpty() == true) {
            agreementUuids.add(latestAgreement.value?.getOrNull()?.uuid.orEmpty())
        }

        // When there is no value, getOrNull yields null, or the uuid is empty, the list stays
        // empty. In that case the repository is not called and neither callback runs.
        if (agreementUuids.isNotEmpty()) {
            // Any OtfResult other than Success or Error is ignored.
            memberRepository.agreeToTermsConditions(agreementUuids) { result ->
                when (result) {
                    is OtfResult.Success -> success()
                    is OtfResult.Error -> failure(result.error)
                    else -> {}
                }
            }
        }
    }

    fun logAcceptTc() {
        analyticsTracker.trackEvent(
            "acceptTC",
            mapOf(
                "gaCat" to "LEGAL",
                "gaAct" to AnalyticsEvent.ACCEPT_TC.value
            )
        )
    }

    fun logDeclineTc() {
        analyticsTracker.trackEvent(
            "Decline T&C",
            mapOf(
                "gaCat" to "LEGAL",
                "gaAct" to AnalyticsEvent.DECLINE_TC.value
            )
        )
    }
}
