/*
 * Lists the states a class booking button can show.
 */
package com.tortavio.util.functions.utils

enum class BookButtonStatus {
    Available,
    Full,
    OnWaitlist,
    OnWaitlistKnownPosition,
    HasWaitlist,
    Booked
}
