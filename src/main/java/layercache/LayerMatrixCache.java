/*
 * Tracks a packed offset and size, the latest matrix, and a map from int ids to entries. It also
 * keeps a prune time that starts at -1. update records changes and tells the caller whether
 * anything moved. refresh, refreshAll and prune pass map entries to b_2.a. prune walks the entries
 * only when its time argument has reached lastPruneTime. advance does nothing.
 */
package layercache;

import W0.n_2;

import m.G_2;
import m.o_2;
import m.p_2;

public final class LayerMatrixCache {
    private float[] matrix;
    private final G_2 cache = p_2.c();
    private long lastPruneTime = -1;
    private long lastOffset;
    private long lastSize;

    /**
     * Both fields start from the same default packed value, so the first update with any other
     * offset or size reports a change.
     */
    public LayerMatrixCache() {
        n_2.a_2 defaults = n_2.b;
        this.lastOffset = defaults.b();
        this.lastSize = defaults.b();
    }

    public final void advance(long time) {
    }

    public final void refreshAll(long time) {
        // Walks the map's slot groups and visits every occupied entry.
        o_2 map = this.cache;
        Object[] values = map.c;
        long[] metadata = map.a;
        // Each metadata long holds eight one-byte slot markers. A metadata array shorter than 2
        // gives a negative lastGroup, and then nothing is walked.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // The masked value equals 0x8080808080808080 only when every byte has its top bit
                // set, meaning no slot is occupied. Such a group is skipped without looking at its
                // slots.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last and 7 for the last one. For example,
                    // with lastGroup 1, group 0 gives 8 - 0 and group 1 gives 8 - 1.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A low byte under 128 has its top bit clear, which marks an occupied
                        // slot. Its value sits at index group * 8 + slot.
                        if ((0xffL & word) < 128L) {
                            android.support.v4.media.session.b_2.a(values[(group << 3) + slot]);
                        }
                        // Shifts the next slot's marker byte into the low position.
                        word >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so finishing it ends the walk.
                    if (slots != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    public final void refresh(int id, long offset, long size, long time) {
        // The offset, size and time arguments are ignored. Only the id lookup in the map is used.
        android.support.v4.media.session.b_2.a(this.cache.b(id));
    }

    public final long getLastPruneTime() {
        return this.lastPruneTime;
    }

    public final void prune(long time) {
        long nextPruneTime;
        if (this.lastPruneTime <= time) {
            // Walks the map's slot groups and visits every occupied entry.
            o_2 map = this.cache;
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((0xffL & word) < 128L) {
                                android.support.v4.media.session.b_2.a(values[(group << 3) + slot]);
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            if (Long.MAX_VALUE == Long.MAX_VALUE) {
                nextPruneTime = -1;
            } else {
                nextPruneTime = Long.MAX_VALUE;
            }
            // lastPruneTime always ends at -1, so any later call with a time of -1 or more walks
            // the entries again.
            this.lastPruneTime = nextPruneTime;
        }
    }

    /**
     * The offset is checked before the size, and each one is stored when it differs from the last
     * value seen. A non-null matrix replaces the stored one and forces true. With a null matrix
     * the old matrix stays, and the result is true only if the offset or size changed.
     */
    public final boolean update(long size, long offset, float[] matrix) {
        boolean changed;
        boolean sameOffset;
        boolean sameSize;
        sameOffset = n_2.j(offset, this.lastOffset);
        if (!sameOffset) {
            this.lastOffset = offset;
            changed = true;
        } else {
            changed = false;
        }
        sameSize = n_2.j(size, this.lastSize);
        if (!sameSize) {
            this.lastSize = size;
            changed = true;
        }
        if (matrix != null) {
            this.matrix = matrix;
            return true;
        }
        return changed;
    }
}
