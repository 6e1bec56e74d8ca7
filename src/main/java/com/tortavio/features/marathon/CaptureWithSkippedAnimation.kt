/*
 * Switches the screen to its finished, non-animated state, waits a moment for it to redraw, then
 * captures it.
 */
package com.tortavio.features.marathon

import androidx.compose.runtime.MutableState
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.delay

internal suspend fun captureWithSkippedAnimation(captureController: CaptureController, skipAnimation: MutableState<Boolean>)
{
    skipAnimation.value = true
    // Brief pause before capturing
    delay(50)
    captureController.capture()
}
