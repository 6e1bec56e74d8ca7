/*
 * Marks whether a device command reads its characteristic or writes to it; getEntries lists both
 * constants.
 */
package app.ble.device;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccessType {
    TYPE_READ,
    TYPE_WRITE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(AccessType.values());

    public static EnumEntries getEntries() {
        return AccessType.$ENTRIES;
    }
}
