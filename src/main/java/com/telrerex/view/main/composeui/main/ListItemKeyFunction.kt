package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime

/** Content type function for list items; looks up the item and always yields null */
class ListItemKeyFunction(private val list: List<BMBooktime>) : (Int) -> Any? {
    /**
     * It is called only with indices below the list size, so the lookup stays in range.
     */
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
