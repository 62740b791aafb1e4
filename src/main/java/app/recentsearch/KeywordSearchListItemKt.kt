/*
 * Renders one row of the keyword-search suggestion list and handles a tap on it.
 * UISearchKeywordListItem picks a layout from kSearchData.dataType and, while composing, writes
 * the row's visible label into kSearchData.rowName. itemClick later passes that rowName to
 * LogHelper, so a row must have been composed before its tap is logged. drawPartialTextColor
 * colours the characters of a course name or address that match the typed text. itemClick branches
 * on uiState.type: SCORE mode stores the course in a recent-history table and puts it into the
 * fragment's resultBundle, while other modes build a SearchCondition and then either open search
 * results or return the selected seq, save history, log the tap and dismiss the fragment.
 */
package app.recentsearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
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
import com.dramedex.tf1.telrerex.data.soruce.dao.AppDatabase
import com.telrerex.helper.LogHelper
import com.telrerex.helper.SearchHelper
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.SearchFilter
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusGfRecentSearchHistory
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo

/**
 * Draws one 71dp tappable row followed by an inset divider. The row content depends on dataType:
 * customer shortcuts, "search all" and region rows show a two-colour label, and every other type
 * shows the course name and short address with matches highlighted. As a side effect of
 * composition, each branch assigns kSearchData.rowName, and this runs again on every
 * recomposition.
 */
@Composable
fun UISearchKeywordListItem(
    uiState: SearchKeywordState,
    kSearchData: KeywordSearchData
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A tap hands the same uiState and kSearchData that built this row to itemClick, so the
        // click sees the rowName set during this composition.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(71.dp)
                .padding(horizontal = 18.dp)
                .composedClickable {
                    itemClick(uiState, kSearchData)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both customer-service types share one layout: the typed text in the primary colour,
            // then a gray " 바로가기 >" suffix. Enum constants are singletons, so the identity check
            // === behaves like ==.
            if ( kSearchData.dataType === eKeywordSearchDataType.CUSTOMER_MAIN || kSearchData.dataType === eKeywordSearchDataType.CUSTOMER_ONE_ON_ONE) {
                val unStyledMsgComponent = AnnotatedString
                    .Builder()
                    .apply {

                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_PRIMARY_600,
                                fontSize = 16.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(kSearchData.inputText)
                        }
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = 16.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(" 바로가기 >")
                        }
                    }
                    .toAnnotatedString()
                Text(
                    text = unStyledMsgComponent,
                    textAlign = TextAlign.Left
                )
                // The logged label drops the trailing " >". For example, inputText "골프" gives
                // rowName "골프 바로가기".
                kSearchData.rowName = "${kSearchData.inputText} 바로가기"
            }else if ( kSearchData.dataType === eKeywordSearchDataType.ALL_KEYWORD_SEARCH) {
                val unStyledMsgComponent = AnnotatedString
                    .Builder()
                    .apply {

                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_PRIMARY_600,
                                fontSize = 16.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(kSearchData.inputText)
                        }
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = 16.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(" 검색결과 전체보기 >")
                        }
                    }
                    .toAnnotatedString()
                Text(
                    text = unStyledMsgComponent,
                    textAlign = TextAlign.Left
                )
                // For example, inputText "서울" gives rowName "서울 검색결과 전체보기", which itemClick logs
                // for ALL_KEYWORD_SEARCH taps.
                kSearchData.rowName = "${kSearchData.inputText} 검색결과 전체보기"
            }else if (kSearchData.dataType === eKeywordSearchDataType.REGION_SEARCH) {
                val unStyledMsgComponent = AnnotatedString
                    .Builder()
                    .apply {

                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_PRIMARY_600,
                                fontSize = 16.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(kSearchData.areaName)
                        }
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = 16.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(" 지역골프장 전체보기 >")
                        }
                    }
                    .toAnnotatedString()
                Text(
                    text = unStyledMsgComponent,
                    textAlign = TextAlign.Left
                )
                // Unlike the other branches, this label separates areaName from the suffix with
                // two spaces, and itemClick logs the string exactly as written here.
                kSearchData.rowName = "${kSearchData.areaName}  지역골프장 전체보기"
            } else {
                // Handles every remaining type, including GOLF_CLUB_SEARCH. When golfInfo is null,
                // both text lines fall back to "" and nothing is highlighted.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The course name is drawn with characters matching inputText in the
                        // primary colour and the rest in gray 600.
                        drawPartialTextColor(
                            kSearchData.golfInfo?.golfInfoName ?: "",
                            kSearchData.inputText,
                            TextStyle(
                                color = ColorPalette.COLOR_GRAY_600,
                                fontSize = 16.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            ),
                            ColorPalette.COLOR_PRIMARY_600,
                        )

                        // The cashback icon appears only in DEFAULT_SEARCH mode and only when
                        // isResCashBack is exactly "Y". A null golfInfo makes the comparison
                        // false.
                        if  (uiState.type == VXSearchKeywordDialogFragment.TYPE.DEFAULT_SEARCH && kSearchData.golfInfo?.isResCashBack == "Y") {
                            Image(
                                modifier = Modifier
                                    .padding(start = 4.dp),
                                painter = painterResource(R.DrawableIds2.ic_search_autokeyword_cashback),
                                contentDescription = null,
                                contentScale = ContentScale.Fit
                            )
                        }

                        // The not-partnered badge shows unless golfInfo exists with partnerStatus
                        // 0, so a missing golfInfo also gets the badge. This matches the "미제휴"
                        // rule used when itemClick logs the tap.
                        if (kSearchData.golfInfo == null || kSearchData.golfInfo?.partnerStatus != 0) {
                            Image(
                                modifier = Modifier
                                    .padding(start = 4.dp),
                                painter = painterResource(R.DrawableIds2.alliance_not_badge),
                                contentDescription = null,
                                contentScale = ContentScale.Fit
                            )
                        }
                    }

                    // A 6dp gap separates the name line from the smaller, lighter address line.
                    Spacer(modifier = Modifier.height(6.dp))

                    drawPartialTextColor(
                        kSearchData.golfInfo?.addressShort ?: "",
                        kSearchData.inputText,
                        TextStyle(
                            color = ColorPalette.COLOR_GRAY_300,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Left
                        ),
                        ColorPalette.COLOR_PRIMARY_600,
                    )

                }
                // For course rows, the logged label is just the course name, or "" when golfInfo
                // is null.
                kSearchData.rowName = kSearchData.golfInfo?.golfInfoName ?: ""
            }
        }
        // The divider uses the same 18dp horizontal inset as the row content, so it lines up with
        // the text.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(color = Color(0xFFEEEEEE))
        )
    }

}
/**
 * Preview of the "view all results" layout. Only dataType and inputText affect this branch, and
 * the empty GolfInfo is never read by it.
 */
@Preview(showBackground = true, widthDp = 375, heightDp = 812)
@Composable
fun UISearchKeywordListItemPreview() {
    val kSearchData = KeywordSearchData()
    kSearchData.dataType = eKeywordSearchDataType.ALL_KEYWORD_SEARCH
    kSearchData.inputText = "서울/경기"
    kSearchData.golfInfo = GolfInfo()
    UISearchKeywordListItem(
        SearchKeywordState(),
        kSearchData,
    )
}

// allText 중 findText 에 해당하는 글자만 color 로 표시
@Composable
fun drawPartialTextColor(
    allText: String,
    findText: String,
    textStyle: TextStyle,
    color: Color,
) {
    // If findText does not occur in allText, the whole string is drawn as one Text. Otherwise each
    // character becomes its own Text, coloured by whether its index appears in the list returned
    // by AppUtils.findIdxTextSubText. Kotlin's contains treats an empty findText as present, so an
    // empty search word still takes the per-character path.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!allText.contains(findText)) {
            Text(
                text = allText,
                color = textStyle.color,
                style = textStyle
            )
        } else {
            val idxList: ArrayList<Int> = AppUtils.findIdxTextSubText(allText, findText)
            for (i in allText.indices) {
                // A character is highlighted only when its index is in idxList. For example, with
                // allText "서울CC" and an idxList holding 0 and 1, the first two characters use
                // color and "CC" uses textStyle.color. ArrayList.contains scans the whole list, so
                // this loop costs text length times list size.
                val fColor: Color = if (idxList.isNotEmpty() && idxList.contains(i)) {
                    color
                } else {
                    textStyle.color
                }
                // Because every character is a separate child of a Row, a long string is laid out
                // as a row of glyphs rather than as one paragraph that can wrap.
                Text(
                    text = allText[i].toString(),
                    color = fColor,
                    style = textStyle
                )
            }
        }
    }
}


/**
 * Performs the action for a tapped suggestion. In SCORE mode it writes the course to recent
 * history and returns it through resultBundle. In other modes it builds a SearchCondition, either
 * opens the result screen or returns the seq, saves history when allowed, and logs the tap. The
 * fragment is dismissed last.
 */
fun itemClick(
    uiState: SearchKeywordState,
    kSearchData: KeywordSearchData
)
{
    // Any exception is caught and dropped, whether from Gson parsing, database access or a helper
    // call. When that happens, the remaining steps are skipped, including dismiss(), and the
    // dialog stays open.
    try {

        // The lookup matches on golfInfo?.seq, but the stored row is built from
        // midazoSubscriptionPopupGolfInfo. Both must carry the same course seq for an existing
        // entry to be found.
        if (uiState.type == VXSearchKeywordDialogFragment.TYPE.SCORE) {

            val appDatabase: AppDatabase = MainApplication.getMainApplication().database
            val recentList: List<ScorePlusGfRecentSearchHistory> =
                appDatabase.scorePlusGfRecentSearchHistoryDao.getItemsAll()

            // The list is scanned in stored order, each row's JSON is parsed, and the first row
            // whose golfInfoSeq equals the tapped course seq is kept. A stored row whose JSON
            // fails to parse throws here and aborts the whole tap.
            var hasItem: ScorePlusGfRecentSearchHistory? = null

            for (i in recentList) {
                val info: MidazoSubscriptionPopupGolfInfo = Gson()
                    .fromJson(
                        i.jMidazoSubscriptionPopupGolfInfo,
                        MidazoSubscriptionPopupGolfInfo::class.java
                    )
                if (kSearchData.golfInfo?.seq == info.golfInfoSeq) {
                    hasItem = i
                    break
                }
            }

            // Without a match, one new row is inserted. With a match, that row is deleted by its
            // own seq and a new one is inserted, so the course is written again instead of
            // appearing twice.
            if (hasItem == null) {
                appDatabase.scorePlusGfRecentSearchHistoryDao
                    .insert(
                        ScorePlusGfRecentSearchHistory(
                            kSearchData.midazoSubscriptionPopupGolfInfo
                        )
                    )
            } else {
                appDatabase.scorePlusGfRecentSearchHistoryDao
                    .deleteBySeq(hasItem.seq)
                appDatabase.scorePlusGfRecentSearchHistoryDao
                    .insert(
                        ScorePlusGfRecentSearchHistory(
                            kSearchData.midazoSubscriptionPopupGolfInfo
                        )
                    )
            }

            // Both bundle entries are written only when the fragment and its resultBundle are
            // non-null. Here the seq is stored as an Int, while the golf-info-search branch stores
            // a String under the same key.
            uiState.fragment?.resultBundle?.putInt(
                "selectGolfInfoSeq",
                kSearchData.midazoSubscriptionPopupGolfInfo.golfInfoSeq
            )

            uiState.fragment?.resultBundle?.putString(
                "selectGolfInfo",
                Gson().toJson(kSearchData.midazoSubscriptionPopupGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java)
            )


            // SCORE mode logs only this scorecard event and skips the search-bottom-sheet logging
            // below.
            LogHelper
                .getInstance()
                .scorecard_CardSearch_keyword_list_tap()


        }
        else
        {
            // isGolfInfoSearch is compared as a String, so only the exact value "false" opens
            // search results. Any other value, including null, takes the branch that returns a
            // seq.
            if (uiState.isGolfInfoSearch == "false")
            {
                val condition: SearchCondition =
                    SearchCondition
                        .createBaseCondition()
                // The row's seq goes into searchSeq for every type. For region rows it is also
                // used as the single areas1s value, so a region seq of 11 yields areas1s [11].
                condition.searchSeq = kSearchData.seq
                condition.keywordSearchData = kSearchData
                if (kSearchData.dataType === eKeywordSearchDataType.REGION_SEARCH) {
                    condition.areas1s = intArrayOf(kSearchData.seq)
                }
                // A direct course pick starts without filters. For all other types, the previous
                // condition's filter is copied over only when both that condition and its filter
                // are non-null.
                if (kSearchData.dataType !== eKeywordSearchDataType.GOLF_CLUB_SEARCH) {
                    val ss: SearchCondition? = uiState.prevSearchCondition
                    if (ss != null) {
                        val filter: SearchFilter? = ss.filter
                        if (filter != null) {
                            condition.filter = filter
                        }
                    }
                }
                // The result screen is launched before history is saved and before the tap is
                // logged, so it does not wait on either step.
                SearchHelper.startSearchResultActivity(
                    uiState.fragment?.activity,
                    condition,
                    uiState.fromSearchResultActivity
                )
                // History is saved only when shouldSaveSearchHistory allows it. The fragment is
                // then asked to refresh by passing the TYPE_REFRESH ordinal, so its recent list
                // can show the new entry.
                if (kSearchData.shouldSaveSearchHistory()) {
                    SearchHelper
                        .getInstance()
                        .insertRecentSearchHistory(condition)

                    uiState.fragment?.onRetry(VXSearchKeywordViewModel.RetryType.TYPE_REFRESH.ordinal)
                }

                // Each logged type fills a different slot: the keyword for "view all", areaName
                // for region rows, and the course name for club rows. The customer-service types
                // are not logged in this chain. rowName here comes from the row's last
                // composition.
                if (kSearchData.dataType === eKeywordSearchDataType.ALL_KEYWORD_SEARCH) {
                    LogHelper
                        .getInstance()
                        .log_searchkeyword_search__tap(
                            kSearchData.rowName, kSearchData.inputText,
                            "",
                            "", kSearchData.inputText
                        )
                } else if (kSearchData.dataType === eKeywordSearchDataType.REGION_SEARCH) {
                    LogHelper
                        .getInstance()
                        .log_searchkeyword_search__tap(
                            kSearchData.rowName,
                            "",
                            kSearchData.areaName,
                            "", kSearchData.inputText
                        )
                } else if (kSearchData.dataType === eKeywordSearchDataType.GOLF_CLUB_SEARCH) {
                    LogHelper
                        .getInstance()
                        .log_searchkeyword_search__tap(
                            kSearchData.rowName,
                            "",
                            "",
                            kSearchData.golfInfo?.golfInfoName,
                            kSearchData.inputText
                        )
                }
            }
            else
            {
                // This path builds the same condition, minus the region areas1s, but opens no
                // screen. The caller instead reads the chosen seq from resultBundle.
                val condition =
                    SearchCondition
                        .createBaseCondition()
                condition.searchSeq = kSearchData.seq
                condition.keywordSearchData = kSearchData
                if (kSearchData.dataType !== eKeywordSearchDataType.GOLF_CLUB_SEARCH) {
                    val ss: SearchCondition? = uiState.prevSearchCondition
                    if (ss != null) {
                        val filter: SearchFilter? = ss.filter
                        if (filter != null) {
                            condition.filter = filter
                        }
                    }
                }
                if (kSearchData.shouldSaveSearchHistory()) {
                    SearchHelper
                        .getInstance()
                        .insertRecentSearchHistory(condition)

                    uiState.fragment?.onRetry(VXSearchKeywordViewModel.RetryType.TYPE_REFRESH.ordinal)
                }
                // The seq is stored as a String here, or as null when golfInfo or its seq is null.
                // Code reading "selectGolfInfoSeq" has to expect the type that matches the mode.
                uiState.fragment?.resultBundle?.putString(
                    "selectGolfInfoSeq",
                    kSearchData.golfInfo?.seq?.toString()
                )
            }

            // Every type not excluded here logs a CC-list tap. The
            // badge is "미제휴" unless partnerStatus is 0. Otherwise it is "환급할인" only when
            // isResCashBack is "Y", and "" in all other cases.
            if ( kSearchData.dataType !== eKeywordSearchDataType.CUSTOMER_MAIN && kSearchData.dataType !== eKeywordSearchDataType.CUSTOMER_ONE_ON_ONE && kSearchData.dataType !== eKeywordSearchDataType.ALL_KEYWORD_SEARCH  && kSearchData.dataType !== eKeywordSearchDataType.REGION_SEARCH )
            {
                // 검색 바텀시트_CC list 클릭
                LogHelper
                    .getInstance()
                    .setLog(
                        LogHelper.EventName.searchbottomsheet_cclist_tap.name,
                        "ccName",
                        kSearchData.golfInfo?.golfInfoName,
                        "badge",
                        if ( kSearchData.golfInfo?.partnerStatus == 0 ) (if (kSearchData.golfInfo?.isResCashBack == "Y") "환급할인" else "") else "미제휴",
                        "searchWord",
                        kSearchData.inputText
                    )
            }
            else if (kSearchData.dataType === eKeywordSearchDataType.ALL_KEYWORD_SEARCH)
            {
                // 검색 바텀시트_전체
                LogHelper
                    .getInstance()
                    .setLog(
                        LogHelper.EventName.searchbottomsheet_viewall_tap.name,
                        "searchWord",
                        kSearchData.inputText
                    )
            }
            else if (kSearchData.dataType === eKeywordSearchDataType.REGION_SEARCH)
            {
                // 검색 바텀시트_지역골프장 전체
                LogHelper
                    .getInstance()
                    .setLog(
                        LogHelper.EventName.searchbottomsheet_area_viewall_tap.name,
                        "searchWord",
                        kSearchData.inputText
                    )
            }
        }
        // Dismissal is reached on every path that completes without an exception, whether SCORE
        // mode or either search mode.
        uiState.fragment?.dismiss()
    } catch (e: Exception) {
    }
}
