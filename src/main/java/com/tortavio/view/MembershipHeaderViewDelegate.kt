/*
 * Decides whether a user counts as having no membership and which string resource describes a
 * membership type's classes.
 */
package com.tortavio.view

import androidx.annotation.StringRes

import com.tortavio.R
import com.tortavio.data.local.Membership
import com.tortavio.data.local.MembershipType

class MembershipHeaderViewDelegate {
    /**
     * True for a null membership, a null type or NONE.
     */
    fun userHasNoMembership(membership: Membership?) =
        membership?.type == null || membership.type == MembershipType.NONE

    @StringRes
    fun membershipTypeToClassesDescription(type: MembershipType?): Int {
        return when(type) {
            MembershipType.PREMIER -> R.string.premier_membership_classes
            MembershipType.ELITE -> R.string.elite_membership_classes
            MembershipType.BASIC -> R.string.basic_membership_classes
            else -> R.string.empty
        }
    }
}
