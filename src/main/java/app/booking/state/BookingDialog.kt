/*
 * Defines the closed set of booking dialogs as variants of DialogState, so a `when` over
 * BookingDialog must cover every variant. Object variants carry no data. Class variants hold the
 * values the dialog displays and the callbacks it invokes when its buttons are pressed.
 */
package app.booking.state

import analytics2.AnalyticsTracker
import app.ble.device.BookingAvailability
import com.tortavio.data.local.ClassResult

sealed interface BookingDialog: DialogState {
    /**
     * Data-class equality compares the callback instances, so two ConfirmBooking values with the
     * same item and hasWaitList can still differ when they are built with new lambdas.
     */
    data class ConfirmBooking(
        val item: ClassResult,
        val hasWaitList: Boolean,
        val analyticsTracker: AnalyticsTracker,
        val onConfirm: () -> Unit,
        val onDismiss: () -> Unit,
        val onNeutral: () -> Unit
    ) : BookingDialog

    data object ClassFullError : BookingDialog

    data object ClassNotFoundError : BookingDialog

    /**
     * trackStudioSurcharge gets the label of the button the member pressed.
     */
    data class CrossRegionalSurchargeError(
        val error: Throwable,
        val trackStudioSurcharge: (response: String) -> Unit,
        val onConfirm: () -> Unit,
        val onDismiss: () -> Unit,
    ) : BookingDialog

    data object ClassTimeConflictError : BookingDialog

    /**
     * The message may be null, so this variant can arrive with no text of its own.
     */
    data class GenericBookingError(val message: String?) : BookingDialog

    data class MissingStudioIdsError(val onConfirm: () -> Unit) : BookingDialog

    data class NotYourStudio(
        val studioNumber: String,
        val studioName: String,
        val onConfirm: () -> Unit,
    ) : BookingDialog

    /**
     * trackBuyMoreClasses takes a response string, the same shape as trackStudioSurcharge above.
     */
    data class NoClassesLeft(
        val memberIsNotIntegrated: Boolean,
        val trackBuyMoreClasses: (response: String) -> Unit,
        val onConfirm: () -> Unit,
        val onDismiss: () -> Unit
    ) : BookingDialog

    data class LeaveClass(
        val status: BookingAvailability,
        val onConfirm: () -> Unit
    ) : BookingDialog

    data object StudioOutsideHomeCountryError : BookingDialog

    /**
     * The eight-hour flag is computed elsewhere; this variant only passes it to the dialog.
     */
    data class StopConfirmBooking(
        val isWithinEightHourWindow: Boolean,
        val onConfirm: () -> Unit
    ) : BookingDialog

    data class LateErrorCancel(
        val message: String,
        val onConfirm: () -> Unit,
        val onDismiss: () -> Unit
    ) : BookingDialog

    data class WaitlistPhoneNumber(
        val studioNumber: String,
        val studioName: String,
        val onConfirm: () -> Unit,
    ) : BookingDialog

    data class ZendeskHelpDialog(
        val onPositive: () -> Unit,
        val onNeutral: () -> Unit,
    ) : BookingDialog
}
