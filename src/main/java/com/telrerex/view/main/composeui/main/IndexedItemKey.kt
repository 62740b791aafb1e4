package com.telrerex.view.main.composeui.main

/**
 * Gives null for every item.
 */
object NullItemKey : (Any?) -> Nothing? {
        override fun invoke(item: Any?): Nothing? = null
}

// Maps a list index to the value the wrapped function gives for the item at that index
class IndexedItemKey(private val function: (Any?) -> Any?, private val list: List<*>) : (Int) -> Any? {
    /**
     * Throws if index is outside the list.
     */
    override fun invoke(index: Int): Any? = function(list[index])
}
