/*
 * A key function that ignores its item and always returns null.
 */
package com.telrerex.view.join.composeui

internal object NullKeyLambda : (Any?) -> Any? {
    override operator fun invoke(item: Any?): Any? {
        return null
    }
}
