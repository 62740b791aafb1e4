/*
 * Holds the mutable UI state of the search result screen: the list type, the current search
 * condition, the result info, banner and tooltip flags, the selected golf info, map info and the
 * scroll position in the result list. All fields are var, so callers change this object in place
 * rather than copying it. The methods derive flags from that state. isAppliedFilter checks every
 * filter field and whether the chosen first-level areas differ from the defaults.
 * isAppliedQuickFilter needs a last-clicked quick filter that the result info does not mark as
 * out, and isShowOnlyAvailableReservation and isExistQFBanner build on it.
 */
package app.search.state


import androidx.recyclerview.widget.RecyclerView

import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.SearchQuickFilter
import com.dramedex.tf1.telrerex.data.model.search_v2.MapInfo
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchResultInfo
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel

import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow

data class SearchResultState(
    var status:UiStatus = UiStatus.Success,

    var listType: SearchResultListType = SearchResultListType.GOLF_CLUB_LIST,
    var act: VXSearchResultActivity? = null,
    var vm: VXSearchResultViewModel? = null,
    var condition: SearchCondition = SearchCondition(),
    var info: SearchResultInfo = SearchResultInfo(),

    //검색결과 상단 배너 노출 여부
    var isShowBannerItem: Boolean = true,
    //결과 리스트 스크롤시 배너 노출여부
    var isScrollShowBannerItem: Boolean = true,
    //내 주변 툴팁 표시 여부
    var isShowNearToolTip: Boolean = false,

    var golfInfoSelected: GolfInfo? = null,
    var focusDate: Date? = null,
    var mapInfo: MapInfo = MapInfo(),
    var lastClickFilterType: SearchResultFilterType? = null,
    var lastClickQuickFilterType: SearchQuickFilter? = null,

    //리스트에서 보고 있는 위치값(좌표 아님)
    var resultListPosition: Int = RecyclerView.NO_POSITION,
    var resultListGolfInfoSeq:Int = 0,

    var searchResultPersonalizationData: MutableStateFlow<String> = MutableStateFlow(""),

    // 기본 1차 지역
    var defaultAreas1s: IntArray = IntArray(0)


){
    //비교를 위해 condition 을 별도로 만듬
    private fun isDefaultAreasChanged(): Boolean {
        // Any exception thrown while building or normalizing the comparison condition is
        // swallowed, and the areas are then reported as unchanged.
        return runCatching {
            if(condition.areas1s.contentEquals(defaultAreas1s))
                return@runCatching false
            // A fresh condition is loaded with the default areas and passed through the same
            // second-area normalization as the real one. The result can then be compared to
            // condition.areas1s in its normalized form.
            val cond = SearchCondition()//기존 condition 로직 태우기
            cond.areas1s = defaultAreas1s
            cond.areas2 = intArrayOf()
            SearchConstants.setNotSelectedSecondArea(cond, SearchConstants.getOnlyFirstAreas(cond.areas1s))
            // If the normalized condition has null areas, the answer is false.
            cond.areas1s?.let { it.contentEquals(condition.areas1s).not() }?:false
        }.getOrDefault(false)
    }

    // 필터 값이 주어진 조건과 모두 같은지 여부
    fun isCompareFilter(mapCondition: SearchCondition): Boolean {
        val tmpCon = condition
        val tmpRow = mapCondition
        // Uses infix and instead of &&, so every pair is compared even after a mismatch. The
        // result is true only when all nine fields match.
        return (tmpCon.filter.timeZone == tmpRow.filter.timeZone)
            .and(tmpCon.filter.visitorCntFlag == tmpRow.filter.visitorCntFlag)
            .and(tmpCon.filter.getEvent() == tmpRow.filter.getEvent())
            .and(tmpCon.filter.getPaymentMethodFlag() == tmpRow.filter.getPaymentMethodFlag())
            .and(tmpCon.filter.getHoleCnt() == tmpRow.filter.getHoleCnt())
            .and(tmpCon.filter.isOnlyCashBackMidaZo == tmpRow.filter.isOnlyCashBackMidaZo)
            .and(tmpCon.reservFlag == tmpRow.reservFlag)
            .and(tmpCon.flagCashBack == tmpRow.flagCashBack)
            .and(tmpCon.filter.greenFee == tmpRow.filter.greenFee)
    }

    /**
     * True when no quick filter is applied, that is, when none was clicked or the result info
     * marks quick filters as out.
     */
    val isShowOnlyAvailableReservation: Boolean get() = isAppliedQuickFilter().not()


    // 특별히 막는 search Banner가 필요할때 사용하세요!!
    fun isBlockSearchResultTopBanner(): Boolean {
        return false
    }


    /**
     * 검색조건 퀵필터가 적용되어 있는지 여부
     */
    fun isAppliedQuickFilter(): Boolean {
        // For example, a clicked filter with isQuickFilterOut false gives true. A null
        // lastClickQuickFilterType gives false whatever the info says.
        return lastClickQuickFilterType
            ?.let { info.isQuickFilterOut.not() }
            ?: false
    }

    // 퀵필터가 적용되어 있고 상단 배너가 퀵필터 배너(baSeq 56)인지 여부
    fun isExistQFBanner(): Boolean {
        return isAppliedQuickFilter() && info.searchResultTopBanner?.baSeq == 56
    }


    // 필터에 적용내역이 하나라도 있는지 여부
    fun isAppliedFilter() = condition.filter.run {
        // The || chain short-circuits, so the costlier area comparison runs only when every plain
        // filter field is zero and cash back is off.
        greenFee != 0
            || timeZone != 0
            || visitorCntFlag != 0
            || getEvent() != 0
            || getPaymentMethodFlag() != 0
            || getHoleCnt() != 0
            || isOnlyCashBackMidaZo
            || isDefaultAreasChanged()
    }

    // 마지막으로 클릭한 퀵필터의 목록 내 인덱스, 없으면 -1
    fun getLatestQuickFilterIndex(): Int {
        // Matches by qfSeq rather than by object identity. With duplicate qfSeq values the first
        // index wins, and a null list yields -1.
        lastClickQuickFilterType?.also { token ->
           info.searchQuickFilterList?.forEachIndexed { index, filter ->
                (token.qfSeq == filter.qfSeq).also {
                    if(it) {
                        // forEachIndexed is inline, so this return leaves the whole function at
                        // the first match.
                        return index
                    }
                }
           }
        }

        return -1
    }
}
