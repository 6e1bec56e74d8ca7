/*
 * Ties each booking status label to the string resource that gives its text; BookingStatusMapper
 * produces these labels from booking statuses.
 */
package app.ble.device;

import com.tortavio.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingStatusLabel {
    Attended(R.string.booking_status_attended),
    Cancelled(R.string.booking_status_cancelled),
    LateCancelled(R.string.booking_status_late_cancelled),
    /**
     * None holds 0 instead of a string resource, so it has no text to resolve.
     */
    None(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(
            BookingStatusLabel.values()
    );

    private final int resId;

    private BookingStatusLabel(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }

    public static EnumEntries getEntries() {
        return BookingStatusLabel.$ENTRIES;
    }
}
