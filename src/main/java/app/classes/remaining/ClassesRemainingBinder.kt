/*
 * Fills a classes-remaining panel from a membership. PREMIER hides the whole panel. An active
 * membership shows the remaining count, the indicator, the billing date and an optional message.
 * Any other case, including a null membership, shows watchHistoryCount with the placeholder. Views
 * are looked up once at construction, and the remaining and maximum counts are stored in fields on
 * each active bind.
 */
package app.classes.remaining

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.tortavio.R
import com.tortavio.data.local.Membership
import com.tortavio.data.local.MembershipType
import com.tortavio.view.ClassesRemainingIndicatorView
import sydalio.sdk.Translations.translateWithArgs
class ClassesRemainingBinder(
    classesRemainingView: View
) {

    companion object {
        const val MAX_REMAINING = 8
    }

    private val rootView = classesRemainingView
    private val formatter = ClassesRemainingFormatter()

    private var remaining = 0
    private var maxClasses = 0

    private val remainingCountText: TextView = classesRemainingView.findViewById(R.id.remainingCountText)
    private val indicator: ClassesRemainingIndicatorView = classesRemainingView.findViewById(R.id.indicator)
    private val placeholderText: TextView = classesRemainingView.findViewById(R.id.placeholderText)
    private val billingDateText: TextView = classesRemainingView.findViewById(R.id.billingDateText)
    private val messageText: TextView = classesRemainingView.findViewById(R.id.messageText)

    fun bind(membership: Membership?, watchHistoryCount: Int) {
        // A null membership gives a null type, which is not PREMIER, so it goes to updateViews.
        when (membership?.type) {
            MembershipType.PREMIER -> {
                rootView.isVisible = false
            }
            else -> updateViews(membership, watchHistoryCount)
        }
    }

    private fun updateViews(membership: Membership?, watchHistoryCount: Int) {
        // Both a null membership and an inactive one fail this check and take the placeholder
        // branch.
        if (membership?.isActiveMembership() == true) {
            remaining = formatter.remainingClasses(membership)
            maxClasses = formatter.maxClasses(membership)
            remainingCountText.text = remaining.toString()
            // maxClasses comes from the type, so an ELITE membership with 3 remaining calls
            // updateIndicators(8, 3).
            indicator.updateIndicators(maxClasses, remaining)
            billingDateText.text = formatter.formatBillingDate(membership.billingCycleEndDate, rootView.context)
            updateMessage(watchHistoryCount)
        } else {
            remainingCountText.text = watchHistoryCount.toString()
            placeholderText.isVisible = true
            indicator.isVisible = false
            billingDateText.isVisible = false
            messageText.isVisible = false
        }
    }

    private fun updateMessage(watchHistoryCount: Int) {
        // Only a positive count shows the message; zero or a negative count hides it.
        val message = watchHistoryCount.takeIf { it > 0 }
        if (message != null) {
            messageText.text = translateWithArgs(rootView.context, R.string.class_remaining_message, watchHistoryCount.toString())
            messageText.isVisible = true
        } else {
            messageText.isVisible = false
        }
    }
}
