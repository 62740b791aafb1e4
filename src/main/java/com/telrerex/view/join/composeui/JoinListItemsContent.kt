/*
 * Lists every entry in `uiState.joinInfo` as a `UIJoinListItem2` inside one white, side-padded
 * column. It emits nothing when the list is empty.
 */
package com.telrerex.view.join.composeui

import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinListItem2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.joinlist.JoinListState

@Composable
fun LazyItemScope.JoinListItemsContent(
    uiState: JoinListState
) {
    // With no entries nothing is emitted, so this lazy item takes no space and the trailing gap is
    // not drawn.
    if (uiState.joinInfo.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(
                    start = 20.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // All entries are composed together inside this single lazy item, not one lazy item
            // per entry.
            uiState.joinInfo.forEach {
                UIJoinListItem2(uiState, it)
                Spacer(modifier = Modifier.height(10.dp))
            }
            // Each entry is already followed by 10dp, so the last one ends up with 35dp below it.
            // Three entries give 3 × 10 + 25 = 55dp of spacing.
            Spacer(modifier = Modifier.height(25.dp))
        }
    }
}
