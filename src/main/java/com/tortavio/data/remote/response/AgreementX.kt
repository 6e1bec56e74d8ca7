/*
 * Four agreement strings in a Serializable class, so instances can be written with Java
 * serialization.
 */
package com.tortavio.data.remote.response

import java.io.Serializable

data class AgreementX(
    val agreementDate: String,
    val agreementURL: String,
    val membershipServiceName: String,
    val membershipServiceType: String
) : Serializable
