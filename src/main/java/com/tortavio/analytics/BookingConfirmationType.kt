/*
 * Marks a surcharge or late-cancellation confirmation; both carry the parent's confirmed flag.
 */
package com.tortavio.analytics

sealed class BookingConfirmationType(val wasConfirmed: Boolean) {
    class Surcharge(wasConfirmed: Boolean) : BookingConfirmationType(wasConfirmed)

    class LateCancellation(wasConfirmed: Boolean) : BookingConfirmationType(wasConfirmed)

}
