/*
 * Holds the filters for a join search. The four bit filters (age, gender, join info, stroke count)
 * start at -1 and can be read or written by a string code through get and set(Pair).
 * set(condition) and the copy constructor copy fields from another condition. The companion builds
 * a base condition from the current region and focus date, and converts between a sort index and
 * its label.
 */
package com.dramedex.tf1.telrerex.data.model.join

import com.dramedex.tf1.telrerex.data.model.AreaConnector
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek

/**
 * 조인 검색 조건 설정
 */

class JoinSearchCondition : AreaConnector
{
    var golfInfoSeq: Int = -1   //골프장이름으로 검색
    var ageRangeBit: Int = -1   //참가나이
    var genderBit: Int = -1 //성별
    var joinBit: Int = -1   //조인정보
    var strokeBit: Int = -1 //타수
    // Evaluated each time an instance is built, so the default date is the focus date at
    // construction.
    var date: String? = VXCalendarDayAndWeek.getMainFocusDateStr()
    // Falls back to 1 when no current SiGunGu is set.
    var sigunguSeq: Int = StaticDataHelper.instance.currentSiGunGu?.seq ?: 1
    var areas1s: IntArray = intArrayOf()    //지역검색
    var sort: String = "time"   //정렬기준 (기본: time)
    var isExcludingCompletion: Boolean = false  //마감제외


    constructor() : super() {}
    // Sets only the filter that matches the pair's code; every other field keeps its default.
    constructor(value: Pair<String, Int>){
        set(value)
    }
    constructor(condition: JoinSearchCondition){
        set(condition)
    }

    //시간순 가격순 변환
    enum class ORDER_BY_LIST(val value: String) {
        /**
         * The companion converts by ordinal, so TIME is 0 and PRICE is 1; reordering these changes
         * both mappings.
         */
        TIME("시간순"),PRICE("가격순")
    }

    companion object {
        fun createBaseCondition(): JoinSearchCondition {
            val condition = JoinSearchCondition()
            // If there is no current SiGunGu, the condition keeps its field defaults.
            StaticDataHelper.instance.currentSiGunGu?.let {
                condition.sigunguSeq = it.seq
                condition.date = VXCalendarDayAndWeek.getMainFocusDateStr()
            }
            return condition
        }

        fun curSortTitle(orderSortType : Int ): String{   //현재 정렬기준 문자열 반환
            // For example, 1 gives "가격순", and any unknown index such as 5 falls back to "시간순".
            return when(orderSortType) {
                ORDER_BY_LIST.TIME.ordinal -> ORDER_BY_LIST.TIME.value
                ORDER_BY_LIST.PRICE.ordinal -> ORDER_BY_LIST.PRICE.value
                else -> ORDER_BY_LIST.TIME.value
            }
        }
        fun curSortType(title: String?): Int{  //선택된 정렬기준 해당문자열을 정렬타입으로 반환
            // A null or unmatched title gives TIME's ordinal, 0.
            return when(title) {
                ORDER_BY_LIST.TIME.value -> ORDER_BY_LIST.TIME.ordinal
                ORDER_BY_LIST.PRICE.value -> ORDER_BY_LIST.PRICE.ordinal
                else -> ORDER_BY_LIST.TIME.ordinal
            }

        }
    }


    // Resets only the four bit filters; club, date, region, areas, sort and exclusion are kept.
    fun clear(){
        this.ageRangeBit = -1
        this.genderBit = -1
        this.joinBit = -1
        this.strokeBit = -1
    }

    //param 'code'와 매칭되는 bit값 반환
    operator fun get(code: String): Int {  //객체[code]
        when (code) {
            "reservJoinAge"        -> return ageRangeBit
            "reservJoinGenderOp"     -> return genderBit
            "reservJoinAvailable"  -> return joinBit
            "reservJoinStroke"  -> return strokeBit
        }
        // An unknown code gives -1, the same value as an unset filter.
        return -1
    }

    fun set(value: Pair<String, Int>) {
        val name: String = value.first as String
        // An unknown code matches no branch and changes nothing.
        when (name) {
            "reservJoinAge"        -> ageRangeBit = value.second.toInt()
            "reservJoinGenderOp"     -> genderBit = value.second.toInt()
            "reservJoinAvailable"  -> joinBit = value.second.toInt()
            "reservJoinStroke"  -> strokeBit = value.second.toInt()
        }
    }
    fun set(condition: JoinSearchCondition){
        golfInfoSeq = condition.golfInfoSeq
        ageRangeBit = condition.ageRangeBit
        genderBit = condition.genderBit
        joinBit = condition.joinBit
        strokeBit = condition.strokeBit
        date = condition.date
        sigunguSeq = condition.sigunguSeq
        // Assigns the same array reference, so both conditions share one array.
        areas1s = condition.areas1s
        isExcludingCompletion = condition.isExcludingCompletion

    }

}
