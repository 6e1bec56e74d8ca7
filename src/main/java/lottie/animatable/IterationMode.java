/*
 * When an animation change applies: at once, or after the current iteration ends; animate's
 * default bridge picks Immediately.
 */
package lottie.animatable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IterationMode {
    Immediately,
    OnIterationFinish;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
