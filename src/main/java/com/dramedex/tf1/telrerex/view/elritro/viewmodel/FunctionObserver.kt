package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a function and compares equal by that function
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate() = function

  /**
   * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not only
   * FunctionObserver.
   */
  override fun equals(other: Any?) =
      other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Hashed by the function so it agrees with equals.
   */
  override fun hashCode() = getFunctionDelegate().hashCode()

  override fun onChanged(o: Any?) = function.invoke(o)
}
