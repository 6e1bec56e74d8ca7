/*
 * Wraps a click handler so that any tap arriving within defaultInterval milliseconds of the last
 * accepted tap is dropped.
 */
package com.tortavio.util.classes

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 2000, private val onSafeCLick: (View) -> Unit) :
    View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // Uses the boot-based clock, so wall-clock changes don't affect the gap.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
