/*
 * Stopwatch driven by a main-looper Handler: start posts a tick, and each tick recomputes the
 * total from the wall clock, reposts itself every 500 ms and passes the total and the change since
 * the previous tick to the listener. stop freezes the total and cancels pending ticks, and a later
 * start resumes from it. The companion splits milliseconds into seconds, minutes and hours and
 * formats them as clock text.
 */
package com.tortavio.util.classes

import android.os.Handler
import android.os.Looper
import java.lang.System.currentTimeMillis

class ElapsedTimer(private var listener: ((elapsedMillis: Long, deltaMillis: Long) -> Unit)?) {

    companion object TimeFormatter
    {
        fun formatClock(
            seconds: Int,
            minutes: Int,
            hours: Int
        ): String =
            when {
                // Example: 3725000 ms splits to (5, 2, 1) and formats as "01:02:05", with hours
                // padded as well.
                hours > 0 -> String.format(
                    "%s:%s:%s",
                    padTwoDigits(hours),
                    padTwoDigits(minutes),
                    padTwoDigits(seconds)
                )
                // 65 s gives "01:05" and 5 s reaches the else branch as "00:05", so times under an
                // hour always show two fields.
                minutes > 0 -> String.format(
                    "%s:%s",
                    padTwoDigits(minutes),
                    padTwoDigits(seconds)
                )
                else -> String.format("00:%s", padTwoDigits(seconds))
            }

        // Values of 10 or more, including 100 and above, are returned unpadded.
        fun padTwoDigits(value: Int): String {
            return if (value < 10) {
                "0$value"
            } else {
                value.toString()
            }
        }

        fun formatDuration(
            seconds: Int,
            minutes: Int,
            hours: Int
        ): String =
            when {
                // Unlike formatClock, the leading field is unpadded: (5, 2, 1) gives "1:02:05" and
                // (5, 2, 0) gives "2:05".
                hours > 0 -> String.format("%d:%02d:%02d", hours, minutes, seconds)
                else -> String.format("%d:%02d", minutes, seconds)
            }

        // Sub-second parts are truncated, so 1999 ms gives (1, 0, 0); the Triple order is seconds,
        // minutes, hours, matching the formatters' parameters.
        fun splitMillis(millis: Long): Triple<Int, Int, Int> {
            val localSeconds = (millis / 1000).toInt()
            val minutes = (localSeconds / 60f).toInt()
            val seconds = localSeconds % 60
            val remainingMinutes: Int = minutes % 60
            val hour = (minutes / 60f).toInt()
            return Triple(seconds, remainingMinutes, hour)
        }
    }

    private var startTime = 0L
    private var running = false

    /**
     * Total elapsed time in milliseconds; [start] resumes counting from this value.
     */
    private var elapsedTime = 0L
    /**
     * Bound to the main looper, so ticks and listener calls run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val handlerRunnable = Runnable {
        updateElapsedTime()
    }

    // Updates the elapsed time, schedules the next tick in 500 ms and reports to the listener
    private fun updateElapsedTime() {
        val lastElapsed = elapsedTime
        // Deriving the total from startTime rather than adding deltas keeps late or missed ticks
        // from accumulating error.
        elapsedTime = currentTimeMillis() - startTime
        val elapsedDiff = (elapsedTime - lastElapsed)
        // Posting before invoking the listener lets a stop() called from the listener remove this
        // next tick.
        handler.postDelayed(handlerRunnable, 500L)
        listener?.invoke(elapsedTime, elapsedDiff)
    }

    /**
     * Only silences reporting; ticks keep being posted until stop is called.
     */
    fun detach() {
        listener = null
    }

    fun start() {
        // Shifting startTime back by the saved total resumes counting: with 10 s stored, the first
        // tick reports about 10 s and a delta near zero.
        startTime = currentTimeMillis() - elapsedTime
        running = true
        handler.post(handlerRunnable)
    }

    fun stop() {
        // Guarded so a stop without a running timer keeps the stored total.
        if (running) elapsedTime = currentTimeMillis() - startTime
        running = false
        handler.removeCallbacks(handlerRunnable)
    }
}
