/*
 * Calls the update lambda once at onCreate, unregistering from that lifecycle before invoking it.
 */
package com.tortavio.fragment.home.myclasses

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivityObserver(private val update: () -> Unit) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycle.removeObserver(this)
        update.invoke()
    }
}
