/*
 * Lists four booking actions: booking or waitlisting, and cancelling either.
 */
package com.tortavio.analytics

enum class BookingActionType {
    BOOK,
    WAITLIST,
    CANCEL,
    CANCEL_WAITLIST
}
