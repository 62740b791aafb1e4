/*
 * Shared helpers for the second search screen. They build filter button lists for Compose, toggle
 * filter values by button index, map sort-order indexes to and from SearchFilter names, and keep
 * the selected areas and their title in step. Area data is looked up from StaticDataHelper on
 * every call. The area-editing helpers change the caller's seq and name HashSets in place, so a
 * caller passes the same two sets through selectArea, deselectArea and their siblings.
 * applyFilterChanged runs after a filter edit: it refreshes the region title, records history,
 * logs the tap and then runs the callback. The @Composable builders read string resources, so they
 * can be called only inside a composition.
 */
package com.dramedex.tf1.telrerex.view.search_v2.common

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.R
import com.dramedex.tf1.telrerex.data.Constant
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.SearchCondition.eSearchType
import com.dramedex.tf1.telrerex.data.model.SearchFilter
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.telrerex.helper.LogHelper
import com.telrerex.helper.SearchHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import filter.ClickListenable
import filter.FilterButton
import app.search.state.SearchResultState
import app.util.AppUtils

object SearchConstants {
    /**
     * Declared as var, so any caller can reassign this request code at run time; it starts from
     * Constant.REQUEST_CODE.CODE105.
     */
    var REQUEST_CODE_SEARCH_HOME = Constant.REQUEST_CODE.CODE105

    enum class SCROLL_DIRECTION {
        UP, DOWN, IDEL
    }
    /**
     * Single-bit masks indexed by button position, so button i tests and toggles bit i. For
     * example, i = 3 uses 8.
     */
    @JvmField
    val FILTER_FLAGS = intArrayOf(1, 2, 4, 8, 16)
    /**
     * Values added to or removed from the filter's visitor list, chosen by button index in
     * adjustListFilter.
     */
    @JvmField
    val VISITOR_FLAG = intArrayOf(2, 3, 4)
    /**
     * Values passed to addHoleCnt and removeHoleCnt by button index. The membership test in
     * adjustListFilter still reads the FILTER_FLAGS bit at the same index.
     */
    @JvmField
    val HOLE_FLAG = intArrayOf(9, 18, 28)
    /**
     * Payment masks by button index. Button 0 tests and toggles 2, and button 1 tests and toggles
     * 1.
     */
    @JvmField
    val PAYMENT_FLAGS = intArrayOf(2, 1)
    /**
     * Event codes by button index, matched with contains against the filter's event list.
     */
    @JvmField
    val EVENT_FLAGS = arrayOf("F", "S", "Y", "I", "N", "P")

    /**
     * Does a linear scan of areas1s and returns true on the first seq equal to firstArea. An empty
     * array gives false.
     */
    fun isSelectedArea(condition: SearchCondition, firstArea: Int): Boolean {
        for (seq in condition.areas1s) {
            if (seq == firstArea) {
                return true
            }
        }
        return false
    }

    /**
     * Maps selected seqs to their top-level area seqs and returns them in ascending order. Any
     * Throwable from the lookup or the sort is swallowed, and the empty list made first is
     * returned instead.
     */
    fun getOnlyFirstAreas(selectedAreaSeqArray: IntArray): ArrayList<Int> {
        var selectedTopAreaSeqArray: ArrayList<Int>
        selectedTopAreaSeqArray = ArrayList()

        try {
            selectedTopAreaSeqArray = StaticDataHelper.getInstance().findFirstAreaFromSeqArray(selectedAreaSeqArray)
            selectedTopAreaSeqArray.sort()
        } catch (e: Throwable) {
        }

        return selectedTopAreaSeqArray
    }

    /**
     * Copies the array into a list and sorts it with DetailOrderComparator. The IntArray passed in
     * is left untouched.
     */
    private fun sortAreasByDetailOrder(areas: IntArray): IntArray {
        val list: MutableList<Int> = areas.toMutableList()
        list.sortWith(DetailOrderComparator())

        val sortedAreas = list.toIntArray()
        return sortedAreas
    }

    /**
     * Orders area seqs by the rank getDetailAreaOrder gives their area2Name. A null seq, or a seq
     * whose info or name is null, compares as equal to anything. For example, seqs whose names
     * rank 3 and 7 sort as 3 then 7.
     */
    class DetailOrderComparator : Comparator<Int?> {
        override fun compare(area1: Int?, area2: Int?): Int {
            if (area1 == null || area2 == null) return 0

            val area1Name = StaticDataHelper.getInstance().selectAreaInfo(area1)?.area2Name
            val area2Name = StaticDataHelper.getInstance().selectAreaInfo(area2)?.area2Name
            if (area1Name != null && area2Name != null) {
                return getDetailAreaOrder(area1Name).compareTo(getDetailAreaOrder(area2Name))
            }
            return 0
        }
    }

    /**
     * Gives each of the 31 listed area2Name strings a fixed rank from 1 to 31. Any other name,
     * including an empty one, gets 100, so unlisted areas sort after every listed one.
     */
    fun getDetailAreaOrder(areaName: String): Int {
        when (areaName) {
            "가평권" -> return 1
            "남양주권" -> return 2
            "수원권" -> return 3
            "안성권" -> return 4
            "여주권" -> return 5
            "용인권" -> return 6
            "인천권" -> return 7
            "파주권" -> return 8
            "포천권" -> return 9
            "동해권" -> return 10
            "속초권" -> return 11
            "원주권" -> return 12
            "춘천권" -> return 13
            "평창권" -> return 14
            "대전권" -> return 15
            "부여권" -> return 16
            "진천권" -> return 17
            "천안권" -> return 18
            "충주권" -> return 19
            "태안권" -> return 20
            "경주권" -> return 21
            "남해권" -> return 22
            "대구권" -> return 23
            "부산권" -> return 24
            "안동권" -> return 25
            "양산권" -> return 26
            "광주권" -> return 27
            "순천권" -> return 28
            "여수권" -> return 29
            "전주권" -> return 30
            "제주권" -> return 31
            else -> return 100
        }
    }

    /**
     * Recomputes the region title first, because checkRegionTitle also writes
     * keywordSearchData.title. That way the history entry saved next carries the current title.
     */
    fun applyFilterChanged(uiState: SearchResultState, callback: (() -> Unit?)?) {
        uiState.condition.detailAreaText = checkRegionTitle(uiState.condition)

        val condition = uiState.condition

        // History is recorded only for conditions that came from a keyword search, where dataType
        // is anything but UNDEFINED.
        if (condition.keywordSearchData.dataType != eKeywordSearchDataType.UNDEFINED) {
            SearchHelper.getInstance().insertRecentSearchHistory(condition, uiState.lastClickFilterType)
        }
        // Log processing based on list style
        if (condition.searchType == eSearchType.REGION.value) {
            if (uiState.listType == SearchResultListType.TEE_TIME_LIST) {
                // log : area/tee 검색결과 필터 적용
                LogHelper.getInstance().log_searchresult_ArealistTee_filter_tap(
                    if (condition.filter.isOnlyAvailableMidaZo)
                        "예약가능"
                    else
                        "예약가능해제",
                    condition.filter.convertTimezoneFlagToStr(),
                    condition.filter.convertGreenFeeFlagToStr(),
                    condition.filter.convertVisitorFlagToStr(),
                    condition.filter.convertHoleCntFlagFlagToStr(),
                    condition.filter.convertEventFlagToStr(),
                    condition.filter.convertPaymentFlagToStr()
                )
            } else {
                // log : area/list 검색결과 필터 적용
                LogHelper.getInstance().log_searchresult_Arealist_filter_tap(
                    if (condition.filter.isOnlyAvailableMidaZo)
                        "예약가능"
                    else
                        "예약가능해제",
                    condition.filter.convertTimezoneFlagToStr(),
                    condition.filter.convertGreenFeeFlagToStr(),
                    condition.filter.convertVisitorFlagToStr(),
                    condition.filter.convertHoleCntFlagFlagToStr(),
                    condition.filter.convertEventFlagToStr(),
                    condition.filter.convertPaymentFlagToStr()
                )
            }
        } else {
            if (uiState.listType == SearchResultListType.TEE_TIME_LIST) {
                // log : tee/list 검색결과 필터 적용
                LogHelper.getInstance().log_searchresult_Teelist_filter_tap(
                    condition.filter.convertTimezoneFlagToStr(),
                    condition.filter.convertGreenFeeFlagToStr(),
                    condition.filter.convertVisitorFlagToStr(),
                    condition.filter.convertHoleCntFlagFlagToStr(),
                    condition.filter.convertEventFlagToStr(),
                    condition.filter.convertPaymentFlagToStr()
                )
            } else {
                // log : list 검색 결과 필터 적용
                LogHelper.getInstance().log_searchresult_list_filter_tap(
                    if (condition.filter.isOnlyAvailableMidaZo)
                        "예약가능"
                    else
                        "예약가능해제",
                    condition.filter.convertTimezoneFlagToStr(),
                    condition.filter.convertGreenFeeFlagToStr(),
                    condition.filter.convertVisitorFlagToStr(),
                    condition.filter.convertHoleCntFlagFlagToStr(),
                    condition.filter.convertEventFlagToStr(),
                    condition.filter.convertPaymentFlagToStr()
                )
            }
        }
        // Runs last, after the history and log calls. A null callback is skipped.
        callback?.let { it() }
    }

    /**
     * 지역일경우 지역명 체크
     */
    fun checkRegionTitle(searchCondition: SearchCondition): String {
        // Left empty and returned as is when the condition is not a region search. In that case
        // keywordSearchData.title is not written.
        var regionTitle: String = ""

        if (searchCondition.keywordSearchData?.dataType != eKeywordSearchDataType.REGION_SEARCH) {
            return regionTitle
        }

        // wholeAreaSet holds the top-level areas whose whole region is selected. mixedAreaSet
        // holds every top-level area touched by the selection.
        val wholeAreaSet = StaticDataHelper.getInstance().findCompleteFirstAreaFromSeqArray(searchCondition.areas1s)

        // 시 전체 종류
        val mixedAreaSet = StaticDataHelper.getInstance().findFirstAreaFromSeqArray(searchCondition.areas1s)

        // 2개 이상
        if (wholeAreaSet.size > 0 && mixedAreaSet.size > 1) {
            // The smallest whole-area seq gives the name. Example: whole areas {12, 5} and three
            // mixed areas give area 5's area1Name, then " 외 2개".
            wholeAreaSet.sort()
            val wholeArea = StaticDataHelper.getInstance().selectAreaInfo(wholeAreaSet[0])
            regionTitle = wholeArea?.let { wholeArea.area1Name } + " 외 " + (mixedAreaSet.size - 1) + "개"
        }
        // 시 전체가 안되어 있으면
        else {
            // No top-level area is fully selected here, so the lookup checks whether any selected
            // seq is itself a top-level area.
            val onlyWholeArea = StaticDataHelper.getInstance().getOnlyFirstAreas(searchCondition.areas1s)

            if (onlyWholeArea.size == 0) {

                // With only detail areas selected, the title uses the detail area that ranks first
                // by getDetailAreaOrder, not the first one selected.
                val areas = sortAreasByDetailOrder(searchCondition.areas1s).toMutableList()

                // 세부지역 순서상 첫 번째 지역
                val firstSelectArea = StaticDataHelper.getInstance().selectAreaInfo(areas[0])
                regionTitle = firstSelectArea?.area2Name ?: ""        // 1개일 경우

                // Example: four detail areas give the first one's area2Name followed by " 외 3개". A
                // single area gives just its name.
                if (areas.size > 1) {
                    regionTitle += " 외 " + (areas.size - 1) + "개"       // 2개 이상
                }
            } else {
                regionTitle = onlyWholeArea[0].area1Name

                if (onlyWholeArea.size > 1) {
                    regionTitle += " 외 " + (onlyWholeArea.size - 1) + "개"       // 2개 이상
                }
            }
        }

        // Writes the result onto the condition as well as returning it. applyFilterChanged relies
        // on this before saving history.
        searchCondition.keywordSearchData.title = regionTitle
        return regionTitle
    }
    @Composable
    fun createFilterBottomSheetButtons(condition: SearchCondition, filterType: SearchResultFilterType): ArrayList<FilterButton> {
        val filterButtons = ArrayList<FilterButton>()

        if( filterType == SearchResultFilterType.SEARCH_FILTER_ALL){
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_CASH_BACK,       condition, stringResource(R.string.popular_filter)))       // All Filters 에서는 인기 필터를 보여준다
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_TIMEZONE,        condition, stringResource(R.string.search_filter_button_name_time_zone)))
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_VISITOR_COUNT,   condition, stringResource(R.string.search_filter_button_name_member_count)))
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_EVENT,           condition, stringResource(R.string.search_filter_button_name_event)))
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_GREEN_FEE,       condition, stringResource(R.string.search_filter_button_name_gree_fee)))
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_HOLE_COUNT,      condition, stringResource(R.string.search_filter_button_name_hole_count)))
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_PAYMENT,         condition, stringResource(R.string.search_filter_button_name_payment)))
        }
        else{
            if( filterType == SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA ){
                // getOnlyFirstAreas sorts ascending, so the title is the name of the smallest
                // top-level seq. It is empty when there are no areas or the lookup fails.
                val topAreaSets = getOnlyFirstAreas(condition.areas1s)
                val buttonTitle = if (topAreaSets.isNotEmpty()) {
                    getTitleText(topAreaSets[0])
                } else {
                    ""
                }
                filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA,     condition, buttonTitle))
            }
            else if(filterType == SearchResultFilterType.SEARCH_FILTER_TIMEZONE){
                filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_TIMEZONE,             condition, stringResource(R.string.search_filter_button_name_time_zone)))
            }
            else if(filterType == SearchResultFilterType.SEARCH_FILTER_GREEN_FEE){
                filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_GREEN_FEE,       condition, stringResource(R.string.search_filter_button_name_gree_fee)))
            }
            else if(filterType == SearchResultFilterType.SEARCH_FILTER_VISITOR_COUNT){
                filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_VISITOR_COUNT,       condition, stringResource(R.string.search_filter_button_name_member_count)))
            }
            else if(filterType == SearchResultFilterType.SEARCH_FILTER_HOLE_COUNT){
                filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_HOLE_COUNT,      condition, stringResource(R.string.search_filter_button_name_hole_count)))
            }
            else if(filterType == SearchResultFilterType.SEARCH_FILTER_EVENT){
                filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_EVENT,           condition, stringResource(R.string.search_filter_button_name_event)))
            }
            else if(filterType == SearchResultFilterType.SEARCH_FILTER_PAYMENT){
                filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_PAYMENT,         condition, stringResource(R.string.search_filter_button_name_payment)))
            }
        }

        return filterButtons
    }

    /**
     * Scans every first-level AreaInfo for a seq equal to i and returns its area1Name, or an empty
     * string when none matches.
     */
    fun getTitleText(i: Int): String {

        val firstAreaInfos = StaticDataHelper.getInstance().selectFirstAreaInfos()
        for (item in firstAreaInfos) {
            if (item.seq == i) {
                return item.area1Name
            }
        }

        return ""
    }

    @Composable
    fun createFilterButtons(uiStatus: SearchResultState): ArrayList<FilterButton> {
        val filterButtons = ArrayList<FilterButton>()

        if( uiStatus.listType == SearchResultListType.GOLF_CLUB_LIST ) {
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_AVAILABLE_RESERVATION,   uiStatus.condition, stringResource(R.string.search_filter_button_name_available_reservation)))
        }
        if (uiStatus.info.lowGuaranteeExpose == "0") {
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_LOW_GUARANTEE,           uiStatus.condition, stringResource(R.string.search_filter_recent_history_low_guarantee)))
        }
        if(uiStatus.listType == SearchResultListType.GOLF_CLUB_LIST) {
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_CASH_BACK,               uiStatus.condition, stringResource(R.string.search_filter_button_name_cash_back)))
        }
        if( uiStatus.condition.searchType == eSearchType.REGION.value ) {
            filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA, uiStatus.condition, stringResource(R.string.detail_area)))
        }
        filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_TIMEZONE,        uiStatus.condition, stringResource(R.string.search_filter_button_name_time_zone)))
        filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_GREEN_FEE,       uiStatus.condition, stringResource(R.string.search_filter_button_name_gree_fee)))
        filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_VISITOR_COUNT,   uiStatus.condition, stringResource(R.string.search_filter_button_name_member_count)))
        filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_HOLE_COUNT,      uiStatus.condition, stringResource(R.string.search_filter_button_name_hole_count)))
        filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_EVENT,           uiStatus.condition, stringResource(R.string.search_filter_button_name_event)))
        filterButtons.add(FilterButton(SearchResultFilterType.SEARCH_FILTER_PAYMENT,         uiStatus.condition, stringResource(R.string.search_filter_button_name_payment)))

        return filterButtons
    }

    @Composable
    fun createQuickFilterButtons(uiStatus: SearchResultState): ArrayList<ClickListenable> {

        // Wraps each quick filter from the screen info in a ClickListenable. A null list gives an
        // empty result.
        val quickFilterButtons = ArrayList<ClickListenable>()

        val searchQuickFilterList = uiStatus.info.searchQuickFilterList
        if(searchQuickFilterList != null) {

            for (quickFilter in searchQuickFilterList) {
                quickFilterButtons.add(ClickListenable(quickFilter))
            }
        }

        return quickFilterButtons
    }

    /**
     * Maps a sort index to its SearchFilter name. On the tee-time list only 0 means tee time and
     * every other index means price. On the club list, indexes 0 to 6 map directly and anything
     * else falls back to recommend.
     */
    fun curSortTitle(uiState: SearchResultState, order: Int):String {
        return if (uiState.listType == SearchResultListType.TEE_TIME_LIST) {
            if (order == 0) {
                SearchFilter.ORDER_BY_FOR_TEE_TIME_LIST.TEE_TIME.value
            } else {
                SearchFilter.ORDER_BY_FOR_TEE_TIME_LIST.PRICE.value
            }
        } else {
            when (order) {
                0 -> SearchFilter.ORDER_BY.RECOMMEND.value
                1 -> SearchFilter.ORDER_BY.DISTANCE.value
                2 -> SearchFilter.ORDER_BY.PRICE.value
                3 -> SearchFilter.ORDER_BY.NAME.value
                4 -> SearchFilter.ORDER_BY.NAME_DESC.value
                5 -> SearchFilter.ORDER_BY.REST_MIDAZO.value
                6 -> SearchFilter.ORDER_BY.RATING.value
                else -> SearchFilter.ORDER_BY.RECOMMEND.value
            }
        }
    }

    /**
     * Works like the overload above, but reads the index from the filter: the tee-time list order
     * on the tee-time list, the club list order otherwise.
     */
    fun curSortTitle(uiState: SearchResultState):String {
         return if (uiState.listType == SearchResultListType.TEE_TIME_LIST) {
            if (uiState.condition.filter.getOrderForMidaZoListMode() == 0) {
                SearchFilter.ORDER_BY_FOR_TEE_TIME_LIST.TEE_TIME.value
            } else {
                SearchFilter.ORDER_BY_FOR_TEE_TIME_LIST.PRICE.value
            }
        } else {
            when (uiState.condition.filter.getOrderForGolfClubListMode()) {
                0 -> SearchFilter.ORDER_BY.RECOMMEND.value
                1 -> SearchFilter.ORDER_BY.DISTANCE.value
                2 -> SearchFilter.ORDER_BY.PRICE.value
                3 -> SearchFilter.ORDER_BY.NAME.value
                4 -> SearchFilter.ORDER_BY.NAME_DESC.value
                5 -> SearchFilter.ORDER_BY.REST_MIDAZO.value
                6 -> SearchFilter.ORDER_BY.RATING.value
                else -> SearchFilter.ORDER_BY.RECOMMEND.value
            }
        }
    }

    /**
     * Maps a sort name back to its enum ordinal. On the tee-time list anything but the tee-time
     * name, null included, gives the price ordinal. On the club list an unknown or null name gives
     * the recommend ordinal.
     */
    fun curSortType(uiState: SearchResultState, order:String?):Int {
        return if (uiState.listType == SearchResultListType.TEE_TIME_LIST) {
            if (order == SearchFilter.ORDER_BY_FOR_TEE_TIME_LIST.TEE_TIME.value) {
                SearchFilter.ORDER_BY_FOR_TEE_TIME_LIST.TEE_TIME.ordinal
            } else {
                SearchFilter.ORDER_BY_FOR_TEE_TIME_LIST.PRICE.ordinal
            }
        } else {
            when (order) {
                SearchFilter.ORDER_BY.RECOMMEND.value -> return SearchFilter.ORDER_BY.RECOMMEND.ordinal
                SearchFilter.ORDER_BY.DISTANCE.value -> return SearchFilter.ORDER_BY.DISTANCE.ordinal
                SearchFilter.ORDER_BY.PRICE.value -> return SearchFilter.ORDER_BY.PRICE.ordinal
                SearchFilter.ORDER_BY.NAME.value -> return SearchFilter.ORDER_BY.NAME.ordinal
                SearchFilter.ORDER_BY.NAME_DESC.value -> return SearchFilter.ORDER_BY.NAME_DESC.ordinal
                SearchFilter.ORDER_BY.REST_MIDAZO.value -> return SearchFilter.ORDER_BY.REST_MIDAZO.ordinal
                SearchFilter.ORDER_BY.RATING.value -> return SearchFilter.ORDER_BY.RATING.ordinal
                else -> SearchFilter.ORDER_BY.RECOMMEND.ordinal
            }
        }
    }

    /**
     * Refuses with a toast when the selected seq count equals the group size. Otherwise it removes
     * every group member's seq and area2Name. When the seq set is null, only the names are
     * removed.
     */
    fun deselectAllSecondArea(activity: BaseActivity?, secondAreaGroup: ArrayList<AreaInfo>, selectedAreaSeqArray: HashSet<Int>?, selectedAreaNameList: HashSet<String>) {
        if (selectedAreaSeqArray != null && secondAreaGroup.size == selectedAreaSeqArray.size) {
            showUnSelectDisableMsg(activity)
            return
        }

        for (areaInfo in secondAreaGroup) {
            selectedAreaSeqArray?.remove(areaInfo.seq)
            selectedAreaNameList.remove(areaInfo.area2Name)
        }
    }

    /**
     * Needs a non-null seq set. Deselecting is allowed only while more than one area is selected,
     * and every refused case shows the same toast.
     */
    fun deselectArea(activity: BaseActivity?, selectedAreaSeqArray: HashSet<Int>?, selectedAreaInfo: AreaInfo, selectedAreaNameList: HashSet<String>, secondAreaGroup: ArrayList<AreaInfo>, detailAreaAll: AreaInfo?) {
        // 2개 이상 선택되어 있는 경우에만 해제 가능
        if (selectedAreaSeqArray!!.size > 1) {
            selectedAreaSeqArray.remove(selectedAreaInfo.seq)
            selectedAreaNameList.remove(selectedAreaInfo.area2Name)

            // 해제 후 남은 1개가 '전체'이면 해제 불가능
            if (selectedAreaSeqArray.size == 1) {
                val lastSelectedSeq = selectedAreaSeqArray.iterator().next()
                val lastSelectedArea = StaticDataHelper.getInstance().selectAreaInfo(lastSelectedSeq)
                if (lastSelectedArea?.area2Name == "전체") {
                    selectedAreaSeqArray.add(selectedAreaInfo.seq)
                    selectedAreaNameList.add(selectedAreaInfo.area2Name)

                    showUnSelectDisableMsg(activity)
                    return
                }
            }

            // '전체' 해제시 세부지역이 없으면 해제 불가능 (1개 남음)
            if (isExistSecondArea(secondAreaGroup, selectedAreaSeqArray)) {
                selectedAreaSeqArray.remove(detailAreaAll!!.seq)
                selectedAreaNameList.remove(detailAreaAll.area2Name)
            } else {
                // When no area of the group remains but other seqs do, the removal stands.
                if (!selectedAreaSeqArray.isEmpty()) {
                    return
                }

                // 선택이 모두 해제되면 해제한 지역을 다시 선택
                selectedAreaSeqArray.add(selectedAreaInfo.seq)
                selectedAreaNameList.add(selectedAreaInfo.area2Name)

                showUnSelectDisableMsg(activity)
            }
        } else {
            showUnSelectDisableMsg(activity)
        }
    }

    /**
     * Returns the second-level areas of area1Name, with the entry whose area2Name matches the
     * common "all" string moved to index 0. If none matches, including when activity is null, a
     * default AreaInfo is inserted first instead.
     */
    fun getAreaGroupList(activity: BaseActivity?, area1Name: String): ArrayList<AreaInfo> {
        val secondAreaGroup = StaticDataHelper.getInstance().selectSecondAreaAll(area1Name)
        var detailAreaAll = AreaInfo()


        for (areaInfo in secondAreaGroup) {
            if (areaInfo.area2Name == activity?.getString(R.string.detail_area_for_common_all)) {
                detailAreaAll = areaInfo
                secondAreaGroup.remove(areaInfo)
                // Breaking right after remove stops the loop from advancing its iterator over the
                // list it just changed.
                break
            }
        }

        secondAreaGroup.add(0, detailAreaAll)

        return secondAreaGroup
    }

    /**
     * Returns the first group entry named with the common "all" string, or null when none matches.
     */
    fun getSecondAllButtonArea(activity: BaseActivity?, secondAreaGroup: ArrayList<AreaInfo>): AreaInfo? {
        for (areaInfo in secondAreaGroup!!) {
            if (areaInfo.area2Name == activity?.getString(R.string.detail_area_for_common_all)) {
                return areaInfo
            }
        }
        return null
    }

    /**
     * Joins the names with ", ". The order follows HashSet iteration, so {"A", "B"} may give "A,
     * B" or "B, A". setNotSelectedSecondArea splits searchName on the same separator.
     */
    fun getSelectedAreaNames(nameList: HashSet<String>): String {
        if (nameList.isEmpty()) return ""

        val stringBuilder = StringBuilder()
        var addedSpace = false

        for (str in nameList) {
            if (addedSpace) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(str)
            addedSpace = true
        }
        return stringBuilder.toString()
    }

    /**
     * Skips the "all" entry and returns false at the first other member whose seq is not in the
     * set. An empty group, or one holding only the "all" entry, gives true.
     */
    fun isAllSecondAreaSelected(activity: BaseActivity?, secondAreaGroup: ArrayList<AreaInfo>, selectedAreaSeqArray: HashSet<Int>): Boolean {
        var exist: Boolean
        for (areaInfo in secondAreaGroup) {
            if (areaInfo.area2Name == activity?.getString(R.string.detail_area_for_common_all)) continue
            exist = false
            for (selectedSeq in selectedAreaSeqArray) {
                if (areaInfo.seq == selectedSeq) {
                    exist = true
                    break
                }
            }
            if (!exist) {
                return false
            }
        }
        return true
    }

    /**
     * Returns true when any group member's seq is in the set. The set must be non-null.
     */
    fun isExistSecondArea(secondAreaGroup: ArrayList<AreaInfo>, selectedAreaSeqArray: HashSet<Int>?): Boolean {
        for (areaInfo in secondAreaGroup) {
            for (selectedSeq in selectedAreaSeqArray!!) {
                if (areaInfo.seq == selectedSeq) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Swaps a top-level selection for all of its second-level areas. The children's names and seqs
     * are added, then the top-level name and its top-level seq are removed.
     */
    fun selectAllSecondArea(selectedAreaName: String, selectedAreaNameList: HashSet<String>, selectedAreaSeqArray: HashSet<Int>?) {
        for (areaInfo in StaticDataHelper.getInstance().selectSecondAreaAll(selectedAreaName)) {
            selectedAreaNameList.add(areaInfo.area2Name)
            selectedAreaSeqArray?.add(areaInfo.seq)
        }
        selectedAreaNameList.remove(selectedAreaName)
        if (selectedAreaSeqArray != null) {
            val topSeq = StaticDataHelper.getInstance().getFirstAreaWithName(selectedAreaName)?.seq
            selectedAreaSeqArray.remove(topSeq)
        }
    }

    /**
     * Picking a detail area drops the top-level seq and area1Name first, so the selection does not
     * hold both a whole region and one of its parts.
     */
    fun selectArea(activity: BaseActivity?, selectedAreaSeqArray: HashSet<Int>?, selectedTopArea: AreaInfo?, selectedAreaNameList: HashSet<String>, selectedAreaInfo: AreaInfo, secondAreaGroup: ArrayList<AreaInfo>, detailAreaAll: AreaInfo?) {
        selectedAreaSeqArray?.remove(selectedTopArea?.seq)
        selectedAreaNameList.remove(selectedTopArea?.area1Name)

        selectedAreaSeqArray?.add(selectedAreaInfo.seq)
        selectedAreaNameList.add(selectedAreaInfo.area2Name)

        // 세부지역이 모두 선택되어 있으면 '전체'도 선택
        if (isAllSecondAreaSelected(activity, secondAreaGroup, selectedAreaSeqArray!!)) {
            selectedAreaSeqArray.add(detailAreaAll!!.seq)
            selectedAreaNameList.add(detailAreaAll.area2Name)
        }
    }

    /**
     * Button i of a filter sheet was tapped: its value goes into the filter, or out of it when it
     * was there, by the same flags the sheet shows the buttons with (a hole count as its HOLE_FLAG,
     * whose sums the sheet reads by these bits).
     */
    fun adjustListFilter(filterType: SearchResultFilterType, i: Int, filter: SearchFilter) {
        // Each branch toggles: it removes the value when it is present and adds it otherwise.
        // Example: timeZone 3 and i = 1 tests 3 and 2, which is 2, so flag 2 is removed and 1
        // remains. Types not listed change nothing.
        when (filterType) {
            SearchResultFilterType.SEARCH_FILTER_TIMEZONE ->
                if ((filter.timeZone and FILTER_FLAGS[i]) > 0) filter.removeTimeZone(FILTER_FLAGS[i]) else filter.addTimeZone(FILTER_FLAGS[i])
            SearchResultFilterType.SEARCH_FILTER_GREEN_FEE ->
                if ((filter.greenFee and FILTER_FLAGS[i]) > 0) filter.removeGreenFee(FILTER_FLAGS[i]) else filter.addGreenFee(FILTER_FLAGS[i])
            SearchResultFilterType.SEARCH_FILTER_HOLE_COUNT ->
                if ((filter.getHoleCntFlag() and FILTER_FLAGS[i]) > 0) filter.removeHoleCnt(HOLE_FLAG[i]) else filter.addHoleCnt(HOLE_FLAG[i])
            SearchResultFilterType.SEARCH_FILTER_PAYMENT ->
                if ((filter.getPaymentMethodFlag() and PAYMENT_FLAGS[i]) > 0) filter.removePayment(PAYMENT_FLAGS[i]) else filter.addPayment(PAYMENT_FLAGS[i])
            SearchResultFilterType.SEARCH_FILTER_VISITOR_COUNT ->
                if (filter.getVisitorCnts().contains(VISITOR_FLAG[i])) filter.removeVisitorCnt(VISITOR_FLAG[i]) else filter.addVisitorCnt(VISITOR_FLAG[i])
            SearchResultFilterType.SEARCH_FILTER_EVENT ->
                if (filter.getEvents().contains(EVENT_FLAGS[i])) filter.removeEvent(EVENT_FLAGS[i]) else filter.addEvent(EVENT_FLAGS[i])
            // Cash back is a plain boolean, so i is ignored and the flag is inverted.
            SearchResultFilterType.SEARCH_FILTER_CASH_BACK -> filter.setOnlyCashBackMidaZo(!filter.isOnlyCashBackMidaZo())
            else -> {}
        }
    }

    /**
     * Shows the region-unselect message as a short toast through AppUtils.
     */
    fun showUnSelectDisableMsg(activity: BaseActivity?) {
        AppUtils.showToast(activity, activity?.getString(R.string.region_title_unselect_disable_msg), Toast.LENGTH_SHORT)
    }

    /**
     * For each listed top-level seq with no other selected area under the same area1Name, it
     * expands that seq into all its second-level areas. The result replaces areas1s. An empty list
     * returns at once and leaves the condition unchanged.
     */
    fun setNotSelectedSecondArea(condition: SearchCondition, firstAreaList: ArrayList<Int>) {
        if (firstAreaList.isEmpty()) return

        // Rebuilt from searchName by splitting on ", ", the separator getSelectedAreaNames uses.
        val selectedAreaNameList = HashSet(listOf<String>(*condition.searchName.split(", ".toRegex()).toTypedArray<String>()))
        val selectedAreaSeqList = HashSet(condition.areas1s.toCollection(HashSet()))

        for (topAreaSeq in firstAreaList) {
            val topArea = StaticDataHelper.getInstance().selectAreaInfo(topAreaSeq)

            var isExistTopArea: Boolean = false
            for (seq in selectedAreaSeqList) {
                val selectedArea = StaticDataHelper.getInstance().selectAreaInfo(seq)
                // The top-level seq itself is skipped, so only a different area that shares its
                // area1Name counts as an existing detail selection.
                if (topArea?.seq != seq && topArea?.area1Name == selectedArea?.area1Name) {
                    isExistTopArea = true
                    break
                }
            }

            // 같은 시/도의 다른 지역이 선택되어 있지 않으면 세부지역 전체 선택
            if(isExistTopArea){
                continue
            }
            else if (topArea != null) {
                    selectAllSecondArea(topArea.area1Name, selectedAreaNameList, selectedAreaSeqList)
            }
        }

        // Writes the edited seq set back as an array. The order follows HashSet iteration, not the
        // order of selection.
        condition.areas1s = selectedAreaSeqList.toIntArray()
    }
}
