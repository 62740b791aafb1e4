/*
 * A mapper that ignores its input and returns null for every value.
 */
package com.telrerex.view.join.composeui

/** 항상 null을 반환합니다. */
object NullVoidMapper : (Any?) -> Void? {

  override fun invoke(value: Any?): Void? {
    return null
  }
}
