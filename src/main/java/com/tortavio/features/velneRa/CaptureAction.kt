package com.tortavio.features.velneRa

import dev.shreyaspatil.capturable.controller.CaptureController

/**
 * Captures the content of the given controller, if there is one.
 */
internal class CaptureAction(
    private val controller: CaptureController?,
): () -> Unit {
    /**
     * With a null controller, this does nothing.
     */
    override fun invoke() {
        controller?.capture()
    }
}
