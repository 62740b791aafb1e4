/*
 * Draws the top block of the join list: a title row with a tappable sort control, then a row with
 * a label and a toggle that filters the list. The sort label text is read from `sortIndex`, and a
 * tap on the control hands `model` to `OpenSortPopupAction`. The toggle reads and flips
 * `isExcludingCompletion` on `uiState.searchCondition`, then asks `model` to reload the list with
 * that same `uiState`. It is an extension on `LazyItemScope`, so it is meant to be emitted as one
 * item of a lazy list.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.joinlist.JoinListState
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.UIRadioButtonType3
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import com.telrerex.view.join.viewmodel.JoinListViewModel
import androidx.compose.ui.graphics.Color

/**
 * `model` may be null. In that case the sort tap still runs `OpenSortPopupAction(null)`, and the
 * toggle still changes the flag but starts no reload.
 */
@Composable
fun LazyItemScope.JoinListHeaderContent(
    model: JoinListViewModel?,
    sortIndex: MutableState<Int>,
    uiState: JoinListState
) {
    // Bottom padding is zero and the background is white, matching the items column, so the two
    // lazy items join with no visible seam.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pins the title to the start edge and the sort control to the end edge,
        // whatever the title width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both spans sit in one `Text`, so they share a baseline and wrap together. The second
            // span differs only in colour and weight.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = 20.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append("실시간 조인")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.COLOR_PRIMARY_600,
                            fontSize = 20.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append(" Beta")
                    }
                },
            )
            Row(
                modifier = Modifier
                    .composedClickable { OpenSortPopupAction(model)() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_sort_top),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = JoinSearchCondition.curSortTitle(sortIndex.value),
                    modifier = Modifier.padding(
                        start = 4.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextType1("조인 티타임 보기", 16.dp.dpToSp())
            UIRadioButtonType3(
                Modifier,
                uiState.searchCondition.isExcludingCompletion,
                true,
                false,
                20.dp,
                14.dp,
                "모집완료 제외",
                0.dp,
                null,
                null
            ) {
                // The flag is flipped before the request so `requestJoinList` sees the new value.
                // For example, `true` becomes `false`, and the reload then asks for a list that
                // keeps completed entries.
                uiState.searchCondition.isExcludingCompletion =
                    !uiState.searchCondition.isExcludingCompletion
                model?.requestJoinList(uiState)
            }
        }
        // A 10dp gap under the toggle row. It separates the header from the first list entry,
        // because the items column adds no top padding.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
