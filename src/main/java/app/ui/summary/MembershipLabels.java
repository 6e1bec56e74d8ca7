package app.ui.summary;

import com.tortavio.data.local.Membership;
import com.tortavio.data.local.MembershipType;

public final class MembershipLabels {

    /**
     * Null and any type other than PREMIER, ELITE or BASIC share one label.
     */
    public final int getMembershipLabel(MembershipType type) {
        if (type == null) {
            return 2131952323;
        }
        switch (type) {
            case PREMIER:
                return 2131953034;
            case ELITE:
                return 2131952311;
            case BASIC:
                return 2131951864;
            default:
                return 2131952323;
        }
    }

    public final boolean isNoMembership(Membership membership) {
        // True when the membership or its type is null, or the type is NONE.
        return (membership != null ? membership.getType() : null) == null || membership.getType() == MembershipType.NONE;
    }
}
