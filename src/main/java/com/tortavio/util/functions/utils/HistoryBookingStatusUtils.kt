/*
 * Maps a nullable BookingStatus to a history status, with null or unmatched values becoming None.
 * The map gives a colour for the three non-None statuses, so looking up None returns null.
 */
package com.tortavio.util.functions.utils

import com.tortavio.R
import com.tortavio.data.remote.partials.BookingStatus

fun getHistoryBookingStatus(status: BookingStatus?): HistoryBookingStatus = when (status) {
    BookingStatus.CheckedIn -> HistoryBookingStatus.Attended
    BookingStatus.LateCancelled -> HistoryBookingStatus.LateCancelled
    else -> HistoryBookingStatus.None
}

val mapHistoryBookingStatusToColor = mapOf(
    HistoryBookingStatus.Attended to R.color.green,
    HistoryBookingStatus.Cancelled to R.color.dark_red,
    HistoryBookingStatus.LateCancelled to R.color.dark_red
)
