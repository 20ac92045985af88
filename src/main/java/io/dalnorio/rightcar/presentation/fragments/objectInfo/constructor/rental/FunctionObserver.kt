/*
 * Wraps a Kotlin function as a LiveData Observer, and the onChanged method calls the wrapped
 * function with each value.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to a function. */
internal class FunctionObserver<T : Any>(
    private val function: (T) -> Unit
) : androidx.lifecycle.Observer<T>, FunctionAdapter {
    override fun onChanged(it: T) = function(it)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality compares the wrapped functions, so two wrappers of the same function count as one
     * observer.
     */
    override fun equals(other: Any?): Boolean = when {
        other is androidx.lifecycle.Observer<*> && other is FunctionAdapter -> {
            functionDelegate == other.functionDelegate
        }
        else -> false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
