/*
 * Maps an index to the key of the list element there.
 */
package com.telrerex.view.join.composeui

internal class ItemKeyLambda<T>(
    private val key: (T) -> Any?,
    private val list: List<T>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return key(list[index])
    }
}
