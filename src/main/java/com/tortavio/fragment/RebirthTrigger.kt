/*
 * Calls triggerRebirth on the given dialog with the view's context, as a suspend function.
 */
package com.tortavio.fragment

import android.view.View

internal class RebirthTrigger(private val dialog: BackendEnvConfigurationDialog, private val view: View) {
    suspend fun run() {
        dialog.triggerRebirth(view.context)
    }
}
