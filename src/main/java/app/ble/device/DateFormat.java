/*
 * Date order for the device display, month first or day first, each with a numeric code.
 */
package app.ble.device;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateFormat {
    MM_DD(0),
    DD_MM(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(DateFormat.values());
    /**
     * Code for the order: 0 for MM_DD, 1 for DD_MM.
     */
    private final int value;

    private DateFormat(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return DateFormat.$ENTRIES;
    }
}
