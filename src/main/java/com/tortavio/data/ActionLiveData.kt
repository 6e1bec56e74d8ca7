package com.tortavio.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Can control event that will be removed from observers after first call
 */
class ActionLiveData<T>: MutableLiveData<T> () {

    /**
     * Keeps the last delivered event after the value is reset to null.
     */
    var lastValue: T? = null
    private val observers: ArrayList<Observer<T>> = arrayListOf()

    /**
     * Adds the observer to the observers list and calls the super.observe
     * to set observers to the LiveData object.
     *
     * @param owner The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Keeps one entry per observer in the list.
        @Suppress("UNCHECKED_CAST")
        if (!observers.contains(observer as Observer<T>)) {
            observers.add(observer)
        }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    observers.remove(observer)
                    source.lifecycle.removeObserver(this)
                }
            }
        })

        super.observe(owner, Observer<T> {

            if (it != null) {
                // Handle event before clearing it
                lastValue =  value

                // Each wrapper forwards the event to every registered observer, not only the one
                // passed here.
                observers.forEach { _observer ->
                    _observer.onChanged(it)
                }
                // Resetting to null marks the event consumed, and the null check above skips that
                // state.
                value = null
            }
        })
    }

    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        observers.clear()
    }
}
