/*
 * Holds a member's plan type, optional dates, remaining count and name; any type other than NONE
 * counts as active.
 */
package com.tortavio.data.local

import java.time.LocalDate

data class Membership(val type: MembershipType, val expirationDate: LocalDate?, val activeDate: LocalDate?, val remaining: Int, val name: String) {
    val billingCycleEndDate get() = expirationDate
    fun isActiveMembership() = type != MembershipType.NONE
}
