/*
 * Reads items at the given index but always returns null; an out-of-range index throws.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import kotlin.jvm.internal.Lambda

class ListItemAccessor(
    private val items: List<*>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
