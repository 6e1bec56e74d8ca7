/*
 * Lets a Box's drawn content be captured into a GraphicsLayer and later shared as a bitmap.
 * CaptureBox draws its content through the layer, and launchShare turns the layer's current
 * recording into a Bitmap.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CaptureBox(
    graphicsLayer: GraphicsLayer,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier.capture(graphicsLayer),
        content = {
            content()
        }
    )
}

// Records the drawn content into the layer, then draws the layer in its place
@Composable
private fun Modifier.capture(graphicsLayer: GraphicsLayer): Modifier =
    drawWithContent {
        // Each draw pass re-records the layer, so it holds the latest frame.
        graphicsLayer.record {
            this@drawWithContent.drawContent()
        }
        // Without this the recorded content would not appear on screen.
        drawLayer(graphicsLayer)
    }

fun GraphicsLayer.launchShare(
    coroutineScope: CoroutineScope,
    onShare: (Bitmap) -> Unit
) {
    // The bitmap conversion is a suspend call, so it runs in a coroutine, and onShare receives the
    // result there.
    coroutineScope.launch {
        val bitmap = toImageBitmap()
        onShare(bitmap.asAndroidBitmap())
    }
}
