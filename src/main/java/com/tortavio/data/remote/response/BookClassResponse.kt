/*
 * Result of booking a class; recentBookingId is the first saved booking's uuid, or empty.
 */
package com.tortavio.data.remote.response

data class BookClassResponse(
    val savedBookings: List<BookingResponse>,
    val agreements: List<Agreement>,
) {
    val listOfAgreements get() = agreements
    val recentBookingId get() = if (savedBookings.isEmpty()) "" else savedBookings[0].uuid ?: ""
}
