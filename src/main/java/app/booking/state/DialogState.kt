package app.booking.state

/**
 * One event for the booking screen to act on: a navigation (NavEvent) or a dialog (BookingDialog).
 */
sealed interface DialogState
