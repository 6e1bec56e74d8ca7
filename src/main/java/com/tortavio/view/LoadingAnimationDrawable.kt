/*
 * Copies every frame and its duration from the given AnimationDrawable and tells an optional,
 * weakly held listener each time the last frame is shown. It starts one-shot; start turns on
 * looping only after the superclass has started, and stop restores one-shot before stopping.
 */
package com.tortavio.view

import android.graphics.drawable.AnimationDrawable

import java.lang.ref.WeakReference

class LoadingAnimationDrawable(drawable: AnimationDrawable) : AnimationDrawable() {
    private var listenerRef: WeakReference<AnimationLoopListener>? = null
    private var ended = false

    init {
        for (i in 0 until drawable.numberOfFrames) {
            val frame = drawable.getFrame(i)
            addFrame(frame, drawable.getDuration(i))
        }

        isOneShot = true
    }

    fun setListener(listener: AnimationLoopListener) {
        listenerRef = WeakReference(listener)
    }

    override fun start() {
        super.start()
        isOneShot = false
    }

    override fun stop() {
        isOneShot = true
        super.stop()
    }

    override fun selectDrawable(idx: Int): Boolean {
        // Index 0 is excluded, so a one-frame animation never reports a loop.
        if (idx != 0 && idx == numberOfFrames - 1) {
            val listenerRef = this.listenerRef
            val listener = listenerRef?.get()
            if (listener != null) {
                listener.onAnimationLoop()
            }
        }

        return super.selectDrawable(idx)
    }

    interface AnimationLoopListener {
        fun onAnimationLoop()
    }
}
