/*
 * Passes each BMBooktime to the delegate, then clears UIMainAutoMatching.isUserScrollItem once the
 * delegate returns.
 */
package com.telrerex.view.main.composeui.main

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime

internal class UserScrollResetConsumer(private val delegate: Consumer<BMBooktime>) : Consumer<BMBooktime> {
    override fun accept(t: BMBooktime?) {
        delegate.accept(t)
        UIMainAutoMatching.isUserScrollItem = false
    }
}
