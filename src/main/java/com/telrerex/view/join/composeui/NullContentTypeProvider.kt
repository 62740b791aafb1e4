/*
 * A lazy-list content-type provider that returns null for every item.
 */
package com.telrerex.view.join.composeui

object NullContentTypeProvider : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
