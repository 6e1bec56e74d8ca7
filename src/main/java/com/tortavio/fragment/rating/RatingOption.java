/*
 * Lists rating choices for a coach and for a class: an unselected state, then thumb down, thumb up
 * and double thumb. Each choice pairs an unselected drawable and a selected drawable with a
 * numeric id. The coach and class variants use the same drawables and differ only in id.
 */
package com.tortavio.fragment.rating;

import com.tortavio.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RatingOption {
    /**
     * Both UNSELECTED constants use 0, which Android treats as no resource, for both of their
     * drawables.
     */
    UNSELECTED_COACH(0, 0, 25),
    THUMB_DOWN_COACH(R.drawable.ic_thumb_down, R.drawable.ic_thumb_down_selected, 16),
    THUMB_UP_COACH(R.drawable.ic_thumb_up, R.drawable.ic_thumb_up_selected, 17),
    DOUBLE_THUMB_COACH(R.drawable.ic_double_thumb, R.drawable.ic_double_thumb_selected, 18),
    UNSELECTED_CLASS(0, 0, 26),
    THUMB_DOWN_CLASS(R.drawable.ic_thumb_down, R.drawable.ic_thumb_down_selected, 19),
    THUMB_UP_CLASS(R.drawable.ic_thumb_up, R.drawable.ic_thumb_up_selected, 20),
    DOUBLE_THUMB_CLASS(R.drawable.ic_double_thumb, R.drawable.ic_double_thumb_selected, 21);

    private static final EnumEntries<RatingOption> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int unselectedResource;
    private final int selectedResource;
    /**
     * id is a boxed Integer, so compare ids with equals() rather than ==.
     */
    private final Integer id;

    RatingOption(int unselectedResource, int selectedResource, Integer id) {
        this.unselectedResource = unselectedResource;
        this.selectedResource = selectedResource;
        this.id = id;
    }

    public static EnumEntries<RatingOption> getEntries() {
        return $ENTRIES;
    }

    public final Integer getId() {
        return this.id;
    }

    public final int getSelectedResource() {
        return this.selectedResource;
    }

    public final int getUnselectedResource() {
        return this.unselectedResource;
    }
}
