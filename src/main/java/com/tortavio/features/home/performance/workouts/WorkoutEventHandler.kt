/*
 * Turns screen actions into Android side effects: navigation actions start activities, and
 * booking-dialog actions open dialogs through BookingDialogs. The object holds no state; an action
 * of neither kind does nothing, and each branch works only through the given context.
 */
package com.tortavio.features.home.performance.workouts

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.tortavio.activity.StudioDetailActivity
import com.tortavio.features.home.performance.workouts.BookingDialog.GenericBookingError
import com.tortavio.features.home.performance.workouts.BookingDialog.LateErrorCancel
import com.tortavio.features.home.performance.workouts.BookingDialog.LeaveClass
import com.tortavio.features.home.performance.workouts.BookingDialog.NoHrmInfo
import com.tortavio.features.home.performance.workouts.WorkoutNavigation.NavToShareClass
import com.tortavio.features.home.performance.workouts.WorkoutNavigation.NavToStudioDetails
import screen.ScreenAction
import app.dialog.BookingDialogs
import app.ble.device.BookingShare

internal object WorkoutEventHandler {
    fun handle(context: Context, event: ScreenAction) {
        if (event is WorkoutNavigation) {
            when (event) {
                is NavToStudioDetails -> {
                    // The studio screen gets the event's model plus fixed extras: index 0 and the
                    // own-studio flag set to true.
                    val intent = Intent(context, StudioDetailActivity::class.java).apply {
                        putExtra("studioDetailModel", event.model)
                        putExtra("studioIndex", 0)
                        putExtra("isMyStudio", true)
                    }
                    context.startActivity(intent)
                }
                is NavToShareClass -> {
                    // createShareIntent takes the URL, then the booked class's ids, name, local
                    // start time, studio, coach and time zone in that order; the intent it returns
                    // is started directly.
                    context.startActivity(
                        BookingShare.createShareIntent(
                            context,
                            event.url,
                            event.bookedClass.classId,
                            event.bookedClass.studioId,
                            event.bookedClass.className,
                            event.bookedClass.localStartTime,
                            event.bookedClass.studioName,
                            event.bookedClass.coachName,
                            event.bookedClass.timeZone
                        )
                    )
                }
            }
        }
        if (event is BookingDialog) {
            // Each dialog receives the event's own callbacks, so its result goes back to whoever
            // built the action; NoHrmInfo holds string resource ids, which are resolved against
            // the context here.
            when (event) {
                is LateErrorCancel -> BookingDialogs.showErrorConfirmation(context, event.message, event.onConfirm, event.onCancel)
                is GenericBookingError -> BookingDialogs.showStudioNumberDialog(context, event.message)
                is LeaveClass -> BookingDialogs.showConfirmDialog(
                    context,
                    event.onWaitList,
                    event.onConfirm
                )
                is NoHrmInfo -> BookingDialogs.showActionDialog(
                    context,
                    ContextCompat.getString(context, event.title),
                    ContextCompat.getString(context, event.message),
                    ContextCompat.getString(context, event.buttonLabel)
                )
            }
        }
    }
}
