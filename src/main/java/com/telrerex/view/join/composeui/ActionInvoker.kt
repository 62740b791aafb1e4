package com.telrerex.view.join.composeui

/**
 * 람다로 전달된 액션을 호출합니다.
 *
 * @param action 호출할 인수 없는 액션.
 */
internal class ActionInvoker(private val action: () -> Unit) : () -> Unit {

  override fun invoke() {
    // Forwards straight to action, and any exception from action reaches the caller.
    action()
  }
}
