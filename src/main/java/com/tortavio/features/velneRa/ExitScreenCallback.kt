package com.tortavio.features.velneRa

import android.content.Context

/**
 * Callback used to dismiss the Dri-Tri screen.
 */
internal class ExitScreenCallback(
    private val context: Context,
): Function1<String, Unit> {
    /**
     * The string argument is ignored, so any value exits the screen.
     */
    override fun invoke(it: String) = exitVelneRaScreen(context)
}
