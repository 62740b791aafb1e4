/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value.
 */
package com.telrerex.view.scorecard.viewmodel

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function(t)
}
