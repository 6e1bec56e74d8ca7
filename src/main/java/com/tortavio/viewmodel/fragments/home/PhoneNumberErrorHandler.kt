/*
 * When the country code lookup fails, posts the unformatted phone number with the studio name to
 * the LiveData that value selects.
 */
package com.tortavio.viewmodel.fragments.home

/**
 * Error callback of the country code lookup in
 * [BookFragmentViewModel.getCallToJoinWaitListPhoneNumber].
 */
internal class PhoneNumberErrorHandler(
    private val phone: String,
    private val studioName: String,
    private val value: String,
    private val viewModel: BookFragmentViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // A failure with no message posts nothing, and so does a value other than the two keys
        // below.
        if (throwable.message != null) {
            val phoneNumberStudioName = Pair(phone, studioName)
            if (value == "WAITLISTUPDATE") {
                viewModel.callToJoinWaitListPhoneNumberUpdate.postValue(phoneNumberStudioName)
            } else if (value == "NOTHOMESTUDIOUPDATE") {
                viewModel.callNotYourStudioUpdate.postValue(phoneNumberStudioName)
            }
        }
    }
}
