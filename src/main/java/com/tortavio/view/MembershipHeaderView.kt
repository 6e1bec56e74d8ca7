/*
 * Fills a membership header with the membership name and a class description chosen by
 * MembershipHeaderViewDelegate, and hides parts of it when the user has no membership. The three
 * child views are looked up once at construction, so the header must contain them.
 */
package com.tortavio.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sydalio.android.`$InternalALPlugin`.getStringNoDefaultValue
import com.tortavio.R
import com.tortavio.data.local.Membership

class MembershipHeaderView(private val membershipHeader: View) {

    private val membershipTitle: TextView = membershipHeader.findViewById(R.id.membership_title)
    private val membershipSubtitle: TextView = membershipHeader.findViewById(R.id.membership_subtitle)
    private val membershipLogo: ImageView = membershipHeader.findViewById(R.id.membership_logo)
    private val headerDelegate = MembershipHeaderViewDelegate()

    fun populateMembership(membership: Membership?, hasClasspacks: Boolean) {
        membershipTitle.text = membership?.name ?: ""
        val description = headerDelegate.membershipTypeToClassesDescription(membership?.type)
        membershipSubtitle.text = getStringNoDefaultValue(membershipHeader.resources, description)
        // Resetting all three to visible lets a header hidden by an earlier call show again.
        membershipTitle.visibility = View.VISIBLE
        membershipSubtitle.visibility = View.VISIBLE
        membershipLogo.visibility = View.VISIBLE

        // With no membership but class packs, the logo stays and the title shows package_holder
        // instead of the name.
        if (headerDelegate.userHasNoMembership(membership)) {
            if (!hasClasspacks) {
                membershipTitle.visibility = View.GONE
                membershipSubtitle.visibility = View.GONE
                membershipLogo.visibility = View.GONE
            } else {
                membershipTitle.text = getStringNoDefaultValue(membershipHeader.resources, R.string.package_holder)
                membershipSubtitle.visibility = View.GONE
            }
        }
    }
}
