/*
 * Adds a Brush factory overload taking an angle in degrees and returning an AngledLinearGradient
 * that computes its endpoints from the drawing size.
 */
package com.tortavio.util.functions.extensions

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

fun Brush.Companion.linearGradient(
    colors: List<Color>,
    angle: Float,
    stops: List<Float>? = null,
    tileMode: TileMode = TileMode.Clamp,
): Brush = AngledLinearGradient(
    colors = colors,
    stops = stops,
    angle = angle,
    tileMode = tileMode,
)
