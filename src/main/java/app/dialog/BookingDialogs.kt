/*
 * Builds themed AlertDialogs for class booking warnings, studio surcharges, order cancellation,
 * studio calls, retries and plain messages, and wires each button to a callback the caller
 * supplies. Public functions resolve string resources from the given Context. They then either
 * build a dialog directly or hand off to showMessageDialog, showTwoButtonDialog or
 * showStatusDialog. Button clicks go through small private helpers that run a callback and dismiss
 * the dialog; one helper dismisses first. The booking warning, surcharge and buy-more dialogs
 * report the tapped button's localized label before running the callback. No state is kept between
 * calls, and each call creates and shows a new dialog.
 */
package app.dialog

import app.analytics.AnalyticsEvent
import analytics2.AnalyticsTracker
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.tortavio.R
import com.tortavio.data.local.ClassResult
import app.ble.device.getTimeFormatter
import java.time.format.DateTimeFormatter

object BookingDialogs {

    // Maps warning-within-eight-hours boolean to the appropriate message resource
    private fun getTitleResId(isWithinEightHourWindow: Boolean): Int {
        // showBookingWarning uses the returned id as the dialog message, so the flag changes only
        // the message text.
        return if (isWithinEightHourWindow) R.string.warning else R.string.you_are_booking_a_class
    }

    // Combines class start time, name, and studio name into a human-readable label
    // Uses StringBuffer to accumulate and return a clean trimmed string
    private fun formatClassDescription(model: ClassResult, formatter: DateTimeFormatter): String {
        val timeString = model.startTime.format(formatter)
        // Each part is trimmed and followed by a space, and the studio part is added only when not
        // blank; the final trim removes the trailing space left when it is skipped. Example: time
        // " 7:00 AM" and class "Spin " with a blank studio give "7:00 AM Spin"; with studio
        // "Downtown" they give "7:00 AM Spin - Downtown". The studio name itself is not trimmed.
        return StringBuffer().apply {
            append("${timeString.trim()} ")
            append("${model.className.trim()} ")
            if (model.studioName.isNotBlank()) append("- ${model.studioName}")
        }.toString().trim()
    }

    // Logs the booking warning response, then runs the callback
    private fun handleConfirmClick(
        analyticsTracker: AnalyticsTracker,
        label: String,
        onConfirm: () -> Unit,
        dialog: DialogInterface,
        which: Int
    ) {

        // The label is the localized text of the tapped button, so the reported value depends on
        // the device language. Category and action are identical for all three booking-warning
        // buttons.
        analyticsTracker.trackEvent(
            "bookingWarning",
            hashMapOf(
                "gaCat" to "BOOKING",
                "gaAct" to AnalyticsEvent.BOOKING_WARNING_RESPONSE.value,
                "gaLab" to label
            )
        )

        // The callback runs before dismiss, and the cancel and neutral handlers below use the same
        // order.
        onConfirm()
        dialog.dismiss()
    }

    // Logs the booking warning response, then runs the callback
    private fun handleCancelClick(
        analyticsTracker: AnalyticsTracker,
        label: String,
        onCancel: () -> Unit,
        dialog: DialogInterface,
        which: Int
    ) {
        // This is the same event as the confirm handler; only the label differs, and it comes from
        // the cancel button text.
        analyticsTracker.trackEvent(
            "bookingWarning",
            hashMapOf(
                "gaCat" to "BOOKING",
                "gaAct" to AnalyticsEvent.BOOKING_WARNING_RESPONSE.value,
                "gaLab" to label
            )
        )
        onCancel()
        dialog.dismiss()
    }

    // Logs the booking warning response, then runs the callback
    private fun handleNeutralClick(
        analyticsTracker: AnalyticsTracker,
        label: String,
        onNeutral: () -> Unit,
        dialog: DialogInterface,
        which: Int
    ) {
        // Here the label is the neutral button's text, which showBookingWarning takes from
        // R.string.home.
        analyticsTracker.trackEvent(
            "bookingWarning",
            hashMapOf(
                "gaCat" to "BOOKING",
                "gaAct" to AnalyticsEvent.BOOKING_WARNING_RESPONSE.value,
                "gaLab" to label
            )
        )
        onNeutral()
        dialog.dismiss()
    }

    // Displays booking warning dialog
    fun showBookingWarning(
        context: Context,
        bookingModel: ClassResult,
        analyticsTracker: AnalyticsTracker,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onNetural: () -> Unit
        ) {

        // defines labels for buttons
        val neutralText = context.getString(R.string.home)
        val cancelText  = context.getString(R.string.cancel)
        val confirmText = context.getString(R.string.confirm)

        // The formatter is resolved once per dialog and only shapes the start time in the title.
        val dateFormatter = context.getTimeFormatter()

        // The title is the class description and the message depends on isWithinEightHourWindow.
        // Each button's text doubles as its analytics label, so the tracked value matches what the
        // user saw.
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(formatClassDescription(bookingModel, dateFormatter))
            .setMessage(getTitleResId(bookingModel.isWithinEightHourWindow()))
            .setNeutralButton(neutralText) { dialog, which ->
                handleNeutralClick(
                    analyticsTracker,
                    neutralText,
                    onNetural,
                    dialog,
                    which
                )
            }
            .setPositiveButton(confirmText) { dialog, which ->
                handleConfirmClick(
                    analyticsTracker,
                    confirmText,
                    onConfirm,
                    dialog,
                    which
                )
            }
            .setNegativeButton(cancelText) { dialog, which ->
                handleCancelClick(
                    analyticsTracker,
                    cancelText,
                    onCancel,
                    dialog,
                    which
                )
            }
            .show()
    }

    // Studio surcharge error; shows the error's message when it has one, a default text otherwise
    fun showSurchargeError(
        context: Context,
        error: Throwable,
        trackStudioSurcharge: (String) -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Both actions pass the tapped button's label to trackStudioSurcharge, then run their
        // callback, then dismiss.
        val cancelAction = { dialog: DialogInterface, _: Int ->
            val label = context.getString(R.string.cancel)
            trackStudioSurcharge(label)
            onCancel()
            dialog.dismiss()
        }

        val confirmAction = { dialog: DialogInterface, _: Int ->
            val label = context.getString(R.string.accept_surcharge)
            trackStudioSurcharge(label)
            onConfirm()
            dialog.dismiss()
        }

        // A non-blank error message is shown as is. A null, empty or whitespace-only message falls
        // back to R.string.studio_surcharge_message. The title and the accept label are the same
        // in both branches.
        val errorMessage = error.message
        if (!errorMessage.isNullOrBlank()) {
            val title = context.getString(R.string.studio_surcharge_title)
            val message = error.message ?: ""
            val buttonLabel = context.getString(R.string.accept_surcharge)
            showTwoButtonDialog(context, title, message, buttonLabel, confirmAction, cancelAction)
        } else {
            val title = context.getString(R.string.studio_surcharge_title)
            val message = context.getString(R.string.studio_surcharge_message)
            val buttonLabel = context.getString(R.string.accept_surcharge)
            showTwoButtonDialog(context, title, message, buttonLabel, confirmAction, cancelAction)
        }
    }

    // Generic alert dialog
    fun showMessageDialog(
        context: Context?,
        title: String,
        message: String,
        cancelAction: (DialogInterface, Int) -> Unit = { d, _ -> d.dismiss() }
    ) {
        // A null context shows nothing and runs no action, without raising an error.
        if (context != null) {
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
            // The only button is a negative close button; the default action just dismisses, so no
            // caller callback runs unless one is passed.
            builder.setNegativeButton(R.string.close) { dialog, which -> cancelAction(dialog, which) }
                .show()
        }
    }

    fun showUnavailableDialog(context: Context){
        val title = context.getString(R.string.not_found)
        val message = context.getString(R.string.class_may_not_be_scheduled_yet)
        // This relies on showMessageDialog's default close action, so closing runs no callback;
        // the two functions below work the same way.
        showMessageDialog(context, title, message)
    }

    fun showClassUnavailable(context: Context) {
        val title = context.getString(R.string.error)
        val message = context.getString(R.string.class_unavailable_message)
        showMessageDialog(context, title, message)
    }

    fun showBookingError(context: Context) {
        val title = context.getString(R.string.error)
        val message = context.getString(R.string.class_booking_error)
        showMessageDialog(context, title, message)
    }

    // Shows the given text as message, or a default error text when it is blank
    fun showStudioNumberDialog(context: Context, studioNumber: String?) {
        // Title and message switch on the same null-or-blank check. Example: null or "  " gives
        // the error title and the call-error text, while "0123" gives the calling title with
        // "0123" as the message.
        val dialogTitle = if (studioNumber.isNullOrBlank()) context.getString(R.string.error) else context.getString(R.string.calling_the_studio)
        val dialogMessage = if (studioNumber.isNullOrBlank()) context.getString(R.string.there_was_an_error_with_the_call) else studioNumber
        showMessageDialog(context, dialogTitle, dialogMessage)
    }

    /**
     * This dialog has a single positive button, and the default action dismisses without calling
     * back.
     */
    fun showActionDialog(
        context: Context,
        title: String,
        message: String,
        buttonLabel: String,
        okAction: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }
    ) {
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonLabel) { dialog, which -> okAction(dialog, which) }
                .show()
    }

    // Click handlers shared by the dialogs below
    private fun hideDialog(dialog: DialogInterface, i: Int)           = dialog.dismiss()
    private fun closeDialogSilently(dialog: DialogInterface, i: Int)  = dialog.dismiss()
    private fun dismissDialogSilently(diag: DialogInterface, i: Int)  = diag.dismiss()
    private fun dismissDialogOnly(diag: DialogInterface, i: Int)      = diag.dismiss()
    /**
     * The status helpers forward to the given action unchanged, so dismissing is left to that
     * action.
     */
    private fun invokeStatusCancel(action: (DialogInterface, Int) -> Unit, diag: DialogInterface, i: Int) = action(diag, i)
    private fun invokeStatusOk(action: (DialogInterface, Int) -> Unit, diag: DialogInterface, i: Int) = action(diag, i)
    /**
     * This helper and the four after it run the action first and dismiss afterwards; the index
     * argument is ignored.
     */
    private fun runAndDismiss(action: () -> Unit, diag: DialogInterface, i: Int) { action(); dismissDialogSilently(diag, i) }
    private fun runAndDismissNeutral(action: () -> Unit, diag: DialogInterface, i: Int) { action(); diag.dismiss() }
    private fun runAndDismissPositive(action: () -> Unit, diag: DialogInterface, i: Int) { action(); diag.dismiss() }
    private fun runCancelAndDismiss(action: () -> Unit, diag: DialogInterface, i: Int) { action(); diag.dismiss() }
    private fun runConfirmAndDismiss(action: () -> Unit, diag: DialogInterface, i: Int) { action(); diag.dismiss() }
    /**
     * Unlike the other helpers, this one dismisses before running the action. showCallStudioDialog
     * uses it so that onCall starts with the dialog already closing.
     */
    private fun runAfterDismiss(action: () -> Unit, diag: DialogInterface, i: Int) { diag.dismiss(); action() }

    // Shows a dialog with a labelled positive button and a cancel button
    private fun showTwoButtonDialog(
        context: Context,
        title: String,
        message: String,
        positiveLabel: String,
        positiveAction: (DialogInterface, Int) -> Unit,
        negativeAction: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }
    ) {
        // The cancel button always has a fixed label, while the positive label comes from the
        // caller. When no negative action is passed, cancel only dismisses.
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.cancel) { dialog, which -> negativeAction(dialog, which) }
            .setPositiveButton(positiveLabel) { dialog, which -> positiveAction(dialog, which) }
            .show()
    }

    // Displays a status dialog with a title and message, and OK/cancel buttons for user response
    fun showErrorConfirmation(
        context: Context,
        errorMessage: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        val title = context.getString(R.string.error_title)
        // Yes runs onConfirm and no runs onCancel, each followed by dismiss, through
        // showStatusDialog's buttons.
        showStatusDialog(context, title, errorMessage, { diag, i -> runConfirmAndDismiss(onConfirm, diag, i) }, { diag, i -> runCancelAndDismiss(onCancel, diag, i) })
    }

    // Shows a dialog with a title, an optional message and yes/no buttons; does nothing without a context
    fun showStatusDialog(
        context: Context?,
        title: String,
        message: String?,
        okAction: (DialogInterface, Int) -> Unit,
        cancelAction: (DialogInterface, Int) -> Unit
    ) {
        // A null context shows nothing and calls neither action.
        if (context != null) {
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.no) { d, i -> invokeStatusCancel(cancelAction, d, i) }
                .setPositiveButton(R.string.yes) { d, i -> invokeStatusOk(okAction, d, i) }
                .show()
        }
    }

    //Choose information to display based on order state
    fun showConfirmDialog(
        context: Context,
        isShipped: Boolean,
        onConfirm: () -> Unit
    ) {

        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        // The no button only dismisses; the index passed to the helper is always 0.
        val action = { dialog: DialogInterface, _: Int -> closeDialogSilently(dialog, 0) }

        // isShipped changes only the title and message. In both states the yes button runs
        // onConfirm and then dismisses.
        if (isShipped) {
            // you can't cancel
            builder.setTitle(R.string.you_cannot_cancel_this_order)
                .setMessage(R.string.your_order_has_been_shipped_and_your_order_is_on_its_way)
        } else {
            // you can cancel
            builder.setTitle(R.string.are_you_sure)
                .setMessage(R.string.you_are_about_to_cancel_your_order)
        }

        builder.setPositiveButton(R.string.yes) { dialog, i -> runAndDismiss(onConfirm, dialog, i) }
            .setNegativeButton(R.string.no) { dialog, which -> action(dialog, which) }
            .show()
    }

    // Leave message
    fun showLeaveWarning(
        context: Context,
        onConfirm: () -> Unit
    ) {
        // Close is the neutral button and only dismisses; leave runs onConfirm and then dismisses.
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(context.getString(R.string.leave_promo))
                .setMessage(context.getString(R.string.changes_you_make_will_be_lost_on_leaving_this_page))
                .setNeutralButton(context.getString(R.string.close)) { dialog, _ -> hideDialog(dialog, 0) }
                .setPositiveButton(context.getString(R.string.leave)) { dialog, _ -> runAndDismissNeutral(onConfirm, dialog, 0) }
                .show()
    }

    // Buy more classes
    fun showBuyMoreClasses(
        context: Context,
        autoRenewWarning: Boolean,
        trackBuyMoreClasses: (String) -> Unit,
        onConfirm: () -> Unit
    ) {
        // Accept reports its label, runs onConfirm and dismisses; messageOkay reports the cancel
        // label and only dismisses.
        val okayAction = { dialog: DialogInterface, _: Int ->
            val label = context.getString(R.string.buy_more_classes_pop_up_accept)
            trackBuyMoreClasses(label)
            onConfirm()
            dialog.dismiss()
        }

        val messageOkay = { dialog: DialogInterface, _: Int ->
            val label = context.getString(R.string.cancel)
            trackBuyMoreClasses(label)
            dialog.dismiss()
        }

        // with the flag set only the close button is offered
        if (autoRenewWarning) {
            val title = context.getString(R.string.buy_classes_title)
            val message = context.getString(R.string.buy_classes_message)
            // The close button also reports the cancel label, because it uses messageOkay.
            showMessageDialog(
                context,
                title,
                message,
                cancelAction = messageOkay
            )
        } else {
            // Without the flag, both accept and cancel are offered, with the same title and
            // message as the close-only case.
            val title = context.getString(R.string.buy_classes_title)
            val message = context.getString(R.string.buy_classes_message)
            val buttonLabel = context.getString(R.string.buy_more_classes_pop_up_accept)
            showTwoButtonDialog(
                context,
                title,
                message,
                buttonLabel,
                positiveAction = { dialog, _ -> okayAction(dialog, 0) },
                negativeAction = { dialog, _ -> messageOkay(dialog, 0) }
            )
        }
    }

    // Call studio
    fun showCallStudioDialog(
        context: Context,
        studioNumber: String,
        studioName: String,
        onCall: () -> Unit
    ) {
        // An empty number changes both the message template and the kind of dialog; a
        // whitespace-only number still counts as present. Example: studio "Main" with number
        // "0123" fills call_studio_message with ("Main", "0123"), and with an empty number only
        // "Main" fills the no-number template.
        val message = if (studioNumber.isNotEmpty()) {
            context.getString(R.string.call_studio_message).format(studioName, studioNumber)
        } else {
            context.getString(R.string.cancel_using_studio_message_no_number).format(studioName)
        }

        // With a number, the call button dismisses and then runs onCall, and cancel only
        // dismisses. Without a number, only a close button is shown and onCall never runs.
        if (studioNumber.isNotEmpty()) {
            showTwoButtonDialog(
                context,
                context.getString(R.string.call_your_studio),
                message,
                context.getString(R.string.call),
                positiveAction = { dialog, _ -> runAfterDismiss(onCall, dialog, 0) }
            )
        } else {
            showMessageDialog(
                context,
                context.getString(R.string.call_your_studio),
                message
            )
        }
    }

    // Retry
    fun showRetryDialog(
        context: Context,
        onConfirm: () -> Unit
    ) {
        // Cancel only dismisses; retry runs onConfirm and then dismisses.
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.something_went_wrong)
                .setMessage(R.string.please_wait_and_try_again)
                .setNegativeButton(R.string.cancel) { dialog , _ -> dismissDialogOnly(dialog, 0) }
                .setPositiveButton(R.string.retry) { dialog, _ -> runAndDismissPositive(onConfirm, dialog, 0) }
                .show()
    }

    // Notice message
    fun showNoticeMessage(
        context: Context
    ) {
        val title = ""
        // Only a close button is offered, and it uses the default dismiss action.
        val message = context.getString(R.string.routine_maintenance_is_currently_being_performed)
        showMessageDialog(
            context,
            title,
            message
        )
    }

    // calls studio
    fun showCallStudioConfirm(
        context: Context,
        studioNumber: String,
        studioName: String,
        onCall: () -> Unit
    ) {
        // Unlike showCallStudioDialog, this always formats the number into the call message
        // without an emptiness check, and onCall runs before dismiss. Cancel uses the default
        // dismiss.
        showTwoButtonDialog(context, context.getString(R.string.call_your_studio), context.getString(R.string.call_studio_message).format(studioName, studioNumber), context.getString(R.string.call), positiveAction = { dialog, _ -> runAndDismissNeutral(onCall, dialog, 0) })
    }

}
