package app.ble.device;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each label carries a string resource id. None carries 0, Android's null resource id, so it
 * resolves to no string.
 */
public enum BookingStatusLabel {
    Attended(2131951830),
    Cancelled(2131951965),
    LateCancelled(2131952648),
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
