/*
 * Keeps two flags, app in foreground and screen on, and passes both to the listener after every
 * lifecycle or screen event. start() seeds the screen flag, registers a screen on/off receiver and
 * adds a process-lifecycle observer whose onStart and onStop set the foreground flag.
 * stopMonitoring() removes both, and every path writes one flag before notifying.
 */
package ralterex.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Reports whether the app is in the foreground and whether the screen is on, each time either
 * changes.
 */
class VisibilityMonitor(
    private val context: Context,
    private val listener: ScreenStateListener
) {
    interface ScreenStateListener {
        fun onVisibilityChanged(isVisible: Boolean, isScreenOn: Boolean)
    }

    private var isVisible = false
    /**
     * Default only, since start() overwrites it with PowerManager.isInteractive.
     */
    private var isScreenOn = true

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            isVisible = true
            notifyListener()
        }

        override fun onStop(owner: LifecycleOwner) {
            isVisible = false
            notifyListener()
        }
    }

    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any action other than ACTION_SCREEN_ON reads as off, and the filter admits only
            // SCREEN_ON and SCREEN_OFF.
            isScreenOn = intent.action == Intent.ACTION_SCREEN_ON
            notifyListener()
        }
    }

    private fun notifyListener() {
        listener.onVisibilityChanged(isVisible, isScreenOn)
    }

    /**
     * Lifecycle observers must be added and removed on the main thread, so start() and
     * stopMonitoring() must be called there.
     */
    fun start() {
        // Read before registering so the first report carries the real screen state rather than
        // the default.
        isScreenOn = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        ContextCompat.registerReceiver(context, screenReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // The observer gets the current state at once, which also reports the first state.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    fun stopMonitoring() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        try {
            context.unregisterReceiver(screenReceiver)
        } catch (e: IllegalArgumentException) {
            // Not registered, or already unregistered by an earlier call.
        }
    }
}
