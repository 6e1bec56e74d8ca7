// Stand-in for dev.shreyaspatil:capturable 1.x (not served): the Capturable composable and its capture step.
package dev.shreyaspatil.capturable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import dev.shreyaspatil.capturable.controller.CaptureController

/**
 * Shows [content] in its own [ComposeView]; each [CaptureController.capture] call draws that view
 * into a bitmap and hands it to [onCaptured] (or the error, with a null bitmap).
 */
@Composable
fun Capturable(
    controller: CaptureController,
    modifier: Modifier = Modifier,
    onCaptured: (ImageBitmap?, Throwable?) -> Unit,
    content: @Composable () -> Unit
) {
    AndroidView(
        factory = { context -> ComposeView(context) },
        modifier = modifier,
        update = { view ->
            val capturableContent = CapturableContent(content, controller, onCaptured, view, view.context)
            view.setContent { capturableContent() }
        }
    )
}

internal suspend fun captureAndReport(
    controller: CaptureController,
    view: ComposeView,
    context: Context,
    onCaptured: (ImageBitmap?, Throwable?) -> Unit
) {
    controller.captureRequests.collect { config ->
        val result = runCatching {
            check(view.isLaidOut) { "Capturable content is not laid out yet" }
            Bitmap.createBitmap(view.width, view.height, config).also { view.draw(Canvas(it)) }
        }
        result.onSuccess { onCaptured(it.asImageBitmap(), null) }
        result.onFailure { onCaptured(null, it) }
    }
}
