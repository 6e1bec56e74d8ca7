/*
 * Publishes a successful booking result built from the class id and waitlist flag given at
 * construction and the returned booking id.
 */
package com.tortavio.viewmodel.fragments.home

import com.tortavio.data.OtfResult
import com.tortavio.data.remote.response.BookingCompleteData

/**
 * Success callback of [BookFragmentViewModel.userConfirmedBookClass].
 */
internal class UserConfirmedBookClassHandler(
    private val classId: String,
    private val waitList: Boolean,
    private val viewModel: BookFragmentViewModel
) : (BookingCompleteData) -> Unit {
    override fun invoke(bookingComplete: BookingCompleteData) {
        val bookingCompleteObject =
            BookFragmentViewModel.SuccessfulBookingResponse(classId, bookingComplete.bookingId, waitList)
        // Unlike BookClassSuccessHandler, this tracks no rating event.
        viewModel.bookingRequest.value = OtfResult.success(bookingCompleteObject)
    }
}
