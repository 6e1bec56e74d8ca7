/*
 * Booking request that defaults confirmed to true and requires the id of the agreement being
 * confirmed; persistAgreement defaults to false.
 */
package com.tortavio.data.remote.request

data class BookClassRequestConfirmAgreement(
    val classUUId: String,
    val waitlist: Boolean = false,
    val confirmed: Boolean = true,
    val confirmedAgreementId: String,
    val persistAgreement: Boolean = false
)
