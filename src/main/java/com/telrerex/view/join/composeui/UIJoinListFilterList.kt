/*
 * Draws a 64dp gray bar holding a refresh icon and a horizontally scrolling row of filter buttons
 * built from the state's joinFilter list. The state's searchCondition is shared: each filter
 * button receives it, and tapping refresh clears it before calling onRefresh. The preview feeds in
 * a state with one filter.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.join.JoinFilter
import app.joinlist.JoinListState
import app.resources.DrawableIds2
import app.theme.ColorPalette

@Composable
fun UIJoinListFilterList(
    uiState: JoinListState,
    onRefresh: (() -> Unit)?
) {
    // Computed only on first composition, because remember has no key, so later changes to uiState
    // do not re-run isShowRefreshBtn.
    val refreshVisible = remember { mutableStateOf(isShowRefreshBtn(uiState)) }

    // Refresh button followed by the filter buttons list
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(ColorPalette.COLOR_GRAY_5),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Refresh button
        if (refreshVisible.value) {
            Image(
                painter = painterResource(id = DrawableIds2.icon_refresh),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 20.dp, end = 10.dp)
                    .composedClickable {
                        // Cleared before the callback runs, so onRefresh sees an empty condition
                        // set.
                        uiState.searchCondition.clear()
                        // With a null callback, a tap only clears the conditions.
                        onRefresh?.invoke()
                    },
                contentScale = ContentScale.Fit
            )
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth()
        ) {
            // One button per JoinFilter; an empty list leaves only the refresh icon.
            items(uiState.joinFilter) { info ->
                UIJoinFilterButton(uiState, uiState.searchCondition, info)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UIJoinListFilterListPreview() {
    val joinFilter = arrayListOf<JoinFilter>().apply {
        add(JoinFilter(name = "TEST"))
    }
    // With onRefresh null, tapping refresh in the preview only clears searchCondition.
    UIJoinListFilterList(
        uiState = JoinListState(joinFilter = joinFilter),
        onRefresh = null
    )
}

// The refresh button is always shown
fun isShowRefreshBtn(uiState: JoinListState): Boolean {
    return true
}
