/*
 * Formats the studio phone number using the looked-up country code and posts it with the studio
 * name to the LiveData that value selects.
 */
package com.tortavio.viewmodel.fragments.home

import com.tortavio.util.functions.utils.formatPhoneNumberFromCountryCode

/**
 * Success callback of the country code lookup in
 * [BookFragmentViewModel.getCallToJoinWaitListPhoneNumber].
 */
internal class PhoneNumberSuccessHandler(
    private val phone: String,
    private val studioName: String,
    private val value: String,
    private val viewModel: BookFragmentViewModel
) : (String?) -> Unit {
    override fun invoke(countryCode: String?) {
        try {
            // A null country code throws at the non-null assertion, as does any formatting error;
            // both fall through to the catch.
            val formattedPhoneNumber = phone.formatPhoneNumberFromCountryCode(countryCode!!)
            val phoneNumberStudioName = Pair(formattedPhoneNumber, studioName)
            // postValue lets this run off the main thread; a value matching neither key posts
            // nothing.
            if (value == "WAITLISTUPDATE") {
                viewModel.callToJoinWaitListPhoneNumberUpdate.postValue(phoneNumberStudioName)
            } else if (value == "NOTHOMESTUDIOUPDATE") {
                viewModel.callNotYourStudioUpdate.postValue(phoneNumberStudioName)
            }
        } catch (e: Exception) {
            // The fallback posts the raw phone number, so the caller still gets a number to show.
            val phoneNumberStudioName = Pair(phone, studioName)
            if (value == "WAITLISTUPDATE") {
                viewModel.callToJoinWaitListPhoneNumberUpdate.postValue(phoneNumberStudioName)
            } else if (value == "NOTHOMESTUDIOUPDATE") {
                viewModel.callNotYourStudioUpdate.postValue(phoneNumberStudioName)
            }
        }
    }
}
