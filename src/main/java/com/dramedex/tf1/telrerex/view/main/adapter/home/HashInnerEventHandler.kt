/*
 * Handles events from the inner hash view; only ClickInnerView acts, opening the item's link
 * through AppUtils.moveWebPage and then logging a tap named from the item's baSeq, the same way
 * HashEventHandler logs ad items.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import app.util.AppUtils
import com.telrerex.helper.LogHelper
import com.telrerex.view.main.composeui.main.UIMainHash

class HashInnerEventHandler(
    private val adapter: HomeAdapter
) : (UIMainHash.HashEvent) -> Unit {

    override fun invoke(event: UIMainHash.HashEvent) {
        when (event) {
            is UIMainHash.HashEvent.ClickInnerView -> {
                // No try block surrounds this branch, so if moveWebPage throws, the log is skipped
                // and the exception propagates.
                AppUtils.moveWebPage(adapter.act, event.hashItem.link, event.hashItem.bannerTitle, event.hashItem.target)
                LogHelper.getInstance().setLog(
                    "rbb" + event.hashItem.baSeq + "_test1_tap",
                    "bannerName", event.hashItem.name,
                    "seq", event.hashItem.eventSeq.toString()
                )
            }
            else -> {}
        }
    }
}
