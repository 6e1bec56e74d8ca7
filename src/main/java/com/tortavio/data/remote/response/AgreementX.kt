package com.tortavio.data.remote.response

data class AgreementX(
    val agreementDate: String,
    val agreementURL: String,
    val membershipServiceName: String,
    val membershipServiceType: String
)
