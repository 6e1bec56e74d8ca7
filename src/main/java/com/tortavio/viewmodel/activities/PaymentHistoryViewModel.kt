/*
 * Backs a payment history screen: fetchPurchases asks the member repository to load purchases for
 * the session username, and results are observed through the repository's purchases LiveData.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentHistoryViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    private val memberRepository: MemberRepository,
    userRepository: UserRepository,
    private val contentfulAppConfigRepository: ContentfulAppConfigRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository,newRelicAttributeManager) {
    /**
     * Read once at construction; it is empty when there is no session, and that empty name is
     * still passed to the purchase request.
     */
    private val username: String = userRepository.currentSession()?.username ?: ""

    val memberPurchasesLiveData = memberRepository.getMemberPurchasesLiveData()

    /**
     * Returns what isMemberStudioNotIntegrated reports for the home studio's country code and
     * integration flag.
     */
    fun isStudioIntegrated() = contentfulAppConfigRepository.isMemberStudioNotIntegrated(
        countryCode = memberRepository.getMemberHomeStudioCountryCode(),
        homeStudioIntegrated = memberRepository.getMemberIsIntegrated()
    )


    fun fetchPurchases() {
        memberRepository.getMemberPurchases(username)
    }
}
