/*
 * Handles a tap on a tee list item. It opens ElriTroActivity for the item's golfInfoSeq and
 * rendingDate with an empty last argument, then logs the tap with the benefit category and the
 * course seq.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import com.telrerex.helper.LogHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import kotlin.jvm.internal.Ref

internal class UIExclusiveDealTeeListClick(
    private val context: MainActivityKt,
    private val item: PriceItem,
    private val category: Ref.ObjectRef<StringBuffer>
) : () -> Unit {
    override fun invoke() {
        ElriTroActivity.startActivity(
            context,
            item.golfInfoSeq.toInt(),
            item.rendingDate,
            ""
        )
        // The category buffer is read at tap time, so the log shows what the shared holder
        // contains then, not what it held when this handler was built.
        LogHelper.getInstance().setLog(
            LogHelper.EventName.exclusive_teelist_tap.span,
            "benefitCategory",
            category.element.toString(),
            "ccSeq",
            item.golfInfoSeq.toString()
        )
    }
}
