package com.telrerex.view.payment.composeui

import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentListData

// Content type of a lazy list item: the item is read, but no type is assigned
class ListItemAccessor(
    private val items: List<KgpaymentListData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, even though the value is dropped.
        items[index]
        return null
    }
}
