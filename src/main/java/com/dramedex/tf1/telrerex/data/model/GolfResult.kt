package com.dramedex.tf1.telrerex.data.model

import app.util.AppUtils
import java.util.Date

open class GolfResult @JvmOverloads constructor(
) : GolfInfoConnector(), Cloneable {

    @JvmField
    var date // 날짜
            : Date? = null
    @JvmField
    var timeCnt // 티타임 수
            = 0
    var greenFeeDP: String? = null
    var promotionText: String? = null
    var promotionTextPre: String? = null
    @JvmField
    var isEvent = 0
    @JvmField
    var isPrepayment = 0
    var giftIndex = 0
        private set
    var membershipTime: String? = null
    var banner = false
    @JvmField
    var midazoList = ArrayList<Midazo>() // 티타임 리스트
    @JvmField
    var jMobilityResultList = ArrayList<Mobility>()
    @JvmField
    var isShowRestMidazo = false
    fun isShowRestMidazo() = isShowRestMidazo
    fun setShowRestMidazo(show: Boolean) { isShowRestMidazo = show }
    var lowGuarantee = 0
    var searchRelationKeywordList : ArrayList<SearchRelationKeyword> = ArrayList()      // 연관검색어 리스트
    var serviceApplyInfo : ServiceApplyInfo = ServiceApplyInfo()
    var golfJoinStatus : String? = "0"              // 해당 골프장을 참가신청했는지의 여부
    /**
     * 남은 티타임 카운트
     * @return 남은 티타임 수가 1개 이상이면 true, 아니면 false 를 반환한다.
     */
    fun isExistRemainMidaZo(): Boolean = timeCnt > 0

    /**
     * [그린피]<BR></BR>
     * 숫자인 경우 금액 형식으로 변환하고, '원'이 이미 포함된 경우 그대로 반환한다.
     */
    val greenFeeDPString: String
        get() {
            try {
                if (greenFeeDP == null || greenFeeDP!!.length == 0) {
                    return ""
                } else if(greenFeeDP!!.contains("원")){
                    return greenFeeDP!!
                }
                // A purely numeric fee gets grouping separators and 원 appended, e.g. "15000"
                // becomes "15,000원".
                return String.format("%,d원", greenFeeDP!!.toLong())
            } catch (e: Exception) {
                // Non-numeric text without 원 makes toLong throw, so the raw text is returned
                // unchanged.
                return greenFeeDP.toString()
            }

        }

    val greenFeeDPToLong: Long
        get() {
            try {
                // Null, empty or non-numeric text all yield 0.
                return if (greenFeeDP!=null && greenFeeDP!!.length > 0) greenFeeDP!!.toLong() else 0

            } catch (e: Exception) {
            }

            return 0
        }

    /**
     * A join row's fee is its greenFeeDP; the price sort of the join list compares this.
     */
    val joinGreenFee: Long
        get() = greenFeeDPToLong

    val isGreenFeeDP: Boolean
        get() = !AppUtils.isDigit(greenFeeDP)

    fun isJoinMidaZo() : Boolean{
        // Only the exact string "1" counts as joined; the default "0" and null do not.
        return this.golfJoinStatus == "1"
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): GolfResult {
        // Object.clone is shallow, so the copy shares midazoList and the other lists.
        return super<GolfInfoConnector>.clone() as GolfResult
    }

    /**
     * 그린피
     */
    override fun getGreenFeeString(): String {
        return try {
            if (AppUtils.isDigit(greenFeeDP))
                // A numeric fee shows minGreenFeeDC as a starting price; a null fee that fails the
                // check throws on !! and falls back to this format.
                String.format("%,d원~", minGreenFeeDC)
            else
                this.greenFeeDP!!
        } catch (e: Exception) {
            String.format("%,d원~", minGreenFeeDC)
        }

    }

    /**
     * 거리
     */
    override fun getTotalDistanceString(): String {
        // The division truncates, e.g. 12900 m gives "12km".
        val distance = String.format("%dkm", (totalDistance / 1000).toInt())
        return  distance
    }


}
