/*
 * Collects a card and billing address for a new primary payment method and submits it. The prefill
 * address fields come from observed member details: the primary payment method's address is
 * preferred, with the member's billing address as the fallback. The three setters fill lateinit
 * fields that submitPayment reads. So setAddress, setBillingNameAndCard and setExpiration must all
 * run first, or reading an unset field throws UninitializedPropertyAccessException.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.PersonRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.local.LocalAddress
import com.tortavio.data.remote.response.PersonAddress
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CreditCardViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    memberRepository: MemberRepository,
    private val personRepository: PersonRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * The getters below read only the current value, so they return empty strings until this live
     * data holds a successful result.
     */
    val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()

    /**
     * Picks the first address whose type is exactly "Bill". Returns null when details are missing,
     * failed, or contain no such address.
     */
    private fun findBillingLocalAddress(): LocalAddress? =
        memberDetailsLiveData.value?.getOrNull()?.addresses?.firstOrNull { it.addressType == "Bill" }

    private fun findPaymentAddress(): PersonAddress? =
        memberDetailsLiveData.value?.getOrNull()?.primaryPaymentMethod?.address

    /**
     * Each field falls back on its own. If the payment address has line1 but a null city, city
     * comes from the billing address, so one result can mix two addresses. When both are missing,
     * the result is an empty string.
     */
    val addressLine1: String get() = findPaymentAddress()?.line1 ?: findBillingLocalAddress()?.addressLine1 ?: ""
    val city: String get() = findPaymentAddress()?.city ?: findBillingLocalAddress()?.city ?: ""
    val state: String get() = findPaymentAddress()?.state ?: findBillingLocalAddress()?.state ?: ""
    val postalCode: String get() = findPaymentAddress()?.postalCode ?: findBillingLocalAddress()?.postalCode ?: ""

    /**
     * Only the three setters below assign these fields, and nothing clears them after a submit, so
     * a second submit reuses the last values.
     */
    private lateinit var billingName: String
    private lateinit var cardNumber: String
    private lateinit var expMonth: String
    private lateinit var expYear: String
    private lateinit var billingAddress: String
    private lateinit var billingCity: String
    private lateinit var billingState: String
    private lateinit var billingZip: String

    fun setAddress(addressLine1: String, city: String, state: String, zipCode: String) {
        this.billingAddress = addressLine1
        this.billingCity = city
        this.billingState = state
        this.billingZip = zipCode
    }

    fun setBillingNameAndCard(billingName: String, cardNumber: String) {
        this.billingName = billingName
        this.cardNumber = cardNumber
    }

    fun setExpiration(expMonth: String, expYear: String) {
        this.expMonth = expMonth
        this.expYear = expYear
    }

    /**
     * The request runs in viewModelScope, and both callbacks are invoked from that coroutine.
     */
    fun submitPayment(success: () -> Unit, failure: (Exception) -> Unit) {
        viewModelScope.launch {
            // The lateinit fields are read when the coroutine runs, not when submitPayment is
            // called.
            personRepository.putPrimaryPaymentMethod(
                cardNumber,
                expMonth,
                expYear,
                billingName,
                addressLine1 = billingAddress,
                city = billingCity,
                state = billingState,
                postalCode = billingZip,
            ).onSuccess {
                success()
            }
            .onFailure { exception ->
                failure(exception as Exception)
            }

        }
    }

}
