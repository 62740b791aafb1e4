/*
 * Renders a filter bottom sheet with a header and close icon, a list of filter items and a row of
 * buttons. showMoreBottom decides whether only the filters matching the view model's
 * clickFilterCodeMst are listed, or every filter in joinListState.joinFilter. Picking an item
 * replaces filterCondition and asks the view model for a result count, which becomes searchText
 * and the search button's label. The search button copies filterCondition into
 * joinListState.searchCondition before calling joinFilterSheetOpenSearch.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.joinlist.JoinListState
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition

@Composable
fun UIJoinFilterSheetContent(
    joinListState: JoinListState,
    hideJoinFilterSheet: () -> Unit,
    showFilterBottomSheet: MutableState<Boolean>,
    showMoreBottom: MutableState<Boolean>,
    filterCondition: MutableState<JoinSearchCondition>,
    clickFilterCodeMst: String,
    searchText: MutableState<String>,
    joinFilterSheetOpenSearch: () -> Unit
) {
    // navigationBarsPadding is applied before the fixed padding, so the 20dp bottom margin is
    // added on top of the navigation bar inset instead of overlapping it.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(
                start = 20.dp,
                top = 30.dp,
                end = 20.dp,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the icon leaves free, which pushes the
            // close icon to the row's right end.
            Text(
                modifier = Modifier.weight(1f),
                text = "\uc870\uac74\uc120\ud0dd",
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.W700,
                fontFamily = VXSPOQAFontFamily
            )
            Icon(
                painter = painterResource(id = R.DrawableIds.ic_close_round_black),
                contentDescription = "CLOSE",
                modifier = Modifier.composedClickable {
                    // Each tap runs the caller's hide callback first and then clears
                    // showFilterBottomSheet.
                    hideJoinFilterSheet()
                    showFilterBottomSheet.value = false
                }
            )
        }
        // Because showMoreBottom is a MutableState read here, toggling it recomposes the sheet and
        // switches between the narrowed list and the full list.
        when (showMoreBottom.value) {
            true -> {
                // Only filters whose codeMst equals vm's clickFilterCodeMst render, so with codes
                // A and B and clickFilterCodeMst A only the A item shows; when vm is null the
                // comparison is made against null.
                joinListState.joinFilter
                    .filter { joinFilter -> joinFilter.codeMst == joinListState.vm?.clickFilterCodeMst }
                    .forEach { joinFilter ->
                        UIJoinFilterSubItem(
                            joinFilter = joinFilter,
                            condition = filterCondition.value,
                            onSelected = { condition ->
                                // A fresh copy is assigned so MutableState sees a new reference
                                // and recomposes; the label shows the count for the new condition.
                                filterCondition.value = JoinSearchCondition(condition)
                                joinListState.vm?.requestJoinListCount(joinListState, condition) { count ->
                                    searchText.value = "결과보기 (${String.format("%d건", count)})"
                                }
                            }
                        )
                    }
            }

            else -> {
                // Every filter is listed, each given the current filterCondition and the same
                // count-refreshing selection handler as in the narrowed branch.
                joinListState.joinFilter.forEach {
                    UIJoinFilterSubItem(
                        joinFilter = it,
                        condition = filterCondition.value,
                        onSelected = { condition ->
                            filterCondition.value = JoinSearchCondition(condition)
                            joinListState.vm?.requestJoinListCount(joinListState, condition) { count ->
                                searchText.value = "결과보기 (${String.format("%d건", count)})"
                            }
                        }
                    )
                }
            }
        }
        Row(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The secondary button exists only in the narrowed view; in the full view the search
            // button is the row's only weighted child and takes its full width.
            when (showMoreBottom.value) {
                true -> {
                    // With both buttons shown, the row width minus the 8dp spacer is split 2:3, so
                    // a 328dp row gives this button 128dp and the search button 192dp.
                    Text(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(ColorPalette.COLOR_GRAY_600)
                            .weight(2f)
                            .height(52.dp)
                            .composedClickable {
                                // Clearing showMoreBottom lists every filter and removes this
                                // button, while filterCondition and searchText keep their values.
                                showMoreBottom.value = false
                            }
                            .wrapContentSize(),
                        text = "\ud544\ud130 \ub354\ubcf4\uae30",
                        color = ColorPalette.COLOR_WHITE,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily
                    )
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                }

                else -> {}
            }
            // Clipping comes before background so the fill gets rounded corners, and clickable
            // comes before wrapContentSize so the whole 52dp area takes taps while the label is
            // centred.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.COLOR_PRIMARY_600)
                    .weight(3f)
                    .height(52.dp)
                    .composedClickable {
                        // Applies the selected condition to the list, then closes the sheet
                        // through joinFilterSheetOpenSearch.
                        joinListState.searchCondition.set(filterCondition.value)
                        // Because the condition is stored first, anything this callback triggers
                        // already reads the new search condition.
                        joinFilterSheetOpenSearch()
                    }
                    .wrapContentSize(),
                text = searchText.value,
                color = ColorPalette.COLOR_WHITE,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
