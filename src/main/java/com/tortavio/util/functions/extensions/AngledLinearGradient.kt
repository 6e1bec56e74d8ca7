package com.tortavio.util.functions.extensions

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class AngledLinearGradient(
    private val colors: List<Color>,
    private val stops: List<Float>? = null,
    angle: Float = 0f,
    private val tileMode: TileMode = TileMode.Clamp,
) : ShaderBrush() {

    /**
     * Kotlin's % keeps the sign of the dividend, so adding 360 and taking % again maps any angle
     * into [0, 360): -90 becomes 270 and 450 becomes 90.
     */
    private val normalizedAngle = ((angle % 360) + 360) % 360

    /**
     * The angle of the gradient, converted from degrees to radians.
     */
    private val angleRad = (normalizedAngle / 180f) * Math.PI

    /**
     * Offsets depend on size, so they are recomputed for every size the brush is asked to fill.
     */
    override fun createShader(size: Size): Shader {
        val (from, to) = getGradientOffsets(size)
        return LinearGradientShader(
            colors = colors,
            colorStops = stops,
            tileMode = tileMode,
            from = from,
            to = to,
        )
    }

    /**
     * Get the start and end offsets of the gradient.
     *
     * @param size The size of the drawing area.
     */
    private fun getGradientOffsets(size: Size): Pair<Offset, Offset> {
        /**
         * We multiply cos and sin of the angle by the distance among the size width and height
         * to find gradient line coordinates properly.
         */
        val cosAngle = cos(angleRad).toFloat()
        val sinAngle = sin(angleRad).toFloat()

        // Half the diagonal, so the start point lies on the circle around the box; a 300x400 box
        // gives 250.
        var maxDistance =
            sqrt(size.width.pow(2f) + size.height.pow(2f)) / 2f

        // Coordinates of the start point relative to the center of the view.
        val gradientStart = size.center + Offset(
            cosAngle * maxDistance,
            sinAngle * maxDistance,
        )

        // Absolute coordinates of the start point.
        // We check absolute coordinates to prevent negative values
        // and values grater than width and height to control it by the Shader.
        val absStart = Offset(
            min(gradientStart.x.coerceAtLeast(0f), size.width),
            (size.height - min(gradientStart.y.coerceAtLeast(0f), size.height)), // We need to flip y-coordinate
        )

        // The first offset mirrors absStart through the center, so the gradient line always passes
        // through the center of the box.
        return Pair(
            Offset(size.width, size.height) - absStart,
            absStart,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AngledLinearGradient) return false

        if (colors != other.colors) return false
        if (stops != other.stops) return false
        // Compares the normalized angle, so 0 and 360 are equal brushes.
        if (normalizedAngle != other.normalizedAngle) return false
        if (tileMode != other.tileMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        // Truncating the angle to Int keeps equal brushes on equal hashes, since equal ones share
        // normalizedAngle.
        result = 31 * result + normalizedAngle.toInt()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinearGradient(" +
            "colors=$colors, " +
            "stops=$stops, " +
            "angle=$normalizedAngle, " +
            "tileMode=$tileMode" +
            ")"
    }
}
