/*
 * Each call builds a new mutable list of the same nine IDs. The IDs stay in the listed order, so a
 * caller can change its copy without touching anyone else's.
 */
package idlists;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class DefaultIds {
    public static final ArrayList<Integer> defaultIds() {
        ArrayList<Integer> ids;
        ids = CollectionsKt.arrayListOf(new Integer[]{1, 3, 9, 14, 11, 18, 19, 20, 21});
        return ids;
    }
}
