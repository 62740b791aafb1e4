package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import kotlin.jvm.internal.Lambda

class ItemKeyProvider(
    private val items: List<*>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The item is read so that an invalid index fails; no value is given for it
        items[index]
        // Every valid index yields null, whatever item sits there.
        return null
    }
}
