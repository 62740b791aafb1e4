package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UIBMBookMidazoType
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.telrerex.helper.LogHelper

/**
 * EN: Midazo booking row of the list, one per index.
 */
class BookMidazoItemContent(
    private val list: List<BMBooktime>,
    private val onBookMidazoClick: (BMBooktime) -> Unit
) {
    // A plain composable member: the Compose compiler gives a class implementing a composable
    // function type no invoke(scope, index, composer, changed) bridge, so the list calls this.
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = list[index]
        // The first row gets no top gap, and every later row is spaced 10dp from the one above.
        val paddingTop = if (index == 0) 0.dp else 10.dp

        UIBMBookMidazoType(
            modifier = Modifier.padding(start = 20.dp, top = paddingTop, end = 20.dp),
            bmBookTime = item,
            requestResConsumer = UserScrollResetConsumer(onBookMidazoClick)
        )

        // EN: Reset the shown flag just before scrollCheckIndex; log once when a user-scrolled row at or past it appears
        if (index == UIMainAutoMatching.scrollCheckIndex - 1) {
            // Rows compose lazily, as they come into view. Composing the row just above the
            // threshold clears the flag, so scrolling back up and down again can log once more.
            UIMainAutoMatching.isShowItem = false
        } else if (index >= UIMainAutoMatching.scrollCheckIndex && !UIMainAutoMatching.isShowItem) {
            // The flag is only set when the row appeared through user scrolling, so a later
            // user-scrolled composition can still log.
            if (UIMainAutoMatching.isUserScrollItem) {
                UIMainAutoMatching.isShowItem = true
                LogHelper.getInstance().setLog(LogHelper.EventName.manager_teelist_exclusive_show.name)
            }
        }
    }
}
