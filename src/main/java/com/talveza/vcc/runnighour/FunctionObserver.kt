/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash are based on the wrapped
 * function, so two wrappers around the same function are treated as the same observer.
 */
package com.talveza.vcc.runnighour

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T : Any?>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    /**
     * Each change is passed straight to the wrapped function.
     */
    override fun onChanged(t: T) = function.invoke(t)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Compares against any Observer that also exposes a function delegate, not only another
     * FunctionObserver.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter
                && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
