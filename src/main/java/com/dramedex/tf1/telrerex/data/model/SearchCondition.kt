package com.dramedex.tf1.telrerex.data.model

import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek

/**
 * 검색조건
 * 타임, 클럽 검색 시 정보를 담기위한 구조체
 */
class SearchCondition() : AreaConnector() {

    enum class eSearchType(@JvmField var value:Int) {
        UNDEFINED(0), // 0: not defined
        ADDRESS(1), // 1: 주소로
        REGION(2), // 2: 지역으로
        GOLF_CLUB_NAME(3), // 3: 골프장명으로
        ALL(4), // 4: 전체로
        NEAR(5); // 5: 주변
    }

    enum class eResultListType(var value:Int) {
        GOLF_CLUBS(0),
        TEE_TIMES(1),
        COUNT(2),
    }

    enum class eEnterType(var value:Int) { // 전 페이지에서 메인페이지로 진입하는 타입
        MAIN_AREA(0), // 메인에서 지역로 진입하는 경우
        MAIN_SEARCH(1); // 메인에서 검색으로 진입하는 경우
    }

    companion object {
        fun createBaseCondition() : SearchCondition {
            val condition = SearchCondition()
            condition.date = VXCalendarDayAndWeek.getMainFocusDateStr()
            // With no current SiGunGu, sigunguSeq keeps its default of 1.
            StaticDataHelper.getInstance().currentSiGunGu?.let {
                condition.sigunguSeq = it.seq
            }
            return condition
        }

        fun createConditionWithKeyword(keyword: String?, qfSeq: String?) : SearchCondition {
            val condition = SearchCondition()
            condition.date = VXCalendarDayAndWeek.getMainFocusDateStr()
            condition.searchSeq = eSearchType.UNDEFINED.value
            condition.searchType = eSearchType.ALL.value
            // A null keyword gives an empty searchName and title, never null.
            condition.searchName = keyword ?: ""
            condition.title = keyword ?: ""
            StaticDataHelper.getInstance().currentSiGunGu?.let {
                condition.sigunguSeq = it.seq
            }
            if (qfSeq != null) {
                // 숫자가 아닌 값은 무시한다
                runCatching {
                    condition.qfSeq = qfSeq.toInt()
                }
            }
            return condition
        }
    }

    var searchSeq:Int = 0
    var searchType:Int = eSearchType.ADDRESS.value // current searchType when select area default value is ADDRESS
    var searchName:String = ""

    override fun setAreaSeq(areaSeq: Int) {
        super.setAreaSeq(areaSeq)
    }

    var date:String = ""
    var sigunguSeq:Int = 1 // current sigungu(or city/gu)
    var areas1s:IntArray = intArrayOf()
    @JvmField var golfSeq:Int = 0
    var areas2:IntArray = intArrayOf() // current area type
    var reservFlag = "N"
    var flagCashBack = "N"
    @JvmField var filter:SearchFilter = SearchFilter() // current filter values
    var title:String = ""
    var lowGuarantee = "N" // 최소예약인원보장
    var qfSeq:Int = 0
    var quickFilterTypeHistory:SearchQuickFilter? = null
    var tagSeq:Int = 0
    var golfinfos:IntArray = intArrayOf()
    var areas:IntArray = intArrayOf() // current area type
    var weekType:Int = 1 // current week radio index
    var dates:Array<String>? = null
    var selectedDates:Array<String>? = null
    @JvmField var keywordSearchData:KeywordSearchData = KeywordSearchData() // keyword search data

    var listType:Int = eResultListType.GOLF_CLUBS.value
    var listCount = 0 // 리스트 총몇개 표시되는지(리스트(골프장,타임), 카운트(골프장) 등 위 listType에 따라 다름)

    fun getSearchKeywordUniqueNumber() : Long {
        return keywordSearchData.uniqueNumber
    }

    var detailAreaText:String = ""

    // 메인진입 타입
    var enterType = eEnterType.MAIN_SEARCH.value

    /**
     * This copies the given condition through set().
     */
    constructor(condition: SearchCondition) : this() {
        set(condition)
    }


    /**
     * For example, [3, 7] gives "3,7", and an empty array gives "".
     */
    fun getArea1sToArrayStr() : String {
        return areas1s.joinToString(",")
    }

    /**
     * 필터중 하나라도 설정값이 있으면 true 반환
     */
    fun hasFilterIndicateCondition() : Boolean {
        // isOnlyAvailableMidaZo is not part of this check.
        return filter.run {
            greenFee != 0 || timeZone != 0 || visitorCntFlag != 0 || isOnlyCashBackMidaZo
        }
    }

    /**
     * 캐시백타임 여부 default는 false or parsing 시 "Y"인 경우 true
     */
    fun isOnlyCashBackCondition() = flagCashBack == "Y"

    /**
     * 최소예약인원보장만 검색할지 여부 default는 false
     */
    fun isOnlyLowGuaranteeCondition() = lowGuarantee == "Y"

    /**
     * This uses a single 0, not an empty array, so varifyPropertys always leaves at least one
     * element.
     */
    fun resetAreas2() {
        areas2 = intArrayOf(0)
    }

    /**
     * flagCashBack mirrors filter.isOnlyCashBackMidaZo as "Y" or "N"; change both together or the
     * two drift apart.
     */
    fun toggleOnlyCashBackCondition() {
        filter.run {
            isOnlyCashBackMidaZo = !isOnlyCashBackMidaZo
            flagCashBack = if (isOnlyCashBackMidaZo) "Y" else "N"
        }
    }

    fun setOnlyCashBackCondition(isOnlyCashBackMidaZo: Boolean) {
        filter.isOnlyCashBackMidaZo = isOnlyCashBackMidaZo
        flagCashBack = if (isOnlyCashBackMidaZo) "Y" else "N"
    }

    fun setOnlyValidTimeCondition() {
        filter.isOnlyAvailableMidaZo = true
        reservFlag = "Y"
    }
    /**
     * reservFlag mirrors filter.isOnlyAvailableMidaZo as "Y" or "N", the same way.
     */
    fun toggleOnlyValidTimeCondition() {
        filter.run {
            isOnlyAvailableMidaZo = !isOnlyAvailableMidaZo
            reservFlag = if (isOnlyAvailableMidaZo) "Y" else "N"
        }
    }
    fun setOnlyValidTimeCondition(isOnlyAvailableMidaZo: Boolean) {
        filter.isOnlyAvailableMidaZo = isOnlyAvailableMidaZo
        reservFlag = if (isOnlyAvailableMidaZo) "Y" else "N"
    }

    /**
     * areas2가 비어 있는 경우 기본값으로 셋팅
     */
    fun varifyPropertys() {
        if (areas2.size == 0)
            resetAreas2()
    }

    /**
     * Copies every field except enterType. Only filter is rebuilt as a new SearchFilter, so it is
     * not shared; the arrays, keywordSearchData and quickFilterTypeHistory are assigned by
     * reference and stay shared with the source condition.
     */
    fun set(condition: SearchCondition) {
        date = condition.date
        areas1s = condition.areas1s
        sigunguSeq = condition.sigunguSeq
        // A fresh SearchFilter lets later filter toggles on this copy leave the source filter
        // unchanged.
        filter = SearchFilter().apply { setValues(condition.filter) }

        searchName = condition.searchName
        searchSeq = condition.searchSeq
        searchType = condition.searchType
        title = condition.title
        areas2 = condition.areas2
        golfSeq = condition.golfSeq

        reservFlag = condition.reservFlag
        flagCashBack = condition.flagCashBack
        lowGuarantee = condition.lowGuarantee
        qfSeq = condition.qfSeq
        quickFilterTypeHistory = condition.quickFilterTypeHistory
        tagSeq = condition.tagSeq
        golfinfos = condition.golfinfos
        areas = condition.areas
        weekType = condition.weekType
        dates = condition.dates
        selectedDates = condition.selectedDates
        keywordSearchData = condition.keywordSearchData
        listType = condition.listType
        listCount = condition.listCount
        detailAreaText = condition.detailAreaText
    }

    override fun toString(): String {
        val strBuilder = StringBuffer()
        // Each value is followed by a comma, so [1, 2] prints as "Area2:[1,2,]".
        areas2?.let {
            strBuilder.append("Area2:[")
            it.forEach { t ->
                strBuilder.append(t)
                strBuilder.append(",")
            }
            strBuilder.append("]")
        }
        return "\nGolfSeq:%s\nDate:%s\n%s\n%s\n".format(golfSeq, date, strBuilder.toString(), filter)
    }
}
