/*
 * Counts elapsed milliseconds on the main looper by re-posting a runnable every 200 ms, reporting
 * the total and the change since the previous tick to an optional callback. stopTimer only cancels
 * the pending tick and leaves the count in place, so a later startTimer resumes from the
 * accumulated total. The companion helpers split milliseconds into parts and format them as clock
 * text.
 */
package com.tortavio.util.classes

import android.os.Handler
import android.os.Looper

class Timer(var callback: ((millis: Long, delta: Long) -> Unit)? = null) {
    private var timerStartTime = 0L
    private var millis = 0L
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        /**
         * Used to retrieve formatted workout Time in H:mm:ss Format
         * Supports Hours
         * Ex: 11:10:00
         * OR
         * Ex: 10:10
         */
        fun formatTimerText(seconds: Int, minutes: Int, hours: Int) = if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }

        fun formatTimerTextForNotification(seconds: Int, minutes: Int, hours: Int): String {
            return when {
                hours > 0 -> {
                    String.format("%s:%s:%s", addZeroToFirst(hours), addZeroToFirst(minutes),
                            addZeroToFirst(seconds))
                }
                minutes > 0 -> {
                    String.format("%s:%s", addZeroToFirst(minutes),
                            addZeroToFirst(seconds))
                }
                else -> {
                    // With no hours or minutes, the minutes slot is fixed as 00, e.g. 7 s gives
                    // 00:07.
                    String.format("00:%s", addZeroToFirst(seconds))
                }
            }
        }

        /**
         * Return Seconds, Minutes and Hours from given milliseconds
         */
        fun getSecondsMinutesHoursFromMillis(millis: Long): Triple<Int, Int, Int> {
            val totalSeconds = (millis / 1000).toInt()
            val totalMinutes = (totalSeconds / (60.0f)).toInt()
            // Returns (seconds, minutes, hours); e.g. 3,725,000 ms gives 3725 s and 62 min, so (5,
            // 2, 1).
            return Triple(totalSeconds % 60, totalMinutes % 60, (totalMinutes / (60.0f)).toInt())
        }

        /**
         * Used to update UI in a Format like 0:10
         * For Seconds less than 10 like 5 -> returns 05
         * For Minutes less than 10 like 5 -> returns 05
         */
        fun addZeroToFirst(value: Int): String = when {
            value < 10 -> {
                "0$value"
            }
            else -> {
                value.toString()
            }
        }
    }

    private val timerRunnable: Runnable = Runnable { onTimerTick() }

    private fun onTimerTick() {
        val oldMillis = millis
        millis = System.currentTimeMillis() - timerStartTime
        val delta = millis - oldMillis
        // The next tick is scheduled before the callback runs, so a callback that calls stopTimer
        // still cancels it.
        handler.postDelayed(timerRunnable, 200)
        callback?.invoke(millis, delta)
    }

    fun startTimer() {
        // Backdates the start by the millis already counted, so stop followed by start continues
        // the count rather than resetting it; e.g. with 5000 counted, ticks resume from 5000.
        timerStartTime = System.currentTimeMillis() - millis
        handler.post(timerRunnable)
    }

    fun removeCallbacks(){
        callback = null
    }

    fun stopTimer() {
        handler.removeCallbacks(timerRunnable)
    }
}
