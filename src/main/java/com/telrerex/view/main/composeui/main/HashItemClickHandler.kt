/*
 * Wraps one HashItem and an event callback as a no-argument function that sends
 * HashEvent.ClickInnerView for that item when called.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.HashItem
import com.telrerex.view.main.composeui.main.UIMainHash.HashEvent

internal class HashItemClickHandler(
    private val onEvent: (event: HashEvent) -> Unit,
    private val item: HashItem
) : () -> Unit {
    override fun invoke(){
        onEvent(HashEvent.ClickInnerView(item))
    }
}
