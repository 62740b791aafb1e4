/*
 * Midazo holds one tee time from a search response: its fee fields and the helpers that turn
 * amounts into won strings, where a non-numeric display string (DP) always wins. The companion's
 * requestMidazo asks CommonViewModel for tee times. On error it hands the error to ErrorCodes with
 * a retry callback. Otherwise it parses the list, flags the cheapest list item through
 * setLowPrice, and wraps the items as SelectableItem, sometimes adding a service-apply row. It
 * then fills the ListAdapterManager, passes the list to the consumer, logs the first entry and
 * saves the search as personalization data.
 */
package com.dramedex.tf1.telrerex.data.model

import io.reactivex.functions.Consumer
import android.text.TextUtils
import app.common.model.SelectableItem
import app.util.AppUtils
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.telrerex.helper.ListAdapterManager
import com.telrerex.helper.LogHelper
import com.telrerex.helper.NetworkManager
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.util.PersonalizationUtil
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.midazo.GolfDetailMidazoAdapter.GolfDetailMidazoViewHolderType
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZoBadgeItem
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo
import com.dramedex.tf1.telrerex.data.model.personalization.SRSearchBookTime

/**
 * Overrides getGreenFeeDC, getGreenFeeString, getMidaZoInt and getTimeCnt from its parent types.
 */
class Midazo : GolfInfoConnector(), ISearchResultSort {
    /**
     * Defaults to LIST_ITEM, and setLowPrice only lets entries whose type still equals LIST_ITEM
     * become the lowest fare.
     */
    var tType: GolfDetailMidazoViewHolderType = GolfDetailMidazoViewHolderType.LIST_ITEM
    var isSelected: Boolean = false
    @JvmField
    var isClick: Boolean = false
    @JvmField
    var listPosition = 0
    @JvmField
    var seq: Long = 0

    /**
     * 그린피DC
     */
    @JvmField
    var greenFeeDC: Long = 0

    fun gettType(): GolfDetailMidazoViewHolderType = tType

    fun settType(tType: GolfDetailMidazoViewHolderType) {
        this.tType = tType
    }

    /**
     * 그린피DC
     */
    override fun getGreenFeeDC(): Long = greenFeeDC

    /**
     * 그린피 DC
     *
     * @return 그린피
     */
    override fun getGreenFeeString(): String {
        // When greenFeeDP holds digits, the amount shown comes from greenFeeDC, not from
        // greenFeeDP, grouped with a 원 suffix: 150000 becomes "150,000원". Any other DP text is
        // shown as it is, and an exception from isDigit falls back to the formatted amount.
        try {
            return if (AppUtils.isDigit(greenFeeDP)) {
                String.format("%,d원", greenFeeDC)
            } else {
                greenFeeDP
            }
        } catch (e: Exception) {
            return String.format("%,d원", greenFeeDC)
        }
    }

    /**
     * 그린피ETC 원단위표시
     */
    val greenFeeETCString: String
        get() {
            // Same rule as getGreenFeeString, applied to greenFeeETCDP and greenFeeETC: a numeric
            // DP gives, for example, "30,000원" from 30000.
            try {
                return if (AppUtils.isDigit(greenFeeETCDP)) {
                    String.format("%,d원", greenFeeETC)
                } else {
                    greenFeeETCDP
                }
            } catch (e: Exception) {
                return String.format("%,d원", greenFeeETC)
            }
        }

    /**
     * greenFeeNO 원단위표시 (뒤에 "~" 붙임)
     */
    val greenFeeNOString: String
        get() = String.format("%,d원~", greenFeeNO)

    /**
     * 그린피 표시값 (숫자가 아니면 그대로 표시)
     */
    var greenFeeDP: String = ""

    /**
     * 그린피 ETC 타입
     */
    var greenFeeETCType: String? = null

    /**
     * 그린피 ETC 금액
     */
    var greenFeeETC: Long = 0

    /**
     * 그린피 ETCDP
     */
    var greenFeeETCDP: String = ""

    /**
     * Set to true only by setLowPrice, on the single cheapest list item of a response.
     */
    @JvmField
    var isLow: Boolean = false
    @JvmField
    var isLowGuarantee: Int = 0
    var memberShipInfo: MemberShipInfo? = null
    /**
     * 회원권 적용 type Y, N
     */
    var membershipTime: String? = null
    var membershipTimeSeq: Long? = null
    var ccName: String? = null
    var CourseName: String? = null
    var digitTime: Int = 0
    @JvmField
    var maxVisitorCnt: Int = 0
    /**
     * 적용할 멤버쉽의 할인 금액
     */
    var saleFee: Int = 0
    /**
     * 적용할 멤버쉽의 그린피
     */
    var greenFeeNO: Int = 0
    /**
     * TeeTime의 날짜
     */
    @JvmField
    var bookDate: String? = null
    //MidaZo 시간 (콜론 없는 문자열, ex: "1120" -> 11:20)
    @JvmField
    var bookTime: String = ""

    /**
     * TeeTime의 시간 Colon(:) 삽입 버전 (Display용)
     */
    fun getBookTime(): String {
        // Adds a colon after the first two digits, so "1120" becomes "11:20"; a shorter bookTime
        // is returned as it is.
        if (bookTime.length >= 2) {
            val sb = StringBuilder(bookTime)
            val bookTime = sb.insert(2, ":").toString()
            return bookTime
        }
        // This reads the field, because the local bookTime above exists only inside the if block.
        return this.bookTime
    }

    /**
     * TeeTime의 시간
     */
    fun getBookTimeNoSemi(): String = bookTime

    fun setBookTime(bookTime: String) {
        this.bookTime = bookTime
    }

    /**
     * MidaZo 이름
     */
    @JvmField
    var bookName = ""

    /**
     * 이벤트 구분값 (GC, GF, GCF)
     */
    @JvmField
    var paymentOption = ""

    fun getPaymentOption(): String = if (paymentOption.isNotEmpty()) paymentOption else ""

    fun setPaymentOption(paymentOption: String) {
        this.paymentOption = paymentOption
    }

    /**
     * 결제방식
     * PP: 선결제
     * 그 외: 현장결제
     */
    var paymentMethod = ""

    /**
     * 이벤트명 가져오기
     *
     * GC: 그린피+카트피, GF: 그린피+식사, GCF: 그린피+카트피+식사, 그 외: 그린피 할인
     */
    val eventName: String
        get() {
            // Any other value, including the empty default, falls through to "그린피 할인".
            when (paymentOption) {
                "GC" -> return "그린피+카트피"
                "GF" -> return "그린피+식사"
                "GCF" -> return "그린피+카트피+식사"
            }
            return "그린피 할인"
        }

    /**
     * 결제방식 문자열
     *
     * PP: 선결제
     * 그 외: 현장결제
     */
    val paymentMethodStr: String
        get() = if (paymentMethod == "PP") {
            "선결제"
        } else {
            "현장결제"
        }

    /**
     * 실제 인원수
     */
    @JvmField
    var visitorCnt: Int = 0
    var holeCnt: Int = 0
    @JvmField
    var holeCntName: String? = null

    /**
     * 추천타임 구분값
     *
     * 0: 일반 티타임
     * 1: 추천 티타임
     */
    var recommend: Int = 0

    /**
     * 그린피 표시값이 숫자가 아닌지 여부
     *
     * @return boolean
     */
    fun isGreenFeeDP(): Boolean {
        // True when getGreenFeeString would show the raw greenFeeDP text rather than a formatted
        // amount.
        return (!AppUtils.isDigit(greenFeeDP))
    }

    /**
     * True when greenFeeETCString would show greenFeeETCDP as it is.
     */
    fun isGreenFeeETCDP(): Boolean {
        return (!AppUtils.isDigit(greenFeeETCDP))
    }

    //추천타임 여부 구분
    val isRecommendMidaZo: Boolean
        get() = recommend == 1


    /**
     * 그린피 ETC 포함시
     *
     * @return Boolean
     */
    val isGreenFeeETCNotEmpty: Boolean
        get() = greenFeeETC != 0L || !TextUtils.isEmpty(greenFeeETCDP)

    /**
     * 그린피 ETC 타입이 "2"인지 체크
     *
     * @return Boolean
     */
    val isTwoGreenETCType: Boolean
        get() = if (this.greenFeeETCType != null) {
            // Only the exact string "2" counts; other types give false.
            this.greenFeeETCType == "2"
        } else {
            false
        }

    /** @return label/teelabel badge
     */
    var badgeList: ArrayList<GolfDetailMidaZoBadgeItem>? = null

    /**
     * 소속회원 해당 여부 (추천타임 )
     *
     */
    @JvmField
    var isJoins: Boolean = false

    /** @return 회원 혜택 배너
     */
    @JvmField
    var banner: Banner? = null

    var isTopListItem: Boolean = false

    var serviceApplyInfo: ServiceApplyInfo? = null


    /**
     * Turns the colon-free time into a number, so "1120" gives 1120. An empty or non-numeric
     * bookTime gives Int.MAX_VALUE, which is larger than any real time value.
     */
    override fun getMidaZoInt(): Int {
        if (bookTime.isEmpty()) {
            return Int.MAX_VALUE
        }

        try {
            val timeInt = bookTime.toInt()
            return timeInt
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return Int.MAX_VALUE
        }
    }

    /**
     * Always 0 for this type.
     */
    override fun getTimeCnt(): Int {
        return 0
    }

    /**
     * One-way flag; no code here sets isTopListItem back to false.
     */
    fun setTopListItem() {
        this.isTopListItem = true
    }

    /**
     * 티타임 노캐디 체크
     *
     * @return Boolean true 노캐디 / false 캐디
     */
    fun isNoCaddy(): Boolean {
        // Case-sensitive substring match on bookName, so any name containing "노캐디" counts as
        // no-caddy.
        return bookName.contains("노캐디", false)
    }

    /**
     * 멤버쉽이 적용되었을때 그린피
     */
    fun getGreenFeeString(membershipTime: String?): String {
        // The parameter shadows the membershipTime field. With numeric DP and "Y", saleFee is
        // subtracted: greenFeeDC 150000 and saleFee 20000 give "130,000원". Any other value shows
        // greenFeeDC unchanged, and non-numeric DP text is returned as it is.
        try {
            if (AppUtils.isDigit(greenFeeDP)) {
                return if (membershipTime == "Y") {
                    String.format("%,d원", (greenFeeDC - saleFee))
                } else {
                    String.format("%,d원", greenFeeDC)
                }
            } else {
                return greenFeeDP
            }
        } catch (e: Exception) {
            return String.format("%,d원", greenFeeDC)
        }
    }

    /**
     * 멤버쉽이 체크되었는지 여부
     *
     * @return true (체크된 상태)
     */
    val isMembershipTime: Boolean
        get() = membershipTime == "Y"


    companion object {
        @JvmStatic
        @JvmOverloads
        fun requestMidazo(
            commonViewModel: CommonViewModel,
            searchCondition: SearchCondition,
            teetimesRecycleHelper: ListAdapterManager,
            consumer: Consumer<Any>,
            callBySearch: Boolean = false
        ) {
            // The callback runs once per response; on error, ErrorCodes decides what to show, and
            // its callback starts the whole request again.
            commonViewModel.requestSearchMidazo(searchCondition, object : Consumer<Response> {
                override fun accept(response: Response) {
                    if (response.isError) {
                        // Requires the recycler view's context to be a BaseActivity, since the
                        // cast is unchecked.
                        val activity = teetimesRecycleHelper.recycleView.context as BaseActivity
                        ErrorCodes.takeAction(activity, response.error, object : Consumer<JsonObject?> {
                            override fun accept(data: JsonObject?) {
                                // The retry passes callBySearch on, so a retried request behaves
                                // like the original one.
                                requestMidazo(commonViewModel, searchCondition, teetimesRecycleHelper, consumer, callBySearch)
                            }
                        })
                        // Stops here, so a failed response never touches the adapter, the consumer
                        // or the saved data.
                        return
                    }

                    AppUtils.logcat_print("TeeTimes :", response.data)
                    val listType = object : TypeToken<List<Midazo>>() {
                    }.type
                    val teetimes: ArrayList<Midazo> =
                        NetworkManager.getInstance().extractListFromJson(response.data as JsonObject?, listType) as ArrayList<Midazo>
                    // On an empty list nothing else happens: the adapter keeps its old rows, the
                    // consumer is not called, and nothing is logged or saved.
                    if (teetimes.size > 0) {
                        // Runs before wrapping, so the isLow flag is already set on the objects
                        // the adapter will show.
                        val GreenFee = setLowPrice(teetimes)
                        val selectableItems: ArrayList<SelectableItem> = SelectableItem.create(teetimes, true, false)

                        // 조건검색 시에만 서비스 신청 정보 항목 추가
                        try {
                            // serviceApplyInfo is read from the same JSON object. A row is added
                            // only for search-driven calls whose applyType is neither "0" nor "1";
                            // a null applyType also passes that check. The row goes after all tee
                            // times and carries the searched golfSeq. Parse failures are ignored,
                            // so the tee times still show without the row.
                            val serviceApplyInfoType = object : TypeToken<ServiceApplyInfo?>() {
                            }.type
                            val gson = Gson()
                            val serviceApplyInfo = gson.fromJson<ServiceApplyInfo>(
                                (response.data as JsonObject?)!!.get("serviceApplyInfo"),
                                serviceApplyInfoType
                            )
                            if (callBySearch && serviceApplyInfo != null && serviceApplyInfo.applyType != "0"
                                && serviceApplyInfo.applyType != "1"
                            ) {
                                val golfDetailMidaZo: GolfDetailMidaZo = GolfDetailMidaZo()
                                golfDetailMidaZo.serviceApplyInfo = serviceApplyInfo
                                golfDetailMidaZo.serviceApplyInfo!!.golfInfoSeq =
                                    searchCondition.golfSeq
                                selectableItems.add(SelectableItem(golfDetailMidaZo))
                            }
                        } catch (e: Exception) {
                        }

                        // Fills the adapter, scrolls to the top and then hands the same list,
                        // including any service row, to the consumer.
                        teetimesRecycleHelper.setArrayList(selectableItems)
                        if (teetimesRecycleHelper.recycleView != null) {
                            teetimesRecycleHelper.recycleView.scrollToPosition(0)
                        }
                        consumer.accept(selectableItems)

                        // Logs the first tee time in response order, not the cheapest one,
                        // together with the lowest fee found above.
                        logMidazo(teetimes[0], GreenFee)

                        // 검색결과 티타임 개인화 데이터 저장
                        try {
                            // Loads the saved SRSearchBookTime, overwrites its golf name, seq and
                            // lowest fee, and saves it back under the same key. If no golf info
                            // matches golfSeq, the name becomes the text "null" through toString.
                            val srBookTime: SRSearchBookTime =
                                PreferencesHelper.getInstance().loadSRSearchBookTime()
                            val selectGolfInfo = StaticDataHelper.getInstance().selectGolfInfo(searchCondition.golfSeq)
                            val golfInfoName =
                                if (selectGolfInfo != null) selectGolfInfo.golfInfoName else null
                            srBookTime.SR_tees_golfInfoName = golfInfoName.toString()
                            srBookTime.SR_tees_golfInfoSeq = searchCondition.golfSeq.toLong()
                            srBookTime.SR_tees_minGreenFee = GreenFee
                            PreferencesHelper.getInstance().savePersonalizationData(
                                "PSNL_SR_SEARCH_BOOK_TIME_KEY",
                                srBookTime
                            )
                            PersonalizationUtil.printLog("SR_SEARCH_BOOK_TIME(검색결과 티타임) 데이터 저장: " + golfInfoName + ", " + srBookTime)
                        } catch (e: Exception) {
                            // Failures are only logged; the list shown above is not affected.
                            PersonalizationUtil.printLog("SR_SEARCH_BOOK_TIME(검색결과 티타임) 데이터 저장 Exception: " + e.message)
                            e.printStackTrace()
                        }
                    }
                }
            })
        }

        /**
         * Finds the cheapest LIST_ITEM entry by greenFeeDC. Because the comparison is strict, the
         * earlier entry wins a tie: fees 120000, 100000 and 100000 flag the second item and return
         * 100000. Only that one item gets isLow, and flags on the others are not cleared. An empty
         * list, or one with no LIST_ITEM entries, returns 0.
         */
        @JvmStatic
        fun setLowPrice(teetimes: ArrayList<Midazo>): Long {
            if (teetimes.isEmpty()) {
                return 0
            }

            var lowMidazo: Midazo? = null
            try {
                for (item in teetimes) {
                    if (lowMidazo == null || lowMidazo.greenFeeDC > item.greenFeeDC) {
                        if (item.gettType().value == GolfDetailMidazoViewHolderType.LIST_ITEM.value) {
                            lowMidazo = item
                        }
                    }
                }
                lowMidazo?.isLow = true
            } catch (e: Exception) {
            }
            return lowMidazo?.greenFeeDC ?: 0
        }

        /**
         * Parses bookDate into a date, then logs the golf name from golfInfo, the date formatted
         * back to a string, its weekday and the given lowest price.
         */
        fun logMidazo(midazo: Midazo, lowPrice: Long) {
            val date = AppUtils.stringToDate(midazo.bookDate)
            LogHelper.getInstance().logSearchResultSeeTeetimesTap(
                midazo.golfInfo.golfInfoName, AppUtils.dateToString(
                    date
                ), VXCalendarDayAndWeek.getDayOfTheWeek(date), lowPrice
            )
        }
    }
}
