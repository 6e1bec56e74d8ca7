/*
 * Lists five colors in order from gray to red. The Kotlin entries list is built once from values()
 * and shared by every caller.
 */
package app.ui.summary;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZoneColor {
    GRAY,
    BLUE,
    GREEN,
    ORANGE,
    RED;

    private static final EnumEntries<ZoneColor> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ZoneColor> getEntries() {
        return $ENTRIES;
    }
}
