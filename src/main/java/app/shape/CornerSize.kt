/*
 * A corner size fixed at one value that is converted through density.w1 without using the shape
 * size. Equality and hashing go through h_2.o and h_2.p on that value, and toString labels it in
 * dp.
 */
package app.shape

import C.b_2

import W0.d_2
import W0.h_2

private class CornerSize(private val size: Float): b_2 {
    public override fun a(shapeSize: Long, density: d_2): Float {
        return density.w1(this.size)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CornerSize) return false

        if (!h_2.o(size, other.size)) return false

        return true
    }

    public override fun hashCode(): Int {
        return h_2.p(size)
    }

    public override fun toString(): String {
        return "CornerSize(size = $size.dp)"
    }
}
