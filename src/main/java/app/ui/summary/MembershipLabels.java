/*
 * Turns a membership type into a string resource, and tells whether a membership counts as absent.
 */
package app.ui.summary;

import com.tortavio.R;
import com.tortavio.data.local.Membership;
import com.tortavio.data.local.MembershipType;

public final class MembershipLabels {

    /**
     * A null type gives empty_value. So does any type other than PREMIER, ELITE or BASIC, such as
     * NONE.
     */
    public final int getMembershipLabel(MembershipType type) {
        if (type == null) {
            return R.string.empty_value;
        }
        switch (type) {
            case PREMIER:
                return R.string.membership_premier;
            case ELITE:
                return R.string.membership_elite;
            case BASIC:
                return R.string.membership_basic;
            default:
                return R.string.empty_value;
        }
    }

    public final boolean isNoMembership(Membership membership) {
        // Returns true for a null membership, a null type or NONE. The second getType call only
        // runs when the first one found a non-null type.
        return (membership != null ? membership.getType() : null) == null || membership.getType() == MembershipType.NONE;
    }
}
