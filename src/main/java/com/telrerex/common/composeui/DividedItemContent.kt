/*
 * Renders one clickable row of a lazy list for the item at a given index: a full-width column
 * holding a padded constraint layout whose text comes from ItemTextContent, followed by a thin
 * gray divider. The MutableState selectedItem is shared with ItemTextContent, which compares it
 * with the row index to decide on the check mark. Clicks hand the same state, the index and the
 * selectedNum callback to ConditionalSelectAction.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.ColorPalette

/** One row of an indexed list: the item text, followed by a divider unless it is the last alarm entry. */
internal class DividedItemContent(
    private val items: List<AlertDialogFragment>,
    private val selectedItem: MutableState<Int>,
    private val selectedNum: (selected: Int) -> Unit,
    private val alarmList: List<AlertDialogFragment>,
    private val data: TYPE_DATA,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Reads items directly, so index must lie within items' bounds or this throws.
        val item = items[index]

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .composedClickable { ConditionalSelectAction(item, selectedItem, index, selectedNum) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 16dp padding above and below the text sets the row's height around it.
            ConstraintLayout(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp)) {

                ItemTextContent(
                    scope = this,
                    selectedItem = selectedItem,
                    index = index,
                    item = item,
                    data = data
                ).invoke()
            }

            // Only the index equal to alarmList's last index skips the divider; with an alarmList
            // of size 3, rows 0 and 1 get one and row 2 does not. The size is taken from
            // alarmList, not from items.
            if (index != alarmList.size - 1) {
                Divider(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ColorPalette.COLOR_GRAY_10))
            }
        }
    }
}
