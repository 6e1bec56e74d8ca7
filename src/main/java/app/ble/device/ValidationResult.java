/*
 * Three-way outcome of a check: valid, invalid, or a neutral state that is neither; getEntries
 * lists all three.
 */
package app.ble.device;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationResult {
    VALID,
    INVALID,
    NEUTRAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(ValidationResult.values());

    public static EnumEntries getEntries() {
        return ValidationResult.$ENTRIES;
    }
}
