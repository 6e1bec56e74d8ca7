/*
 * Sorts purchases by purchase date for the payment history list.
 */
package com.tortavio.activity

import com.tortavio.data.local.MemberPurchase

// Orders purchases newest first.
class PurchaseDateComparator : Comparator<MemberPurchase> {
    override fun compare(lhs: MemberPurchase, rhs: MemberPurchase): Int {
        // Swapping the arguments reverses the order; a null date sorts last.
        return compareValues(rhs.datePurchased, lhs.datePurchased)
    }
}
