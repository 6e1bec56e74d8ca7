/*
 * Turns a finished booking into a success result on the view model by pairing the class id and
 * waitlist flag given at construction with the returned booking id.
 */
package com.tortavio.viewmodel.fragments.home

import com.tortavio.data.OtfResult
import com.tortavio.data.remote.response.BookingCompleteData

/**
 * Success callback of [BookFragmentViewModel.bookClass].
 */
internal class BookClassSuccessHandler(
    private val classId: String,
    private val waitlist: Boolean,
    private val viewModel: BookFragmentViewModel
) : (BookingCompleteData) -> Unit {
    override fun invoke(bookingCompleteData: BookingCompleteData) {
        val bookingCompleteObject = BookFragmentViewModel.SuccessfulBookingResponse(
            classId,
            bookingCompleteData.bookingId,
            waitlist
        )
        // The result is published before the rating event, so observers see the booking even if
        // tracking fails.
        viewModel.bookingRequest.value = OtfResult.success(bookingCompleteObject)
        // Tracked once for each successful booking handled here.
        viewModel.appRatingEventRepository.trackRatingEvent("SuccessfulBookingEvent")
    }
}
