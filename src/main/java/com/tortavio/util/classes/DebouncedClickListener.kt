/*
 * Click listener that runs onSafeCLick only when at least minIntervalMillis have passed since the
 * last accepted click; ignored clicks leave the stored time unchanged.
 */
package com.tortavio.util.classes

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private var minIntervalMillis: Int = 2000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickMillis = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val elapsedMillis = now - lastClickMillis
        if (elapsedMillis < minIntervalMillis) return
        lastClickMillis = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
