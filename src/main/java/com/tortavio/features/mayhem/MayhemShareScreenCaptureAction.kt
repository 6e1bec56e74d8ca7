/*
 * Wraps a CaptureController as a no-argument function, so calling it triggers a capture.
 */
package com.tortavio.features.mayhem

import dev.shreyaspatil.capturable.controller.CaptureController

private class MayhemShareScreenCaptureAction(
    private val captureController: CaptureController,
) : () -> Unit {
    override fun invoke() {
        captureController.capture()
    }
}
