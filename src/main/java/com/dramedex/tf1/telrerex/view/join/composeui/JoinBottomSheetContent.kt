/*
 * Builds the body of a bottom sheet that lists tea times which can be switched to a join. The
 * class holds the screen configuration, the availability data, a close callback and the join list
 * state. Its Content extension must run inside a ColumnScope. It caps the height by screen size
 * and shows a heading with a close icon. Below that it shows either an explanatory message when
 * the list is empty or a scrollable list of items.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.join.JoinAvailable
import app.joinlist.JoinListState
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

// 전환 시 가능한 티타임
internal class JoinBottomSheetContent(
    private val configuration: Configuration,
    private val available: JoinAvailable,
    private val onClose: () -> Unit,
    private val joinState: JoinListState
) {
/**
 * Because it is an extension on ColumnScope, it can only be called from within a Column.
 */
@Composable
fun ColumnScope.Content() {
    // The height is capped at the screen height minus 80dp, so on an 800dp-tall screen the content
    // grows to at most 720dp. navigationBarsPadding keeps it clear of the system navigation bar.
    Column(
        modifier = Modifier
            .heightIn(max = (configuration.screenHeightDp - 80).dp)
            .navigationBarsPadding()
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // title area
        Row(
            modifier = Modifier.padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A non-empty server title wins. Otherwise an empty list picks the no-tea-time heading
            // and a non-empty list picks the selection prompt, so an empty title with two items
            // shows the prompt.
            val title = if (available.title.isNotEmpty()) available.title else if (available.list.isEmpty()) {
                "전환할 티타임이 없으시네요!"
            } else {
                "티타임을 선택해주세요."
            }
            // Weight 1f lets the title take all row width left after the close icon, pushing the
            // icon to the end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = dpToSp(20.dp),
                fontWeight = FontWeight.W700,
                fontFamily = VXSPOQAFontFamily,
            )
            // The close icon only calls onClose through composedClickable, and this content
            // touches no sheet state itself.
            Icon(
                painter = painterResource(R.drawable.ic_close_round_black),
                contentDescription = "CLOSE",
                modifier = Modifier.composedClickable { onClose() },
            )
        }
        // The empty branch shows a message in place of items, using the same emptiness check that
        // chose the heading.
        if (available.list.isEmpty()) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A non-empty server subtitle is used. Otherwise a fixed hint invites the user to
                // book a joinable tea time first.
                Text(
                    text = if (available.subTitle.isNotEmpty()) available.subTitle else "조인 전환 가능한 티타임을 먼저 예약하고 함께 할 동반자를 모집해 보세요!",
                    color = ColorPalette.COLOR_GRAY_400,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                )
                // 하단에 전환할 티타임이 없습니다.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    item {
                    }
                }
            }
        } else {
            // Weight 1f gives the list the height left under the heading within the capped Column,
            // so long lists scroll inside the sheet instead of overflowing it.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 10.dp),
            ) {
                // Each entry is rendered by UIJoinListItem3 with the shared joinState, so every
                // row sees the same list state.
                items(available.list) { timeInfo ->
                    UIJoinListItem3(joinState, timeInfo)
                    // The 10dp spacer follows every item, including the last, on top of the list's
                    // 10dp bottom padding.
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
        }
