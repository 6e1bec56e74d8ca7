/*
 * Wraps a list of AgreementY entries; with no SerializedName, Gson reads the "agreements" key.
 */
package com.tortavio.data.remote.response

data class SignedAgreementsResponse(
    val agreements: List<AgreementY>
)
