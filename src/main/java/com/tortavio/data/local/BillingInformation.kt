/*
 * Holds the billing name, the card's last four digits, the card type and an optional address.
 */
package com.tortavio.data.local

data class BillingInformation(
    val billingName: String,
    val ccLast4: String,
    val cardType: String,
    val billingAddress: LocalAddress?
)
