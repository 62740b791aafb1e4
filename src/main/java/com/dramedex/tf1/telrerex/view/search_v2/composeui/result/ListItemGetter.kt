package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

/**
 * Serves as a content-type lambda that maps every index to null.
 */
class ListItemGetter(
    private val list: List<Any?>
): (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        // Only the index lookup is done; items have no content type
        list.get(it)
        return null
    }
}
