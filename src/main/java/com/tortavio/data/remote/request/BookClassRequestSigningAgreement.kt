/*
 * Carries a class booking plus agreement signature; waitlist and confirmed default to false.
 */
package com.tortavio.data.remote.request

data class BookClassRequestSigningAgreement(
    val classUUId: String,
    val waitlist: Boolean = false,
    val confirmed: Boolean = false,
    val agreementId: String,
    val agreementDate: String,
    val signature: String,
    val initial: String
)
