/*
 * Builds the top bar of a search result screen: a back button plus a title area chosen by the
 * search type stored in the shared SearchResultState's condition. Region searches show a
 * horizontal row of area chips. Tapping a chip goes through clickRegion, which updates
 * condition.areas1s, saves the selection, rebuilds the search name and title, and records recent
 * search history and logs; the caller's onRegionSelected runs only when clickRegion returns true.
 * Near searches show the current district and open DepartureActivity, and every other type shows
 * the keyword title with a close icon. The composables read uiState, and clickRegion changes it in
 * place.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.SearchArea
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.telrerex.helper.LogHelper
import com.telrerex.helper.SearchHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.util.PersonalizationUtil
import com.dramedex.tf1.telrerex.view.departure.DepartureActivity
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import app.search.state.SearchResultState
import java.util.ArrayList

/**
 * Near-search title showing the current district name from StaticDataHelper, a down arrow and a
 * fixed subtitle; an empty string is shown when no district is set, and the whole row is tappable.
 */
@Composable
fun UINearTitle(uiState: SearchResultState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composedClickable {
                // When uiState.act is null no activity is launched, but both log events below are
                // still recorded.
                uiState.act?.let {
                    val i = Intent(it, DepartureActivity::class.java)
                    // The launch goes through the activity's own launcherAfterDepartureActivity
                    // rather than a plain startActivity call.
                    it.launcherAfterDepartureActivity.launch(i)
                }

                LogHelper.getInstance().setLog(LogHelper.EventName.nearCC_startlocation_tap.name)
                LogHelper.getInstance().setLog(LogHelper.EventName.searchresult_departure_tap.name)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = StaticDataHelper.getInstance().currentSiGunGu?.name ?: "",
            color = COLOR_KAKAOVX_PRIMARY,
            fontSize = 18.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left,
        )

        Image(
            painter = painterResource(id = R.drawable.ic_arrow_down_green),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 5.dp),
            contentScale = ContentScale.Fit
        )

        Text(
            text = stringResource(id = R.string.subtitle_near_golfclub_from_you),
            color = COLOR_GRAY_1000,
            fontSize = 18.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left,
            modifier = Modifier.padding(start = 5.dp)
        )
    }
}

/**
 * Region-search title that lists every area returned by selectAreasBySection as a chip and
 * highlights those whose seq is among the first areas found for condition.areas1s.
 */
@Composable
fun UIRegionTitle(uiState: SearchResultState, onRegionSelected: (() -> Unit)?) {
    // areas is computed once per composition; the click lambdas capture it, so a tap judges
    // selection by areas1s as it was when this row last composed.
    var areas = StaticDataHelper.getInstance().findFirstAreaFromSeqArray(uiState.condition.areas1s)
    val areaList =
        StaticDataHelper.getInstance().selectAreasBySection()

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        items(areaList) { item ->
            Text(
                text = item.area.area1Name!!,
                color = if (areas.contains(item.area.seq)) COLOR_GRAY_1000 else COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clip(RoundedCornerShape(39.dp))
                    .background(Color.White)
                    .border(
                        width = 1.dp,
                        color = if (areas.contains(item.area.seq)) COLOR_GRAY_800 else COLOR_GRAY_100,
                        shape = RoundedCornerShape(39.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .composedClickable {
                        run {
                            // An already highlighted chip counts as a removal and any other chip
                            // counts as an addition, and clickRegion handles both cases.
                            val isDiscard = areas.contains(item.area.seq)
                            // onRegionSelected is skipped when clickRegion returns false, for
                            // example when the last selected first-level area is tapped.
                            if (clickRegion(uiState, item, isDiscard)) {
                                onRegionSelected?.invoke()
                            }
                        }
                    }
            )
        }
    }
}

/**
 * Keyword title showing condition.title, or searchName when the title is empty, followed by a
 * close icon that calls onClose if one is given.
 */
@Composable
fun UISearchKeywordTitle(uiState: SearchResultState, onClose: (() -> Unit)?) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (uiState.condition.title.isEmpty()) uiState.condition.searchName else uiState.condition.title,
            color = COLOR_GRAY_1000,
            fontSize = 18.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left
        )

        Image(
            modifier = Modifier
                .padding(start = 8.dp)
                .composedClickable { onClose?.invoke() },
            painter = painterResource(id = R.drawable.ic_close_circle_gray_white),
            contentDescription = null,
            contentScale = ContentScale.Fit // Scale the image to fit the available space
        )
    }
}

/**
 * Header row 48dp high on a white background, with a square back button on the left and a title
 * area whose content depends on condition.searchType.
 */
@Composable
fun UISearchResultHeader(
    uiState: SearchResultState,
    extraCallback: ((Any?) -> Unit)?,
    onRegionSelected: (() -> Unit)?,
    onKeywordClose: (() -> Unit)?
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .background(Color.White)
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .composedClickable {
                    // A back tap finishes the hosting activity when one is set; both log events
                    // are recorded either way.
                    uiState.act?.finish()


                    LogHelper.getInstance().setLog(LogHelper.EventName.psnal_searchresult_back.name)
                    LogHelper.getInstance().setLog(LogHelper.EventName.searchresult_list_back_tap.name)
                }, contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back_black),
                contentDescription = null,
                contentScale = ContentScale.Fit // Scale the image to fit the available space
            )
        }

        // weight(1f) gives the title area all the width left after the 48dp back box.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // searchType is stored as an Int, so it is compared with enum ordinals, and any value
            // other than REGION or NEAR falls through to the keyword title.
            when (uiState.condition.searchType) {
                SearchCondition.eSearchType.REGION.ordinal -> {
                    UIRegionTitle(uiState, onRegionSelected)
                }

                SearchCondition.eSearchType.NEAR.ordinal -> {
                    UINearTitle(uiState)
                }

                else -> {
                    UISearchKeywordTitle(uiState, onKeywordClose)
                }
            }
        }
    }
}

/**
 * Preview built on a default SearchResultState; only the keyword branch displays the sample title,
 * so what appears depends on SearchCondition's default searchType.
 */
@Preview(showBackground = true)
@Composable
fun UISearchResultHeaderPreview() {
    val uiState = SearchResultState()
    uiState.condition = SearchCondition().apply {
        title = "서울"
    }

    // All callbacks are null, so taps in the preview invoke nothing from the caller.
    val extraCallback: ((Any?) -> Unit)? = null
    val onRegionSelected: (() -> Unit)? = null
    val onKeywordClose: (() -> Unit)? = null

    return UISearchResultHeader(uiState, extraCallback, onRegionSelected, onKeywordClose)
}


/**
 * Applies a tap on a region chip to uiState.condition, persists the selection, rebuilds the title
 * and records history and logs. Returns false when the last selected first-level area would be
 * removed or when a step throws, so the caller's onRegionSelected is skipped in those cases.
 */
fun clickRegion(uiState: SearchResultState, selectArea: SearchArea, isDiscard: Boolean): Boolean {
    try {
        // Mutable set of the current seqs, so a duplicate in areas1s collapses to a single entry.
        val selectedAreas = AppUtils.convertIntArrayToSet(uiState.condition.areas1s)
        val areaNames = ArrayList<String>()
        var subAreas = StaticDataHelper.getInstance().findFirstAreaFromSeqArray(uiState.condition.areas1s)

        if (isDiscard) {
            // The guard counts first-level areas derived from areas1s, not raw seqs. A selection
            // made only of second-level seqs under one first area still counts as one and is
            // blocked, leaving the condition unchanged.
            if (subAreas.size == 1) {
                AppUtils.showToast(uiState.act, uiState.act?.getString(R.string.region_title_unselect_disable_msg), Toast.LENGTH_SHORT)
                return false
            }

            // This shadowing subAreas holds every seq under the tapped first area, so removal also
            // drops its second-level picks. Hypothetical example: the set {10, 11, 20}, where 11
            // lies under 10, becomes {20} after tapping 10.
            val subAreas = StaticDataHelper.getInstance().getAreasWithFirstAreaSeq(selectArea.area.seq)
            selectedAreas.removeAll(subAreas.toSet())
        } else {
            // An addition inserts only the first-level seq; its second-level seqs are not added.
            selectedAreas.add(selectArea.area.seq)
        }

        // Names come from the new set and are saved together with the seqs by
        // saveSearchResultAreas below.
        StaticDataHelper.getInstance().getOnlyFirstAreas(selectedAreas.toIntArray()).forEach {
            areaNames.add(it.area1Name)
        }

        uiState.condition.areas1s = selectedAreas.toIntArray()
        // Sorting makes the title order and the joined log string follow ascending seq; for
        // example, {12, 3, 7} becomes 3, 7, 12.
        uiState.condition.areas1s.sort()

        // The selection is saved before the title is built, so if a later step throws, the saved
        // areas and areas1s keep the change even though false is returned.
        PersonalizationUtil.saveSearchResultAreas(ArrayList(selectedAreas.toMutableList()), areaNames)

        val titleText = StringBuilder()
        val areaInfos = StaticDataHelper.getInstance().selectAreaInfoAll()

        // Every selected seq is matched against every area info, so the title is built in areas1s
        // order.
        for (searchAreaSeq in uiState.condition.areas1s) {
            for (areaInfo in areaInfos) {
                val dbSeq = areaInfo.seq
                if (searchAreaSeq == dbSeq) {
                    val area1Name = areaInfo.area1Name
                    // The contains test runs against the whole title text, so a name that already
                    // appears anywhere in it, even as a substring, is not added again.
                    if (areaInfo.code == 1) { // 1단계
                        if (titleText.isEmpty()) {
                            titleText.append(area1Name)
                        } else if (titleText.isNotEmpty() && !titleText.contains(area1Name)) {
                            titleText.append(", $area1Name")
                        }
                    } else if (areaInfo.code == 2) { // 2단계
                        // Checks whether every second-level area under this first-level name is
                        // selected and stops at the first one that is missing; an empty list
                        // leaves isAllSecondSelect false.
                        val secAreaInfos = StaticDataHelper.getInstance().selectSecondAreaAll(areaInfo.area1Name)
                        var isAllSecondSelect = false
                        for (info in secAreaInfos) {
                            val secSeq = info.seq
                            val secMatchResult = uiState.condition.areas1s.find { it == secSeq }
                            isAllSecondSelect = secMatchResult != null
                            if (!isAllSecondSelect) {
                                break
                            }
                        }

                        // If all second-level areas are selected, the first-level name stands for
                        // them once. Hypothetical example: with sub-areas 21 and 22, {21, 22}
                        // yields the first-level name, while {21} yields the area2Name of 21.
                        if (isAllSecondSelect) {
                            if (titleText.isEmpty()) {
                                // 첫 뎁스에서 두번째에서 선택시
                                titleText.append(areaInfo.area1Name)
                            } else if (titleText.isNotEmpty() && !titleText.contains(areaInfo.area1Name)) {
                                // 이상한 상태이긴 하지만 혹시 모를 오류 예외처리
                                titleText.append(", ${areaInfo.area1Name}")
                            }
                        }  else {
                            if (titleText.isEmpty()) {
                                // 두번째 뎁스부터 선택시
                                titleText.append(areaInfo.area2Name)
                            } else if (titleText.isNotEmpty() && !titleText.contains(areaInfo.area2Name)) {
                                titleText.append(", ${areaInfo.area2Name}")
                            }
                        }
                    }
                }
            }
        }

        // searchName is what UISearchKeywordTitle shows when the title is empty.
        uiState.condition.searchName = titleText.toString()

        val keywordSearchData = KeywordSearchData()
        keywordSearchData.areaName = titleText.toString()
        keywordSearchData.dataType = eKeywordSearchDataType.REGION_SEARCH
        keywordSearchData.seq = uiState.condition.searchSeq
        // keywordSearchData and searchName are set on the condition before checkRegionTitle
        // receives it.
        uiState.condition.keywordSearchData = keywordSearchData

        keywordSearchData.title = SearchConstants.checkRegionTitle(uiState.condition)
        uiState.condition.detailAreaText = keywordSearchData.title

        // History is written only after every condition field above has been updated.
        SearchHelper.getInstance().insertRecentSearchHistory(uiState.condition)

        // The first-area tap log depends on the list type; the area log gets the sorted seqs
        // joined by commas, such as "3,7,12".
        if (uiState.listType == SearchResultListType.TEE_TIME_LIST) {
            LogHelper.getInstance().log_searchresult_ArealistTee_firstArea_tap(selectArea.area.area1Name)
        } else {
            LogHelper.getInstance().log_searchresult_Arealist_firstArea_tap(selectArea.area.area1Name)
        }
        LogHelper.getInstance().logSearchResultS3_area_tap(uiState.condition.areas1s.joinToString(","))

    } catch (e: Exception) {
        // Any exception yields false, and changes already made to uiState.condition or saved
        // storage are not undone.
        return false
    }

    // This line is reached only when every step above completed, so true is returned and
    // onRegionSelected runs.
    return true
}
