package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

/**
 * Returns null for every index; an out-of-range index throws on the lookup.
 */
class BannerIndexKey(private val list: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        list[index]
        // Items carry no content type.
        return null
    }
}
