/*
 * Fills a classes-remaining card view from an optional Membership and a class-pack count, or hides
 * the card. populateOrHideCard is the only public entry. Premier members get a hidden card. An
 * active membership gets its remaining count, an indicator of remaining out of the type's total,
 * an until-date from the billing cycle end, and a pack line when packs remain. Any other case
 * shows only the pack count and hides the membership views. ClassesRemainingCardDelegate supplies
 * every derived value, and the two counters keep the last values taken from it.
 */
package com.tortavio.settings

import android.view.View
import android.widget.TextView
import com.tortavio.R
import com.tortavio.data.local.Membership
import com.tortavio.data.local.MembershipType
import com.tortavio.view.ClassesRemainingIndicatorView

class ClassesRemainingCard(private val classesRemainingView: View) {

    private var remainingClasses = 0
    private var totalClassesForMemberType = 0
    /**
     * Stateless helper, so one instance serves every populate call.
     */
    private val classesRemainingCardDelegate = ClassesRemainingCardDelegate()

    private val number: TextView = classesRemainingView.findViewById(R.id.number)
    private val classesRemainingIndicator: ClassesRemainingIndicatorView =
        classesRemainingView.findViewById(R.id.classes_remaining_indicator)
    private val classPackClasses: TextView =
        classesRemainingView.findViewById(R.id.class_pack_classes)
    private val purchaseDate: TextView = classesRemainingView.findViewById(R.id.purchase_date)
    private val classPackClassesBottom: TextView =
        classesRemainingView.findViewById(R.id.class_pack_classes_bottom)

    /**
     * The card is hidden for Premier members; for everyone else it is populated.
     */
    fun populateOrHideCard(member: Membership?, packageClassesRemaining: Int) {
        // A null member is not PREMIER, so it falls through to population and ends up on the
        // pack-only layout.
        if (member?.type != MembershipType.PREMIER) {
            populateClassesRemainingCard(member, packageClassesRemaining)
        } else {
            classesRemainingView.visibility = View.GONE
        }
    }

    private fun populateClassesRemainingCard(member: Membership?, packageClassesRemaining: Int) {
        // The early return inside this block is what keeps an active member from also running the
        // pack-only layout below.
        member?.let {
            if (member.isActiveMembership()) {
                // The remaining count comes straight from the membership's own remaining field.
                remainingClasses = classesRemainingCardDelegate.getRemainingClassesFromMembership(it)
                totalClassesForMemberType =
                    classesRemainingCardDelegate.getTotalClassesFromMembership(it)

                number.text = remainingClasses.toString()
                // The total is passed first and the remaining count second. For example, an ELITE
                // member with 5 left gives updateIndicators(8, 5).
                classesRemainingIndicator.updateIndicators(
                    totalClassesForMemberType,
                    remainingClasses
                )
                // A null billingCycleEndDate yields an empty string here, not a hidden view.
                purchaseDate.text =
                    classesRemainingCardDelegate.getPurchaseDate(
                        it.billingCycleEndDate,
                        classesRemainingView.context
                    )

                updateClassPackClassesBottomView(packageClassesRemaining)
                return
            }
        }
        // in both no-membership and not active membership cases, just show remaining packages
        number.text = packageClassesRemaining.toString()
        classPackClasses.visibility = View.VISIBLE
        classesRemainingIndicator.visibility = View.GONE
        purchaseDate.visibility = View.GONE
        classPackClassesBottom.visibility = View.GONE
    }

    /**
     * The pack line appears only for a positive count. For example, 3 is formatted through
     * class_pack_classes_arg as "3", while 0 or a negative count hides the line.
     */
    private fun updateClassPackClassesBottomView(classesRemainingCount: Int) {
        if (classesRemainingCount > 0) {
            classPackClassesBottom.text =
                classesRemainingView.context.getString(
                    R.string.class_pack_classes_arg,
                    classesRemainingCount.toString()
                )
            classPackClassesBottom.visibility = View.VISIBLE
        } else {
            classPackClassesBottom.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The delegate reads these as the per-type totals. Any type other than BASIC or ELITE gets
         * 0.
         */
        const val BASIC_TOTAL_CLASSES = 4
        const val ELITE_TOTAL_CLASSES = 8
    }
}
