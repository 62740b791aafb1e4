/*
 * Renders one recent-search entry as a rounded, clickable chip. The chip shows the keyword text
 * picked by getRecentKeyword, then grey filter labels separated by thin dividers. A tap runs only
 * when the state holds an activity. It rewrites the stored condition's date to the calendar's
 * focused date, opens the search result screen, records the condition in recent history again and
 * sends two log events. When the derived keyword is empty, nothing is emitted.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.RecentSearchHistory
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.SearchFilter
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.telrerex.helper.LogHelper
import com.telrerex.helper.SearchHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import app.search.state.SearchMainState

@Composable
fun UISearchMainRecentSearchItem(uiState: SearchMainState, history: RecentSearchHistory) {
    // The keyword decides whether the chip exists at all; for example an ALL_KEYWORD_SEARCH entry
    // with empty inputText produces an empty string and no layout.
    val text = getRecentKeyword(history.searchCondition.keywordSearchData)
    if (text.isNotEmpty()) {
        // Modifier order matters here: the white background and 10dp start padding sit outside the
        // border, forming the gap before the chip. The 14dp padding sits inside the outline, whose
        // 17dp radius is half the 34dp height, so the ends are fully round.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(Color.White)
                .padding(start = 10.dp)
                .height(34.dp)
                .border(1.dp, Color(0x19000000), RoundedCornerShape(17.dp))
                .padding(start = 14.dp, end = 14.dp)
                .composedClickable {
                    // 공통 로직 : 네비게이션
                    uiState.act?.let {act ->
                        val searchCondition = history.searchCondition
                        // The date is overwritten before navigating and before the history insert,
                        // so both the result screen and the re-saved history use the currently
                        // focused calendar date instead of the date from the original search.
                        searchCondition.date = VXCalendarDayAndWeek.getMainFocusDateStr()

                        // false and the history's own type are passed through unchanged; the
                        // insert and logging below run right after navigation within the same tap.
                        SearchHelper.startSearchResultActivity(
                            act,
                            searchCondition,
                            false,
                            history.type
                        )

                        // 최근 검색 기록을 넣어준다.
                        SearchHelper.getInstance().insertRecentSearchHistory(
                            searchCondition,
                            history.type
                        )

                        // The condition's searchName is the key for the list-tap log; the second
                        // call logs a fixed event name with no key.
                        val logKey = searchCondition.searchName
                        // log
                        LogHelper.getInstance().log_searchmain_list_last_tap(logKey)

                        // event log
                        LogHelper.getInstance()
                            .setLog(LogHelper.EventName.psnal_searchkeyword_tap.name)
                    }
                }
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The keyword is limited to one line so the chip keeps its fixed 34dp height.
                Text(
                    text = text,
                    color = COLOR_GRAY_1000,
                    fontSize = 13.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )

                // Labels appear only when the history reports filter conditions; within that, each
                // converter result is checked and an empty string skips its label.
                if (history.hasSearchFilterCondition()){
                    // Labels are collected in a fixed order: green fee, then time zone, then
                    // visitor.
                    val flags = arrayListOf<String>().apply {
                        if (history.searchCondition.filter.convertGreenFeeFlagToStr().isNotEmpty()) add(
                            history.searchCondition.filter.convertGreenFeeFlagToStr()
                        )
                        if (history.searchCondition.filter.convertTimezoneFlagToStr().isNotEmpty()) add(
                            history.searchCondition.filter.convertTimezoneFlagToStr()
                        )
                        if (history.searchCondition.filter.convertVisitorFlagToStr().isNotEmpty()) add(
                            history.searchCondition.filter.convertVisitorFlagToStr()
                        )
                    }

                    flags.forEachIndexed { i, str ->
                        Text(
                            text = str,
                            modifier = Modifier
                                .padding(start = 8.dp),
                            color = Color(0xFF999999),
                            fontSize = 13.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start,
                            maxLines = 1
                        )

                        // Dividers go only between labels: with three labels, indexes 0 and 1 get
                        // a divider and index 2 does not, giving two dividers.
                        if (i < flags.size - 1) {
                            // divider 너비 1.dp, 높이 10.dp
                            Divider(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .width(1.dp)
                                    .height(10.dp)
                                    .background(Color(0x4C000000))
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview()
@Composable
fun UISearchMainRecentSearchItemPreview() {
    // 샘플 데이터 생성 (경기 지역명)
    val kw = KeywordSearchData()
    // A region-type sample with a non-empty title, so the chip shows that title instead of
    // areaName.
    kw.dataType = eKeywordSearchDataType.REGION_SEARCH
    kw.title = "서울/경기"

    val condition = SearchCondition().apply {
        keywordSearchData = kw
        // A filter flag is set so the preview can exercise the filter branch.
        filter = SearchFilter().apply { setOnlyCashBackMidaZo(true) }
    }
    val history = RecentSearchHistory(condition)
    val state = SearchMainState()

    // The chip's tap only does anything if this default state holds an activity.
    UISearchMainRecentSearchItem(state,history)
}

/**
 * Picks the chip text by data type. Region entries fall back to areaName when the title is empty.
 * The two customer types use areaName. Any other type uses the golf info name, or an empty string
 * when golfInfo is null, which hides the chip.
 */
fun getRecentKeyword(data: KeywordSearchData):String{
    return when(data.dataType){
        eKeywordSearchDataType.ALL_KEYWORD_SEARCH -> {
            data.inputText
        }
        eKeywordSearchDataType.REGION_SEARCH -> {
            data.title.ifEmpty { data.areaName }
        }
        eKeywordSearchDataType.RECOMMEND_KEYWORD -> {
            data.inputText
        }
        eKeywordSearchDataType.CUSTOMER_ONE_ON_ONE -> {
            data.areaName
        }
        eKeywordSearchDataType.CUSTOMER_MAIN -> {
            data.areaName
        }
        else -> { data.golfInfo?.golfInfoName ?: "" }
    }
}
