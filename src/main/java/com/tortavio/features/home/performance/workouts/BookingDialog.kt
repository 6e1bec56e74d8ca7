/*
 * Dialog actions a booking screen can raise: a free-text booking error, a no-heart-rate-monitor
 * notice whose texts default to string resources, and confirm prompts that carry the callbacks to
 * run.
 */
package com.tortavio.features.home.performance.workouts

import com.tortavio.R
import screen.ScreenAction

sealed interface BookingDialog : ScreenAction {
    data class GenericBookingError(val message: String?) : BookingDialog

    data class NoHrmInfo(
        val title: Int = R.string.hrm_prohibited_booking_no_hrm_title,
        val message: Int = R.string.hrm_prohibited_booking_no_hrm_message,
        val buttonLabel: Int = R.string.ok_got_it,
    ) : BookingDialog

    data class LateErrorCancel(
        val message: String,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit,
    ) : BookingDialog

    data class LeaveClass(
        val onWaitList: Boolean,
        val onConfirm: () -> Unit,
    ) : BookingDialog
}
