// Stand-in for dev.shreyaspatil:capturable 1.x (not served): the controller that requests a capture.
package dev.shreyaspatil.capturable.controller

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CaptureController internal constructor() {
    private val requests = MutableSharedFlow<Bitmap.Config>(extraBufferCapacity = 1)

    internal val captureRequests: SharedFlow<Bitmap.Config> = requests.asSharedFlow()

    fun capture(config: Bitmap.Config = Bitmap.Config.ARGB_8888) {
        requests.tryEmit(config)
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
