/*
 * Wraps PersonApi calls in Kotlin Result values and keeps MemberRepository in step after a card
 * update. Each suspend call turns a thrown exception into Result.failure instead of rethrowing it.
 * putPrimaryPaymentMethod builds the request, sends it, then runs memberSync so the stored member,
 * its LiveData and the stored person all reflect the response.
 */
package com.tortavio.data

import com.tortavio.data.remote.request.PrimaryPaymentMethodRequest
import com.tortavio.data.remote.response.PersonAddress
import com.tortavio.data.remote.response.PersonResponse
import com.tortavio.data.remote.response.PrimaryPaymentMethod
import com.tortavio.data.remote.service.PersonApi
import javax.inject.Inject

class PersonRepository @Inject constructor(
    private val personApi: PersonApi,
    private val memberRepository: MemberRepository
) {
    // Merges the updated person into the current member and publishes the result
    private fun memberSync(response: PersonResponse) {
        val currentMember = memberRepository.getCurrentMemberDetail()
        // With no current member the merge is skipped and merged is null, which is still posted
        // and stored below.
        val merged = currentMember?.let { memberRepository.getMergedMember(response, it) }
        memberRepository.getMemberDetailsLiveData().postValue(
            OtfResult.success(merged)
        )
        memberRepository.setCurrentMemberDetail(merged)
        memberRepository.setCurrentPersonDetail(response)
    }

    suspend fun getMe(): Result<PersonResponse> = runCatching {
        personApi.getMe()
    }

    suspend fun getPrimaryPaymentMethod(): Result<PrimaryPaymentMethod> = runCatching {
        personApi.getPrimaryPaymentMethod()
    }

    suspend fun putPrimaryPaymentMethod(
        cardNumber: String,
        expirationMonth: String,
        expirationYear: String,
        cardholderName: String,
        addressLine1: String? = null,
        city: String? = null,
        state: String? = null,
        postalCode: String
    ): Result<PersonResponse> = runCatching {
        val request = PrimaryPaymentMethodRequest(
            cardNumber = cardNumber,
            expirationMonth = expirationMonth,
            expirationYear = expirationYear,
            cardHolderName = cardholderName,
            address = PersonAddress(
                line1 = addressLine1,
                city = city,
                state = state,
                postalCode = postalCode
            )
        )
        val response = personApi.putPrimaryPaymentMethod(request)
        // Runs inside runCatching, so an exception while syncing also yields Result.failure even
        // though the server already returned the response.
        memberSync(response)
        response
    }
}
