package com.tortavio.features.booking

import android.content.Intent
import app.booking.state.DialogState

/**
 * One-off events of the booking screen. ShowDialog carries a navigation or a dialog that the screen
 * hands to its NavigationEventCollector.
 */
sealed interface BookingEvents {
    data class ErrorMessage(val message: String) : BookingEvents
    data class OpenAdditionalInfo(val intent: Intent) : BookingEvents
    data class OpenBuyClasses(val intent: Intent) : BookingEvents
    data class OpenCrossRegionalBilling(val intent: Intent) : BookingEvents
    data class OpenBookClass(val intent: Intent) : BookingEvents
    data class OpenSearchStudio(val intent: Intent) : BookingEvents
    data class ShowDialog(val dialog: DialogState) : BookingEvents
}
