/*
 * Shows a booking warning dialog with three buttons and logs the chosen label to the analytics
 * tracker each time. Book runs onConfirm and cancel runs onCancel. The do-not-remind button opens
 * a second dialog, and both of its buttons also end in onConfirm. Its positive button first stores
 * an ignore flag for either the short-window or the long-window alert, depending on the booking's
 * eight-hour window.
 */
package com.tortavio.fragment.home.myclasses

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.tortavio.R
import analytics2.AnalyticsTracker
import com.tortavio.analytics.google.GAAction
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.functions.utils.getDateTimeFormatHMA

import java.text.SimpleDateFormat

class BookingConfirmationAlertDelegate(
    context: Context,
    private val userPrefs: UserPreferenceManager,
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * This is built once from the constructor context and is used only for the title's time text.
     */
    val timeFormat: SimpleDateFormat = context.getDateTimeFormatHMA()

    fun showConfirmationDialog(context: Context, bookingModel: BookingClassResultViewModel, onConfirm: () -> Unit, onCancel: () -> Unit) {
        val doNotRemindText = context.getString(R.string.confirmation_dialog_neutral_button)
        val cancelText = context.getString(R.string.cancel)
        val bookText = context.getString(R.string.confirmation_dialog_confirm_button)
        AlertDialog.Builder(context, R.style.OTFDialogTheme)
            .setTitle(getTitleString(bookingModel))
            .setMessage(getMessageString(bookingModel.isWithinEightHourWindow()))
            .setNegativeButton(doNotRemindText) { _, _ ->
                analyticsTracker.trackEvent("bookingWarning", mapOf(
                    "gaCat" to "BOOKING",
                    "gaAct" to GAAction.BOOKING_WARNING_RESPONSE.value,
                    "gaLab" to doNotRemindText))
                // The window check is repeated here so that the second dialog knows which of the
                // two ignore flags to set.
                showStopConfirmationDialog(context, isWithinEightHourWindow = bookingModel.isWithinEightHourWindow()) {
                    onConfirm.invoke()
                }
            }
            .setPositiveButton(bookText) { _, _ ->
                analyticsTracker.trackEvent("bookingWarning", mapOf(
                    "gaCat" to "BOOKING",
                    "gaAct" to GAAction.BOOKING_WARNING_RESPONSE.value,
                    "gaLab" to bookText))
                onConfirm.invoke()
            }
            .setNeutralButton(cancelText) { _, _ ->
                onCancel.invoke()
                // In this button, unlike the other two, the callback runs before the event is
                // tracked.
                analyticsTracker.trackEvent("bookingWarning", mapOf(
                    "gaCat" to "BOOKING",
                    "gaAct" to GAAction.BOOKING_WARNING_RESPONSE.value,
                    "gaLab" to cancelText))
            }
            .show()
    }

    private fun showStopConfirmationDialog(context: Context, isWithinEightHourWindow: Boolean, onConfirm: () -> Unit) {
        AlertDialog.Builder(context, R.style.OTFDialogTheme)
            .setTitle(R.string.stop_booking_confirmation_from_showing_dialog_title)
            .setMessage(R.string.stop_booking_confirmation_from_showing_dialog_message)
            // Cancelling only keeps the alert enabled; the booking still goes ahead.
            .setNegativeButton(R.string.cancel) { _, _ ->
                onConfirm.invoke()
            }
            .setPositiveButton(R.string.stop_booking_confirmation_from_showing_dialog_confirm) { _, _ ->
                if (isWithinEightHourWindow) {
                    // The two flags are separate, so silencing short-window alerts still leaves
                    // long-window alerts shown.
                    userPrefs.ignoreShortTimeBookingAlert = true
                } else {
                    userPrefs.ignoreLongTimeBookingAlert = true
                }
                onConfirm.invoke()
            }.show()
    }

    /**
     * For example, time text "6:30", class "Tread" and studio "Main" give "6:30 Tread - Main". A
     * blank studio name leaves a trailing space, which the outer trim removes.
     */
    private fun getTitleString(bookingModel: BookingClassResultViewModel): String = (timeFormat.format(bookingModel.dateTime).trim() + " " +
            bookingModel.classType.trim() + " " +
            if(bookingModel.studioName.isNotBlank()) "- " + bookingModel.studioName else "").trim()

    /**
     * This returns a string resource id rather than text, and setMessage resolves it.
     */
    private fun getMessageString(isWithinEightHourWindow: Boolean) = if (isWithinEightHourWindow) {
        R.string.within_time_frame_confirmation_dialog_message
    } else {
        R.string.outside_time_frame_confirmation_dialog_message
    }
}
