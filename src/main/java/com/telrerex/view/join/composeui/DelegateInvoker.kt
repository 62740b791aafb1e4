/*
 * Wraps an argument-free action so that calling this object simply runs it.
 */
package com.telrerex.view.join.composeui

/** 전달된 액션을 호출합니다. */
internal class DelegateInvoker(
  private val action: () -> Unit,
) : () -> Unit {

  override fun invoke() {
    action()
  }
}
