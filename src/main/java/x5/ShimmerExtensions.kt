/*
 * Provides a modifier that fills a shape with a translucent white gradient that slides diagonally
 * and restarts, giving the placeholders their shimmer. Inside composed, each element that uses it
 * remembers its own infinite transition. Each new animated offset rebuilds the brush, which is
 * then drawn clipped to the given shape.
 */
package x5

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode

fun Modifier.shimmerBackground(
    shape: Shape
): Modifier = composed {

    val transition = rememberInfiniteTransition(label = "")
    // The offset runs from 0 to 400 over 1500ms with ease-in-out timing, then jumps back to 0
    // instead of reversing.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 400f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    // The first colour is the stronger, near-opaque end and the second the fainter end of the
    // band.
    val shimmerColors = listOf(
        Color.White.copy(alpha = 0.9f),
        Color.White.copy(alpha = 0.4f)
    )

    // Diagonal gradient that moves along with the animated offset
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(x = translateAnimation, y = translateAnimation),
        end = Offset(x = translateAnimation + 100f, y = translateAnimation + 100f),
        tileMode = TileMode.Clamp
    )

    // Passing the shape to background clips the gradient to it, which is how one modifier draws
    // both circles and rounded bars.
    then(background(brush = brush, shape = shape))
}
