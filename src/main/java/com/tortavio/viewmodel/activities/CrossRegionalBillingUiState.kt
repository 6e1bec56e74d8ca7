/*
 * Carries the cross-regional billing screen's loading flag, enabled flag and optional snackbar
 * event.
 */
package com.tortavio.viewmodel.activities

data class CrossRegionalBillingUiState(
    val isLoading: Boolean = false,
    val isCrossRegionalBillingEnabled: Boolean = false,
    val event: CrossRegionalBillingViewModel.SnackbarEvent? = null
)
