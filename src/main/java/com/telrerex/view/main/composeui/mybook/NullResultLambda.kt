/*
 * A function object that ignores its argument and always returns null.
 */
package com.telrerex.view.main.composeui.mybook

object NullResultLambda : (Any?) -> Nothing? {
  override operator fun invoke(it: Any?): Nothing? = null
}
