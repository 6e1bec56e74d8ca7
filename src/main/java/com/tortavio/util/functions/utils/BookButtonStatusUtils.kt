/*
 * Chooses the booking button state for a class and maps it to a drawable. The two-argument
 * getBookButtonStatus lets class capacity decide when there is no active booking, and otherwise
 * defers to the booking-only overload. getImageResForBookingButtonStatus turns the result into a
 * drawable resource.
 */
package com.tortavio.util.functions.utils

import androidx.annotation.DrawableRes
import com.tortavio.R
import com.tortavio.data.remote.partials.BookingStatus
import com.tortavio.data.remote.response.BookingResponse
import com.tortavio.data.remote.response.SearchAllClassesResponse

val mapBookingButtonStatusToImageRes = mapOf(
    BookButtonStatus.Available to R.drawable.book_class_unselected,
    BookButtonStatus.Full to R.drawable.icon_waitlist_full,
    BookButtonStatus.OnWaitlist to R.drawable.icon_on_waitlist,
    BookButtonStatus.OnWaitlistKnownPosition to R.drawable.icon_waitlist_position,
    BookButtonStatus.HasWaitlist to R.drawable.icon_waitlist_available,
    BookButtonStatus.Booked to R.drawable.class_booked_status,
)

fun getBookButtonStatus(
    classResponse: SearchAllClassesResponse,
    booking: BookingResponse?,
): BookButtonStatus {
    // Null and cancelled bookings fall back to capacity. Any other status, not only Booked,
    // reaches the booking-only overload.
    return when (booking?.status) {
        null -> statusForNoBookingOrCancelled(classResponse)
        BookingStatus.Cancelled, BookingStatus.LateCancelled ->
            statusForNoBookingOrCancelled(classResponse)
        else -> getBookButtonStatus(booking)
    }
}

fun getBookButtonStatus(
    booking: BookingResponse?,
): BookButtonStatus {
    return when {
        // A known waitlist position wins over a plain waitlist. A null booking or any
        // non-waitlisted status yields Booked.
        booking?.status == BookingStatus.Waitlisted && booking.waitlistPosition != null ->
            BookButtonStatus.OnWaitlistKnownPosition
        booking?.status == BookingStatus.Waitlisted ->
            BookButtonStatus.OnWaitlist
        else ->
            BookButtonStatus.Booked
    }
}

fun statusForNoBookingOrCancelled(classResponse: SearchAllClassesResponse) = when {
    // Waitlist is checked first, so a full class with an open waitlist shows HasWaitlist, not
    // Full.
    classResponse.isWaitlistAvailable -> {
        BookButtonStatus.HasWaitlist
    }
    classResponse.isFull -> {
        BookButtonStatus.Full
    }
    else -> {
        BookButtonStatus.Available
    }
}

@DrawableRes
fun getImageResForBookingButtonStatus(status: BookButtonStatus): Int {
    // Every enum value has a map entry, so this fallback applies only to a value added later
    // without one.
    return mapBookingButtonStatusToImageRes[status]
        ?: R.drawable.book_class_unselected
}
