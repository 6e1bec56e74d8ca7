/*
 * Derives the billing name for the credit card screen from the member details LiveData that
 * MemberRepository supplies, reading its current value when asked rather than observing it.
 */
package com.tortavio.viewmodel.fragments.creditCard

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditCardFragmentViewModel @Inject constructor (
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    memberRepository: MemberRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()

    // Falls back to the member's full name when no card holder name is stored.
    fun getBillingName():String{
        // The value is null until the LiveData has emitted, and member is then null, which sends
        // the method down the empty-name fallback.
        val member = memberDetailsLiveData.value?.getOrNull()
        return if (member?.primaryPaymentMethod?.cardHolderName.isNullOrEmpty()) {
            member?.fullName ?: ""
        } else {
            // This cast cannot fail here, because reaching this branch means cardHolderName was
            // neither null nor empty; for example, an empty cardHolderName returns fullName, and a
            // null member returns "".
            member?.primaryPaymentMethod?.cardHolderName as String
        }
    }
}
