/*
 * Copies every frame and duration of the given AnimationDrawable, and reports each selection of
 * the last frame to a weakly held listener. Starting switches the copy to looping after the base
 * start runs, and stopping makes it one-shot again.
 */
package com.tortavio.view

import android.graphics.drawable.AnimationDrawable
import java.lang.ref.WeakReference

class FrameAnimationDrawable(baseDrawable: AnimationDrawable) : AnimationDrawable() {

    interface LastFrameListener {
        fun onLastFrame()
    }

    /**
     * Held weakly, so once the listener is garbage-collected the last-frame callback is silently
     * skipped.
     */
    private var listener: WeakReference<LastFrameListener>? = null

    init {
        for (i in 0 until baseDrawable.numberOfFrames) {
            addFrame(baseDrawable.getFrame(i), baseDrawable.getDuration(i))
        }

        isOneShot = true
    }

    fun setListener(listener: LastFrameListener) {
        this.listener = WeakReference(listener)
    }

    override fun selectDrawable(index: Int): Boolean {
        // The index != 0 check keeps a single-frame animation, whose last frame is also frame 0,
        // from firing.
        if (index != 0 && index == numberOfFrames - 1) {
            listener?.get()?.let {
                it.onLastFrame()
            }
        }

        return super.selectDrawable(index)
    }

    override fun start() {
        super.start()
        isOneShot = false
    }

    override fun stop() {
        isOneShot = true
        super.stop()
    }
}
