/*
 * Builds a gradient shader whose direction comes from an angle in degrees instead of explicit
 * points. For each requested size, start and end points are derived from the angle and that size.
 * They are then passed with the colors, stops and tile mode to a1_2.a. equals and hashCode compare
 * the stored settings.
 */
package app.graphics

import android.graphics.Shader

import androidx.compose.ui.graphics.Color

import g0.f_2
import g0.m_2

import h0.Z0_2
import h0.a1_2
import h0.h1_2

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class LinearGradientShader(
    private val colors: List<Color>,
    private val stops: List<Float>?,
    angle: Float,
    private val tileMode: Int,
): Z0_2() {
    /**
     * Normalises any angle, negatives included, into [0, 360). For example, -90 becomes 270 and
     * 450 becomes 90.
     */
    private val angle: Float = (angle % 360 + 360) % 360
    private val radians: Double = ((this.angle / 180f) * Math.PI)

    private fun calculateStartEnd(size: Long): Pair<f_2, f_2> {
        // Properties of the linear gradient.
        val cosine = cos(radians).toFloat()
        val sine = sin(radians).toFloat()
        // The size Long holds the width's float bits in the high 32 bits and the height's in the
        // low 32. Points below are packed the same way.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // This is half the diagonal; a 300 by 400 size gives sqrt(90000 + 160000) / 2 = 250.
        val radius = sqrt(width.pow(2) + height.pow(2)) / 2f
        val mCenter = m_2.b(size)
        val dX = cosine * radius
        val dY = sine * radius

        // The end point lies on the circle around the center, kept inside the bounds
        // with the y axis flipped; the start point mirrors it.
        val offset = f_2.q(
            mCenter,
            f_2.e(dX.toRawBits().toLong() shl 32 or (dY.toRawBits().toLong() and 0xffffffffL))
        )
        // With width 300, an x of -20 becomes 0 and 320 becomes 300. The y is clamped to the
        // height the same way before being subtracted from it.
        val xEnd = min(Float.fromBits((offset shr 32).toInt()).coerceAtLeast(0f), width)
        val yEnd = height - min(Float.fromBits((offset and 0xffffffffL).toInt()).coerceAtLeast(0f), height)
        val endPoint = f_2.e(xEnd.toRawBits().toLong() shl 32 or (yEnd.toRawBits().toLong() and 0xffffffffL))
        val startPoint = f_2.p(
            f_2.e(width.toRawBits().toLong() shl 32 or (height.toRawBits().toLong() and 0xffffffffL)),
            endPoint
        )

        // Return the start and end points of the gradient.
        return f_2.d(startPoint) to f_2.d(endPoint)
    }

    override fun b(size: Long): Shader {
        val (startPoint, endPoint) = calculateStartEnd(size)

        return a1_2.a(
            startPoint.t(),
            endPoint.t(),
            colors,
            stops,
            tileMode
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientShader) return false

        if (colors != other.colors) return false
        if (stops != other.stops) return false
        // Angles are compared after normalisation, so 450 and 90 are equal.
        if (angle != other.angle) return false
        if (!h1_2.f(tileMode, other.tileMode)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        // Only the angle's integer part is hashed; equal angles still hash alike.
        result = 31 * result + angle.toInt()
        result = 31 * result + h1_2.g(tileMode)
        return result
    }

    override fun toString(): String {
        return "LinearGradient(" +
                "colors=$colors, " +
                "stops=$stops, " +
                "angle=$angle, " +
                "tileMode=${h1_2.h(tileMode)}" +
                ")"
    }
}
