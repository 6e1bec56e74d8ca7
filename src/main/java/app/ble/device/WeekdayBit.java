/*
 * Maps each weekday to its own bit so that a set of days fits in one byte.
 */
package app.ble.device;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeekdayBit {
    /**
     * Bits run from Monday at 1 to Sunday at 64; Monday, Wednesday and Friday combine by OR to
     * 1|4|16 = 21.
     */
    SUNDAY((byte) 64),
    SATURDAY((byte) 32),
    FRIDAY((byte) 16),
    THURSDAY((byte) 8),
    WEDNESDAY((byte) 4),
    TUESDAY((byte) 2),
    MONDAY((byte) 1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(
            WeekdayBit.values()
    );

    private final byte value;

    private WeekdayBit(byte value) {
        this.value = value;
    }

    public final byte getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return WeekdayBit.$ENTRIES;
    }
}
