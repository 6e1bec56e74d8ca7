/*
 * Runs a series of timed retry ticks on the main thread and reports each step to a BindingFactory
 * listener. startRetry stores the settings and posts the first tick. Each tick counts one try,
 * then either reposts itself or ends the series through stopRetry. Callers also call stopRetry to
 * end early and pass in the success flag.
 */
package com.tortavio.util.classes

import android.os.Handler
import android.os.Looper
import callbacks.BindingFactory

class BleRetryController {

    private var handler: Handler? = null

    private var maxTries = -1
    private var tryCount = 0
    private var delaySeconds: Long = 0
    private lateinit var resultListener: BindingFactory
    /**
     * Prevents overlapping series: startRetry does nothing while this is set, and stopRetry
     * reports and resets only while it is set.
     */
    private var running = false

    private val retryRunnable = Runnable { onRetryTick() }

    private fun onRetryTick() {
        // With maxTries 4 and a delay of 10, the ticks at 10, 20 and 30 seconds report tries 1 to
        // 3. The tick at 40 seconds reaches 4 and stops with success false.
        tryCount++
        if (tryCount < maxTries) {
            resultListener.onResult("Tries: $tryCount / $maxTries", false, false)
            rescheduleRetry()
        } else stopRetry()
    }

    private fun rescheduleRetry() {
        handler?.removeCallbacks(retryRunnable)
        handler?.postDelayed(retryRunnable, delaySeconds * 1000)
    }

    /**
     * @param maxTries how many times to try for connecting to BLE by given time (default: 4)
     * @param delaySeconds delay for connecting to BLE (default: 10 seconds)
     * @param resultListener callback for getting results
     */
    fun startRetry(maxTries: Int = 4, delaySeconds: Long = 10, resultListener: BindingFactory) {
        if (running) return
        running = true
        this.maxTries = maxTries
        this.delaySeconds = delaySeconds
        this.resultListener = resultListener
        resultListener.onResult("BLE RetryStarted $tryCount / $maxTries", false, false)
        handler?.removeCallbacks(retryRunnable)
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(retryRunnable, delaySeconds * 1000)
    }

    fun stopRetry(success: Boolean = false) {
        if (running) {
            running = false
            handler?.removeCallbacks(retryRunnable)
            resultListener.onResult(
                "Tries: $tryCount / $maxTries",
                true,
                success
            )
            // Resetting here makes the next startRetry count and report from 0 again.
            maxTries = -1
            tryCount = 0
        }
    }
}
