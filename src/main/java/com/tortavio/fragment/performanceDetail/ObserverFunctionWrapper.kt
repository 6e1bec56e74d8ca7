/*
 * Adapts a Kotlin lambda into a LiveData Observer whose equality and hash follow the wrapped
 * lambda, so two wrappers around the same function count as one observer.
 */
package com.tortavio.fragment.performanceDetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function into a LiveData.observe() compatible Observer<T>.
 */
internal class ObserverFunctionWrapper<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
