/*
 * Maps a Membership to the values ClassesRemainingCard shows. It gives the class total per
 * membership type from the card's constants, the remaining count from the membership, and the
 * billing end date formatted into the until_date string.
 */
package com.tortavio.settings

import android.content.Context
import com.tortavio.R
import com.tortavio.data.local.Membership
import com.tortavio.data.local.MembershipType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ClassesRemainingCardDelegate {

    fun getTotalClassesFromMembership(membership: Membership): Int {
        return when (membership.type) {
            MembershipType.ELITE -> ClassesRemainingCard.ELITE_TOTAL_CLASSES
            MembershipType.BASIC -> ClassesRemainingCard.BASIC_TOTAL_CLASSES
            MembershipType.PREMIER -> 0
            else -> 0
        }
    }

    fun getPurchaseDate(date: LocalDate?, context: Context): String {
        // A null date gives an empty string. Otherwise the "MMM d" pattern yields the abbreviated
        // month and the unpadded day, formatted in the default locale.
        return date?.let {
            val formatter = DateTimeFormatter.ofPattern("MMM d")
            context.getString(R.string.until_date, it.format(formatter))
        } ?: ""
    }

    fun getRemainingClassesFromMembership(membership: Membership): Int = membership.remaining
}
