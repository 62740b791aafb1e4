/*
 * Draws the join-list top bar. A back button closes the activity. Next to it, the bar shows either
 * the selected golf course with a clear button or a scrollable row of region chips under a search
 * button. The chips and clickRegion share uiState.searchCondition: the chips read areas1s to
 * decide highlighting, and clickRegion writes the updated, sorted areas1s back. Clearing the golf
 * course and tapping search both go through uiState.vm, which re-requests the list or shows the
 * search sheet.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.joinlist.JoinListState
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_TRANSPARENT
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.data.model.SearchArea

/**
 * Lays out one chip per entry of selectAreasBySection(). A chip is highlighted, with a darker
 * border and text, when its seq is in the first-level areas derived from areas1s. Tapping it calls
 * clickRegion to toggle it and invokes onRegionSelected only when clickRegion returns true.
 */
@Composable
fun UIJoinListArea(modifier: Modifier = Modifier, uiState: JoinListState, onRegionSelected: (() -> Unit)?) {
    // Computed once per composition, so both the highlight and the deselect flag used on click
    // reflect areas1s as of the last recomposition.
    val selectArea =
        StaticDataHelper.instance.findFirstAreaFromSeqArray(uiState.searchCondition.areas1s)
    val areas = StaticDataHelper.instance.selectAreasBySection()
    LazyRow(modifier = modifier) {

        items(areas) { area ->
            val area1Name = area.area.area1Name
            val isSelectedArea = selectArea.contains(area.area.seq)
            Text(area1Name,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clip(RoundedCornerShape(39.dp))
                    .background(White)
                    .border(
                        1.dp,
                        if (isSelectedArea) COLOR_GRAY_800 else COLOR_GRAY_100,
                        RoundedCornerShape(39.dp)
                    )
                    .padding(vertical = 8.dp, horizontal = 12.dp)
                    .composedClickable {
                        // The tapped chip is deselected if it is currently selected and selected
                        // otherwise. A refused deselect returns false, so the callback is skipped.
                        if (clickRegion(uiState, area, selectArea.contains(area.area.seq))) {
                            onRegionSelected?.invoke()  // 콜백 호출
                        }
                    },
                color = if (isSelectedArea) COLOR_GRAY_1000 else COLOR_GRAY_500,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
        // 마지막 아이템 추가
        item {
            // Adds 16dp of trailing space after the last chip so it does not end flush against the
            // row edge.
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}

/**
 * The 48dp row has three parts: a fixed 48dp back button, a weighted middle area that takes the
 * remaining width, and inside it either the golf-course label or the region chips with a search
 * overlay.
 */
@Composable
fun UIJoinListHeader(uiState: JoinListState, onRegionSelected: (() -> Unit)?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .composedClickable {
                    // act is nullable, so nothing happens when the state has no activity.
                    uiState.act?.finish()
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_back_black),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            // A golfInfoSeq of -1 means no golf course is selected, and the region chips are shown
            // instead of a course name.
            if (uiState.searchCondition.golfInfoSeq != -1) {
                // Takes the first course in allGolfInfoList whose seq matches. A null vm, a null
                // list or no match leaves the name null, which is rendered as an empty string
                // below.
                val selectGolfInfoName =
                    uiState.vm?.allGolfInfoList?.firstOrNull { it.seq == uiState.searchCondition.golfInfoSeq }?.golfInfoName
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, false) lets a long name shrink and take at most the leftover
                    // width without stretching a short one, so the clear button stays right after
                    // the text.
                    TextType3(
                        text = selectGolfInfoName ?: "",
                        color = COLOR_GRAY_1000,
                        weight = FontWeight.Medium,
                        modifier = Modifier.weight(1f, false),
                    )
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .composedClickable {
                                // The filter is reset before requestJoinList runs, so the request
                                // receives a uiState that no longer carries the golf course.
                                uiState.searchCondition.golfInfoSeq = -1
                                uiState.vm?.requestJoinList(uiState)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_close_circle_gray_white),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            } else {
                // In this Box the chip row fills the width and the search Row is drawn after it at
                // CenterEnd. The search Row therefore sits on top of the last 80dp of chips and
                // takes taps there.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(COLOR_TRANSPARENT),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The nullable onRegionSelected is wrapped in a non-null lambda that forwards
                    // only when a callback was given.
                    UIJoinListArea(modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart), uiState = uiState, onRegionSelected = { onRegionSelected?.invoke() })

                    Row(
                        modifier = Modifier
                            .background(Transparent)
                            .align(Alignment.CenterEnd)
                            .width(80.dp)
                            .height(48.dp)
                            .composedClickable {
                                // postValue sets the LiveData to true even off the main thread,
                                // and the tap is logged under join_searchicon_tap.
                                uiState.vm?.isShowSearchBottom?.postValue(true)
                                LogHelper.getInstance().setLog("join_searchicon_tap")
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A 25dp strip fades from transparent to white, so chips scrolling under
                        // the overlay fade out instead of being cut off sharply.
                        Spacer(
                            modifier = Modifier
                                .width(25.dp)
                                .height(48.dp)
                                .background(
                                    androidx.compose.ui.graphics.Brush.horizontalGradient(
                                        colors = listOf(Transparent, COLOR_WHITE),
                                        startX = 0f
                                    ),
                                    shape = androidx.compose.ui.graphics.RectangleShape // gradient가 씌워진 사각형
                                )
                        )
                        // The remaining 55dp of the 80dp overlay is solid white and centres the
                        // 20dp search icon.
                        Box(
                            modifier = Modifier
                                .background(White)
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_search),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(20.dp)
                                    .background(White),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Setting golfInfoSeq to 1 makes the preview render the golf-course branch instead of the region
 * chips.
 */
@Preview(showBackground = true)
@Composable
fun UIJoinListHeaderPreview() {
    val uiState = JoinListState()
    uiState.searchCondition.golfInfoSeq = 1
    UIJoinListHeader(uiState = uiState, onRegionSelected = {})
}

/**
 * Toggles one first-level area in uiState.searchCondition.areas1s and returns whether the change
 * was applied. Selecting adds only the tapped seq. Deselecting removes every seq that
 * getAreasWithFirstAreaSeq returns for it. Deselecting is refused when it would leave no
 * first-level area selected.
 */
fun clickRegion(uiState: JoinListState, selectArea: SearchArea, deselect: Boolean):Boolean {
    try {
        // Working on a set collapses duplicate seqs and lets the tapped seq be added or removed by
        // value.
        val areas2s = AppUtils.convertIntArrayToSet(uiState.searchCondition.areas1s)
        val selectAreaText = mutableListOf<String>()
        val selectFirstAreas = StaticDataHelper.instance.findFirstAreaFromSeqArray(uiState.searchCondition.areas1s)
        if (deselect) {
            // Deselect is only true for a chip that is currently selected. A count of 1 therefore
            // means the tapped chip is the last selected first-level area. For example, with one
            // selected area, tapping it shows the toast, returns false and changes nothing.
            if (selectFirstAreas.size == 1) {
                AppUtils.showToast(uiState.act, uiState.act?.getString(R.string.region_title_unselect_disable_msg), Toast.LENGTH_SHORT)
                return false
            }
            // Removing the whole group returned for the tapped seq, rather than just that seq,
            // also clears the entries grouped under it.
            areas2s.removeAll(StaticDataHelper.instance.getAreasWithFirstAreaSeq(selectArea.area.seq).toSet())
        } else {
            areas2s.add(selectArea.area.seq)
        }

        for (a1 in StaticDataHelper.instance.getOnlyFirstAreas(areas2s.toIntArray())) {
            selectAreaText.add(a1.area1Name)
        }

        // The set is turned back into an array and sorted in place, so the stored areas1s is
        // always ascending whatever the set's iteration order. For example, [5, 2] plus 3 becomes
        // [2, 3, 5].
        uiState.searchCondition.areas1s = areas2s.toIntArray()
        uiState.searchCondition.areas1s.sort()

        val sb = StringBuilder()
        val allAreaInfos = StaticDataHelper.instance.selectAreaInfoAll()
        for (a1s in uiState.searchCondition.areas1s) {
            for (a1 in allAreaInfos) {
                if (a1s == a1.seq && a1.code == 1) {
                    val a1Name = a1.area1Name
                    if (sb.isEmpty()) {
                        sb.append(a1Name)
                    } else {
                        if (sb.isEmpty()) {
                            continue
                        }
                        if (!sb.contains(a1Name)) {
                            sb.append(", $a1Name")
                        }
                    }
                } else if (a1s == a1.seq && a1.code == 2) {
                    var secondSelect = false
                    for (a2 in StaticDataHelper.instance.selectSecondAreaAll(a1.area1Name)) {
                        secondSelect = uiState.searchCondition.areas1s.firstOrNull { a2.seq == it } !== null
                        if (!secondSelect) {
                            break
                        }
                    }
                    if (secondSelect) {
                        if (sb.isEmpty()) {
                            sb.append(a1.area1Name)
                        } else {
                            val a1Name = a1.area1Name
                            if (!sb.contains(a1Name)) {
                                sb.append(", ${a1.area1Name}")
                            }
                        }
                    } else {
                        if (sb.isEmpty()) {
                            sb.append(a1.area2Name)
                            continue
                        }
                        val a2Name = a1.area2Name
                        if (!sb.contains(a2Name)) {
                            sb.append(", ${a1.area2Name}")
                        }
                    }
                }
            }
        }

        // Once areas1s has been written back, the change counts as applied and the caller fires
        // onRegionSelected.
        return true
    } catch (e: Exception) {
    }
    // Any exception above is caught and the function still returns true, so the callback fires
    // even if areas1s was not updated.
    return true
}
