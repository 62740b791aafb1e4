package com.dramedex.tf1.telrerex.data.model

import app.util.AppUtils
import app.util.ObjectDumpBase
import com.dramedex.tf1.telrerex.data.Constant
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchResultInfo
import java.util.Random

class SearchFilter : ObjectDumpBase()
{
    /**
     * Filters store the ordinal of an entry, not its name, so inserting or reordering entries
     * changes what stored sort modes mean. value is only a display label;
     * setOrderForGolfClubListMode matches on name.
     */
    enum class ORDER_BY(val value: String) {
        RECOMMEND("추천순"),DISTANCE("거리순"),PRICE("가격순"),NAME("골프장명 오름차순"), NAME_DESC("골프장명 내림차순"), REST_MIDAZO("잔여 티타임수 순"), RATING("평점순")
    }

    /**
     * orderForMidaZoListMode stores these ordinals, and sortBySearchResultForMidaZoList compares
     * against them.
     */
    enum class ORDER_BY_FOR_TEE_TIME_LIST(val value: String) {
        TEE_TIME("시간순"),PRICE("가격순")
    }
    companion object
    {
        // These are read from SearchConstants when the companion is first used. greenFee, timeZone
        // and paymentMethodFlag are built by OR-ing them, and the literal when cases in the text
        // methods treat those ints as sums of 1, 2, 4, 8 and 16, so FILTER_FLAGS has to keep
        // matching those cases.
        val FLAG_1 = SearchConstants.FILTER_FLAGS[0]
        val FLAG_2 = SearchConstants.FILTER_FLAGS[1]
        val FLAG_4 = SearchConstants.FILTER_FLAGS[2]
        val FLAG_8 = SearchConstants.FILTER_FLAGS[3]
        val FLAG_16 = SearchConstants.FILTER_FLAGS[4]
        // visitorCntFlag is built by adding these values, not by OR-ing them. hasVisitorCnt and
        // the literal cases 2 to 7 in the visitor text methods rely on every subset of the three
        // having a different sum.
        val VISITOR_FLAG_2 = SearchConstants.VISITOR_FLAG[0]
        val VISITOR_FLAG_3 = SearchConstants.VISITOR_FLAG[1]
        val VISITOR_FLAG_4 = SearchConstants.VISITOR_FLAG[2]

        // Works on a copy of list, so neither list nor adList is changed. The returned list has
        // the ads first and may also contain a placeholder banner row.
        fun addBannerAndSettingBySearchResultForGolfClubList(listType : SearchResultListType, condition : SearchCondition, info: SearchResultInfo, list: ArrayList<GolfResult>, adList : ArrayList<GolfResult>): ArrayList<GolfResult>
        {
            var newSearchResult = ArrayList(list.toMutableList())
            // 광고 소팅 시작
            if(condition.filter.orderForGolfClubListMode == ORDER_BY.RECOMMEND.ordinal) {
                adList.reversed().forEach {
                    newSearchResult.removeIf { item -> item == it }
                    newSearchResult.add(0, it)
                }
            }
            else if(adList.isNotEmpty()) {
                // In the other modes one ad is picked at random. All ads are removed from the
                // results, and only the picked one is put back at index 0.
                val item = adList[Random().nextInt(adList.size)]
                adList.forEach{
                    newSearchResult.removeIf { result -> result == it }
                }
                newSearchResult.add(0, item)
            }

            // 상단 배너 추가
            if(listType == SearchResultListType.GOLF_CLUB_LIST && info.searchResultBannerList.isNotEmpty() && newSearchResult.isNotEmpty()) {
                // 광고 3개면 3+2로 넣을수 있도록
                var adCount = 0
                // adCount is the number of ad rows now at the top: all of adList in recommend
                // mode, one otherwise, and zero when there are no ads.
                if(adList.isNotEmpty()) adCount = (if(condition.filter.orderForGolfClubListMode == ORDER_BY.RECOMMEND.ordinal) adList.size else 1)
                // The banner is an empty GolfResult marked only by banner = true. It takes up a
                // list position like a club row.
                val banner = GolfResult()
                banner.banner = true

                if(condition.filter.orderForGolfClubListMode == SearchFilter.ORDER_BY.RECOMMEND.ordinal) {
                    // 광고 개수를 뺀 길이가 2개 초과일때만 광고 뒤 두번째에 두기
                    if(newSearchResult.size-adCount > 2) {
                        newSearchResult.add(adCount+2, banner)
                    } else {
                        newSearchResult.add(banner)
                    }
                } else {
                    // 추천순이 아니면서 데이터가 2개 초과일때만 광고 뒤 두번째에 두기
                    if(newSearchResult.size > 2) {
                        newSearchResult.add(adCount+2, banner)
                    } else {
                        newSearchResult.add(banner)
                    }
                }
            }

            return newSearchResult
        }

        /**
         * 정렬
         *
         * @param list
         * @param orderID
         */
        fun sortBySearchResultForGolfClubList(list: ArrayList<GolfResult>, orderID: Int, isJoinListType: Boolean?)
        {
            // The sort happens in place. An orderID that matches no ORDER_BY entry leaves the
            // order as it was, and the ad filter at the end only runs in recommend mode.
            if (list.size == 0)
            {
                return
            }

            // Recommend mode puts clubs with a non-zero timeCnt first, then clubs with none. Each
            // group is sorted by timeCnt (high first), then rating (high first), then distance
            // (near first), then hname. Inside the second group the timeCnt key is always equal,
            // so rating decides first.
            if (orderID == ORDER_BY.RECOMMEND.ordinal)
            {
                val list1 = ArrayList<GolfResult>()
                for (result in list)
                {
                    if (result.timeCnt != 0)
                    {
                        list1.add(result)
                    }
                }
                val sortedList1 = list1.sortedWith(compareBy<GolfResult> { it.timeCnt }.reversed()
                        .thenComparing(Comparator<GolfResult> { a, b -> compareValues(b.rating, a.rating) })
                        .thenComparing(Comparator<GolfResult> { a, b -> compareValues(a.distance, b.distance) })
                        .thenComparing(Comparator<GolfResult> { a, b -> compareValues(a.hname, b.hname) }))

                val list2= ArrayList<GolfResult> ()
                for (result in list)
                {
                    if (result.timeCnt == 0)
                    {
                        list2.add(result)
                    }
                }
                val sortedList2 = list2.sortedWith(compareBy<GolfResult> { it.timeCnt }.reversed()
                        .thenComparing(Comparator<GolfResult> { a, b -> compareValues(b.rating, a.rating) })
                        .thenComparing(Comparator<GolfResult> { a, b -> compareValues(a.distance, b.distance) })
                        .thenComparing(Comparator<GolfResult> { a, b -> compareValues(a.hname, b.hname) }))

                // The list is rebuilt in place, so callers holding this ArrayList see the new
                // order.
                list.clear()
                list.addAll(sortedList1)
                list.addAll(sortedList2)

            } else if (orderID ==  ORDER_BY.DISTANCE.ordinal) {
                // Sorting through the getDistance getter with compareBy keeps equal distances in
                // their earlier order, because sortWith is stable.
                list.sortWith(compareBy(GolfResult::getDistance))
            } else if (orderID == ORDER_BY.NAME.ordinal) {
                list.sortWith(compareBy<GolfResult> { it.hname })
            } else if (orderID == ORDER_BY.NAME_DESC.ordinal) {
                list.sortWith(compareBy<GolfResult> { it.hname }.reversed())
            } else if( orderID == ORDER_BY.REST_MIDAZO.ordinal) {
                list.sortWith(Comparator<GolfResult> { a, b -> b.timeCnt.compareTo(a.timeCnt) })
            } else if( orderID == ORDER_BY.PRICE.ordinal) {
                // isJoinListType == true sorts by joinGreenFee. false or null falls back to
                // greenFee. Lower fees come first in both cases.
                list.sortWith(Comparator<GolfResult> { a, b ->
                    if (isJoinListType == true) {
                        compareValues(a.joinGreenFee, b.joinGreenFee)
                    } else {
                        compareValues(a.greenFee, b.greenFee)
                    }
                })
            } else if( orderID == ORDER_BY.RATING.ordinal) {
                list.sortWith(Comparator<GolfResult> { a, b -> compareValues(b.rating, a.rating) })
            }

            // Recommend mode removes every row whose isAD() is true after sorting. If this runs on
            // a list that addBannerAndSettingBySearchResultForGolfClubList already filled, the ads
            // it placed at the top are dropped again.
            if(ORDER_BY.RECOMMEND.ordinal == orderID) {
                list.removeIf { it.isAD() }
            }
        }

        /**
         * 정렬
         *
         * @param list
         * @param orderID
         */
        fun sortBySearchResultForMidaZoList(list: ArrayList<Midazo>, orderID: Int)
        {
            // The tee-time list is sorted in place. An orderID that matches neither
            // ORDER_BY_FOR_TEE_TIME_LIST entry leaves it unchanged.
            if (list.size == 0)
            {
                return
            }

            if (ORDER_BY_FOR_TEE_TIME_LIST.PRICE.ordinal == orderID)
            {
                // Rows are ordered by greenFeeDC.toInt(), lowest first. Only when the raw
                // greenFeeDC values are equal does golfInfo.nameInformal decide, ignoring case.
                // Both names must be non-null there, or the !! throws a NullPointerException.
                list.sortWith(Comparator { filter, filter2 ->
                    if(filter.greenFeeDC == filter2.greenFeeDC) {
                        return@Comparator filter.golfInfo.nameInformal!!.compareTo(filter2.golfInfo.nameInformal!!, true)
                    } else {
                        return@Comparator filter.greenFeeDC.toInt().compareTo(filter2.greenFeeDC.toInt())
                    }
                })
            } else if (ORDER_BY_FOR_TEE_TIME_LIST.TEE_TIME.ordinal == orderID) {
                // Earliest midaZoInt comes first. Ties are broken by nameInformal ignoring case,
                // with the same non-null requirement.
                list.sortWith(Comparator { filter, filter2 ->
                    if(filter.midaZoInt == filter2.midaZoInt) {
                        return@Comparator filter.golfInfo.nameInformal!!.compareTo(filter2.golfInfo.nameInformal!!, true)
                    } else {
                        return@Comparator filter.midaZoInt.compareTo(filter2.midaZoInt)
                    }
                })
            }
        }
    }

    /**
     * A bitmask of the chosen time slots, kept in step with timeZoneList by addTimeZone and
     * removeTimeZone. The text methods read values 1 to 15 as combinations of the four slots.
     */
    @JvmField
    var timeZone: Int = 0
    /**
     * The chosen time-slot flags in the order they were picked, without duplicates. This list is
     * what getTimeZoneListToArrayStr joins.
     */
    private var timeZoneList: ArrayList<Int> = ArrayList()

    private var orderForGolfClubListMode: Int = 0 //현재 정렬값
    /**
     * Holds an ORDER_BY_FOR_TEE_TIME_LIST ordinal.
     */
    private var orderForMidaZoListMode: Int = 0
    /**
     * In this class it is only written by setTimeZoneDisable and setValues.
     */
    private var timeZoneDisable: Int = 0 // 시간대 정보 없어서 비활성화 해야하는지 체크
    /**
     * FLAG_16 홈페이지참조
     * FLAG_1 ~ 9만원
     * FLAG_2 9만원 초과 ~15만원
     * FLAG_4 15만원 초과 ~ 20만원
     * FLAG_8 20만원 초과
     */
    private var greenFeeDisable: Int = 0 //가격 정보 없어서 비활성화 해야하는지 체크
    /**
     * A bitmask of the chosen fee bands. It is OR-ed by addGreenFee, so adding the same flag twice
     * has no further effect.
     */
    @JvmField
    var greenFee: Int = 0
    private var greenFeeList: ArrayList<Int> = ArrayList()

    /**
     * Bits of FLAG_1 and FLAG_2 that no merged time slot offered, recomputed on each merge.
     */
    private var paymentMethodDisable: Int = 0

    //결제 방식
    private var paymentMethodFlag: Int = 0
    /**
     * Derived from paymentMethodFlag by addPayment and removePayment: "OS" for FLAG_1 alone, "PP"
     * for FLAG_2 alone, empty otherwise. setPaymentMethod can overwrite it without changing the
     * flag.
     */
    private var paymentMethod: String = ""
    private var paymentMethodList: ArrayList<Int> = ArrayList()

    /**
     * Bits of the visitor flags that no merged time slot offered, recomputed by mergeVisitorCnt.
     */
    private var visitorCntDisable: Int = 0
    /**
     * An arithmetic sum of the chosen visitor flags, not an OR. Adding a flag that is already
     * included makes the sum wrong.
     */
    @JvmField var visitorCntFlag: Int = 0
    @JvmField var isOnlyAvailableMidaZo: Boolean = false
    @JvmField var isOnlyCashBackMidaZo: Boolean = false
    private var isOnlyLowGuarantee: Boolean = false

    private var visitorCnt: Int = 0 //선택한 인원 수
    private var visitorCnts: ArrayList<Int> = ArrayList()

    private var holeCnt: Int = 0 //선택한 홀 수
    private var holeCntList: ArrayList<Int> = ArrayList()
    /**
     * Like visitorCntFlag, this is a running sum. The text methods read it as a total of 9, 18 and
     * 28; for example, 37 is 9 + 28.
     */
    private var holeCntFlag: Int = 0 //중복 선택된 홀 정보


    //이벤트
    private var eventEnable: Boolean = false
    /**
     * Single-letter event codes in the order they were added. convertEventFlagToStr and
     * convertEventFlagToButtonText map F, S, I, N, P and Y to labels.
     */
    private var events: ArrayList<String> = ArrayList()
    /**
     * 1 while events has an entry, 0 otherwise, as kept by addEvent and removeEvent. mergeEvent
     * resets it to 0 but leaves events as they are.
     */
    private var event: Int = 0

    /**
     * Returns the payment flags missing from paymentMethodFlag. With only FLAG_1 set, the result
     * is FLAG_2.
     */
    private fun createPaymentMethodDisable(): Int {
        var disableFlag: Int = 0
        for (checkFlag in intArrayOf(FLAG_1, FLAG_2))
        {
            if ((paymentMethodFlag and checkFlag) <= 0)
            {
                disableFlag = disableFlag or checkFlag
            }
        }
        return disableFlag
    }

    /**
     * Each merged slot overwrites eventEnable, so the last TimeZone merged decides it.
     */
    private fun mergeEvent(timeZone: TimeZone) {
        eventEnable = timeZone.isEvent
        event = 0
    }

    private fun mergePaymentMethod(timeZone: TimeZone) {
        // 양쪽이 모두 true 혹은 둘다 false일 경우는 PP OS전체로 간주.
        if (timeZone.isPaymentOS() && timeZone.isPaymentPP()) {
            addPayment(FLAG_1 or FLAG_2)
        } else if (timeZone.isPaymentOS() && !timeZone.isPaymentPP()) {
            addPayment(FLAG_1)
        } else if (timeZone.isPaymentPP() && !timeZone.isPaymentOS()) {
            addPayment(FLAG_2)
        } else {
            addPayment(FLAG_1 or FLAG_2)
        }
        // Every branch above adds at least one flag, and flags only pile up across merges, so the
        // disable mask can only shrink as more slots are merged.
        paymentMethodDisable = createPaymentMethodDisable()
    }

    private fun mergeVisitorCnt(timeZone: TimeZone) {
        // The hasVisitorCnt check is needed, because addVisitorCnt adds the value to a sum and
        // would count a repeated flag twice.
        if(timeZone.isVisitor2Cnt() && !hasVisitorCnt(VISITOR_FLAG_2)) {
            addVisitorCnt(VISITOR_FLAG_2)
        }
        if(timeZone.isVisitor3Cnt() && !hasVisitorCnt(VISITOR_FLAG_3)) {
            addVisitorCnt(VISITOR_FLAG_3)
        }
        if(timeZone.isVisitor4Cnt() && !hasVisitorCnt(VISITOR_FLAG_4)) {
            addVisitorCnt(VISITOR_FLAG_4)
        }
        visitorCntDisable = createVisitorCntDisableFlag()
    }

    //이벤트
    fun eventListToArrayList(): ArrayList<String> {
        // Display labels for the event options. These strings are not codes; the code-to-label
        // mapping is in convertEventFlagToStr.
        val list: ArrayList<String> = ArrayList()
        list.add("식음료지원")
        list.add("특가")
        list.add("특별이벤트")
        list.add("인터넷회원가입")
        list.add("노캐디")
        list.add("1인 그린피 면제")
        return list
    }

    /**
     * event becomes 1 even when the code was already in the list.
     */
    fun addEvent(flag : String) {
        if (!events.contains(flag))
        {
            events.add(flag)
        }
        event = 1
    }

    fun removeEvent(flag : String) {
        if(events.contains(flag)) {
            events.remove(flag)
        }
        // The indicator follows the list, so removing an absent code still sets event to 0 when
        // nothing is left.
        event = if(events.isNotEmpty()) 1 else 0
    }

    /**
     * Returns the bands among all five fee flags that are not set in greenFee. With greenFee = 3,
     * the result is FLAG_4, FLAG_8 and FLAG_16 combined.
     */
    fun calculateGreenFeeDisableFlag(): Int
    {
        val allFeeFlags = intArrayOf(FLAG_1, FLAG_2, FLAG_4, FLAG_8, FLAG_16)
        var disableFlag: Int = 0
        AppUtils.logcat_print("calculateGreenFeeDisableFlag Disable : ", greenFee)
        for (checkFlag in allFeeFlags)
        {
            if ((greenFee and checkFlag) <= 0)
            {
                disableFlag = disableFlag or checkFlag
            }
        }
        return disableFlag
    }

    // visitorCntFlag is a sum of distinct flags, so flag is part of it when the remainder is a
    // sum of the other flags.
    private fun hasVisitorCnt(flag: Int): Boolean
    {
        val others = intArrayOf(VISITOR_FLAG_2, VISITOR_FLAG_3, VISITOR_FLAG_4).filter { it != flag }
        val rest = visitorCntFlag - flag
        // Worked example, assuming the visitor flags are 2, 3 and 4. With visitorCntFlag 7,
        // checking 3 gives rest 4, which is one of the others, so the result is true. Checking 2
        // gives rest 5, which is neither 3, 4 nor 7, so the result is false.
        return rest == 0 || others.contains(rest) || rest == others.sum()
    }

    /**
     * Collects every visitor flag that hasVisitorCnt does not find in visitorCntFlag. When
     * visitorCntFlag is 0, all three are disabled.
     */
    fun createVisitorCntDisableFlag(): Int
    {
        val allFlags: IntArray = intArrayOf(VISITOR_FLAG_2, VISITOR_FLAG_3, VISITOR_FLAG_4)
        var disableFlag: Int = 0
        for (checkFlag in allFlags)
        {
            if (!hasVisitorCnt(checkFlag))
            {
                disableFlag = disableFlag or checkFlag
            }
        }
        return disableFlag
    }

    /**
     * Labels come out in a fixed F, S, I, N, P, Y order, whatever order the codes were added in.
     * Unknown codes are skipped, so a list of only unknown codes gives an empty string.
     */
    fun convertEventFlagToStr(): String
    {
        if (events.isEmpty()) return ""
        val builder: StringBuilder = StringBuilder()
        if (events.contains("F"))
        {
            builder.append("식음료지원,")
        }

        if (events.contains("S"))
        {
            builder.append("특가,")
        }

        if (events.contains("I"))
        {
            builder.append("인터넷회원가입,")
        }

        if (events.contains("N"))
        {
            builder.append("노캐디,")
        }

        if (events.contains("P"))
        {
            builder.append("1인 그린피 면제,")
        }

        if (events.contains("Y"))
        {
            builder.append("특별이벤트")
        }
        // Y's label has no trailing comma. trimEnd removes the comma left after the last earlier
        // label when Y is absent.
        return builder.toString().trimEnd(',')
    }

    /**
     * Joins the raw codes in insertion order, for example "F,N".
     */
    fun getEventToArrayStr(): String
    {
        return events?.joinToString(",") ?: ""
    }

    /**
     * Shows the first code found in F, S, I, N, P, Y priority, plus a count of the rest. Codes
     * that are not recognized still count toward that number.
     */
    fun convertEventFlagToButtonText(): String
    {
        if (events.isEmpty()) return ""
        val builder: StringBuilder = StringBuilder()
        if (events.contains("F"))
        {
            builder.append("식음료지원")
        }
        else if (events.contains("S"))
        {
            builder.append("특가")
        }
        else if (events.contains("I"))
        {
            builder.append("인터넷회원가입")
        }
        else if (events.contains("N"))
        {
            builder.append("노캐디")
        }
        else if (events.contains("P"))
        {
            builder.append("1인 그린피 면제")
        }
        else if (events.contains("Y"))
        {
            builder.append("특별이벤트")
        }

        // Example: events ["Y", "F"] gives "식음료지원 외 1", because F outranks Y and one more code is
        // present.
        if (events.size > 1)
        {
            builder.append(" 외 " + (events.size - 1))
        }

        return builder.toString()
    }

    //그린피
    fun greenFeeListToArrayList(): ArrayList<String>
    {
        // The order of these labels matches the flag order FLAG_1, FLAG_2, FLAG_4, FLAG_8, FLAG_16
        // that the green-fee methods use.
        val list: ArrayList<String> = ArrayList()
        list.add("~9만원")
        list.add("9~15만원")
        list.add("15~20만원")
        list.add("20만원~")
        list.add("홈페이지참조")
        return list
    }

    /**
     * OR-ing makes this idempotent for greenFee, and the contains check keeps the list free of
     * duplicates.
     */
    fun addGreenFee(flag: Int)
    {
        greenFee = greenFee or flag
        if (!greenFeeList.contains(flag))
        {
            greenFeeList.add(flag)
        }
    }

    /**
     * Clears only the given bit. Removing a flag that was never added leaves both greenFee and the
     * list unchanged.
     */
    fun removeGreenFee(flag: Int)
    {
        greenFee = greenFee and (flag.inv())
        if (greenFeeList.contains(flag))
        {
            greenFeeList.remove(flag)
        }
    }

    /**
     * Selects the run of contiguous fee bands that covers the min..max price range. It adds them
     * to greenFee on top of any bands already chosen, then recomputes greenFeeDisable.
     */
    fun setGreenFeeFlag(min: Long, max: Long)
    {
        // When no range is known, all four price bands are disabled and no fee is added. FLAG_16
        // is left out of the mask.
        if (min == 0L && max == 0L)
        {
            greenFeeDisable = FLAG_1 or FLAG_2 or FLAG_4 or FLAG_8
            return
        }
        // The defaults cover a min above RANGE_3 and a max at or below RANGE_1. A min lowers
        // startFlag when min <= a bound; a max raises endFlag when max > that bound.
        var startFlag: Int = FLAG_8
        var endFlag: Int = FLAG_1
        if (min <= Constant.GREENFEE_RANGE.RANGE_3)
        {
            startFlag = FLAG_4
        }
        if (min <= Constant.GREENFEE_RANGE.RANGE_2)
        {
            startFlag = FLAG_2
        }
        if (min <= Constant.GREENFEE_RANGE.RANGE_1)
        {
            startFlag = FLAG_1
        }

        if (max > Constant.GREENFEE_RANGE.RANGE_1)
        {
            endFlag = FLAG_2
        }
        if (max > Constant.GREENFEE_RANGE.RANGE_2)
        {
            endFlag = FLAG_4
        }
        if (max > Constant.GREENFEE_RANGE.RANGE_3)
        {
            endFlag = FLAG_8
        }

        // Walks the bands from low to high, adding from startFlag through endFlag. Example:
        // startFlag FLAG_2 and endFlag FLAG_4 add FLAG_2 and FLAG_4. If startFlag comes after
        // endFlag, collecting never stops and runs to FLAG_8.
        var collectFlags: Boolean = false
        for (flag in intArrayOf(FLAG_1, FLAG_2, FLAG_4, FLAG_8))
        {
            if (flag == startFlag)
            {
                collectFlags = true
            }

            if (collectFlags)
            {
                addGreenFee(flag)
            }

            if ( flag == endFlag)
            {
                collectFlags = false
            }

        }
        greenFeeDisable = calculateGreenFeeDisableFlag()
    }

    /**
     * Joins the chosen fee flags in the order they were picked, for example "1,4".
     */
    fun getGreenFeeListToArrayStr(): String
    {
        return greenFeeList?.joinToString(",") ?: ""
    }

    /**
     * Names the lowest chosen band and counts the others. For example, 13 (1 + 4 + 8) gives "~9만원
     * 외 2", and any value not listed gives "~9만원 외 4".
     */
    fun convertGreenFeeFlagToButtonText(): String
    {
        return when (greenFee)
        {
            1 -> "~9만원"
            2 -> "9~15만원"
            3, 5, 9, 17 -> "~9만원 외 1"
            4 -> "15~20만원"
            6, 10, 18 -> "9~15만원 외 1"
            7, 11, 13, 19, 21, 25 -> "~9만원 외 2"
            8 -> "20만원~"
            12, 20 -> "15~20만원 외 1"
            14, 22, 26 -> "9~15만원 외 2"
            15, 23, 27, 29 -> "~9만원 외 3"
            24 -> "20만원 외 1"
            28 -> "15~20만원 외 2"
            30 -> "9~15만원 외 3"
            16 -> "홈페이지참조"
            31 -> "~9만원 외 4"
            0 -> ""
            else -> "~9만원 외 4"
        }
    }

    /**
     * With FLAG_16 chosen alongside other bands, the other bands are summarized and the homepage
     * label is appended: greenFeeList [1, 2, 16] gives "~15만원, 홈페이지참조". Any exception falls back
     * to "그린피 전체".
     */
    fun convertGreenFeeFlagToStr(): String
    {
        return runCatching {
            if(greenFeeList.size > 1 && greenFeeList.contains(16)) {
                convertGreenFeeFlagToStr(greenFeeList.filter { it != 16 }.sum()) + ", 홈페이지참조"
            } else {
                convertGreenFeeFlagToStr(greenFee)
            }
        }.getOrDefault("그린피 전체")
    }

    /**
     * Adjacent bands merge into one range, so 3 reads "~15만원" and 6 reads "9~20만원". Values above
     * 14 other than 16, including 15 (all four price bands), give "그린피 전체".
     */
    fun convertGreenFeeFlagToStr(greenFee : Int): String
    {
        return when (greenFee)
        {
            0 -> ""
            1 -> "~9만원"
            2 -> "9~15만원"
            3 -> "~15만원"
            4 -> "15~20만원"
            5 -> "~9만원, 15~20만원"
            6 -> "9~20만원"
            7 -> "~20만원"
            8 -> "20만원~"
            9 -> "~9만원, 20만원~"
            10 -> "9~15만원, 20만원~"
            11 -> "~15만원, 20만원~"
            12 -> "15만원~"
            13 -> "~9만원, 15만원~"
            14 -> "9만원~"
            16 -> "홈페이지참조"
            else -> "그린피 전체"
        }
    }

    fun getGreenFeeList(): ArrayList<Int>
    {
        return greenFeeList
    }

    /**
     * Replaces the list without changing greenFee, so callers have to keep the two in step
     * themselves.
     */
    fun setGreenFeeList(greenFeeList: ArrayList<Int>)
    {
        this.greenFeeList = greenFeeList
    }

    //시간대
    fun timezoneListToArrayList(): ArrayList<String>
    {
        val list: ArrayList<String> = ArrayList()
        list.add("새벽5~7시")
        list.add("오전7~12시")
        list.add("오후12~4시")
        list.add("야간4~9시")
        return list
    }

    /**
     * Keeps timeZone and timeZoneList in step, the same way addGreenFee does for fees.
     */
    fun addTimeZone(flag: Int)
    {
        timeZone = timeZone or flag
        if (!timeZoneList.contains(flag))
        {
            timeZoneList.add(flag)
        }
    }

    fun removeTimeZone(flag: Int)
    {
        timeZone = timeZone and (flag.inv())
        if (timeZoneList.contains(flag))
        {
            timeZoneList.remove(flag)
        }
    }

    fun getTimeZoneListToArrayStr(): String
    {
        return timeZoneList?.joinToString(",") ?: ""
    }

    /**
     * Names the earliest chosen slot and counts the others, for example 6 gives "오전 7~12시 외 1".
     * Values outside 0 to 15 fall back to the all-slots label.
     */
    fun convertTimezoneFlagToButtonText(): String
    {
        return when (timeZone)
        {
            1 -> "새벽 5~7시"
            2 -> "오전 7~12시"
            3, 5, 9 -> "새벽 5~7시 외 1"
            4 -> "오후 12~4시"
            6, 10 -> "오전 7~12시 외 1"
            7, 11, 13 -> "새벽 5~7시 외 2"
            8 -> "야간 4~9시"
            12 -> "오후 12~4시 외 1"
            14 -> "오전 7~12시 외 2"
            15 -> "새벽 5~7시 외 3"
            0 -> ""
            else -> "새벽 5~7시 외 3"
        }
    }

    /**
     * Adjacent slots join into one span, for example 7 gives "5~16시". Values that are not
     * contiguous are listed apart, such as 9, "5~7시, 16~21시".
     */
    fun convertTimezoneFlagToStr(): String
    {
        return when (timeZone)
        {
            1 -> "5~7시"
            2 -> "7~12시"
            3 -> "5~12시"
            4 -> "12~16시"
            5 -> "5~7시, 12~16시"
            6 -> "7~16시"
            7 -> "5~16시"
            8 -> "16~21시"
            9 -> "5~7시, 16~21시"
            10 -> "7~12시, 16~21시"
            11 -> "5~12시, 16~21시"
            12 -> "12~21시"
            13 -> "5~7시, 12~21시"
            14 -> "7~21시"
            15 -> "5~21시"
            0 -> ""
            else -> "5~21시"
        }
    }


    /**
     * 인원, 이벤트, 결제 방식 등이 없는곳을 위한 disable, enable 정보를 병합함.
     */
    fun merge(timeZone: TimeZone) {
        // Each call adds to the accumulated flags rather than replacing them, so merging several
        // slots unions what they offer. The disable masks are recomputed from the combined state.
        mergeVisitorCnt(timeZone)
        mergeEvent(timeZone)
        mergePaymentMethod(timeZone)
    }

    /**
     * Only sets the stored value. setValues instead derives it from visitorCntFlag through
     * getVisitorCnt.
     */
    fun setVisitorCnt(visitorCnt: Int)
    {
        this.visitorCnt = visitorCnt
    }

    //결제 방식
    fun paymentListToArrayList(): ArrayList<String>
    {
        val list: ArrayList<String> = ArrayList()
        list.add("선결제")
        list.add("현장결제")
        return list
    }

    fun popularFilterListToArrayList(): ArrayList<String>
    {
        val list: ArrayList<String> = ArrayList()
        list.add("환급할인 가능")
        return list
    }

    /**
     * After changing the flag, it also refreshes the derived paymentMethod string, so
     * paymentMethod stays consistent with the flag.
     */
    fun addPayment(flag: Int)
    {
        paymentMethodFlag = paymentMethodFlag or flag
        if (!paymentMethodList.contains(flag))
        {
            paymentMethodList.add(flag)
        }
        paymentMethod = getPaymentMethodString()
    }

    fun setPaymentMethod(paymentMethod: String)
    {
        this.paymentMethod = paymentMethod
    }

    /**
     * Clears the bit, drops the flag from the list and re-derives paymentMethod. With both flags
     * set, removing FLAG_2 leaves "OS".
     */
    fun removePayment(flag: Int)
    {
        paymentMethodFlag = paymentMethodFlag and (flag.inv())
        if (paymentMethodList.contains(flag))
        {
            paymentMethodList.remove(flag)
        }
        paymentMethod = getPaymentMethodString()
    }

    fun getPaymentMethodListToArrayStr(): String
    {
        return paymentMethodList?.joinToString(",") ?: ""
    }

    /**
     * FLAG_1 alone shows "현장결제" and FLAG_2 alone shows "선결제", the same mapping as the "OS"/"PP"
     * strings. Both flags show "선결제 외 1"; neither shows an empty string.
     */
    fun convertPaymentFlagToButtonText(): String
    {
        return if ((paymentMethodFlag and FLAG_1) > 0 && ((paymentMethodFlag and FLAG_2) > 0))
        {
            "선결제 외 1"
        } else if ((paymentMethodFlag and FLAG_1) > 0 && ((paymentMethodFlag and FLAG_2) <= 0))
        {
            "현장결제"
        } else if ((paymentMethodFlag and FLAG_1) <= 0 && ((paymentMethodFlag and FLAG_2) > 0))
        {
            "선결제"
        } else
        {
            ""
        }
    }

    fun convertPaymentFlagToStr(): String
    {
        return if ((paymentMethodFlag and FLAG_1) > 0 && ((paymentMethodFlag and FLAG_2) > 0))
        {
            "선결제, 현장결제"
        } else if ((paymentMethodFlag and FLAG_1) > 0 && ((paymentMethodFlag and FLAG_2) <= 0))
        {
            "현장결제"
        } else if ((paymentMethodFlag and FLAG_1) <= 0 && ((paymentMethodFlag and FLAG_2) > 0))
        {
            "선결제"
        } else
        {
            ""
        }
    }

    /**
     * Both flags, or neither, give an empty string, so "" stands for no payment restriction.
     */
    fun getPaymentMethodString(): String
    {
        return if ((paymentMethodFlag and FLAG_1) > 0 && ((paymentMethodFlag and FLAG_2) > 0))
        {
            ""
        } else if ((paymentMethodFlag and FLAG_1) > 0 && ((paymentMethodFlag and FLAG_2) <= 0))
        {
            "OS"
        } else if ((paymentMethodFlag and FLAG_1) <= 0 && ((paymentMethodFlag and FLAG_2) > 0))
        {
            "PP"
        } else
        {
            ""
        }
    }

    //1. 팀 구성
    fun visitCountListToArrayList(): ArrayList<String>
    {
        val list: ArrayList<String> = ArrayList()
        list.add("2인 이상")
        list.add("3인 이상")
        list.add("4인 필수")
        return list
    }

    fun getVisitorCntToArrayStr(): String
    {
        return visitorCnts?.joinToString(",") ?: ""
    }

    /**
     * visitorCntFlag grows by flag each time, even if the list already holds it. Callers must
     * check hasVisitorCnt first, as mergeVisitorCnt does.
     */
    fun addVisitorCnt(flag: Int)
    {
        visitorCntFlag += (flag)
        if (!visitorCnts.contains(flag))
        {
            visitorCnts.add(flag)
        }
    }

    /**
     * Subtracts without checking, so removing a flag that was never added makes the sum wrong and
     * can make it negative.
     */
    fun removeVisitorCnt(flag: Int)
    {
        visitorCntFlag -= (flag)
        if (visitorCnts.contains(flag))
        {
            visitorCnts.remove(flag)
        }
    }

    /**
     * Returns a party size only when exactly one visitor flag is present. All three, any two, or
     * none give 0.
     */
    fun getVisitorCnt(): Int
    {
        return if (hasVisitorCnt(VISITOR_FLAG_2) && hasVisitorCnt(VISITOR_FLAG_3) && hasVisitorCnt(VISITOR_FLAG_4))
        {
            0
        } else if (!hasVisitorCnt(VISITOR_FLAG_2) && !hasVisitorCnt(VISITOR_FLAG_3) && hasVisitorCnt(VISITOR_FLAG_4))
        {
            4
        } else if (!hasVisitorCnt(VISITOR_FLAG_2) && hasVisitorCnt(VISITOR_FLAG_3) && !hasVisitorCnt(VISITOR_FLAG_4))
        {
            3
        } else if (hasVisitorCnt(VISITOR_FLAG_2) && !hasVisitorCnt(VISITOR_FLAG_3) && !hasVisitorCnt(VISITOR_FLAG_4))
        {
            2
        } else
        {
            0
        }
    }

    /**
     * Example: 5 (2 + 3) gives "2인 이상 외 1", and values not listed, such as 9 for all three, give
     * "2인 이상 외 2".
     */
    fun convertVisitorFlagToButtonText(): String
    {
        return when (visitorCntFlag)
        {
            2 -> "2인 이상"
            3 -> "3인 이상"
            4 -> "4인 필수"
            5, 6 -> "2인 이상 외 1"
            7 -> "3인 이상 외 1"
            0 -> ""
            else -> "2인 이상 외 2"
        }
    }

    fun convertVisitorFlagToStr(): String
    {
        return when (visitorCntFlag)
        {
            2 -> "2인 이상"
            3 -> "3인 이상"
            4 -> "4인 필수"
            5 -> "2~3인 이상"
            6 -> "2인 이상, 4인 필수"
            7 -> "3~4인"
            0 -> ""
            else -> "2~4인"
        }
    }

    //1. 사용 홀 수
    fun holeCountListToArrayList(): ArrayList<String>
    {
        val list: ArrayList<String> = ArrayList()
        list.add("9홀")
        list.add("18홀")
        list.add("18홀 초과")
        return list
    }

    fun getHoleCntListToArrayStr(): String
    {
        return holeCntList?.joinToString(",") ?: ""
    }

    /**
     * holeCnt follows the running sum, except for the all-selected total 55.
     */
    fun addHoleCnt(flag: Int)
    {
        holeCntFlag += flag
        this.holeCnt = holeCntFlag
        if (holeCntFlag == 55)
        {
            this.holeCnt = 0 //55는 정해진값이 없을경우(18홀 + 18홀 초과 + 9홀이 다 체크될경우)
        }
        if (!holeCntList.contains(flag))
        {
            holeCntList.add(flag)
        }
    }

    /**
     * Unlike addHoleCnt, this does not apply the 55 rule. holeCnt just takes the new sum.
     */
    fun removeHoleCnt(flag: Int)
    {
        holeCntFlag -= flag
        this.holeCnt = holeCntFlag
        if (holeCntList.contains(flag))
        {
            holeCntList.remove(flag)
        }
    }

    /**
     * Example: 46 (18 + 28) gives "18홀 외 1". Values not listed, 55 among them, give "9홀 외 2".
     */
    fun convertHoleCntFlagToButtonText(): String
    {
        return when (holeCntFlag)
        {
            9 -> "9홀"
            18 -> "18홀"
            27, 37 -> "9홀 외 1"
            46 -> "18홀 외 1"
            28 -> "18홀 초과"
            55 -> "9홀 외 2"
            0 -> ""
            else -> "9홀 외 2"
        }
    }

    fun convertHoleCntFlagFlagToStr(): String
    {
        return when (holeCntFlag)
        {
            9 -> "9홀"
            18 -> "18홀"
            27 -> "9홀, 18홀"
            37 -> "9홀, 18홀 초과"
            28 -> "18홀 초과"
            46 -> "18홀, 18홀 초과"
            0 -> ""
            else -> "9홀, 18홀, 18홀 초과"
        }
    }

    /**
     * Clears every choice but keeps the *Disable masks, eventEnable and both sort modes, so
     * options disabled by merge stay disabled after a reset.
     */
    fun resetWithoutDisable()
    {
        timeZone = 0
        timeZoneList.clear()
        greenFeeList.clear()
        greenFee = 0
        event = 0
        paymentMethodFlag = 0
        paymentMethod = ""
        paymentMethodList.clear()
        visitorCntFlag = 0
        visitorCnt = 0
        visitorCnts.clear()
        holeCnt = 0
        holeCntFlag = 0
        holeCntList.clear()
        events.clear()
        isOnlyAvailableMidaZo = false
        isOnlyCashBackMidaZo = false
        isOnlyLowGuarantee = false
    }

    fun resetSortMode()
    {
        orderForGolfClubListMode = 0
        orderForMidaZoListMode = 0
    }

    /**
     * Returns the largest option count among the six filter groups. With the lists above (4, 5, 3,
     * 3, 6, 2) this is 6, from the event list. The popular-filter list is not counted.
     */
    fun getMaxFilterSize(): Int
    {
        var size: Int = 0
        if (timezoneListToArrayList().size >= 0)
        {
            size = timezoneListToArrayList().size
        }
        if (greenFeeListToArrayList().size >= size)
        {
            size = greenFeeListToArrayList().size
        }
        if (visitCountListToArrayList().size >= size)
        {
            size = visitCountListToArrayList().size
        }
        if (holeCountListToArrayList().size >= size)
        {
            size = holeCountListToArrayList().size
        }
        if (eventListToArrayList().size >= size)
        {
            size = eventListToArrayList().size
        }
        if (paymentListToArrayList().size >= size)
        {
            size = paymentListToArrayList().size
        }
        return size
    }

    /**
     * Copies another filter's state. Lists go into new ArrayLists, so later add/remove calls on
     * either filter do not affect the other.
     */
    fun setValues(filter: SearchFilter)
    {
        // When equals reports the two filters as equal, nothing is copied.
        if (this.equals(filter))
        {
            return
        }

        greenFee = filter.greenFee
        greenFeeList = ArrayList()
        if (!filter.greenFeeList.isEmpty())
        {
            for (i in filter.greenFeeList)
            {
                greenFeeList.add(i)
            }
        }

        timeZone = filter.timeZone
        timeZoneList = ArrayList()
        if (!filter.timeZoneList.isEmpty())
        {
            for (i in filter.timeZoneList)
            {
                timeZoneList.add(i)
            }
        }

        orderForGolfClubListMode = filter.orderForGolfClubListMode
        orderForMidaZoListMode = filter.orderForMidaZoListMode
        timeZoneDisable = filter.timeZoneDisable
        greenFeeDisable = filter.greenFeeDisable
        paymentMethodDisable = filter.paymentMethodDisable
        visitorCntDisable = filter.visitorCntDisable
        eventEnable = filter.eventEnable

        // paymentMethod is derived from the source's flags, not read from its stored string, so a
        // value set through setPaymentMethod is not copied.
        paymentMethod = filter.getPaymentMethod()
        paymentMethodFlag = filter.paymentMethodFlag
        paymentMethodList = ArrayList()
        if (!filter.paymentMethodList.isEmpty())
        {
            for (i in filter.paymentMethodList)
            {
                paymentMethodList.add(i)
            }
        }

        visitorCntFlag = filter.visitorCntFlag
        isOnlyAvailableMidaZo = filter.isOnlyAvailableMidaZo
        isOnlyCashBackMidaZo = filter.isOnlyCashBackMidaZo
        isOnlyLowGuarantee = filter.isOnlyLowGuarantee
        // visitorCnt is also derived, from the source's visitorCntFlag, rather than copied from
        // its stored field.
        visitorCnt = filter.getVisitorCnt()
        visitorCnts = ArrayList()
        if (!filter.visitorCnts.isEmpty())
        {
            for (i in filter.visitorCnts)
            {
                visitorCnts.add(i)
            }
        }

        // holeCnt is copied as stored, so the 0 that addHoleCnt keeps for all three selected
        // carries over.
        holeCnt = filter.holeCnt
        holeCntList = ArrayList()
        if (!filter.holeCntList.isEmpty())
        {
            for (i in filter.holeCntList)
            {
                holeCntList.add(i)
            }
        }
        holeCntFlag = filter.holeCntFlag

        event = filter.event
        events = ArrayList()
        if (!filter.events.isEmpty())
        {
            for (i in filter.events)
            {
                events.add(i)
            }
        }
        eventEnable = filter.eventEnable
    }

    // 저장된 값이 아닌 현재 결제 플래그 기준으로 계산
    fun getPaymentMethod(): String
    {
        return if ((paymentMethodFlag and FLAG_1) > 0 && ((paymentMethodFlag and FLAG_2) > 0))
        {
            ""
        } else if ((paymentMethodFlag and FLAG_1) > 0 && ((paymentMethodFlag and FLAG_2) <= 0))
        {
            "OS"
        } else if ((paymentMethodFlag and FLAG_1) <= 0 && ((paymentMethodFlag and FLAG_2) > 0))
        {
            "PP"
        } else
        {
            ""
        }
    }

    /**
     * Matches the enum name such as "PRICE", not its Korean label. A name that matches no entry
     * leaves the current mode unchanged.
     */
    fun setOrderForGolfClubListMode(orderName: String)
    {
        for (order in ORDER_BY.entries)
        {
            if (order.name == orderName)
            {
                orderForGolfClubListMode = order.ordinal
                AppUtils.logcat_print("order fix" + orderName, orderForGolfClubListMode)
            }
        }
    }

    /**
     * Same name matching as the golf-club overload, against ORDER_BY_FOR_TEE_TIME_LIST.
     */
    fun setOrderForMidaZoListMode(orderName: String)
    {
        for (order in ORDER_BY_FOR_TEE_TIME_LIST.entries)
        {
            if (order.name == orderName)
            {
                orderForMidaZoListMode = order.ordinal
                AppUtils.logcat_print("order fix" + orderName, orderForMidaZoListMode)
            }
        }
    }

    fun isOnlyAvailableMidaZo(): Boolean
    {
        return isOnlyAvailableMidaZo
    }

    fun setOnlyAvailableMidaZo(isOnlyAvailableMidaZo: Boolean) {
        this.isOnlyAvailableMidaZo = isOnlyAvailableMidaZo
    }

    fun isOnlyCashBackMidaZo(): Boolean
    {
        return isOnlyCashBackMidaZo
    }

    fun setOnlyCashBackMidaZo(isOnlyCashBackMidaZo: Boolean) {
        this.isOnlyCashBackMidaZo = isOnlyCashBackMidaZo
    }

    fun isOnlyLowGuarantee(): Boolean
    {
        return isOnlyLowGuarantee
    }

    fun setOnlyLowGuarantee(isOnlyLowGuarantee: Boolean) {
        this.isOnlyLowGuarantee = isOnlyLowGuarantee
    }

    fun getEvent(): Int
    {
        return event
    }

    /**
     * Returns the live list. Changing it bypasses addEvent and removeEvent, so event is not
     * updated.
     */
    fun getEvents(): ArrayList<String>
    {
        return events
    }

    fun getGreenFeeDisable(): Int
    {
        return greenFeeDisable
    }

    fun getHoleCntList(): ArrayList<Int>
    {
        return holeCntList
    }

    fun getHoleCnt(): Int
    {
        return holeCnt
    }

    fun getHoleCntFlag(): Int
    {
        return holeCntFlag
    }

    fun getOrderForGolfClubListMode(): Int
    {
        return orderForGolfClubListMode
    }

    fun getOrderForMidaZoListMode(): Int
    {
        return orderForMidaZoListMode
    }

    fun getPaymentMethodDisable(): Int
    {
        return paymentMethodDisable
    }

    fun getPaymentMethodFlag(): Int
    {
        return paymentMethodFlag
    }

    fun getPaymentMethodList(): ArrayList<Int>
    {
        return paymentMethodList
    }

    fun getTimeZoneDisable(): Int
    {
        return timeZoneDisable
    }

    fun getVisitorCntFlag(): Int
    {
        return visitorCntFlag
    }

    fun getVisitorCntDisable(): Int
    {
        return visitorCntDisable
    }

    fun getEventEnable(): Boolean
    {
        return eventEnable
    }

    fun getTimeZoneList(): ArrayList<Int>
    {
        return timeZoneList
    }

    fun getVisitorCnts(): ArrayList<Int>
    {
        return visitorCnts
    }

    fun setEvent(event: Int)
    {
        this.event = event
    }

    /**
     * Stores the given list itself, not a copy, and does not update event.
     */
    fun setEvents(events: ArrayList<String>)
    {
        this.events = events
    }

    fun setEventEnable(eventEnable: Boolean)
    {
        this.eventEnable = eventEnable
    }

    fun setGreenFeeDisable(greenFeeDisable: Int)
    {
        this.greenFeeDisable = greenFeeDisable
    }

    fun setHoleCntList(holeCntList: ArrayList<Int>)
    {
        this.holeCntList = holeCntList
    }

    fun setHoleCnt(holeCnt: Int)
    {
        this.holeCnt = holeCnt
    }

    fun setHoleCntFlag(holeCntFlag: Int)
    {
        this.holeCntFlag = holeCntFlag
    }

    /**
     * Stores the int with no range check. A value matching no ORDER_BY ordinal makes
     * sortBySearchResultForGolfClubList leave the list unsorted.
     */
    fun setOrderForGolfClubListMode(orderForGolfClubListMode: Int)
    {
        this.orderForGolfClubListMode = orderForGolfClubListMode
    }

    fun setOrderForMidaZoListMode(orderForMidaZoListMode: Int)
    {
        this.orderForMidaZoListMode = orderForMidaZoListMode
    }

    fun setPaymentMethodDisable(paymentMethodDisable: Int)
    {
        this.paymentMethodDisable = paymentMethodDisable
    }

    /**
     * Sets only the mask. paymentMethod, paymentMethodList and paymentMethodDisable keep their old
     * values until addPayment, removePayment or merge runs.
     */
    fun setPaymentMethodFlag(paymentMethodFlag: Int)
    {
        this.paymentMethodFlag = paymentMethodFlag
    }

    fun setPaymentMethodList(paymentMethodList: ArrayList<Int>)
    {
        this.paymentMethodList = paymentMethodList
    }

    fun setTimeZoneDisable(timeZoneDisable: Int)
    {
        this.timeZoneDisable = timeZoneDisable
    }

    fun setTimeZoneList(timeZoneList: ArrayList<Int>)
    {
        this.timeZoneList = timeZoneList
    }

    fun setVisitorCntDisable(visitorCntDisable: Int)
    {
        this.visitorCntDisable = visitorCntDisable
    }

    /**
     * Sets the sum directly. visitorCnts and visitorCntDisable are not updated, and the value
     * should be a sum of distinct visitor flags for hasVisitorCnt to work.
     */
    fun setVisitorCntFlag(visitorCntFlag: Int)
    {
        this.visitorCntFlag = visitorCntFlag
    }

    fun setVisitorCnts(visitorCnts: ArrayList<Int>)
    {
        this.visitorCnts = visitorCnts
    }

}
