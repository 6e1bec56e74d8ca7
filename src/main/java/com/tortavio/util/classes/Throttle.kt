/*
 * Wraps onClick so it runs at most once per intervalMillis; each returned function keeps its own
 * last-run time.
 */
package com.tortavio.util.classes

import android.os.SystemClock

fun throttle(
    intervalMillis: Long = 2000L,
    onClick: () -> Unit
): () -> Unit {
    var lastRunMillis = 0L
    return {
        val now = SystemClock.elapsedRealtime()
        if (now - lastRunMillis >= intervalMillis) {
            lastRunMillis = now
            onClick()
        }
    }
}
