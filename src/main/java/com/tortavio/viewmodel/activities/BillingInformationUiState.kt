/*
 * Holds the billing screen's visibility, cross-regional opt-in loading and enabled flags, and an
 * optional pending event.
 */
package com.tortavio.viewmodel.activities

data class BillingInformationUiState(
    val isVisible: Boolean = false,
    val isCrossRegionalOptInLoading: Boolean = false,
    val crossRegionalCreditCardOptInEnabled: Boolean = false,
    val event: BillingInformationViewModel.BillingInformationEvent? = null
)
