/*
 * Clock format for the device display, each paired with a numeric code.
 */
package app.ble.device;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeFormat {
    TWELVE_HOUR_FORMAT(1),
    TWENTY_FOUR_HOUR_FORMAT(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(TimeFormat.values());
    /**
     * TWELVE_HOUR_FORMAT is 1 and TWENTY_FOUR_HOUR_FORMAT is 0, the reverse of their ordinals, so
     * use getValue rather than ordinal().
     */
    private final int value;

    private TimeFormat(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return TimeFormat.$ENTRIES;
    }
}
