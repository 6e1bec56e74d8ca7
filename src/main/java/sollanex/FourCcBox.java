/*
 * Models a tree of boxes, each tagged with a 32-bit four-character type code. Containers keep
 * child containers and leaves in the order they were added, and leaves carry an x_2 payload.
 * Lookups by type return the first match or null. The static helpers split a code into its top
 * byte and its lower 24 bits, or render it as four characters.
 */
package sollanex;

import Z1.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract class FourCcBox {
    public final int type;

    static final class ContainerBox extends FourCcBox {
        /**
         * Both child lists are mutable and keep insertion order. The type lookups depend on that
         * order.
         */
        public final List<ContainerBox> containers;
        public final List<LeafBox> leaves;
        public final long size;

        public ContainerBox(int type, long size) {
            super(type);
            this.size = size;
            this.leaves = new ArrayList<>();
            this.containers = new ArrayList<>();
        }

        public void addContainer(ContainerBox containerBox) {
            this.containers.add(containerBox);
        }

        public void addLeaf(LeafBox leafBox) {
            this.leaves.add(leafBox);
        }

        /**
         * Scans the list in order and returns the first child with that type. Later duplicates are
         * never returned, and null means no match.
         */
        public ContainerBox getContainerOfType(int boxType) {
            int count = this.containers.size();
            for (int index = 0; index < count; index++) {
                ContainerBox containerBox = this.containers.get(index);
                if (containerBox.type == boxType) {
                    return containerBox;
                }
            }
            return null;
        }

        /**
         * Same first-match scan as getContainerOfType, over the leaves.
         */
        public LeafBox getLeafOfType(int boxType) {
            int count = this.leaves.size();
            for (int index = 0; index < count; index++) {
                LeafBox leafBox = this.leaves.get(index);
                if (leafBox.type == boxType) {
                    return leafBox;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            // Nested containers print recursively through this method. Leaves print only their
            // four-character type, because LeafBox inherits the base toString.
            return FourCcBox.fourCcToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }
    }

    static final class LeafBox extends FourCcBox {
        public final x_2 data;

        public LeafBox(int type, x_2 data) {
            super(type);
            this.data = data;
        }
    }

    public FourCcBox(int type) {
        this.type = type;
    }

    /**
     * Keeps bits 0 to 23. For example, 0x01000002 gives 2.
     */
    public static int getLower24Bits(int value) {
        return value & 16777215;
    }

    public static int getTopByte(int value) {
        // The mask removes the sign extension from the arithmetic shift. For example, 0xFF000000
        // gives 255 rather than -1, and 0x01000002 gives 1.
        return (value >> 24) & 255;
    }

    // Turns each of the four bytes, highest first, into one character.
    public static String fourCcToString(int value) {
        // For example, 0x41424344 renders as "ABCD".
        return "" + ((char) ((value >> 24) & 255)) + ((char) ((value >> 16) & 255)) + ((char) ((value >> 8) & 255)) + ((char) (value & 255));
    }

    @Override
    public String toString() {
        return fourCcToString(this.type);
    }
}
