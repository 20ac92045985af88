/*
 * Wraps a lambda as an Observer whose equality and hash come from the wrapped function, so two
 * wrappers of the same function compare equal. Equality accepts any other Observer that also
 * implements FunctionAdapter.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }

        return false
    }

    override fun hashCode() = functionDelegate.hashCode()
}
