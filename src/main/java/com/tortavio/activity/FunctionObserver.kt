/*
 * Wraps a one-argument function as a LiveData observer that hands each new value to it, with
 * equality and hashing following the wrapped function.
 */
package com.tortavio.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Turns a function into a LiveData observer.
 */
internal class FunctionObserver(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = when {
        // Matches any observer adapter whose function delegate equals this function.
        other is Observer<*> && other is FunctionAdapter -> function == other.functionDelegate
        else -> false
    }

    override fun hashCode(): Int = function.hashCode()
}
