package com.tortavio.fragment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.delay

class BackendEnvConfigurationDialog : DialogFragment() {

    /**
     * Relaunches the launcher activity in a new task and ends the process, so nothing built
     * against the old backend survives.
     */
    suspend fun triggerRebirth(context: Context) {
        val component = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component
        val mainIntent = Intent.makeRestartActivityTask(component)
        delay(1000)
        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }
}
