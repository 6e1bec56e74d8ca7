/*
 * Booking outcomes for history, each with a string resource; None keeps resource id 0.
 */
package com.tortavio.util.functions.utils

import androidx.annotation.StringRes
import com.tortavio.R

enum class HistoryBookingStatus(@StringRes val resId: Int = 0) {
    Attended(R.string.attended),
    Cancelled(R.string.cancelled),
    LateCancelled(R.string.late_cancelled),
    None
}
