package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

// Content type lookup for a lazy list: reads the item and reports no type.
class ListIndexProbe(
    private val list: List<*>,
) : Function1<Int, Any?> {
    /**
     * An out-of-range index throws here. The null result means no content type.
     */
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
