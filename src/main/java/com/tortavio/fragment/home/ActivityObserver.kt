/*
 * Runs the callback once at onCreate, removing itself first so later lifecycle events never reach
 * it.
 */
package com.tortavio.fragment.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivityObserver(private val update: () -> Unit) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycle.removeObserver(this)
        update.invoke()
    }
}
