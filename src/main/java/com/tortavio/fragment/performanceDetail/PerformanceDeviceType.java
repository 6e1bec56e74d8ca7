/*
 * Enumerates two device kinds, TREADMILL and ROWER, and exposes them through a Kotlin EnumEntries
 * list built once from values().
 */
package com.tortavio.fragment.performanceDetail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PerformanceDeviceType {
    TREADMILL,
    ROWER;

    private static final EnumEntries<PerformanceDeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PerformanceDeviceType> getEntries() {
        return $ENTRIES;
    }
}
