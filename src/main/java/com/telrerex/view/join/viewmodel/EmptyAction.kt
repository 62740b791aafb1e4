/*
 * Stateless no-op function object for places that need an action.
 */
package com.telrerex.view.join.viewmodel

object EmptyAction : () -> Unit {
  override fun invoke() {}
}
