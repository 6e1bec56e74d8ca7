/*
 * Fills a membership header with a name, a translated type label and an icon. It asks
 * MembershipLabels for the label and for whether the membership counts as none. The views are
 * looked up once when the binder is built, so bind can be called again on the same header.
 */
package app.ui.summary

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortavio.R
import com.tortavio.data.local.Membership
import sydalio.sdk.Translations

class MembershipHeaderBinder(private val membershipHeader: View) {
    private val nameView: TextView = membershipHeader.findViewById(R.id.nickName)
    private val typeView: TextView = membershipHeader.findViewById(R.id.membershipType)
    private val iconView: ImageView = membershipHeader.findViewById(R.id.nickNameImg)
    private val formatter = MembershipLabels()

    /**
     * A null membership gives an empty name and the label MembershipLabels returns for a null
     * type.
     */
    fun bind(membership: Membership?, showNoMembershipLabel: Boolean) {
        nameView.text = membership?.name ?: ""
        val membershipLabel = formatter.getMembershipLabel(membership?.type)
        typeView.text = Translations.translateObject(membershipHeader.resources, membershipLabel)
        // Every bind starts with all views visible; the branches below hide what they don't show.
        nameView.visibility = View.VISIBLE
        typeView.visibility = View.VISIBLE
        iconView.visibility = View.VISIBLE
        // With no membership and the flag false, all three views are hidden and bind returns
        // early. With the flag true, the name shows the short "no membership" text, the type is
        // hidden and the icon stays visible.
        if (formatter.isNoMembership(membership)) {
            if (!showNoMembershipLabel) {
                nameView.visibility = View.GONE
                typeView.visibility = View.GONE
                iconView.visibility = View.GONE
                return
            }
            nameView.text = Translations.translateObject(membershipHeader.resources, R.string.no_membership_found_short)
            typeView.visibility = View.GONE
        }
    }
}
