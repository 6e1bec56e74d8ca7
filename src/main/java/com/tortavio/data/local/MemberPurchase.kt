/*
 * Purchase details kept as strings for display; datePurchased defaults to the epoch and the
 * currency code must be given.
 */
package com.tortavio.data.local

import java.util.Date

class MemberPurchase(
        val displayedDate: String = "",
        val studioName: String = "",
        val productName: String = "",
        val price: String = "",
        val datePurchased: Date = Date(0),
        val countryCurrencyCode: String
)
