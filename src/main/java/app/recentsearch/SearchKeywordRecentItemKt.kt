/*
 * Renders one row of the recent-search list, for either an app search-history entry or a
 * score-plus golf course entry, and handles taps on that row. UISearchKeywordRecentItem picks a
 * display name from the keyword data type and shows optional badges and a filter summary line. It
 * wires three tap targets: the top text row calls itemClick, the pin toggles the favorite through
 * SearchHelper, and the close icon deletes the entry from SearchHelper or from the score-plus DAO.
 * The pin and close actions end by calling the fragment's onRetry with the TYPE_REFRESH ordinal so
 * the list reloads. itemClick either launches a search-result screen or writes the selection into
 * the fragment's resultBundle, then dismisses the fragment.
 */
package app.recentsearch

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.search.state.SearchKeywordState
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.MainApplication
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.telrerex.helper.SearchHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.RecentSearchHistory
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.SearchFilter
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusGfRecentSearchHistory
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel

/**
 * Draws one recent-search row; item and scoreplusItem are checked separately, so passing both
 * renders both names in the same top row, and passing neither leaves only the close icon.
 */
@Composable
fun UISearchKeywordRecentItem(
    uiState: SearchKeywordState,
    item: RecentSearchHistory? = null,
    scoreplusItem: ScorePlusGfRecentSearchHistory? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = if (item?.hasSearchFilterCondition()==true){71.dp}else{47.dp})
            .background(color = Color.White)
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ){
        // Weight 1f lets the text column take all remaining width, so the pin and close icons on
        // the right keep their natural size and long names are ellipsized instead of pushing them
        // out.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        )
        {
            //상단부분
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .composedClickable {
                        // Only the top line is clickable for selection; the filter summary line
                        // below it and the icons do not call itemClick.
                        itemClick(uiState, item, scoreplusItem)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically)
            {
                //텍스트
                if(item != null)
                {
                    run {

                        // Name rules by dataType: REGION_SEARCH uses title, or areaName when title
                        // is empty; RECOMMEND_KEYWORD and ALL_KEYWORD_SEARCH use inputText;
                        // CUSTOMER_MAIN and CUSTOMER_ONE_ON_ONE use areaName; every other type
                        // uses golfInfo.golfInfoName, which is null when golfInfo is null.
                        var resultName: String? = null

                        //검색 타입 체크후 저장
                        when (item.searchCondition.keywordSearchData.dataType) {
                            eKeywordSearchDataType.REGION_SEARCH -> {
                                resultName = when {
                                    item.searchCondition.keywordSearchData.title.isEmpty() -> {
                                        item.searchCondition.keywordSearchData.areaName
                                    }
                                    else -> {
                                        item.searchCondition.keywordSearchData.title
                                    }
                                }
                            }
                            eKeywordSearchDataType.RECOMMEND_KEYWORD -> {
                                resultName = item.searchCondition.keywordSearchData.inputText
                            }
                            eKeywordSearchDataType.ALL_KEYWORD_SEARCH -> {
                                resultName = item.searchCondition.keywordSearchData.inputText
                            }
                            eKeywordSearchDataType.CUSTOMER_MAIN -> {
                                resultName = item.searchCondition.keywordSearchData.areaName
                            }
                            eKeywordSearchDataType.CUSTOMER_ONE_ON_ONE -> {
                                resultName = item.searchCondition.keywordSearchData.areaName
                            }
                            else -> {
                                val golfinfo = item.searchCondition.keywordSearchData.golfInfo
                                resultName = golfinfo?.golfInfoName
                            }
                        }

                        // Writes the chosen name back onto the history model during composition,
                        // so any later reader of this keywordSearchData sees the same text as the
                        // row; a null name is stored as an empty string, and this runs again on
                        // every recomposition.
                        item.searchCondition.keywordSearchData.rowName = resultName?:""

                        Text(
                            text = resultName?:"",
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(16.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign =TextAlign.Left,
                            overflow = TextOverflow.Ellipsis, // 말줄임표 사용 설정
                            maxLines = 1,//보여줄 라인수컨트롤
                        )

                    }

                    run {
                        // The cashback badge appears only when isResCashBack is exactly "Y"; a
                        // null golfInfo or any other value hides it.
                        if(item.searchCondition.keywordSearchData.golfInfo?.isResCashBack == "Y") {
                            Image(
                                painter = painterResource(id = R.DrawableIds2.ic_search_autokeyword_cashback),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 4.dp),
                                contentScale = ContentScale.Fit

                            )
                        }
                    }

                    run {

                        // The partner badge is drawn for any golfInfo whose partnerStatus is
                        // anything other than 0, and never when golfInfo is null.
                        if(item.searchCondition.keywordSearchData.golfInfo != null && item.searchCondition.keywordSearchData.golfInfo?.partnerStatus != 0){
                            Image(
                                painter = painterResource(id = R.DrawableIds2.alliance_not_badge),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 4.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }

                if(scoreplusItem != null)
                {
                    // Score-plus rows show only the golf course name, with an empty string when it
                    // is null, and have no badges or filter line.
                    val name = scoreplusItem.midazoSubscriptionPopupGolfInfo.golfInfoName ?: ""
                    Text(
                        text = name,
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(16.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign =TextAlign.Left,
                        overflow = TextOverflow.Ellipsis, // 말줄임표 사용 설정
                        maxLines = 1,//보여줄 라인수컨트롤
                    )
                }

            }

            //하단 부분
            run {
                // The filter summary line exists only for app history items; score-plus rows end
                // after the top line.
                if (item != null) {
                    val condition = item.searchCondition
                    Row(
                        modifier = Modifier.padding(top = if (condition.hasFilterIndicateCondition()) {6.dp} else {0.dp}),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically)
                    {
                        // Entries are collected in a fixed order (cashback, green fee, time zone,
                        // visitor), and each converter string is added only when non-empty, so the
                        // summary lists just the filters that are set.
                        var filterIndicateConditionList = arrayListOf<String>()

                        if(condition.filter.isOnlyCashBackMidaZo)
                        {
                            filterIndicateConditionList.add(stringResource(id = R.StringResources.search_filter_recent_history_cash_back))
                        }

                        if(condition.filter.convertGreenFeeFlagToStr().isNotEmpty())
                        {
                            filterIndicateConditionList.add(condition.filter.convertGreenFeeFlagToStr())
                        }

                        if(condition.filter.convertTimezoneFlagToStr().isNotEmpty())
                        {
                            filterIndicateConditionList.add(condition.filter.convertTimezoneFlagToStr())
                        }

                        if(condition.filter.convertVisitorFlagToStr().isNotEmpty())
                        {
                            filterIndicateConditionList.add(condition.filter.convertVisitorFlagToStr())
                        }
                        // With three entries this draws text, divider, text, divider, text; with
                        // an empty list the row draws nothing.
                        filterIndicateConditionList.forEachIndexed{idx, text ->

                            //버티컬 포함한 표시 중복 이므로 첫번째 아이템 제외하고 표기
                            if(idx != 0)
                            {
                                VerticalDivider(
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .width(1.dp)
                                        .height(10.dp)
                                        .background(Color(0x4C000000)),
                                )
                            }

                            Text(
                                text = text,
                                modifier = Modifier.padding(start = (if(idx == 0){0}else{8}).dp),
                                color = Color(0x4A000000),
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign =TextAlign.Left
                            )
                        }

                    }
                }
            }

        }


        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically)
        {
            //즐겨찾기 아이콘
            if(item != null)
            {
                // The pin is drawn enabled whenever favoriteTime is greater than 0 and disabled
                // otherwise.
                Image(
                    painter = painterResource(id = if(item.favoriteTime > 0) R.DrawableIds2.ic_pin_en else R.DrawableIds2.ic_pin_ds),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp, start = 10.dp)
                        .size(22.dp)
                        .composedClickable {

                            val condition = item.searchCondition
                            // The branch is chosen by isFavoriteItem, while the icon above is
                            // chosen by favoriteTime > 0.
                            if (item.isFavoriteItem()) {//즐겨찾기 해제

                                // Unpinning re-inserts the history entry with only its condition,
                                // without the timestamp and flag arguments that the pinning branch
                                // passes.
                                SearchHelper.getInstance().insertRecentSearchHistory(condition)

                            } else {//즐겨찾기 등록

                                // Pinning is refused when SearchHelper reports the saved-keyword
                                // limit is reached; a short toast is shown on the fragment's
                                // activity and nothing is saved.
                                if (SearchHelper.getInstance().isOverLimitCountOfSaveKeyword) {

                                    AppUtils.showToast(
                                        uiState.fragment?.activity,
                                        R.StringResources.over_limit_save_search_count_msg,
                                        Toast.LENGTH_SHORT
                                    )
                                } else {

                                    // Pinning re-inserts the condition with the current time in
                                    // milliseconds and a true flag, then records the bookmark tap
                                    // in the log.
                                    SearchHelper.getInstance().insertRecentSearchHistory(condition, System.currentTimeMillis(), true)
                                    LogHelper.getInstance().log_searchkeyword_bookmark__tap()
                                }
                            }

                            // The refresh runs after every pin tap, including the over-limit case
                            // where nothing changed.
                            uiState.fragment?.onRetry(VXSearchKeywordViewModel.RetryType.TYPE_REFRESH.ordinal)
                        },
                    contentScale = ContentScale.Fit
                )
            }

            //닫기 아이콘
            Image(
                painter = painterResource(id = R.DrawableIds2.icon_close_gray),
                contentDescription = null,
                modifier = Modifier.composedClickable {


                    if(item != null)
                    {
                        // App history entries are deleted through SearchHelper by their contentId.
                        SearchHelper.getInstance().deleteRecentSearchHistory(item.contentId)
                    }
                    if(scoreplusItem != null)
                    {


                        // Score-plus rows store the golf info as JSON, so the matching row is
                        // found by scanning all stored rows and parsing each one to compare
                        // golfInfoSeq.
                        val database = MainApplication.getMainApplication().getDatabase()

                        val array = database.getScorePlusGfRecentSearchHistoryDao().getItemsAll()

                        for(tempItem in array)
                        {

                            val temp = Gson().fromJson(tempItem.jMidazoSubscriptionPopupGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java)

                            if(scoreplusItem.midazoSubscriptionPopupGolfInfo.golfInfoSeq == temp.golfInfoSeq)
                            {
                                database.getScorePlusGfRecentSearchHistoryDao().deleteBySeq(tempItem.seq)
                                // Only the first row with a matching golfInfoSeq is deleted, and
                                // the scan stops there.
                                break
                            }
                        }
                    }
                    // The refresh runs after either kind of deletion so the removed row disappears
                    // from the list.
                    uiState.fragment?.onRetry(VXSearchKeywordViewModel.RetryType.TYPE_REFRESH.ordinal)
                },
                contentScale = ContentScale.Fit
            )
        }


    }




}



/**
 * Handles a tap on a row's top line; the whole body is wrapped in a try whose catch is empty, so
 * an exception silently skips every step after the failing one, including the final dismiss.
 */
fun itemClick(uiState: SearchKeywordState, item: RecentSearchHistory?, scoreplusItem: ScorePlusGfRecentSearchHistory?)
{

    try {



        //어플리케이션 - 골프장 검색 클릭 리스트
        run {
            if(item != null)
            {
                // isGolfInfoSearch is compared as a string, so only the exact value "false"
                // launches a search, and any other value, including null, takes the selection
                // branch.
                if(uiState.isGolfInfoSearch == "false")
                {
                    // Overwrites the stored date with the calendar's current focus date before
                    // launching, so the repeated search runs for the date in focus now rather than
                    // the date it was first saved with.
                    item.searchCondition.date = VXCalendarDayAndWeek.getMainFocusDateStr()

                    SearchHelper.startSearchResultActivity(uiState.fragment?.activity, item.searchCondition, uiState.fromSearchResultActivity)
                    // Re-saves the entry with its existing favoriteTime so a pinned search keeps
                    // its pinned state, then refreshes the list behind the launched screen.
                    SearchHelper.getInstance().insertRecentSearchHistory(item.searchCondition, item.favoriteTime)
                    uiState.fragment?.onRetry(VXSearchKeywordViewModel.RetryType.TYPE_REFRESH.ordinal)
                }
                else
                {
                    SearchHelper.getInstance().insertRecentSearchHistory(item.searchCondition, item.favoriteTime)

                    // Returns the golf course to the caller as a String under selectGolfInfoSeq,
                    // which is null when golfInfo or its seq is null; the score-plus branch stores
                    // the same key as an Int.
                    uiState.fragment?.resultBundle?.putString("selectGolfInfoSeq", item.searchCondition.keywordSearchData.golfInfo?.seq?.toString())
                }
            }

        }

        //스코어플러스 - 검색정보 클릭 리스트
        run {


            if(scoreplusItem != null)
            {
                //기존 스코어 플러스 로컬 저장해둔 검색관련 정보 삭제

                run {


                    // Moves the tapped course to a freshly inserted row: if a stored row with the
                    // same golfInfoSeq exists it is deleted first, otherwise a new row is simply
                    // inserted.
                    val database = MainApplication.getMainApplication().getDatabase()

                    val array = database.getScorePlusGfRecentSearchHistoryDao().getItemsAll()
                    var selectedOriginItem: ScorePlusGfRecentSearchHistory? = null
                    for (tempItem in array) {

                        val temp = Gson().fromJson(
                            tempItem.jMidazoSubscriptionPopupGolfInfo,
                            MidazoSubscriptionPopupGolfInfo::class.java
                        )

                        // The first row with a matching golfInfoSeq is chosen, and the loop stops
                        // there.
                        if (scoreplusItem.midazoSubscriptionPopupGolfInfo?.golfInfoSeq == temp.golfInfoSeq) {

                            selectedOriginItem = tempItem
                            break
                        }
                    }

                    if (selectedOriginItem == null) {
                        database.getScorePlusGfRecentSearchHistoryDao()
                            .insert(ScorePlusGfRecentSearchHistory(scoreplusItem.midazoSubscriptionPopupGolfInfo))
                    } else {
                        //삭제후 추가(현재는 이렇게 진행)
                        database.getScorePlusGfRecentSearchHistoryDao()
                            .deleteBySeq(selectedOriginItem!!.seq)

                        database.getScorePlusGfRecentSearchHistoryDao()
                            .insert(ScorePlusGfRecentSearchHistory(scoreplusItem.midazoSubscriptionPopupGolfInfo))


                    }

                }


                // The caller receives both the course seq as an Int and the full golf info
                // serialized back to JSON with Gson.
                uiState.fragment?.resultBundle?.putInt("selectGolfInfoSeq",scoreplusItem.midazoSubscriptionPopupGolfInfo.golfInfoSeq)
                uiState.fragment?.resultBundle?.putString("selectGolfInfo",Gson().toJson(scoreplusItem.midazoSubscriptionPopupGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java))



                uiState.fragment?.dismiss()

                // The tap is logged after dismiss has already been requested for the fragment.
                LogHelper.getInstance().scorecard_CardSearch_recent_list_tap();
            }

        }


        //팝업을 닫는 코드

        uiState.fragment?.dismiss()




    }
    catch (e: Exception)
    {

    }
}

/**
 * Preview of a pinned app-history row whose name comes from inputText because the type is
 * ALL_KEYWORD_SEARCH.
 */
@Preview
@Composable
fun UISearchKeywordRecentItemPreview()
{
    // Uses a default SearchKeywordState, so the callbacks that reach through uiState.fragment run
    // only when a fragment is present.
    val uistate = SearchKeywordState()

    var item = SearchCondition().apply {

        // The cashback flag makes the summary line show at least the cashback label; the green fee
        // and time zone values are passed to their converters, and a label appears for each that
        // returns a non-empty string.
        filter= SearchFilter().apply {

            isOnlyCashBackMidaZo = true
            timeZone = 3
            greenFee = 1
        }

        keywordSearchData = KeywordSearchData().apply {
            dataType = eKeywordSearchDataType.ALL_KEYWORD_SEARCH
            inputText = "서울/경기"
        }
    }

    // A favoriteTime of 1 is greater than 0, so the preview draws the pin in its enabled state.
    val recentItem = RecentSearchHistory(item).apply {

        favoriteTime = 1L
    }

    UISearchKeywordRecentItem(uistate , recentItem)

}
