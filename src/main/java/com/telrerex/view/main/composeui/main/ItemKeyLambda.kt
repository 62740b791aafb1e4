/*
 * Key function for lazy-list items: reads list[index], which throws for an out-of-range index, and
 * always returns null.
 */
package com.telrerex.view.main.composeui.main

class ItemKeyLambda(
    private val list: List<*>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
