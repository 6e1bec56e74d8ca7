package dev.shreyaspatil.capturable

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.ComposeView
import dev.shreyaspatil.capturable.controller.CaptureController

/**
 * Content set on the capturing [ComposeView]: shows [content] and launches an effect,
 * keyed on [controller] and [onCaptured], that performs the capture and reports the result.
 */
internal class CapturableContent(
    private val content: @Composable () -> Unit,
    private val controller: CaptureController,
    private val onCaptured: (ImageBitmap?, Throwable?) -> Unit,
    private val view: ComposeView,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        content()

        // Recomposition with the same controller and callback keeps the running capture. A new
        // controller or callback cancels it and starts another.
        LaunchedEffect(controller, onCaptured) {
            captureAndReport(controller, view, context, onCaptured)
        }
    }
}
