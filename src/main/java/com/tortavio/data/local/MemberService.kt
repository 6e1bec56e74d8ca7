/*
 * A purchased service's quantity, remaining count and optional expiry.
 */
package com.tortavio.data.local

import java.util.Date

data class MemberService(
    val quantity: Int,
    val remaining: Int,
    val expirationDate: Date?,
    val name: String = ""
) {
    val isMembershipService: Boolean
    get() = (MembershipType.fromCount(quantity) != MembershipType.NONE)
}

/**
 * A null list gives 0, and membership services are skipped; for example, non-membership remaining
 * counts of 3 and 2 sum to 5.
 */
fun List<MemberService>?.classesRemaining() = this?.filterNot { it.isMembershipService }?.map { it.remaining }?.sum() ?: 0
