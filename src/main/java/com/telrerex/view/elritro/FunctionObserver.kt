package com.telrerex.view.elritro

import androidx.lifecycle.Observer

/**
 * Every change, including null, is passed to the wrapped function.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        this.function.invoke(t)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // A new wrapper around the same function compares equal to an earlier one.
        return other is FunctionObserver && this.function == other.function
    }

    /**
     * Kept consistent with equals.
     */
    override fun hashCode(): Int {
        return this.function.hashCode()
    }

}
