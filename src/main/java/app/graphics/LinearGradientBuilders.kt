package app.graphics

import androidx.compose.ui.graphics.Color

import h0.h0_2
import h0.h1_2

/**
 * Create a [h0_2] from a linear gradient with the given [colors], [angle],
 * and optional list of [stops].
 */
public fun h0_2.a_2.linearGradient(
    colors: List<Color>,
    angle: Float,
    stops: List<Float>? = null,
    tileMode: Int = h1_2.a.a(),
): h0_2 {
    // The shader normalizes the angle, so any degree value, including a negative one, is accepted.
    return LinearGradientShader(
        colors = colors,
        stops = stops,
        angle = angle,
        tileMode = tileMode
    )
}
