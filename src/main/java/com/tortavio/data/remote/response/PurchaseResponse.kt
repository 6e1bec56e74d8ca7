package com.tortavio.data.remote.response

/**
 * The purchase reply carries no payload, only the envelope.
 */
typealias PurchaseResponse = NullableOtfResponse<Void>
