/*
 * Times reconnect attempts on the main looper without reconnecting anything itself. Each delayed
 * run bumps the counter and reports progress, and reaching the limit stops the sequence and
 * reports completion. Stopping resets the counter, so the next start begins at zero.
 */
package com.tortavio.util.classes

import android.os.Handler
import android.os.Looper

class BLEReconnectRetry {

  private var retryHandler: Handler? = null
  private var retryCount = 0
  private var isStarted = false
  /**
   * Held in seconds and multiplied by 1000 when posting.
   */
  private var retryInterval = 0L
  private var numRetries = -1

  private lateinit var resultListener: (msg: String, isFinished: Boolean, isStopped: Boolean) -> Unit

  fun startBLERetryIfNotStarted(
          numRetries:Int = 4, retryIntervalSec: Long= 10L,
    resultListener: (msg: String, isFinished: Boolean, isStopped: Boolean) -> Unit
  ) {
    // Calls made while a sequence is running are ignored, so the first parameters and listener are
    // kept.
    if (!isStarted) {
                isStarted = true
        this.numRetries=numRetries
        this.retryInterval= retryIntervalSec

        this.resultListener = resultListener
      resultListener("BLE RetryStarted $retryCount / $numRetries", false, false)
      retryHandler?.removeCallbacks(retryRunnable)
      retryHandler = Handler(Looper.getMainLooper())
      retryHandler?.postDelayed(retryRunnable, 1000 * retryIntervalSec)
    }
  }

  private val retryRunnable: Runnable = Runnable {
        retryCount ++
        if(retryCount < numRetries) {
      resultListener("Tries: $retryCount / $numRetries", false, false)
          runHandlerAgain()
        }else{
      stopBLERetryIfStarted()
        }
  }

  private fun runHandlerAgain() {
    retryHandler?.removeCallbacks(retryRunnable)
    retryHandler?.postDelayed(retryRunnable, 1000 * retryInterval)
  }

    /**
     * isFinished is always true here, and isStopped is false when the limit ends the sequence. The
     * guard keeps the listener from being read before a start has assigned it.
     */
    fun stopBLERetryIfStarted(isStopped: Boolean = false) {
        if (isStarted) {
            isStarted = false

            retryHandler?.removeCallbacks(retryRunnable)
      resultListener("Tries: $retryCount / $numRetries", true, isStopped)
            retryCount = 0
            numRetries = -1
        }
    }
}
