/*
 * Derives the panel's display values. The remaining count is read straight from the membership,
 * the maximum is fixed per membership type, and the billing date is formatted into a translated
 * line.
 */
package app.classes.remaining

import android.content.Context
import com.tortavio.R
import com.tortavio.data.local.Membership
import com.tortavio.data.local.MembershipType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import sydalio.sdk.Translations.translateWithArgs
class ClassesRemainingFormatter {

    fun formatBillingDate(date: LocalDate?, context: Context): String {
        return date?.run {
            // With the "MMM d" pattern, a date of the fifth of March prints as "Mar 5" in an
            // English locale; a null date skips this block and returns "".
            val formattedDate = format(DateTimeFormatter.ofPattern("MMM d"))
            translateWithArgs(context, R.string.class_remaining_billing_date, formattedDate)
        } ?: ""
    }

    fun remainingClasses(membership: Membership): Int {
        return membership.remaining
    }
    
    fun maxClasses(membership: Membership): Int {
        // ELITE gives 8, BASIC gives 4, and every other type gives 0.
        return when (membership.type) {
            MembershipType.ELITE -> 8
            MembershipType.BASIC -> 4
            else -> 0
        }
    }
}
