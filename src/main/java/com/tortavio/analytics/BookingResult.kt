/*
 * Booking outcome: a single Success object, or Failure with optional ErrorInfo.
 */
package com.tortavio.analytics

sealed class BookingResult {

    object Success : BookingResult()

    class Failure(val errorInfo: ErrorInfo? = null) : BookingResult()
}
