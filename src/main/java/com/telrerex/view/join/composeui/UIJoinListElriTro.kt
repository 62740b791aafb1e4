package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.join.JoinInfo
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinListItem
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinListItemLast

/**
 * Join posts of the shown course on the detail screen: a horizontal row of post cards ending with
 * the "see all" card, or the empty notice when there is none.
 */
@Composable
fun UIJoinListElriTro(model: ElriTroViewModel?, items: List<JoinInfo>) {
    if (items.isEmpty()) {
        UIJoinListElriTroEmpty(model)
        return
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(items) { info -> UIJoinListItem(model, info) }
        item { UIJoinListItemLast(model) }
    }
}
